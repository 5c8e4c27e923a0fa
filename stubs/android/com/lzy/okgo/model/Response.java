/* Replacement for OkGo's Response: the downloaded body. */
package com.lzy.okgo.model;

public class Response<T> {
    private final T mBody;

    public Response(T body) {
        mBody = body;
    }

    public T body() {
        return mBody;
    }
}
