/*
 * Lists waybills page by page, filtered by the selected status tab, an optional plate number and
 * the filters that SupplySearchActivity sends back. A tab change, a pull-to-refresh, onResume, the
 * plate search and a returned search each reset page to 1 and call getData, which puts every
 * current filter into mParams. The request tag is 200 until an adapter exists and 201 after, and
 * 202 for the next page. success builds the adapter, refresh replaces its rows, and loadMore
 * appends to them. page, status, the filter strings and mAdapter are shared by all of these paths.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.my_supply.SimpleCardFragment;
import com.lanvalor.wuche_shipper.my_supply.SupplyFragment;
import com.lanvalor.wuche_shipper.my_supply.SupplySearchActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.unloading_comfirm.UnloadingConfirmActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.NumberUtils;

import java.util.List;

/** 运单: the waybills of one order (mainOrderCode) or of all, by status tab. */
public class WaybillListActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String>, OnTabSelectListener {
    @BindView(R.id.tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_supply)
    TextView tv_supply;
    @BindView(R.id.tv_searchNumber)
    TextView searchNumber;
    @BindView(R.id.rl_searchNumber)
    RelativeLayout rl_searchNumber;
    @BindView(R.id.search_ly)
    LinearLayout searchLy;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_rl)
    RelativeLayout searchRl;
    @BindView(R.id.fee_rl)
    RelativeLayout feeRl;
    @BindView(R.id.all_select_chb)
    CheckBox selectChb;
    @BindView(R.id.total_fee_tv)
    TextView totalFeeTv;
    @BindView(R.id.select_all_ly)
    LinearLayout selectAllLy;

    /**
     * A tab's index is its position; onTabSelect sends "" for position 0 and the position itself
     * for the others, so 已结算 at position 4 sends status "4".
     */
    private final String[] mTitles = {"全部", "已接单", "已装货", "已卸货", "已结算", "已打款"};
    private BasePresenterImpl mPresenter;
    private WaybillListAdapter mAdapter;
    private String mainOrderCode;
    /**
     * An empty status means no status filter, which is what the 全部 tab uses.
     */
    private String status = "";
    /**
     * page is 1-based; only onLoadMoreRequested raises it, and failed lowers it back after a
     * failed page.
     */
    private int page = 1;
    /**
     * These stay empty until a search result sets them, and each one is sent with every request.
     */
    private String mainOrderNumber = "", placeOfShipment = "", placeOfReceipt = "", coalTypeName = "";

    @Override
    protected int getContentViewX() {
        return R.layout.activity_waybill_list;
    }

    @Override
    protected void initView() {
        // This can be null when the intent has no extra, and it is sent as-is in every request.
        mainOrderCode = getIntent().getStringExtra("mainOrderCode");
        // The pages only carry titles for the tab strip; the waybill rows go into mRecyclerView.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SimpleCardFragment.getInstance(mTitles[position]);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setOnTabSelectListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setRecycleViewLayoutManager(mRecyclerView);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // The plate search needs a non-empty plate, and it reloads from page 1 with the typed
        // plate sent as vehicleLicense.
        searchRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SupplyFragment.hideKeyboard(view);
                if (TextUtils.isEmpty(searchEt.getText().toString())) {
                    toastShow("请输入车牌号");
                    return;
                }
                showDialog();
                onRefresh();
            }
        });
        // The select-all box copies its checked state to every loaded row, and then the total is
        // summed again.
        selectChb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (WaybillListBean.RecordsBean bean : mAdapter.getData()) {
                    bean.setSelect(selectChb.isChecked());
                }
                mAdapter.notifyDataSetChanged();
                showTotal();
            }
        });
        // This starts the first load; mAdapter is still null here, so the tag is 200.
        onTabSelect(0);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_supply) {
            finish();
        } else if (view.getId() == R.id.rl_search) {
            Intent intent = new Intent(this, SupplySearchActivity.class);
            intent.putExtra("mainOrderNumber", mainOrderNumber);
            intent.putExtra("placeOfShipment", placeOfShipment);
            intent.putExtra("placeOfReceipt", placeOfReceipt);
            intent.putExtra("coalTypeName", coalTypeName);
            startActivityForResult(intent, 10);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // For example, position 3 gives status "3", and position 0 gives "".
        status = position == 0 ? "" : String.valueOf(position);
        // The fee bar and select-all row appear only on the 已结算 tab (status "4").
        boolean settled = status.equals("4");
        feeRl.setVisibility(settled ? View.VISIBLE : View.GONE);
        selectAllLy.setVisibility(settled ? View.VISIBLE : View.GONE);
        // The plate search appears only on 已装货 (2) and 已卸货 (3).
        searchLy.setVisibility(position == 2 || position == 3 ? View.VISIBLE : View.GONE);
        // This clears the plate before getData reads it, so a plate typed on one tab does not
        // filter the next.
        searchEt.setText(null);
        showDialog();
        page = 1;
        getData(mAdapter == null ? 200 : 201);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is skipped until the first response has built the adapter, so the first resume does
        // not send a second request on top of the load that initView started. After that,
        // returning from a detail or unloading screen reloads page 1.
        if (mAdapter != null) {
            onRefresh();
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

    private void getData(int tag) {
        // mParams is shared with other requests, so it is cleared first to drop stale keys.
        mParams.clear();
        mParams.put("pageNum", page);
        // The page size of 10 matches the fewer-than-10 test that showList and loadMore use to
        // detect the last page.
        mParams.put("pageSize", 10);
        mParams.put("mainOrderCode", mainOrderCode);
        mParams.put("status", status);
        mParams.put("vehicleLicense", searchEt.getText().toString());
        mParams.put("mainOrderNumber", mainOrderNumber);
        mParams.put("placeOfShipment", placeOfShipment);
        mParams.put("placeOfReceipt", placeOfReceipt);
        mParams.put("coalTypeName", coalTypeName);
        mPresenter.getData(UrlContent.WAYBILL_LIST_URL, mParams, mHeaders, tag);
    }

    @Override
    public void onRefresh() {
        // A refresh starts again at page 1 but keeps the status, the plate and the search filters.
        page = 1;
        getData(mAdapter == null ? 200 : 201);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; failed rolls it back if this page fails.
        page++;
        getData(202);
    }

    private List<WaybillListBean.RecordsBean> records(String result) {
        // Rows are read from data.records of the response.
        return JsonUtils.GsonToBean(result, WaybillListBean.class).getData().getRecords();
    }

    @Override
    public void success(String result) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter = new WaybillListAdapter(records(result), status);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBundle.clear();
                mBundle.putString("code", mAdapter.getData().get(position).getCode());
                openActivity(WaybillInfoActivity.class, mBundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaybillListBean.RecordsBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.select_ly:
                        // Tapping a row's select area flips only that row, then the total is
                        // summed again.
                        bean.setSelect(!bean.isSelect());
                        mAdapter.notifyItemChanged(position);
                        showTotal();
                        break;
                    case R.id.ll_unloadConfirm:
                        mBundle.clear();
                        mBundle.putString("code", bean.getCode());
                        openActivity(UnloadingConfirmActivity.class, mBundle);
                        break;
                    case R.id.iv_phone:
                        // ACTION_DIAL only opens the dialer with the driver's number filled in; it
                        // does not place the call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getDriverPhone())));
                        break;
                }
            }
        });
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        showList(mAdapter.getData());
    }

    private void showList(List<WaybillListBean.RecordsBean> data) {
        // A short page means there are no more pages; for example, 7 rows end load-more, while
        // exactly 10 rows leave it on.
        if (10 > data.size()) {
            mAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        // New rows arrive, so select-all is unticked and the total is worked out from their own
        // flags.
        selectChb.setChecked(false);
        showTotal();
    }

    /** The sum of the selected rows' shipmentActualCash. */
    private void showTotal() {
        // For example, selected rows of 100.5 and 20 give 120.5; rows that are not selected add
        // nothing.
        double total = 0;
        for (WaybillListBean.RecordsBean bean : mAdapter.getData()) {
            if (bean.isSelect()) {
                total += getDouble(bean.getShipmentActualCash());
            }
        }
        totalFeeTv.setText(NumberUtils.getDecimal(total));
    }

    @Override
    public void refresh(String result) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        List<WaybillListBean.RecordsBean> data = records(result);
        // The adapter is reused, so it is given the current status before its rows are replaced.
        mAdapter.setType(status);
        mAdapter.setNewData(data);
        showList(data);
    }

    @Override
    public void loadMore(String result) {
        List<WaybillListBean.RecordsBean> data = records(result);
        mAdapter.addData(data);
        // The same test as in showList: a full page of 10 keeps load-more on for another page.
        if (10 > data.size()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String message) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        toastShow(message);
        // The page is rolled back only when a load-more was in progress. For example, if page 3
        // fails, page goes back to 2, so the next attempt asks for 3 again.
        if (mAdapter != null && mAdapter.isLoading()) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String result, int tag) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == SupplySearchActivity.SUPPLY_SEARCH_CODE) {
            mainOrderNumber = data.getStringExtra("mainOrderNumber");
            placeOfShipment = data.getStringExtra("placeOfShipment");
            placeOfReceipt = data.getStringExtra("placeOfReceipt");
            coalTypeName = data.getStringExtra("coalTypeName");
            // This counts the non-empty filters for the badge; for example, an order number and a
            // coal type give "2", and none hides the badge.
            int count = 0;
            for (String value : new String[]{mainOrderNumber, placeOfShipment, placeOfReceipt, coalTypeName}) {
                count += TextUtils.isEmpty(value) ? 0 : 1;
            }
            rl_searchNumber.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            searchNumber.setText(String.valueOf(count));
            onRefresh();
        }
    }
}
