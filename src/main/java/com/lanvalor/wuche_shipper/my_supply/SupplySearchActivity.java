/*
 * Collects four supply search filters (main order number, load place, unload place and cargo type)
 * and hands them back to the screen that opened it. initView() fills the fields from the launch
 * intent using the same four extra keys that the confirm button writes, so the last filters appear
 * again when the search reopens. Tapping the cargo field opens GoodsNameActivity with request code
 * 10, and onActivityResult() writes the chosen type names into that field.
 */
package com.lanvalor.wuche_shipper.my_supply;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.home.send_goods.goods.GoodsNameActivity;
import com.lanvalor.wuche_shipper.home.send_goods.goods.SelectGoodsBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

import java.util.List;

public class SupplySearchActivity extends WCBaseActivity {

    /**
     * Passed as the result code on confirm, so the caller must compare resultCode with this value
     * and not with RESULT_OK.
     */
    public static final int SUPPLY_SEARCH_CODE = 133;
    @BindView(R.id.et_mainOrderNumber)
    EditText mainOrderNumber;
    @BindView(R.id.et_loadAddress)
    EditText loadAddress;
    @BindView(R.id.et_unloadAddress)
    EditText unloadAddress;
    @BindView(R.id.et_cargoType)
    EditText cargoType;

    /**
     * One intent is reused, so each confirm overwrites the same four extras.
     */
    Intent intent=new Intent();

    /**
     * All three views' clicks arrive here through the binding class, and the switch tells them
     * apart by id.
     */
    @OnClick({R.id.btn_reset, R.id.btn_determine, R.id.et_cargoType})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_determine:
                intent.putExtra("mainOrderNumber",getETString(mainOrderNumber));
                intent.putExtra("placeOfShipment",getETString(loadAddress));
                intent.putExtra("placeOfReceipt",getETString(unloadAddress));
                intent.putExtra("coalTypeName",getETString(cargoType));
                setResult(SUPPLY_SEARCH_CODE,intent);
                finish();
                break;
            case R.id.btn_reset:
                mainOrderNumber.setText("");
                loadAddress.setText("");
                unloadAddress.setText("");
                cargoType.setText("");
                break;
            case R.id.et_cargoType:
                // Request code 10 must match the check in onActivityResult().
                startActivityForResult(new Intent(this, GoodsNameActivity.class), 10);
                break;
        }
    }

    @Override
    protected void initView() {
        appBar("货源搜索");
        mainOrderNumber.setText(getIntent().getStringExtra("mainOrderNumber"));
        loadAddress.setText(getIntent().getStringExtra("placeOfShipment"));
        unloadAddress.setText(getIntent().getStringExtra("placeOfReceipt"));
        cargoType.setText(getIntent().getStringExtra("coalTypeName"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without returned data the field keeps its text, and resultCode is not checked.
        if (requestCode==10 && data != null){
            SelectGoodsBean bean = (SelectGoodsBean) data.getSerializableExtra("bean");
            List<SelectGoodsBean.SmallType> types = bean.getSmallTypes();
            String typeStr="";
            String typeCode = "";
            // Each name gets a leading comma: for types A and B, typeStr becomes ",A,B" and
            // substring(1) gives "A,B".
            for (int i = 0; i < types.size(); i++) {
                typeStr+=","+types.get(i).getSmallTypeName();
                typeCode+=","+types.get(i).getSmallTypeCode();
            }
            typeStr= typeStr.substring(1);
            cargoType.setText(typeStr);
        }
    }
    @Override
    protected int getContentViewX() {
        return R.layout.activity_supply_search;
    }
}
