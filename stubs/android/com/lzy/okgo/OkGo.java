/* Replacement for OkGo's entry point: a GET request for a file download. */
package com.lzy.okgo;

import com.lzy.okgo.request.base.Request;

public class OkGo {
    public static Request<java.io.File, Request> get(String url) {
        return new Request<>(url);
    }
}
