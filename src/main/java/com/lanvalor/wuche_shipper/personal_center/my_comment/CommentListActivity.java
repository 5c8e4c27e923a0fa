/*
 * Shows the user's comments in two tabs, loading them page by page from COMMENT_FORM_URL into a
 * RecyclerView. Picking a tab, pulling to refresh and scrolling to the end all go through getData.
 * That call reads the shared page and mPosition fields and passes the type 200, 201 or 202.
 * Answers reach success, refresh and loadMore, which parse the JSON into CommentListBean and then
 * rebuild, replace or extend the adapter. A page with fewer than 10 records is taken as the last
 * one, and an empty list shows the default_img placeholder.
 */
package com.lanvalor.wuche_shipper.personal_center.my_comment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.bases.BasesActivity;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * 评价管理页
 **/

public class CommentListActivity extends WCBaseActivity implements
        BaseViewLoadingAndRefresh<String>, OnTabSelectListener {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tl_1)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    private BasePresenterImpl mPresenter;

    /**
     * Tab titles; a tab's index in this array is the commentType sent to the server.
     */
    private String[] mTitles = {"我评论的", "评论我的"};
    /**
     * One-based page number; tab changes and refreshes reset it to 1, load more raises it, and a
     * failed load more lowers it again.
     */
    private int page =1;
    private CommentListAdapter mCommentListAdapter;
    /**
     * Index of the selected tab, also handed to the detail screen as "position".
     */
    private int mPosition=0;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initView() {
        setRecycleViewLayoutManager(mRecyclerView);
        mSegmentTabLayout.setTabData(mTitles);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSegmentTabLayout.setOnTabSelectListener(this);

        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // Loads the first tab at once through the same path as a user tap, so the dialog shows and
        // page 1 is requested.
        onTabSelect(0);
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData(201);
    }
    private void getData(int type){
        // mParams is shared with other requests, so it is emptied first; for the second tab on
        // page 3 it then holds pageNum 3 and commentType 1.
        mParams.clear();
        mParams.put("pageNum",page);
        mParams.put("commentType",mPosition);
        mPresenter.getData(UrlContent.COMMENT_FORM_URL,mParams,mHeaders,type);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData(202);
    }

    @Override
    public void success(String data) {
        hideDialog();
        CommentListBean commentListBean= JsonUtils.GsonToBean(data,CommentListBean.class);
        List<CommentListBean.RecordsBean> records = commentListBean.getData().getRecords();
        // A new adapter is built on every call, so a tab switch drops earlier pages and the
        // load-more and item-click listeners must be attached again.
        mCommentListAdapter=new CommentListAdapter(records);
        mRecyclerView.setAdapter(mCommentListAdapter);
        mCommentListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mCommentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // adapter.getData() holds every page loaded so far, so position matches the tapped
                // row even after several load-more pages.
                List<CommentListBean.RecordsBean> recordsBeans = adapter.getData();
                // mBundle is static and shared through BasesActivity, so it is cleared first to
                // drop keys left by other screens.
                BasesActivity.mBundle.clear();
                BasesActivity.mBundle.putInt("position",mPosition);
                BasesActivity.mBundle.putString("code",recordsBeans.get(position).getOrderCode());
                openActivity(CommentInfoActivity.class,BasesActivity.mBundle);
            }
        });
        // Ten is treated as a full page: 7 records end load more, while 10 leave it open for the
        // next page.
        if (10>records.size())
            mCommentListAdapter.loadMoreEnd();
        mLinearLayout.setVisibility(records.isEmpty()?View.VISIBLE:View.GONE);
    }

    @Override
    public void refresh(String data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A refresh before any page has been shown has no adapter to fill, so it goes through
        // success to build one.
        if (mCommentListAdapter == null) {
            success(data);
            return;
        }
        CommentListBean commentListBean= JsonUtils.GsonToBean(data,CommentListBean.class);
        List<CommentListBean.RecordsBean> records = commentListBean.getData().getRecords();
        // setNewData replaces the list rather than appending to it, which matches page having been
        // reset to 1.
        mCommentListAdapter.setNewData(records);
        if (10>records.size())
            mCommentListAdapter.loadMoreEnd();
        mLinearLayout.setVisibility(records.isEmpty()?View.VISIBLE:View.GONE);
    }

    @Override
    public void loadMore(String data) {
        CommentListBean commentListBean= JsonUtils.GsonToBean(data,CommentListBean.class);
        List<CommentListBean.RecordsBean> records = commentListBean.getData().getRecords();

        mCommentListAdapter.addData(records);

        // Unlike refresh, a full page here must call loadMoreComplete to end the loading state so
        // the next page can be requested.
        if (10>records.size())
            mCommentListAdapter.loadMoreEnd();
        else
            mCommentListAdapter.loadMoreComplete();
    }

    @Override
    public void others(String data, int type) {

    }

    @Override
    public void failed(String data) {
        hideDialog();
        toastShow(data);
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed next page is asked for again: the page goes back and load more is reopened.
        if (mCommentListAdapter != null && mCommentListAdapter.isLoading()) {
            page--;
            mCommentListAdapter.loadMoreFail();
        }
    }

    @Override
    public void onTabSelect(int position) {
        showDialog();
        mPosition=position;
        // Each tab starts from page 1, because the page count of the previous tab has no meaning
        // for the new one.
        page = 1;
        getData(200);
    }

    @Override
    public void onTabReselect(int position) {

    }
}
