/*
 * Replacement for the xbase library's BaseModelImpl: real HTTP through OkHttp on a background
 * thread. GET and DELETE send the params as a query, POST and PUT as a form, and POST as multipart
 * when a value is a File. The answer or the failure is handed back on the main thread.
 */
package com.xu.xbase.bases;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseModelImpl {
    public interface ResultListener {
        void onResult(int code, String body, String error);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void request(String method, String url, Map<String, Object> params, Map<String, String> headers,
                        final ResultListener listener) {
        Request.Builder builder = new Request.Builder();
        try {
            HttpUrl httpUrl = HttpUrl.get(url);
            if (method.equals("GET") || method.equals("DELETE")) {
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
                builder.url(urlBuilder.build()).method(method, null);
            } else {
                builder.url(httpUrl).method(method, body(method, params));
            }
        } catch (IllegalArgumentException e) {
            post(listener, 0, null, e.getMessage());
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getValue() != null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(listener, 0, null, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                post(listener, response.code(), body, response.isSuccessful() ? null : "请求失败：" + response.code());
            }
        });
    }

    private static RequestBody body(String method, Map<String, Object> params) {
        boolean multipart = false;
        for (Object value : params.values()) {
            multipart |= value instanceof File;
        }
        if (method.equals("POST") && multipart) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    builder.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }

    private void post(final ResultListener listener, final int code, final String body, final String error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(code, body, error);
            }
        });
    }
}
