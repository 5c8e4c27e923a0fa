/*
 * Lists the user's carrier groups page by page and lets the user pick, edit or delete one.
 * initView creates the presenter and the delete confirmation popup. Each visit, pull to refresh
 * and scroll to the end requests VEHICLE_TEAM_URL with the shared mParams and a request code, and
 * replies come back through success, refresh, loadMore, failed or others. The field page tracks
 * the last page asked for, and mPosition and mCode hold the row picked for deletion until the
 * popup confirms and the reply arrives. Tapping a row hands its code and name back to the host
 * activity.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.carrier_group.AddGroupActivity;
import com.lanvalor.wuche_shipper.personal_center.carrier_group.CarrierGroupAdapter;
import com.lanvalor.wuche_shipper.personal_center.carrier_group.CarrierGroupBean;
import com.lanvalor.wuche_shipper.personal_center.carrier_group.ModifyGroupActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseFragment;
import com.lanvalor.wuche_shipper.x_base.WCPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

public class CarrierGroupFragment extends WCBaseFragment implements BaseViewLoadingAndRefresh<String> {
    /**
     * Used as the result code instead of RESULT_OK, so the opening screen has to compare against
     * 125 to receive the chosen group.
     */
    public static final int CARRIER_GROUP_CODE = 125;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;

    private WCPopupWindow mWCPopupWindow;
    private BasePresenterImpl mPresenter;
    private CarrierGroupAdapter mCarrierGroupAdapter;

    /**
     * Set by a row's delete button and read on the popup's confirm path; mPosition is the row
     * removed when the delete reply reports success.
     */
    private String mCode;
    private int mPosition;
    /**
     * One-based page number: reset to 1 on each visit or refresh, raised by load more and lowered
     * again when that request fails.
     */
    private int page = 1;

    public static CarrierGroupFragment getInstance() {
        return new CarrierGroupFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_carrier_group;
    }

    @Override
    public void initView() {
        setRecycleViewLayoutManager(mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // mParams, mHeaders and mBundle are inherited and shared by every request here, which is
        // why each request clears mParams before filling it.
        mPresenter = new BasePresenterImpl(mActivity, this, new BaseModelImpl());
        mWCPopupWindow = new WCPopupWindow(mActivity);
        mWCPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object object) {
                // Only the popup reporting "1" deletes; any other value leaves the group in place.
                // The code sent is the one stored when the row's delete button was pressed.
                if (object.equals("1")) {
                    showDialog();
                    mParams.clear();
                    mParams.put("teamCodes", mCode);
                    mPresenter.deleteData(UrlContent.DELETE_VEHICLE_TEAM_URL, mParams, mHeaders, 10);
                }
            }
        });
    }

    @OnClick({R.id.btn_add})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_add:
                openActivity(AddGroupActivity.class);
                break;
        }
    }

    /**
     * Runs on first show and on every return, for example after AddGroupActivity or
     * ModifyGroupActivity, so the list reloads from page 1. The code is 200 until an adapter
     * exists and 201 afterwards, the same code onRefresh sends.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        showDialog();
        mParams.clear();
        mParams.put("acceptType", 1);
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.VEHICLE_TEAM_URL, mParams, mHeaders, mCarrierGroupAdapter == null ? 200 : 201);
    }

    @Override
    public void onRefresh() {
        page = 1;
        mParams.clear();
        mParams.put("acceptType", 1);
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.VEHICLE_TEAM_URL, mParams, mHeaders, 201);
    }

    /**
     * page is raised before the request is sent, so a failure must lower it again, which failed
     * does.
     */
    @Override
    public void onLoadMoreRequested() {
        page++;
        mParams.clear();
        mParams.put("acceptType", 1);
        mParams.put("pageNum", page);
        mPresenter.getData(UrlContent.VEHICLE_TEAM_URL, mParams, mHeaders, 202);
    }

    @Override
    public void success(String response) {
        hideDialog();
        // Each call builds a new adapter and registers every listener again, discarding any rows
        // already shown.
        List<CarrierGroupBean.RecordsBean> mDataList = JsonUtils.GsonToBean(response, CarrierGroupBean.class).getData().getRecords();
        mCarrierGroupAdapter = new CarrierGroupAdapter(mDataList);
        mRecyclerView.setAdapter(mCarrierGroupAdapter);

        mCarrierGroupAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CarrierGroupBean.RecordsBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // Position and code are stored now because the delete request is only sent
                        // after the popup is confirmed.
                        mPosition = position;
                        mCode = data.get(mPosition).getCode();
                        // The prompt asks the user to confirm deleting the named group.
                        mWCPopupWindow.setShow("", "确定要删除" + data.get(position).getName() + "？", "", "");
                        mWCPopupWindow.showAtLocation(mSwipeRefreshLayout, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.tv_modify:
                        mBundle.clear();
                        mBundle.putString("teamCode", data.get(position).getCode());
                        mBundle.putString("teamName", data.get(position).getName());
                        openActivity(ModifyGroupActivity.class, mBundle);
                        break;
                }
            }
        });

        mCarrierGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CarrierGroupBean.RecordsBean> data = adapter.getData();
                //返回所选分组给上一界面
                Intent intent = new Intent();
                intent.putExtra("teamCode", data.get(position).getCode());
                intent.putExtra("teamName", data.get(position).getName());
                // finish closes the whole host activity, not just this tab.
                mActivity.setResult(CARRIER_GROUP_CODE, intent);
                mActivity.finish();
            }
        });

        mCarrierGroupAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Fewer than 10 records means no further page: with 7 records load more ends; with exactly
        // 10 it stays open and the next scroll asks for page 2.
        if (10 > mDataList.size()) {
            mCarrierGroupAdapter.loadMoreEnd();
        }
        // The default_img layout appears only when the returned page is empty.
        mLinearLayout.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String data) {
        hideDialog();
        // Stops the pull-to-refresh spinner; failed() stops it too. Without an adapter yet (the
        // first load failed), success builds it.
        mSwipeRefreshLayout.setRefreshing(false);
        if (mCarrierGroupAdapter == null) {
            success(data);
            return;
        }
        List<CarrierGroupBean.RecordsBean> mDataList = JsonUtils.GsonToBean(data, CarrierGroupBean.class).getData().getRecords();
        // setNewData replaces all rows, so rows added by earlier scrolls are dropped and the list
        // starts again at page 1.
        mCarrierGroupAdapter.setNewData(mDataList);
        if (10 > mDataList.size()) {
            mCarrierGroupAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String data) {
        List<CarrierGroupBean.RecordsBean> mDataList = JsonUtils.GsonToBean(data, CarrierGroupBean.class).getData().getRecords();
        // addData appends to the rows already shown; loadMoreComplete keeps the footer ready for
        // the next page, while loadMoreEnd stops further requests.
        mCarrierGroupAdapter.addData(mDataList);
        if (10 > mDataList.size()) {
            mCarrierGroupAdapter.loadMoreEnd();
        } else
            mCarrierGroupAdapter.loadMoreComplete();
    }

    @Override
    public void failed(String msg) {
        toastShow(msg);
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        // A failed next page is asked for again: the page goes back and load more is reopened.
        if (mCarrierGroupAdapter != null && mCarrierGroupAdapter.isLoading()) {
            page--;
            mCarrierGroupAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String data, int which) {
        hideDialog();
        BaseBean baseBean = JsonUtils.GsonToBean(data, BaseBean.class);
        toastShow(baseBean.msg);
        // Only status 0 removes the row, at the position stored when delete was pressed; otherwise
        // the message is shown and the list stays as it is.
        if (baseBean.status == 0) {
            mCarrierGroupAdapter.remove(mPosition);
        }
    }

}
