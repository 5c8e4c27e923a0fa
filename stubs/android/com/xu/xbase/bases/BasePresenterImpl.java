/*
 * Replacement for the xbase library's BasePresenterImpl: sends a request through BaseModelImpl and
 * routes the answer. A failed request, or a body whose status is not 0, goes to failed; status 0
 * goes by tag: 200 success, 201 refresh, 202 loadMore, any other tag others.
 */
package com.xu.xbase.bases;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.xu.xbase.tools.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class BasePresenterImpl {
    private final BaseView<String> mView;
    private final BaseModelImpl mModel;

    @SuppressWarnings("unchecked")
    public BasePresenterImpl(Context context, BaseView view, BaseModelImpl model) {
        mView = view;
        mModel = model;
    }

    public void getData(String url, Map<String, Object> params, Map<String, String> headers, int tag) {
        send("GET", url, params, headers, tag);
    }

    public void postData(String url, Map<String, Object> params, Map<String, String> headers, int tag) {
        send("POST", url, params, headers, tag);
    }

    public void putData(String url, Map<String, Object> params, Map<String, String> headers, int tag) {
        send("PUT", url, params, headers, tag);
    }

    public void deleteData(String url, Map<String, Object> params, Map<String, String> headers, int tag) {
        send("DELETE", url, params, headers, tag);
    }

    private void send(String method, String url, Map<String, Object> params, Map<String, String> headers, final int tag) {
        mModel.request(method, url, new HashMap<>(params), new HashMap<>(headers), new BaseModelImpl.ResultListener() {
            @Override
            public void onResult(int code, String body, String error) {
                if (error != null) {
                    mView.failed(error);
                    return;
                }
                BaseBean bean;
                try {
                    bean = JsonUtils.GsonToBean(body, BaseBean.class);
                } catch (JsonParseException e) {
                    bean = null;
                }
                if (bean == null) {
                    mView.failed("数据解析失败");
                } else if (bean.status != 0) {
                    mView.failed(bean.msg);
                } else if (tag == 200) {
                    mView.success(body);
                } else if (tag == 201) {
                    mView.refresh(body);
                } else if (tag == 202) {
                    mView.loadMore(body);
                } else {
                    mView.others(body, tag);
                }
            }
        });
    }
}
