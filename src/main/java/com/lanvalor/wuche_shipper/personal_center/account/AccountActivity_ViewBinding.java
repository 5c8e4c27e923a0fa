/*
 * Binds the account screen's views to fields on AccountActivity and sends clicks on four rows to
 * its onClick. The constructor resolves each view, assigns the fields and keeps references to the
 * clickable rows. unbind clears the fields and listeners, and may be called only once per binding.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  protected T target;

  /**
   * Only ll_bankBalance is also a field on target; the three record rows exist only here, so
   * unbind needs these references to detach their listeners.
   */
  private View llBankBalanceView;

  private View llTransactionRecordView;

  private View llAccountDetailsView;

  private View llWithdrawalRecordView;

  @UiThread
  public AccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These four are bound as fields only; a missing id or a wrong type throws at bind time.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_platformBalance = Utils.findRequiredViewAsType(source, R.id.tv_platformBalance, "field 'tv_platformBalance'", TextView.class);
    target.tv_bankBalance = Utils.findRequiredViewAsType(source, R.id.tv_bankBalance, "field 'tv_bankBalance'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    // ll_bankBalance is both a field, since initView sets its visibility, and a click source, so
    // it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_bankBalance, "field 'll_bankBalance' and method 'onClick'");
    target.ll_bankBalance = Utils.castView(view, R.id.ll_bankBalance, "field 'll_bankBalance'", LinearLayout.class);
    llBankBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three record rows are looked up only to attach the shared debounced onClick, which picks
    // the screen to open by id.
    view = Utils.findRequiredView(source, R.id.ll_transaction_record, "method 'onClick'");
    llTransactionRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accountDetails, "method 'onClick'");
    llAccountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawalRecord, "method 'onClick'");
    llWithdrawalRecordView = view;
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
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_money = null;
    target.tv_platformBalance = null;
    target.tv_bankBalance = null;
    target.ll_layout = null;
    target.ll_bankBalance = null;

    // Each listener captures target, so removing it lets the views drop their hold on the
    // activity.
    llBankBalanceView.setOnClickListener(null);
    llBankBalanceView = null;
    llTransactionRecordView.setOnClickListener(null);
    llTransactionRecordView = null;
    llAccountDetailsView.setOnClickListener(null);
    llAccountDetailsView = null;
    llWithdrawalRecordView.setOnClickListener(null);
    llWithdrawalRecordView = null;

    // Nulling target last arms the guard above against any later call.
    this.target = null;
  }
}
