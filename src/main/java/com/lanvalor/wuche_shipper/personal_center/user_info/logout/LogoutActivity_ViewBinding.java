/*
 * Binds LogoutActivity's views for ButterKnife. The constructor looks up the recycler view, the
 * checkbox and the phone text into the target's fields, and routes clicks on the protocol text and
 * the apply button to target.onClick. unbind clears those fields and listeners, and it may run
 * only once.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class LogoutActivity_ViewBinding<T extends LogoutActivity> implements Unbinder {
  protected T target;

  private View tvProtocolView;

  private View btnApplyView;

  @UiThread
  public LogoutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tv_logoutPhone = Utils.findRequiredViewAsType(source, R.id.tv_logoutPhone, "field 'tv_logoutPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    tvProtocolView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next turn after one
    // is handled, so a quick double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'onClick'");
    btnApplyView = view;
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
    // A second unbind finds target null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.checkbox = null;
    target.tv_logoutPhone = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // target through their click handlers.
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;

    this.target = null;
  }
}
