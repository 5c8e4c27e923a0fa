/*
 * Edits an order taken from the supply list, or places a new one copied from it, and sends the
 * form to the supply address. initView reads the RecordsBean and a type from the intent, fills in
 * the form and keeps the order's team code. The designated-driver screen can replace that team
 * through onActivityResult. Tapping place-order puts the form into the shared parameters and calls
 * putData for type 1, or postData otherwise, both with tag 200. On success the server's msg is
 * shown and the screen closes; on failure the message is shown and the form stays open.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingActivity;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.CarrierGroupFragment;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DesignatedDriverActivity;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import net.cachapa.expandablelayout.ExpandableLayout;

/** The order form, filled from the bundle's bean: type 1 modifies the order, type 2 places one more. */
public class ReleaseSourceActivity extends WCBaseActivity implements BaseView<String> {
    /**
     * ButterKnife binds these fields to the layout's views, so they must not be private or static.
     */
    @BindView(R.id.check_other)
    CheckBox check_other;
    @BindView(R.id.expandable_layout)
    ExpandableLayout mExpandableLayout;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.et_cargoNumber)
    EditText et_cargoNumber;
    @BindView(R.id.tv_cargoUnit)
    TextView tv_cargoUnit;
    @BindView(R.id.et_unitPriceOfGoods)
    EditText et_unitPriceOfGoods;
    @BindView(R.id.tv_unitPrice)
    TextView tv_unitPrice;
    @BindView(R.id.et_reasonableLoss)
    EditText et_reasonableLoss;
    @BindView(R.id.tv_reasonableLossUnit)
    TextView tv_reasonableLossUnit;
    @BindView(R.id.et_freightUnitPrice)
    EditText et_freightUnitPrice;
    @BindView(R.id.tv_freightUnit)
    TextView tv_freightUnit;
    @BindView(R.id.et_carNumber)
    EditText et_carNumber;
    @BindView(R.id.sc_switch1)
    SwitchCompat sc_switch1;
    @BindView(R.id.ll_insured)
    LinearLayout ll_insured;
    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.tv_insuredAmount)
    TextView tv_insuredAmount;
    @BindView(R.id.tv_billingMethod)
    TextView tv_billingMethod;
    @BindView(R.id.sc_switch2)
    SwitchCompat sc_switch2;
    @BindView(R.id.tv_highestOfferUnit)
    TextView tv_highestOfferUnit;
    @BindView(R.id.ll_addressLayout)
    LinearLayout ll_addressLayout;
    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    @BindView(R.id.sc_switch3)
    SwitchCompat sc_switch3;
    @BindView(R.id.ll_highestOfferLayout)
    LinearLayout ll_highestOfferLayout;
    @BindView(R.id.et_highestOffer)
    EditText et_highestOffer;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.tv_designatedDriver)
    TextView tv_designatedDriver;
    @BindView(R.id.tv_upstreamCustomer)
    TextView tv_upstreamCustomer;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.et_inFee)
    EditText et_inFee;
    @BindView(R.id.et_coalName)
    EditText et_coalName;
    @BindView(R.id.btn_placeOrder)
    Button btn_placeOrder;
    @BindView(R.id.tv_commentSit)
    TextView tv_commentSit;
    @BindView(R.id.tv_addRoute)
    TextView tv_addRoute;
    @BindView(R.id.ll_layout2)
    LinearLayout ll_layout2;
    @BindView(R.id.ll_layout3)
    LinearLayout ll_layout3;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    @BindView(R.id.ll_layout5)
    LinearLayout ll_layout5;

    /**
     * This order is required: initView and the click handlers use it without a null check.
     */
    private SupplyBean.RecordsBean mBean;
    /**
     * 1 modifies the order. Any other value places a new one, including the default 2 used when
     * the extra is missing.
     */
    private int mType;
    /**
     * The team sent as teamCode. It starts as the order's team and is replaced by a choice made on
     * the designated-driver screen.
     */
    private String mTeamCode;
    private BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_release_source;
    }

    @Override
    protected void initView() {
        // The extra must be a SupplyBean.RecordsBean, which is Serializable so it can travel in
        // the intent.
        mBean = (SupplyBean.RecordsBean) getIntent().getSerializableExtra("bean");
        mType = getIntent().getIntExtra("type", 2);
        // This activity is passed in as the view, so the presenter reports back through success
        // and failed.
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        appBar(mType == 1 ? "修改货源" : "再来一单");
        tv_right_text.setText("默认设置");
        tv_right_text.setVisibility(View.VISIBLE);
        // The code is kept in a field because the label shows only the team name.
        mTeamCode = mBean.getTeamCode();
        tv_designatedDriver.setText(mBean.getTeamName());
        tv_goodsName.setText(mBean.getCoalTypeName());
        et_coalName.setText(mBean.getCoalName());
        et_cargoNumber.setText(mBean.getWeight());
        tv_cargoUnit.setText(mBean.getCoalUnitName());
        et_unitPriceOfGoods.setText(mBean.getCoalPrice());
        et_reasonableLoss.setText(mBean.getLimitWastageAmount());
        et_freightUnitPrice.setText(mBean.getPrice());
        tv_shipperName.setText(mBean.getShipperName());
        tv_shipperPhone.setText(mBean.getShipperPhone());
        tv_shipperAddress.setText(mBean.getShipperAddress());
        tv_consigneeName.setText(mBean.getConsigneeName());
        tv_consigneePhone.setText(mBean.getConsigneePhone());
        tv_consigneeAddress.setText(mBean.getConsigneeAddress());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_right_text:
                openActivity(DefaultSettingActivity.class);
                break;
            case R.id.ll_designatedDriver:
                // Only a value of exactly 1 allows picking another team. 0 or any other value
                // stops here with a toast.
                if (mBean.getPushTargetChange() != 1) {
                    toastShow("该货源不可更改指定司机");
                    return;
                }
                // Request code 10 is not checked when the screen returns; onActivityResult matches
                // on the result code instead.
                startActivityForResult(new Intent(this, DesignatedDriverActivity.class), 10);
                break;
            case R.id.btn_placeOrder:
                // The dialog stays up until success or failed hides it.
                showDialog();
                // mParams is shared with the base class, so clearing it drops any values left from
                // an earlier request.
                mParams.clear();
                // The source order's code is sent for both types, followed by the form values as
                // shown, with no checks before sending.
                mParams.put("code", mBean.getCode());
                mParams.put("coalTypeName", tv_goodsName.getText().toString());
                mParams.put("coalName", getETString(et_coalName));
                mParams.put("weight", getETString(et_cargoNumber));
                mParams.put("coalUnitName", tv_cargoUnit.getText().toString());
                mParams.put("coalPrice", getETString(et_unitPriceOfGoods));
                mParams.put("limitWastageAmount", getETString(et_reasonableLoss));
                mParams.put("price", getETString(et_freightUnitPrice));
                mParams.put("teamCode", getStringText(mTeamCode));
                // Both types use the same address and tag; only the presenter method differs.
                if (mType == 1) {
                    mPresenter.putData(UrlContent.SUPPLY_LIST_URL, mParams, mHeaders, 200);
                } else {
                    mPresenter.postData(UrlContent.SUPPLY_LIST_URL, mParams, mHeaders, 200);
                }
                break;
        }
    }

    /**
     * Any screen that returns CARRIER_GROUP_CODE replaces the team, and it must supply data,
     * because both extras are read from it. Any other result keeps the current team.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CarrierGroupFragment.CARRIER_GROUP_CODE) {
            mTeamCode = data.getStringExtra("teamCode");
            tv_designatedDriver.setText(data.getStringExtra("teamName"));
        }
    }

    /**
     * The answer is parsed as a BaseBean only to read its msg, and then the screen closes.
     */
    @Override
    public void success(String result) {
        hideDialog();
        toastShow(JsonUtils.GsonToBean(result, BaseBean.class).msg);
        finish();
    }

    /**
     * The form stays open with its contents, so the user can send it again.
     */
    @Override
    public void failed(String message) {
        hideDialog();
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
