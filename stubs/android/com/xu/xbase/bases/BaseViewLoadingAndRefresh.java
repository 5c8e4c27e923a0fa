/* Replacement for the xbase library's BaseViewLoadingAndRefresh: a BaseView with pull to refresh and paging. */
package com.xu.xbase.bases;

import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface BaseViewLoadingAndRefresh<T> extends BaseView<T>, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
}
