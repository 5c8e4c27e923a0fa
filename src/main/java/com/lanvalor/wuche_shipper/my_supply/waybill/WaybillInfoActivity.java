/*
 * Fetches one waybill using the code from the launching intent and fills the detail screen from
 * the answer. initView requests the waybill address with the code appended. success unwraps the
 * answer's data member into a WaybillListBean.RecordsBean, keeps it in mBean and writes its fields
 * into the bound views. The phone button dials the driver only after mBean is set.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;

import net.cachapa.expandablelayout.ExpandableLayout;

/** 运单详情: the waybill of the bundle's code. */
public class WaybillInfoActivity extends WCBaseActivity implements BaseView<String> {
    /**
     * ButterKnife binds these fields to activity_waybill_info's views.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.iv_headImg)
    ImageView iv_headImg;
    @BindView(R.id.tv_driverName)
    TextView tv_driverName;
    @BindView(R.id.rating_bar)
    AppCompatRatingBar rating_bar;
    @BindView(R.id.tv_driverScore)
    TextView tv_driverScore;
    @BindView(R.id.tv_driverHistoryCount)
    TextView tv_driverHistoryCount;
    @BindView(R.id.tv_carNumber)
    TextView tv_carNumber;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_coalTypeName)
    TextView tv_coalTypeName;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_loadQuantity)
    TextView tv_loadQuantity;
    @BindView(R.id.tv_unloadQuantity)
    TextView tv_unloadQuantity;
    @BindView(R.id.tv_limitWastageAmount)
    TextView tv_limitWastageAmount;
    @BindView(R.id.tv_insuranceFee)
    TextView tv_insuranceFee;
    @BindView(R.id.rl_insuranceFee)
    RelativeLayout rl_insuranceFee;
    @BindView(R.id.tv_insuranceFee1)
    TextView tv_insuranceFee1;
    @BindView(R.id.rl_insuranceFee1)
    RelativeLayout rl_insuranceFee1;
    @BindView(R.id.rl_extraFee)
    RelativeLayout rl_extraFee;
    @BindView(R.id.tv_extraFee)
    TextView tv_extraFee;
    @BindView(R.id.tv_shipperDeliveryFee)
    TextView tv_shipperDeliveryFee;
    @BindView(R.id.tv_gmtCreated)
    TextView tv_gmtCreated;
    @BindView(R.id.tv_fillTime)
    TextView tv_fillTime;
    @BindView(R.id.tv_signTime)
    TextView tv_signTime;
    @BindView(R.id.rl_settleTime)
    RelativeLayout rl_settleTime;
    @BindView(R.id.tv_settleTime)
    TextView tv_settleTime;
    @BindView(R.id.rl_payTime)
    RelativeLayout rl_payTime;
    @BindView(R.id.tv_payTime)
    TextView tv_payTime;
    @BindView(R.id.tv_billingTypeName)
    TextView tv_billingTypeName;
    @BindView(R.id.tv_coalName)
    TextView tv_coalName;
    @BindView(R.id.rl_load)
    RelativeLayout rl_load;
    @BindView(R.id.rl_unload)
    RelativeLayout rl_unload;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;
    @BindView(R.id.tv_coalPrice)
    TextView tv_coalPrice;
    @BindView(R.id.tv_realPrice)
    TextView realPrice;
    @BindView(R.id.tv_unitPrice)
    TextView unitPrice;
    @BindView(R.id.tv_settlementWeight)
    TextView settlementWeight;
    @BindView(R.id.tv_taxFee)
    TextView taxFee;
    @BindView(R.id.tv_payTaxAmount)
    TextView payTaxAmount;
    @BindView(R.id.tv_shipmentDeliveryFeePractical)
    TextView shipmentDeliveryFeePractical;
    @BindView(R.id.tv_shipmentActualFreight)
    TextView shipmentActualFreight;
    @BindView(R.id.tv_shipmentActualCash)
    TextView shipmentActualCash;
    @BindView(R.id.tv_abnormalFee)
    TextView abnormalFee;
    @BindView(R.id.rl_settlementWeight)
    RelativeLayout settlementWeightLayout;
    @BindView(R.id.rl_shipmentDeliveryFeePractical)
    RelativeLayout shipmentDeliveryFeePracticalLayout;
    @BindView(R.id.rl_payTaxAmount)
    RelativeLayout payTaxAmountLayout;
    @BindView(R.id.rl_shipmentActualFreight)
    RelativeLayout shipmentActualFreightLayout;
    @BindView(R.id.rl_shipmentActualCash)
    RelativeLayout shipmentActualCashLayout;
    @BindView(R.id.rl_shipperDeliveryFee)
    RelativeLayout shipperDeliveryFeeLayout;
    @BindView(R.id.rl_abnormalFee)
    RelativeLayout abnormalFeeLayout;
    @BindView(R.id.expandable_layout)
    ExpandableLayout mExpandableLayout;

    /**
     * Stays null until success parses the answer; the dial action checks it, so taps before then
     * do nothing.
     */
    private WaybillListBean.RecordsBean mBean;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_waybill_info;
    }

    @Override
    protected void initView() {
        appBar("运单详情");
        setRecycleViewLayoutManager(mRecyclerView);
        // The dialog stays up until success or failed hides it.
        showDialog();
        // Cleared so that no parameter from another request is sent with this one; the code
        // travels in the path instead.
        mParams.clear();
        // The code becomes a path segment: a code of W1 gives WAYBILL_LIST_URL plus "/W1". A
        // missing extra appends the text "null", because Java string concatenation writes null
        // that way.
        new BasePresenterImpl(this, this, new BaseModelImpl())
                .getData(UrlContent.WAYBILL_LIST_URL + "/" + getIntent().getStringExtra("code"), mParams, mHeaders, 200);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_phone && mBean != null) {
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
            // call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBean.getDriverPhone())));
        }
    }

    @Override
    public void success(String result) {
        hideDialog();
        Gson gson = new Gson();
        // Parsed in two steps: the answer text becomes a JsonObject, and only its data member is
        // mapped to a RecordsBean, so the fields around it are ignored.
        mBean = gson.fromJson(gson.fromJson(result, JsonObject.class).get("data"), WaybillListBean.RecordsBean.class);
        // The driver's photo loads with mCircleRequestOptions from the base class.
        glide(mBean.getDriverHeadImg(), iv_headImg, mCircleRequestOptions);
        // The same value drives both the stars and the score text. It is cast to float because
        // RatingBar takes one; an average of 4.5 sets the rating to 4.5 and shows "4.5".
        float average = (float) getDouble(mBean.getDriverAverage());
        tv_orderNumber.setText(mBean.getOrderCode());
        tv_driverName.setText(mBean.getDriverName());
        rating_bar.setRating(average);
        tv_driverScore.setText(String.valueOf(average));
        // A count of 12 shows as 12单.
        tv_driverHistoryCount.setText(getInt(mBean.getDriverHistoryCount()) + "单");
        tv_carNumber.setText(mBean.getVehicleLicense());
        tv_shipperAddress.setText(mBean.getShipperAddress());
        tv_consigneeAddress.setText(mBean.getConsigneeAddress());
        tv_shipperName.setText(mBean.getShipperName());
        tv_shipperPhone.setText(mBean.getShipperPhone());
        tv_consigneeName.setText(mBean.getConsigneeName());
        tv_consigneePhone.setText(mBean.getConsigneePhone());
        tv_coalTypeName.setText(mBean.getCoalTypeName());
        tv_coalName.setText(mBean.getCoalName());
        // Trailing zeros are dropped and plain notation is kept: 30.500 shows as 30.5, and 100.00,
        // which stripTrailingZeros turns into 1E+2, still shows as 100.
        tv_loadQuantity.setText(mBean.getLoadQuantity().stripTrailingZeros().toPlainString() + mBean.getCoalUnitName());
        tv_limitWastageAmount.setText(mBean.getLimitWastageAmount());
        tv_insuranceFee.setText(mBean.getInsuranceFee());
        tv_shipperDeliveryFee.setText(mBean.getShipperDeliveryFee());
        tv_gmtCreated.setText(mBean.getGmtCreated());
        tv_coalPrice.setText(mBean.getCoalPrice());
        // The tax price and IsTrunkName are joined with no separator.
        unitPrice.setText(mBean.getTaxPrice() + mBean.getIsTrunkName());
        taxFee.setText(mBean.getTaxFee());
        shipmentActualCash.setText(mBean.getShipmentActualCash());
        abnormalFee.setText(mBean.getAbnormalFee());
        // Indexed by status: 0 gives an empty label, and 5 reads 已打款 here, where the supply list
        // shows 已完成. A value outside 0–5 throws.
        tv_text.setText(new String[]{"", "已接单", "已装货", "已卸货", "已结算", "已打款"}[mBean.getStatus()]);
    }

    @Override
    public void failed(String message) {
        hideDialog();
        // The views stay empty after a failure, and the request is not sent again.
        toastShow(message);
    }

    @Override
    public void refresh(String result) {
    }

    @Override
    public void loadMore(String result) {
    }

    @Override
    public void others(String result, int tag) {
    }
}
