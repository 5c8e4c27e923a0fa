/* Replacement for PictureSelector's LocalMedia: a picked image, copied to a local file. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String mCompressPath;

    public LocalMedia(String compressPath) {
        mCompressPath = compressPath;
    }

    public String getCompressPath() {
        return mCompressPath;
    }
}
