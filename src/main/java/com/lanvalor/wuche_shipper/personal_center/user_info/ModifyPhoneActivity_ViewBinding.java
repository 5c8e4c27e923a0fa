/*
 * Binds ModifyPhoneActivity's old-number label and three input fields to views in source, and
 * sends btn_submit clicks to onClick. unbind clears the same fields and removes the listener.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class ModifyPhoneActivity_ViewBinding<T extends ModifyPhoneActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the submit button so its listener can be removed in unbind.
     */
    private View view2131230827;

    @UiThread
    public ModifyPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, so the layout
        // must define all four.
        target.tv_oldPhone = Utils.findRequiredViewAsType(source, R.id.tv_oldPhone, "field 'tv_oldPhone'", TextView.class);
        target.et_newPhone = Utils.findRequiredViewAsType(source, R.id.et_newPhone, "field 'et_newPhone'", EditText.class);
        target.et_againPhone = Utils.findRequiredViewAsType(source, R.id.et_againPhone, "field 'et_againPhone'", EditText.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        
        view2131230827 = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        // Repeated taps that arrive before the first click is handled are dropped, so one quick
        // double tap submits only once.
        view2131230827.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_oldPhone = null;
        target.et_newPhone = null;
        target.et_againPhone = null;
        target.et_password = null;

        view2131230827.setOnClickListener(null);
        view2131230827 = null;

        this.target = null;
    }
}
