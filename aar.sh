#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class paths and generates R with aapt (see pom.xml).
# Arguments: project dir, target dir, framework-res.apk.
set -euo pipefail
base=$1; target=$2; framework=$3
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/aar-test-classes" "$target/generated-sources/aapt"
res_args=(); packages=()
unpack() { # $1: list file, $2: classes dir, $3: 1 to collect resources
  { tr ":" "\n" < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -n "$jar" -d "$2" || true; fi
    done
    if [ "$3" = 1 ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      echo "$dir/res $pkg"
    fi
  done
}
while read -r res pkg; do res_args+=(-S "$res"); packages+=("$pkg"); done < <(unpack "$target/aar-main.txt" "$target/classes" 1)
unpack "$target/aar-test.txt" "$target/aar-test-classes" 0 > /dev/null
apk="$target/resources.ap_"
if [ ! -f "$apk" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$target/aar-main.txt" -newer "$apk" 2>/dev/null | head -n 1)" ]; then
  extra=$(IFS=:; echo "${packages[*]}")
  aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/aapt" -F "$apk" --extra-packages "$extra"
fi
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.lanvalor.wuche_shipper
PROPS
