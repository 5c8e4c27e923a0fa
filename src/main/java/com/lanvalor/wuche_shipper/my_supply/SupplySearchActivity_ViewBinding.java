/*
 * Binds the order number and the two address fields as plain fields. The cargo type view is both
 * stored in cargoType and given a click listener, because the activity reads its text and also
 * reacts to taps on it. The confirm and reset buttons get listeners only, with no fields. Every
 * listener forwards to the activity's single onClick(). unbind() must run once: it nulls the four
 * fields, detaches the three listeners and clears target.
 */
package com.lanvalor.wuche_shipper.my_supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

/**
 * Binds the four search fields, the cargo type tap and the reset/confirm buttons to
 * SupplySearchActivity for one bind/unbind cycle.
 */
public class SupplySearchActivity_ViewBinding<T extends SupplySearchActivity> implements Unbinder {
    protected T target;

    private View view2131230821;

    private View view2131230809;

    /**
     * Holds the cargo type field so unbind() can detach its listener.
     */
    private View view2131165416;

    @UiThread
    public SupplySearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mainOrderNumber = Utils.findRequiredViewAsType(source, R.id.et_mainOrderNumber, "field 'mainOrderNumber'", EditText.class);
        target.loadAddress = Utils.findRequiredViewAsType(source, R.id.et_loadAddress, "field 'loadAddress'", EditText.class);
        target.unloadAddress = Utils.findRequiredViewAsType(source, R.id.et_unloadAddress, "field 'unloadAddress'", EditText.class);
        // findRequiredView followed by castView lets one lookup serve both the field and the
        // listener; castView throws if the view is not an EditText.
        view = Utils.findRequiredView(source, R.id.et_cargoType, "field 'cargoType' and method 'onClick'");
        target.cargoType = Utils.castView(view, R.id.et_cargoType, "field 'cargoType'", EditText.class);
        view2131165416 = view;
        // Debouncing means a quick double tap opens the goods picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_determine, "method 'onClick'");
        view2131230809 = view;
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

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null after a completed unbind, so this turns a repeat call into an explicit
        // error before the already-null listener fields are used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mainOrderNumber = null;
        target.loadAddress = null;
        target.unloadAddress = null;
        target.cargoType = null;

        view2131230809.setOnClickListener(null);
        view2131230809 = null;
        view2131230821.setOnClickListener(null);
        view2131230821 = null;
        // Removing the listeners drops each anonymous class's captured reference to the activity.
        view2131165416.setOnClickListener(null);
        view2131165416 = null;

        this.target = null;
    }
}
