/*
 * Connects a SupplyFragment to its layout. The constructor looks up ten views in source by id,
 * casts each one to its declared type and stores it in the fragment's fields. It then gives the
 * waybill label and the search row click listeners that forward to target.onClick. unbind() undoes
 * this by nulling the fields, detaching both listeners and dropping target, so it works once per
 * construction, and the fragment must not use the bound fields after it.
 */
package com.lanvalor.wuche_shipper.my_supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SupplyFragment_ViewBinding<T extends SupplyFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats a null value as a repeat call.
   */
  protected T target;

  /**
   * This field and the next keep the two clickable views only so unbind() can remove their
   * listeners, since the fragment holds no field for either.
   */
  private View view2131231667;

  private View view2131231273;

  @UiThread
  public SupplyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found under source or the view is not of the named
    // class, so a layout that drops or retypes a view fails here at bind time.
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mViewPager'", ViewPager.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.default_img = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'default_img'", LinearLayout.class);
    target.searchNumber = Utils.findRequiredViewAsType(source, R.id.tv_searchNumber, "field 'searchNumber'", TextView.class);
    target.rl_searchNumber = Utils.findRequiredViewAsType(source, R.id.rl_searchNumber, "field 'rl_searchNumber'", RelativeLayout.class);
    target.searchLy = Utils.findRequiredViewAsType(source, R.id.search_ly, "field 'searchLy'", LinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'searchRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_waybill, "method 'onClick'");
    view2131231667 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // After one unbind the listener fields below are null, so this check turns a second call into
    // a clear error instead of a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.default_img = null;
    target.searchNumber = null;
    target.rl_searchNumber = null;
    target.searchLy = null;
    target.searchEt = null;
    target.searchRl = null;

    // Clearing the listener drops the anonymous class's captured reference to target.
    view2131231667.setOnClickListener(null);
    view2131231667 = null;
    view2131231273.setOnClickListener(null);
    view2131231273 = null;

    this.target = null;
  }
}
