/*
 * Connects a WaybillListActivity to its layout. The constructor looks up each view by id under
 * source, casts it and stores it in the activity's fields, and sends clicks on tv_supply and
 * rl_search to the activity's onClick through debouncing listeners. unbind nulls those fields,
 * detaches both listeners and clears the target; a second call throws.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;
import com.flyco.tablayout.SlidingTabLayout;

public class WaybillListActivity_ViewBinding<T extends WaybillListActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the tv_supply listener; the next field does the same for rl_search,
   * which is not stored on the activity.
   */
  private View view2131231619;

  private View view2131231273;

  @UiThread
  public WaybillListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Several fields are named unlike their ids (mViewPager from vp_viewPage, mLinearLayout from
    // default_img, selectChb from all_select_chb); each description carries the field name, so a
    // missing id is reported under the field's name.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mViewPager'", ViewPager.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
    // tv_supply is both a field and a click target, so a single lookup is cast, stored and given
    // the listener; onClick receives that view and must branch on its id.
    View view = Utils.findRequiredView(source, R.id.tv_supply, "field 'tv_supply' and method 'onClick'");
    target.tv_supply = Utils.castView(view, R.id.tv_supply, "field 'tv_supply'", TextView.class);
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchNumber = Utils.findRequiredViewAsType(source, R.id.tv_searchNumber, "field 'searchNumber'", TextView.class);
    target.rl_searchNumber = Utils.findRequiredViewAsType(source, R.id.rl_searchNumber, "field 'rl_searchNumber'", RelativeLayout.class);
    target.searchLy = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'searchLy'", LinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    target.feeRl = Utils.findRequiredViewAsType(source, R.id.fee_rl, "field 'feeRl'", RelativeLayout.class);
    target.selectChb = Utils.findRequiredViewAsType(source, R.id.all_select_chb, "field 'selectChb'", CheckBox.class);
    target.totalFeeTv = Utils.findRequiredViewAsType(source, R.id.total_fee_tv, "field 'totalFeeTv'", TextView.class);
    target.selectAllLy = Utils.findRequiredViewAsType(source, R.id.select_all_ly, "field 'selectAllLy'", LinearLayout.class);
    // rl_search is only listened to, never stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClick'");
    view2131231273 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.tv_supply = null;
    target.searchNumber = null;
    target.rl_searchNumber = null;
    target.searchLy = null;
    target.searchEt = null;
    target.searchRl = null;
    target.feeRl = null;
    target.selectChb = null;
    target.totalFeeTv = null;
    target.selectAllLy = null;

    view2131231619.setOnClickListener(null);
    view2131231619 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;

    this.target = null;
  }
}
