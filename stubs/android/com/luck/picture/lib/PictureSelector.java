/*
 * Replacement for PictureSelector: opens the system picker for an image, and copies the picked
 * image to a local file for the caller.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static Context sContext;
    final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        sContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    /**
     * Unlike the library, which reads the chosen list back out of the result intent, this copies
     * the single picked image into the cache folder and returns it.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) throws IOException {
        File file = new File(sContext.getCacheDir(), "picked_" + System.currentTimeMillis() + ".png");
        try (InputStream in = sContext.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        result.add(new LocalMedia(file.getAbsolutePath()));
        return result;
    }
}
