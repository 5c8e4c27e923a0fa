/*
 * Edits six order defaults in text fields and stores them under fixed SPUtils keys. initView loads
 * each stored string into its field and wires the two switches to show or hide their sections. The
 * commit button writes every field back and closes the screen; reset only blanks the fields on
 * screen. KEYS and fields() are paired by index.
 */
package com.lanvalor.wuche_shipper.home.send_goods.default_setting;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.tools.SPUtils;

/** 默认设置: the order values kept as defaults (SPUtils). */
public class DefaultSettingActivity extends WCBaseActivity {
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
    @BindView(R.id.tv_highestOfferUnit)
    TextView tv_highestOfferUnit;
    @BindView(R.id.sc_switch3)
    SwitchCompat sc_switch3;
    @BindView(R.id.ll_highestOfferLayout)
    LinearLayout ll_highestOfferLayout;
    @BindView(R.id.et_highestOffer)
    EditText et_highestOffer;
    @BindView(R.id.et_coalName)
    EditText et_coalName;

    /**
     * Order matters: entry i is the key for fields()[i]. For example, et_coalName uses
     * default_coalName and et_highestOffer uses default_highestOffer.
     */
    private static final String[] KEYS = {"default_coalName", "default_cargoNumber", "default_unitPriceOfGoods",
            "default_reasonableLoss", "default_freightUnitPrice", "default_highestOffer"};

    /**
     * Builds a new array from the bound views on each call, so it only works after binding, that
     * is, from initView on.
     */
    private EditText[] fields() {
        return new EditText[]{et_coalName, et_cargoNumber, et_unitPriceOfGoods, et_reasonableLoss, et_freightUnitPrice, et_highestOffer};
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_default_setting;
    }

    @Override
    protected void initView() {
        appBar("默认设置");
        EditText[] fields = fields();
        for (int i = 0; i < KEYS.length; i++) {
            // A key that was never saved comes back as the empty default, which leaves the field
            // blank.
            fields[i].setText((String) SPUtils.get(this, KEYS[i], ""));
        }
        // One listener serves both switches. sc_switch1 toggles the insured section, and any other
        // caller, which here is sc_switch3, toggles the highest-offer section.
        CompoundButton.OnCheckedChangeListener show = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                (button == sc_switch1 ? ll_insured : ll_highestOfferLayout).setVisibility(checked ? View.VISIBLE : View.GONE);
            }
        };
        sc_switch1.setOnCheckedChangeListener(show);
        sc_switch3.setOnCheckedChangeListener(show);
        // This runs after the fields are loaded, so a saved highest offer opens its section. If
        // the switch is already unchecked and the offer is empty, setChecked(false) changes
        // nothing and the listener is not called, so the section keeps the visibility set in the
        // layout.
        sc_switch3.setChecked(getETString(et_highestOffer).length() > 0);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        EditText[] fields = fields();
        if (view.getId() == R.id.btn_commit) {
            for (int i = 0; i < KEYS.length; i++) {
                // All six keys are written, empty strings included, so a blank field overwrites an
                // earlier saved value.
                SPUtils.put(this, KEYS[i], getETString(fields[i]));
            }
            toastShow("保存成功");
            finish();
        } else if (view.getId() == R.id.btn_reset) {
            for (EditText field : fields) {
                field.setText("");
            }
        }
    }
}
