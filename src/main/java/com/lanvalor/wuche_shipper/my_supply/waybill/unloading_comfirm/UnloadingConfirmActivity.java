/*
 * Shows the driver, vehicle and load of the waybill whose code arrives in the intent, then
 * confirms or turns down its unloading. initView fetches the waybill from WAYBILL_LIST_URL plus
 * "/" plus the code with tag 200, and success fills the views. The save and turn-down buttons send
 * the same PUT with tag 201, differing only in the confirm flag. refresh then shows the server's
 * message and closes the screen.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill.unloading_comfirm;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import net.cachapa.expandablelayout.ExpandableLayout;

/** 卸货确认: confirms the unloading of the bundle's waybill, or turns it down back to 已装货. */
public class UnloadingConfirmActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.tv_driverName)
    TextView tv_driverName;
    @BindView(R.id.tv_driverPhone)
    TextView tv_driverPhone;
    @BindView(R.id.tv_carGrad)
    TextView tv_carGrad;
    @BindView(R.id.tv_unloadWeight)
    TextView tv_unloadWeight;
    @BindView(R.id.tv_lastUnloadingTime)
    TextView tv_lastUnloadingTime;
    @BindView(R.id.sc_switch1)
    SwitchCompat sc_switch1;
    @BindView(R.id.el_layout1)
    ExpandableLayout el_layout1;
    @BindView(R.id.sc_switch2)
    SwitchCompat sc_switch2;
    @BindView(R.id.el_layout2)
    ExpandableLayout el_layout2;
    @BindView(R.id.et_receiptNumber)
    EditText et_receiptNumber;
    @BindView(R.id.recycler_receipt)
    RecyclerView recycler_receipt;
    @BindView(R.id.et_exceptionNotes)
    EditText et_exceptionNotes;
    @BindView(R.id.et_abnormalFee)
    EditText et_abnormalFee;
    @BindView(R.id.recycler_abnormal)
    RecyclerView recycler_abnormal;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.tv_cargoUnit)
    TextView tv_cargoUnit;
    @BindView(R.id.tv_otherFee)
    TextView tv_otherFee;

    private BasePresenterImpl mPresenter;
    /**
     * mCode is the waybill code from the intent; it is used both for the detail request and for
     * the unload PUT.
     */
    private String mCode;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_unloading_confirm;
    }

    @Override
    protected void initView() {
        appBar("卸货确认");
        mCode = getIntent().getStringExtra("code");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // One listener serves both switches: each switch expands or collapses its own section.
        CompoundButton.OnCheckedChangeListener expand = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                (button == sc_switch1 ? el_layout1 : el_layout2).setExpanded(checked);
            }
        };
        sc_switch1.setOnCheckedChangeListener(expand);
        sc_switch2.setOnCheckedChangeListener(expand);
        showDialog();
        mParams.clear();
        // The waybill code is appended to the list path to fetch this one record, with no query
        // parameters.
        mPresenter.getData(UrlContent.WAYBILL_LIST_URL + "/" + mCode, mParams, mHeaders, 200);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both buttons build the same request from the receipt number, exception notes and
        // abnormal fee fields.
        if (view.getId() == R.id.btn_save || view.getId() == R.id.btn_turnDown) {
            showDialog();
            mParams.clear();
            mParams.put("code", mCode);
            // confirm is 1 for 保存 (btn_save) and 0 for 驳回 (btn_turnDown).
            mParams.put("confirm", view.getId() == R.id.btn_save ? 1 : 0);
            mParams.put("receiptNumber", getETString(et_receiptNumber));
            mParams.put("exceptionNotes", getETString(et_exceptionNotes));
            mParams.put("abnormalFee", getETString(et_abnormalFee));
            mPresenter.putData(UrlContent.WAYBILL_UNLOAD_URL, mParams, mHeaders, 201);
        }
    }

    @Override
    public void success(String result) {
        hideDialog();
        Gson gson = new Gson();
        // The response is parsed into a tree first so that only its data member is mapped onto a
        // RecordsBean.
        WaybillListBean.RecordsBean bean = gson.fromJson(gson.fromJson(result, JsonObject.class).get("data"),
                WaybillListBean.RecordsBean.class);
        tv_driverName.setText(bean.getDriverName());
        tv_driverPhone.setText(bean.getDriverPhone());
        tv_carGrad.setText(bean.getVehicleLicense());
        // For example, a load quantity of 30.500 shows as "30.5". 30.00 strips to 3E+1, which
        // toPlainString turns back into "30".
        tv_unloadWeight.setText(bean.getLoadQuantity().stripTrailingZeros().toPlainString());
        tv_cargoUnit.setText(bean.getCoalUnitName());
    }

    @Override
    public void refresh(String result) {
        hideDialog();
        // After a successful PUT, the server's msg is shown and the screen closes, which returns
        // to the list that reloads in its onResume.
        toastShow(JsonUtils.GsonToBean(result, BaseBean.class).msg);
        finish();
    }

    @Override
    public void failed(String message) {
        hideDialog();
        toastShow(message);
    }

    @Override
    public void loadMore(String result) {
    }

    @Override
    public void others(String result, int tag) {
    }
}
