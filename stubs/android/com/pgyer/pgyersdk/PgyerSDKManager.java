/*
 * Stand-in for the Pgyer update service: asks the update server named by the manifest meta-data
 * "pgyer_server" (the replacement server on this machine) for its newest build and compares it
 * with the app's versionName.
 */
package com.pgyer.pgyersdk;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.xu.xbase.tools.AppUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PgyerSDKManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void checkVersionUpdate(Activity activity, final CheckoutCallBack callBack) {
        final String versionName = AppUtils.getVersionName(activity);
        final Handler handler = new Handler(Looper.getMainLooper());
        String server;
        try {
            server = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("pgyer_server");
        } catch (PackageManager.NameNotFoundException e) {
            callBack.onFail(e.getMessage());
            return;
        }
        CLIENT.newCall(new Request.Builder().url(server + "pgyer/latest").build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFail(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JsonObject json = new Gson().fromJson(body, JsonObject.class);
                            CheckSoftModel model = new Gson().fromJson(json.get("data"), CheckSoftModel.class);
                            if (compare(model.getVersion(), versionName) > 0) {
                                callBack.onNewVersionExist(model);
                            } else {
                                callBack.onNonentityVersionExist(versionName);
                            }
                        } catch (RuntimeException e) {
                            callBack.onFail(e.getMessage());
                        }
                    }
                });
            }
        });
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
