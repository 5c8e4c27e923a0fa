/* Replacement for OkGo's FileCallback: download callbacks, on the main thread. */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;

public abstract class FileCallback {
    public void onStart(Request<File, ? extends Request> request) {
    }

    public void downloadProgress(Progress progress) {
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) {
    }
}
