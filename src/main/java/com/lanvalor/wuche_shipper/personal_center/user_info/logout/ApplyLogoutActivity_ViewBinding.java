/*
 * Binds ApplyLogoutActivity's six view fields and routes clicks on the code link, the method
 * toggle and the submit button to target.onClick. unbind clears the fields and listeners once and
 * rejects any second call.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class ApplyLogoutActivity_ViewBinding<T extends ApplyLogoutActivity> implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View tvGetVerificationCodeView;

  private View tvChangeView;

  private View btnSubmitView;

  @UiThread
  public ApplyLogoutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of these ids fails at bind time instead of
    // leaving a null field.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tv_getVerificationCode is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_getVerificationCode, "field 'tv_getVerificationCode' and method 'onClick'");
    target.tv_getVerificationCode = Utils.castView(view, R.id.tv_getVerificationCode, "field 'tv_getVerificationCode'", TextView.class);
    tvGetVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_layout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout1, "field 'll_layout1'", LinearLayout.class);
    target.ll_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'll_layout2'", LinearLayout.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // tv_change and btn_submit are bound for clicks only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_phone = null;
    target.et_code = null;
    target.tv_getVerificationCode = null;
    target.ll_layout1 = null;
    target.ll_layout2 = null;
    target.et_password = null;

    // Listeners are removed so the views stop referencing the activity after unbind.
    tvGetVerificationCodeView.setOnClickListener(null);
    tvGetVerificationCodeView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
