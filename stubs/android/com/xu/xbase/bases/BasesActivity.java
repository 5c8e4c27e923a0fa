/* Replacement for the xbase library's BasesActivity: the app's activity base, with a shared bundle. */
package com.xu.xbase.bases;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BasesActivity extends AppCompatActivity {
    public static Bundle mBundle = new Bundle();
}
