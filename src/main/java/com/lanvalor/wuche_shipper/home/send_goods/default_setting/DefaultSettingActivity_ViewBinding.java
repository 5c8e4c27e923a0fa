/*
 * Connects DefaultSettingActivity's form to its layout. The constructor looks up each required
 * view under source, casts it to the field's type and stores it on target. Nine of those views get
 * a debounced listener that forwards every click to the single target.onClick. The clicked views
 * are also kept in private fields so that unbind, which may run only once after the constructor,
 * can detach those listeners and null every reference.
 */
package com.lanvalor.wuche_shipper.home.send_goods.default_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

/**
 * T lets a subclass of DefaultSettingActivity reuse this binding; every field written below must
 * be visible to this package, since the binding assigns them directly.
 */
public class DefaultSettingActivity_ViewBinding<T extends DefaultSettingActivity> implements Unbinder {
    /**
     * Held until unbind; its null value is how unbind detects a second call.
     */
    protected T target;
    /**
     * These nine fields exist only so unbind can reach the views that got click listeners; the
     * first six are also stored on target, while the last three are reached through no other
     * field.
     */
    private View view2131231425;
    private View view2131231573;
    private View view2131231476;
    private View view2131231421;
    private View view2131231500;
    private View view2131231406;
    private View view2131231084;
    private View view2131230807;
    private View view2131230821;

    /**
     * Must run on the main thread. Each lookup throws IllegalStateException if the id is absent
     * from source or the view has another type, with the quoted text naming the field or method in
     * the message, so the layout has to contain every id used here.
     */
    @UiThread
    public DefaultSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each view that is both a field and a click target, so one lookup serves both
        // the cast and the listener.
        View view;
        target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
        target.et_cargoNumber = Utils.findRequiredViewAsType(source, R.id.et_cargoNumber, "field 'et_cargoNumber'", EditText.class);
        // A click-bound view is fetched untyped first, because the listener needs it whatever its
        // type; castView then checks it against the field type.
        view = Utils.findRequiredView(source, R.id.tv_cargoUnit, "field 'tv_cargoUnit' and method 'onClick'");
        target.tv_cargoUnit = Utils.castView(view, R.id.tv_cargoUnit, "field 'tv_cargoUnit'", TextView.class);
        view2131231425 = view;
        // DebouncingOnClickListener drops extra clicks that arrive before it re-enables, so a fast
        // double tap reaches onClick once; onClick has to tell the nine views apart by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_unitPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.et_unitPriceOfGoods, "field 'et_unitPriceOfGoods'", EditText.class);
        target.tv_unitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tv_unitPrice'", TextView.class);
        target.et_reasonableLoss = Utils.findRequiredViewAsType(source, R.id.et_reasonableLoss, "field 'et_reasonableLoss'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit' and method 'onClick'");
        target.tv_reasonableLossUnit = Utils.castView(view, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit'", TextView.class);
        view2131231573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_freightUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_freightUnitPrice, "field 'et_freightUnitPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_freightUnit, "field 'tv_freightUnit' and method 'onClick'");
        target.tv_freightUnit = Utils.castView(view, R.id.tv_freightUnit, "field 'tv_freightUnit'", TextView.class);
        view2131231476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sc_switch1 = Utils.findRequiredViewAsType(source, R.id.sc_switch1, "field 'sc_switch1'", SwitchCompat.class);
        target.ll_insured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'll_insured'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_carType, "field 'tv_carType' and method 'onClick'");
        target.tv_carType = Utils.castView(view, R.id.tv_carType, "field 'tv_carType'", TextView.class);
        view2131231421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_insuredAmount, "field 'tv_insuredAmount' and method 'onClick'");
        target.tv_insuredAmount = Utils.castView(view, R.id.tv_insuredAmount, "field 'tv_insuredAmount'", TextView.class);
        view2131231500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_billingMethod, "field 'tv_billingMethod' and method 'onClick'");
        target.tv_billingMethod = Utils.castView(view, R.id.tv_billingMethod, "field 'tv_billingMethod'", TextView.class);
        view2131231406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Unlike the unit views above, tv_highestOfferUnit is bound without a listener, so taps on
        // it are not forwarded.
        target.tv_highestOfferUnit = Utils.findRequiredViewAsType(source, R.id.tv_highestOfferUnit, "field 'tv_highestOfferUnit'", TextView.class);
        target.sc_switch3 = Utils.findRequiredViewAsType(source, R.id.sc_switch3, "field 'sc_switch3'", SwitchCompat.class);
        target.ll_highestOfferLayout = Utils.findRequiredViewAsType(source, R.id.ll_highestOfferLayout, "field 'll_highestOfferLayout'", LinearLayout.class);
        target.et_highestOffer = Utils.findRequiredViewAsType(source, R.id.et_highestOffer, "field 'et_highestOffer'", EditText.class);
        target.et_coalName = Utils.findRequiredViewAsType(source, R.id.et_coalName, "field 'et_coalName'", EditText.class);
        // ll_layout1, btn_commit and btn_reset only need clicks, so no field on target receives
        // them.
        view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
        view2131231084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        view2131230807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        view2131230821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses overriding this must call super so the listeners are still removed.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call fails here, because the first one ends by nulling target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields stops target from holding views after its layout is gone; anything
        // reading them afterwards sees null.
        target.tv_goodsName = null;
        target.et_cargoNumber = null;
        target.tv_cargoUnit = null;
        target.et_unitPriceOfGoods = null;
        target.tv_unitPrice = null;
        target.et_reasonableLoss = null;
        target.tv_reasonableLossUnit = null;
        target.et_freightUnitPrice = null;
        target.tv_freightUnit = null;
        target.sc_switch1 = null;
        target.ll_insured = null;
        target.tv_carType = null;
        target.tv_insuredAmount = null;
        target.tv_billingMethod = null;
        target.tv_highestOfferUnit = null;
        target.sc_switch3 = null;
        target.ll_highestOfferLayout = null;
        target.et_highestOffer = null;
        target.et_coalName = null;

        // Listeners are removed before the references go, since each anonymous listener captures
        // target and would otherwise keep it reachable through the view.
        view2131231425.setOnClickListener(null);
        view2131231425 = null;
        view2131231573.setOnClickListener(null);
        view2131231573 = null;
        view2131231476.setOnClickListener(null);
        view2131231476 = null;
        view2131231421.setOnClickListener(null);
        view2131231421 = null;
        view2131231500.setOnClickListener(null);
        view2131231500 = null;
        view2131231406.setOnClickListener(null);
        view2131231406 = null;
        view2131231084.setOnClickListener(null);
        view2131231084 = null;
        view2131230807.setOnClickListener(null);
        view2131230807 = null;
        view2131230821.setOnClickListener(null);
        view2131230821 = null;

        // Done last: it marks the binding as spent for the check at the top.
        this.target = null;
    }
}
