/* Replacement for the xbase library's log helper L. */
package com.xu.xbase.tools;

import android.util.Log;

public class L {
    public static void e(String message) {
        Log.e("L", message);
    }
}
