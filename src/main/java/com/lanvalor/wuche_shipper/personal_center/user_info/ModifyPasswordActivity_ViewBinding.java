/*
 * Binds ModifyPasswordActivity's three text fields and two checkboxes to views in source, and
 * routes btn_modify clicks to onClick. unbind reverses this and may be called only once, after
 * which the activity's view fields are null.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the submit button so unbind can remove its listener.
     */
    private View view2131230812;

    @UiThread
    public ModifyPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, so the layout must
        // provide all five views.
        target.et_oldPassword = Utils.findRequiredViewAsType(source, R.id.et_oldPassword, "field 'et_oldPassword'", EditText.class);
        target.et_newPassword = Utils.findRequiredViewAsType(source, R.id.et_newPassword, "field 'et_newPassword'", EditText.class);
        target.et_againPassword = Utils.findRequiredViewAsType(source, R.id.et_againPassword, "field 'et_againPassword'", EditText.class);
        target.cb_show_password1 = Utils.findRequiredViewAsType(source, R.id.cb_show_password1, "field 'cb_show_password1'", CheckBox.class);
        target.cb_show_password2 = Utils.findRequiredViewAsType(source, R.id.cb_show_password2, "field 'cb_show_password2'", CheckBox.class);
        
        view2131230812 = Utils.findRequiredView(source, R.id.btn_modify, "method 'onClick'");
        // The debouncing listener drops a repeated tap that arrives before the first one has been
        // handled, so one quick double tap starts the change only once.
        view2131230812.setOnClickListener(new DebouncingOnClickListener() {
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
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.et_oldPassword = null;
        target.et_newPassword = null;
        target.et_againPassword = null;
        target.cb_show_password1 = null;
        target.cb_show_password2 = null;

        view2131230812.setOnClickListener(null);
        view2131230812 = null;

        this.target = null;
    }
}
