/*
 * Replacement for OkGo's Request: downloads the url through OkHttp into the download folder of
 * external storage, reporting progress and the result on the main thread.
 */
package com.lzy.okgo.request.base;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

public class Request<T, R extends Request> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String mUrl;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public Request(String url) {
        mUrl = url;
    }

    @SuppressWarnings("unchecked")
    public void execute(final FileCallback callback) {
        callback.onStart((Request<File, ? extends Request>) this);
        // The file name comes only from the URL's last path segment, while OkGo also takes it from
        // a Content-Disposition header in the response.
        final File file = new File(new File(Environment.getExternalStorageDirectory(), "download"),
                Uri.parse(mUrl).getLastPathSegment());
        CLIENT.newCall(new okhttp3.Request.Builder().url(mUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (!response.isSuccessful()) {
                    fail(callback);
                    return;
                }
                file.getParentFile().mkdirs();
                final Progress progress = new Progress();
                progress.filePath = file.getAbsolutePath();
                progress.totalSize = response.body().contentLength();
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                        final long current = progress.currentSize;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Progress step = new Progress();
                                step.filePath = progress.filePath;
                                step.totalSize = progress.totalSize;
                                step.currentSize = current;
                                callback.downloadProgress(step);
                            }
                        });
                    }
                } catch (IOException e) {
                    fail(callback);
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(new Response<>(file));
                    }
                });
            }
        });
    }

    private void fail(final FileCallback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Response<File>(null));
            }
        });
    }
}
