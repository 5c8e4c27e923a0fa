/* Stand-in for the JPush push service: there is no push service here, so removing an alias does nothing. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void deleteAlias(Context context, int sequence) {
    }
}
