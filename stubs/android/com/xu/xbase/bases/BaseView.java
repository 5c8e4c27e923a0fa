/* Replacement for the xbase library's BaseView: where BasePresenterImpl delivers an answer, by tag. */
package com.xu.xbase.bases;

public interface BaseView<T> {
    void success(T data);

    void failed(String message);

    void refresh(T data);

    void loadMore(T data);

    void others(T data, int tag);
}
