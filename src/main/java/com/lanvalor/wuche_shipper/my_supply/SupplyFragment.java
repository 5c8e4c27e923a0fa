/*
 * Shows the shipper's paged list of supply orders, filtered by nine status tabs, an optional
 * licence-plate box and four conditions returned from a search screen. Each list request is built
 * from the fragment's filter fields into the shared mParams map and sent through mPresenter with
 * an integer tag. The replies come back through success, refresh, loadMore, failed or others. Row
 * buttons store an order code and an action number, then open one shared confirmation popup whose
 * confirm step sends the matching request. Pages hold ten rows, and every call path except
 * load-more resets page to 1.
 */
package com.lanvalor.wuche_shipper.my_supply;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.MainActivity;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.my_supply.quote.QuoteActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseFragment;
import com.lanvalor.wuche_shipper.x_base.WCPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own list callback, swipe-refresh listener, load-more listener and tab listener, so
 * the presenter and the widgets all report back into this one instance.
 */
public class SupplyFragment extends WCBaseFragment implements BaseViewLoadingAndRefresh<String>, OnTabSelectListener {

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.search_ly)
    LinearLayout searchLy;

    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Empty-state view; it is also the anchor view the confirmation popup is shown against,
     * centred.
     */
    @BindView(R.id.default_img)
    LinearLayout default_img;

    @BindView(R.id.rl_searchNumber)
    RelativeLayout rl_searchNumber;
    @BindView(R.id.tv_searchNumber)
    TextView searchNumber;

    /**
     * Built anew by success; while it is null, refresh forwards to success and clickRefreshData
     * picks tag 200.
     */
    private SupplyAdapter mSupplyAdapter;
    private BasePresenterImpl mPresenter;
    private WCPopupWindow mWCPopupWindow;
    private MainActivity mMainActivity;
    /**
     * Code of the row whose button opened the popup; on confirm it is sent as the codes parameter
     * or appended to the detail URL.
     */
    private String mCode;
    /**
     * One-based page number sent as pageNum; onLoadMoreRequested raises it and failed lowers it
     * again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Empty strings mean a filter is unset; onTabSelect rewrites status, isOftenOrder and
     * isCancel, while the two date bounds are not assigned in this class and so are sent empty.
     */
    private String startGmtCreated = "";
    private String isOftenOrder = "";
    private String endGmtCreated = "";
    private String status = "";
    private String isCancel = "";
    /**
     * Row last touched by a child button; others reuses it for tag 100, so it must still refer to
     * that row when the detail reply arrives.
     */
    private SupplyBean.RecordsBean mRecordsBean;
    /**
     * Search-page conditions set by onActivityResult; only refreshData sends them, and tapping the
     * waybill link clears them.
     */
    private String mainOrderNumber = "", placeOfShipment = "", placeOfReceipt = "", coalTypeName = "";
    private Intent mIntent;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Nine titles, one per tab; the index is the position onTabSelect switches on, and
     * MyPagerAdapter uses the same index for titles and pages.
     */
    private final String[] mTitles = {
            "全部", "未接单", "已接单", "已装货", "已卸货", "已结算", "已完成", "已撤销", "常发货源"
    };
    /**
     * Selects the action sent on confirm: 0 from ll_pause, 1 from ll_refresh, 2 from ll_delete, 3
     * from ll_finish, 4 from ll_oneMoreOrder, 5 from ll_modify; the row button sets it before
     * showing the popup.
     */
    private int popupType = 0;

    public static SupplyFragment getInstance() {
        return new SupplyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.framgent_supply;
    }

    @Override
    public void initView() {

        mMainActivity = (MainActivity) mActivity;

        // One SimpleCardFragment per title keeps the pager's page count equal to the number of
        // titles, so the tab strip gets one tab per title.
        for (String title : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(title));
        }

        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        mSlidingTabLayout.setViewPager(mViewPager);

        mSlidingTabLayout.setOnTabSelectListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setRecycleViewLayoutManager(mRecyclerView);

        // The presenter reports back to this fragment through the BaseViewLoadingAndRefresh
        // callbacks.
        mPresenter = new BasePresenterImpl(mActivity, this, new BaseModelImpl());

        mWCPopupWindow = new WCPopupWindow(mActivity);
        mWCPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object tag) {
                // Only tag "1" sends a request; any other tag does nothing. mParams is cleared
                // first because the same map also holds the list filters.
                if (tag.equals("1")) {
                    showDialog();
                    mParams.clear();
                    mParams.put("codes", mCode);
                    // Each action has its own tag (10 to 13 here, 100 for the detail fetch);
                    // others branches on 100 and treats any other tag as an action reply.
                    switch (popupType) {
                        case 0:
                            mPresenter.putData(UrlContent.PAUSE_ORDER_URL, mParams, mHeaders, 10);
                            break;
                        case 1:
                            mPresenter.putData(UrlContent.REFRESH_ORDER_URL, mParams, mHeaders, 11);
                            break;
                        case 2:
                            mPresenter.deleteData(UrlContent.SUPPLY_LIST_URL, mParams, mHeaders, 12);
                            break;
                        case 3:
                            mPresenter.putData(UrlContent.FINISH_ORDER_URL, mParams, mHeaders, 13);
                            break;
                        // Cases 4 and 5 fetch the order by appending mCode to the list URL, with
                        // the parameters cleared again so no codes key is sent.
                        case 4:
                        case 5:
                            mParams.clear();
                            mPresenter.getData(UrlContent.SUPPLY_LIST_URL + "/" + mCode, mParams, mHeaders, 100);
                            break;
                    }
                }
            }
        });

        searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(view);
                // An empty plate is rejected before any request, so this button never sends an
                // empty vehicleLicense.
                if (TextUtils.isEmpty(searchEt.getText().toString())) {
                    toastShow("请输入车牌号");
                    return;
                }
                showDialog();
                // page is reset so the plate search starts at the first page and is sent with the
                // refresh tag 201.
                page = 1;
                refreshDataByPlate(201);
            }
        });

    }

    /**
     * Static, so it needs no fragment state; the null check covers a missing input service.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Both branches return early when loginAuthentication() returns true.
     */
    @OnClick({R.id.tv_waybill, R.id.rl_search})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_waybill) {
            if (mMainActivity.loginAuthentication()) {
                return;
            }
            // Tapping the waybill link drops the four search conditions and hides their count
            // badge, but does not reload the list; the next refreshData sends them empty.
            mainOrderNumber = "";
            placeOfShipment = "";
            placeOfReceipt = "";
            coalTypeName = "";
            rl_searchNumber.setVisibility(View.GONE);
            // An empty mainOrderCode is passed here, whereas a row tap passes that row's code.
            mBundle.clear();
            mBundle.putString("mainOrderCode", "");
            openActivity(WaybillListActivity.class, mBundle);
        } else if (view.getId() == R.id.rl_search) {
            if (mMainActivity.loginAuthentication()) {
                return;
            }
            // The current conditions go to the search page; its result comes back through
            // onActivityResult, which checks only resultCode, not request code 10.
            mIntent = new Intent(mActivity, SupplySearchActivity.class);
            mIntent.putExtra("mainOrderNumber", mainOrderNumber);
            mIntent.putExtra("placeOfShipment", placeOfShipment);
            mIntent.putExtra("placeOfReceipt", placeOfReceipt);
            mIntent.putExtra("coalTypeName", coalTypeName);
            startActivityForResult(mIntent, 10);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, so a hidden fragment sends no list request; others also calls
        // onResume to reload after an action.
        if (!isHidden()) {
            showDialog();
            clickRefreshData();
        }
    }

    public void clickRefreshData() {
        page = 1;
        // onTabSelect, onRefresh and onActivityResult always send 201; while mSupplyAdapter is
        // still null (the first load failed or has not finished), refresh hands over to success.
        refreshData(mSupplyAdapter == null ? 200 : 201);
    }

    /**
     * refreshDataByPlate is used only by the licence-plate search button. Unlike refreshData, it
     * always sends vehicleLicense, even when empty, and leaves out the four search-page filters.
     */
    private void refreshDataByPlate(int tag) {
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("pageSize", 10);
        mParams.put("status", status);
        mParams.put("vehicleLicense", searchEt.getText().toString());
        mParams.put("startGmtCreated", startGmtCreated);
        mParams.put("endGmtCreated", endGmtCreated);
        mParams.put("isOftenOrder", isOftenOrder);
        mParams.put("isCancel", isCancel);
        mPresenter.getData(UrlContent.SUPPLY_LIST_URL, mParams, mHeaders, tag);
    }

    private void refreshData(int tag) {
        // Clearing first removes keys left by earlier requests, such as codes from a popup action
        // or a plate that has since been emptied.
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("pageSize", 10);
        mParams.put("status", status);
        mParams.put("startGmtCreated", startGmtCreated);
        mParams.put("endGmtCreated", endGmtCreated);
        mParams.put("isOftenOrder", isOftenOrder);
        // vehicleLicense is added only when the box holds text, so an empty box sends no plate key
        // at all.
        String keyword = searchEt.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            mParams.put("vehicleLicense", keyword);
        }
        mParams.put("isCancel", isCancel);
        // Unlike the plate search, the four search-page conditions are always put into the map.
        mParams.put("mainOrderNumber", mainOrderNumber);
        mParams.put("placeOfShipment", placeOfShipment);
        mParams.put("placeOfReceipt", placeOfReceipt);
        mParams.put("coalTypeName", coalTypeName);
        mPresenter.getData(UrlContent.SUPPLY_LIST_URL, mParams, mHeaders, tag);
    }

    @Override
    public void onRefresh() {
        // A swipe restarts from page 1; refresh stops the spinner when the reply arrives.
        page = 1;
        refreshData(201);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before sending, so the request asks for the next page; if it fails,
        // failed lowers it again.
        page++;
        refreshData(202);
    }

    @Override
    public void onTabSelect(int position) {
        // Positions follow mTitles. Positions 1 to 6 set status to position minus 1 and isCancel
        // to "0", so position 3 sends status "2". Position 0 clears all three filters, 7 sends
        // only isCancel "1", and 8 sends isOftenOrder "1" with isCancel "0".
        switch (position) {
            case 0:
                status = "";
                isOftenOrder = "";
                isCancel = "";
                searchLy.setVisibility(View.GONE);
                break;
            case 1:
                status = (position - 1) + "";
                isOftenOrder = "";
                isCancel = "0";
                searchLy.setVisibility(View.GONE);
                break;
            case 2:
                status = (position - 1) + "";
                isOftenOrder = "";
                isCancel = "0";
                searchLy.setVisibility(View.GONE);
                break;
            case 3:
                status = (position - 1) + "";
                isOftenOrder = "";
                isCancel = "0";
                searchLy.setVisibility(View.GONE);
                break;
            case 4:
                status = (position - 1) + "";
                isOftenOrder = "";
                isCancel = "0";
                // Only positions 4 and 5 show the plate box, and entering either one empties it,
                // so the first load on that tab has no plate filter.
                searchLy.setVisibility(View.VISIBLE);
                searchEt.setText(null);
                break;
            case 5:
                status = (position - 1) + "";
                isOftenOrder = "";
                isCancel = "0";
                searchLy.setVisibility(View.VISIBLE);
                searchEt.setText(null);
                break;
            case 6:
                status = (position - 1) + "";
                isOftenOrder = "";
                isCancel = "0";
                searchLy.setVisibility(View.GONE);
                break;
            case 7:
                status = "";
                isOftenOrder = "";
                isCancel = "1";
                searchLy.setVisibility(View.GONE);
                break;
            case 8:
                status = "";
                isOftenOrder = "1";
                isCancel = "0";
                searchLy.setVisibility(View.GONE);
                break;
            // Not reached while there are nine tabs; it hides the box and keeps the previous
            // filters.
            default:
                searchLy.setVisibility(View.GONE);
                break;
        }
        // Every tab change reloads from page 1 through the refresh tag.
        page = 1;
        refreshData(201);
    }

    @Override
    public void success(String response) {
        hideDialog();
        // A new adapter and new listeners are built on each call, replacing any earlier list.
        SupplyBean bean = JsonUtils.GsonToBean(response, SupplyBean.class);
        final List<SupplyBean.RecordsBean> mData = bean.getData().getRecords();
        mSupplyAdapter = new SupplyAdapter(mData);
        mRecyclerView.setAdapter(mSupplyAdapter);
        // Child-button clicks return early when clickToJudge() returns true. Buttons that need
        // confirmation store popupType and mCode and show the popup; the rest open a screen
        // directly with the row code.
        mSupplyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mMainActivity.clickToJudge()) {
                    return;
                }
                // The row is read from the adapter's current data, so rows appended by loadMore
                // resolve to the right record.
                List mData = adapter.getData();
                mRecordsBean = (SupplyBean.RecordsBean) mData.get(position);
                switch (view.getId()) {
                    case R.id.ll_delete:
                        popupType = 2;
                        mCode = mRecordsBean.getCode();
                        mWCPopupWindow.setShow("操作提示", "删除订单后不可恢复！确认要删除订单吗？",
                                "", "");
                        mWCPopupWindow.showAtLocation(default_img, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.ll_pause:
                        popupType = 0;
                        mCode = mRecordsBean.getCode();
                        mWCPopupWindow.setShow("操作提示", "订单暂停后司机不可接单！确认要暂停订单吗？",
                                "", "");
                        mWCPopupWindow.showAtLocation(default_img, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.ll_refresh:
                        popupType = 1;
                        mCode = mRecordsBean.getCode();
                        mWCPopupWindow.setShow("操作提示", "确定要向司机重新推送本单吗？",
                                "", "");
                        mWCPopupWindow.showAtLocation(default_img, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.ll_finish:
                        popupType = 3;
                        mCode = mRecordsBean.getCode();
                        mWCPopupWindow.setShow("操作提示", "确定要结束货源吗？",
                                "", "");
                        mWCPopupWindow.showAtLocation(default_img, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.ll_modify:
                        popupType = 5;
                        mCode = mRecordsBean.getCode();
                        mWCPopupWindow.setShow("提示", "您确定要修改订单吗？",
                                "", "");
                        mWCPopupWindow.showAtLocation(default_img, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.ll_oneMoreOrder:
                        popupType = 4;
                        mCode = mRecordsBean.getCode();
                        mWCPopupWindow.setShow("提示", "您确定要再来一单吗？",
                                "", "");
                        mWCPopupWindow.showAtLocation(default_img, Gravity.CENTER, 0, 0);
                        break;
                    case R.id.ll_adjustThePrice:
                        mBundle.clear();
                        mBundle.putString("code", mRecordsBean.getCode());
                        openActivity(AdjustPriceActivity.class, mBundle);
                        break;
                    case R.id.ll_quoteLayout:
                        mBundle.clear();
                        mBundle.putString("code", mRecordsBean.getCode());
                        openActivity(QuoteActivity.class, mBundle);
                        break;
                    case R.id.ll_details:
                        mBundle.clear();
                        mBundle.putString("code", mRecordsBean.getCode());
                        openActivity(DetailsActivity.class, mBundle);
                        break;
                }
            }
        });
        // A plain row tap opens that order's waybill list, passing its code as mainOrderCode.
        mSupplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mMainActivity.clickToJudge()) {
                    return;
                }
                List mData = adapter.getData();
                SupplyBean.RecordsBean bean = (SupplyBean.RecordsBean) mData.get(position);
                mBundle.clear();
                mBundle.putString("mainOrderCode", bean.getCode());
                openActivity(WaybillListActivity.class, mBundle);
            }
        });
        mSupplyAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Rows are requested ten at a time, so a reply with fewer than 10 means there is no
        // further page: 7 rows end load-more at once, while exactly 10 leave it open.
        if (10 > mData.size()) {
            mSupplyAdapter.loadMoreEnd();
        }
        // The empty-state view follows the row count of this reply.
        default_img.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String response) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        // With no adapter yet there is nothing to replace, so the reply is handed to success to
        // build one.
        if (mSupplyAdapter == null) {
            success(response);
            return;
        }
        SupplyBean bean = JsonUtils.GsonToBean(response, SupplyBean.class);
        List<SupplyBean.RecordsBean> mData = bean.getData().getRecords();
        // setNewData replaces the rows with page 1; the empty view and the end of load-more follow
        // the same ten-row rule as success.
        mSupplyAdapter.setNewData(mData);
        default_img.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        if (10 > mData.size()) {
            mSupplyAdapter.loadMoreEnd();
        }
    }

    /**
     * loadMore does not clear the dialog or the refresh spinner. page has already been raised by
     * onLoadMoreRequested; failed lowers it again if the request fails.
     */
    @Override
    public void loadMore(String response) {
        SupplyBean bean = JsonUtils.GsonToBean(response, SupplyBean.class);
        List<SupplyBean.RecordsBean> mData = bean.getData().getRecords();
        mSupplyAdapter.addData(mData);
        // A short page of under 10 rows ends load-more, while a full page of 10 lets the next page
        // be requested.
        if (10 > mData.size()) {
            mSupplyAdapter.loadMoreEnd();
        } else {
            mSupplyAdapter.loadMoreComplete();
        }
    }

    /**
     * On failure the empty-state view is shown, even when older rows are still in the list. The
     * swipe spinner is stopped, and a failed next page is asked for again.
     */
    @Override
    public void failed(String response) {
        hideDialog();
        default_img.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        // isLoading separates a failed load-more from a failed first load or refresh, for which
        // page stays at 1.
        if (mSupplyAdapter != null && mSupplyAdapter.isLoading()) {
            page--;
            mSupplyAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String response, int tag) {
        hideDialog();
        // Tag 100 is the detail reply for the row in mRecordsBean. Its pushTargetChange value is
        // copied onto that row, which then goes to ReleaseSourceActivity with type 2 for popupType
        // 4 and type 1 for popupType 5. A parse or access error is caught and printed, and the
        // screen is then not opened.
        if (tag == 100) {
            try {
                DetailsBean bean = JsonUtils.GsonToBean(response, DetailsBean.class);
                DetailsBean.DataBean mData = bean.getData();
                mRecordsBean.setPushTargetChange(mData.getPushTargetChange());
                mBundle.clear();
                mBundle.putSerializable("bean", mRecordsBean);
                mBundle.putInt("type", popupType == 4 ? 2 : 1);
                openActivity(ReleaseSourceActivity.class, mBundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Any other tag is an action reply: its msg is shown and onResume reloads page 1,
            // unless the fragment is hidden.
            try {
                BaseBean baseBean = JsonUtils.GsonToBean(response, BaseBean.class);
                toastShow(baseBean.msg);
                onResume();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Number of non-empty search conditions shown in the badge; recounted from zero on each search
     * result.
     */
    int conditionCount = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the search page's result code is handled; requestCode is not checked.
        if (resultCode == SupplySearchActivity.SUPPLY_SEARCH_CODE) {
            conditionCount = 0;
            mainOrderNumber = data.getStringExtra("mainOrderNumber");
            placeOfShipment = data.getStringExtra("placeOfShipment");
            placeOfReceipt = data.getStringExtra("placeOfReceipt");
            coalTypeName = data.getStringExtra("coalTypeName");
            // Example: an order number and a coal type set, with both places empty, give
            // conditionCount 2, so the badge is shown and reads "2"; with none set it is hidden.
            if (!TextUtils.isEmpty(mainOrderNumber)) {
                conditionCount++;
            }
            if (!TextUtils.isEmpty(placeOfShipment)) {
                conditionCount++;
            }
            if (!TextUtils.isEmpty(placeOfReceipt)) {
                conditionCount++;
            }
            if (!TextUtils.isEmpty(coalTypeName)) {
                conditionCount++;
            }
            rl_searchNumber.setVisibility(conditionCount == 0 ? View.GONE : View.VISIBLE);
            searchNumber.setText(String.format("%d", conditionCount));
            page = 1;
            // The new conditions take effect at once through a page-1 reload.
            refreshData(201);
        }
    }

    /**
     * Returns the prebuilt SimpleCardFragment pages instead of creating them, and uses the same
     * index into mTitles as onTabSelect.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Tapping the current tab again does nothing and sends no request.
     */
    @Override
    public void onTabReselect(int position) {
    }

}
