/*
 * Connects the views of an inflated personal-center layout to fields on a PersonalCenterFragment
 * and sends taps on a fixed set of those views to the fragment's single onClick method. The
 * constructor looks up each view by resource id, casts it where a typed field exists, and assigns
 * it to the fragment. For every clickable view it also keeps its own View reference, so unbind can
 * later detach the listener. unbind reverses all of this and drops the target. It must run exactly
 * once, after the constructor, because a second call throws.
 */
package com.lanvalor.wuche_shipper.personal_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

/**
 * T is bound to PersonalCenterFragment, so the same binding also serves subclasses of that
 * fragment that keep its fields and onClick.
 */
public class PersonalCenterFragment_ViewBinding<T extends PersonalCenterFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is what marks the
   * bindings as already released.
   */
  protected T target;

  /**
   * Each private View below is kept only so unbind can remove its click listener. Where the
   * fragment has a matching field, this is the same object stored there as a plain View.
   */
  private View notLoginView;

  private View loginView;

  private View layout16View;

  private View layout17View;

  private View telView;

  private View layout19View;

  /**
   * ll_layout1 to ll_layout15 (except 16 and 17), ll_layout18 and btn_refresh have no field on the
   * fragment, so these references are the only handle on those views.
   */
  private View layout1View;

  private View layout2View;

  private View layout3View;

  private View layout4View;

  private View layout5View;

  private View layout6View;

  private View layout7View;

  private View layout8View;

  private View layout9View;

  private View layout10View;

  private View layout11View;

  private View layout12View;

  private View layout13View;

  private View layout14View;

  private View layout15View;

  private View layout18View;

  private View btnRefreshView;

  @UiThread
  public PersonalCenterFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds ButterKnife's error message when R.id.ll_notLogin is
    // absent from source; it also records that both a field and the click method depend on this
    // view.
    view = Utils.findRequiredView(source, R.id.ll_notLogin, "field 'll_notLogin' and method 'onClick'");
    // castView throws IllegalStateException if the view found is not a LinearLayout, instead of
    // failing later with a ClassCastException.
    target.ll_notLogin = Utils.castView(view, R.id.ll_notLogin, "field 'll_notLogin'", LinearLayout.class);
    notLoginView = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread has handled the
    // current one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor forwards to the same target.onClick, so the fragment
        // must tell the views apart by clicked.getId().
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType finds and casts in one step. The refresh layout takes no click, so no
    // private reference is stored for it.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'll_login' and method 'onClick'");
    target.ll_login = Utils.castView(view, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_headImg = Utils.findRequiredViewAsType(source, R.id.iv_headImg, "field 'iv_headImg'", ImageView.class);
    target.tv_carNumber = Utils.findRequiredViewAsType(source, R.id.tv_carNumber, "field 'tv_carNumber'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout16, "field 'll_layout16' and method 'onClick'");
    target.ll_layout16 = Utils.castView(view, R.id.ll_layout16, "field 'll_layout16'", LinearLayout.class);
    layout16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // view1 is bound as a plain View with no cast, so any view type in the layout is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv_margin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tv_margin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout17, "field 'll_layout17' and method 'onClick'");
    target.ll_layout17 = Utils.castView(view, R.id.ll_layout17, "field 'll_layout17'", LinearLayout.class);
    layout17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tv_tel' and method 'onClick'");
    target.tv_tel = Utils.castView(view, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    telView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_authorization = Utils.findRequiredViewAsType(source, R.id.tv_authorization, "field 'tv_authorization'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout19, "field 'll_layout19' and method 'onClick'");
    target.ll_layout19 = Utils.castView(view, R.id.ll_layout19, "field 'll_layout19'", LinearLayout.class);
    layout19View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // target.view is a fragment field and is unrelated to the local variable named view reused
    // throughout this constructor.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // The description names only the method because this view is looked up purely to attach the
    // click listener and is not assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout2, "method 'onClick'");
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout3, "method 'onClick'");
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout4, "method 'onClick'");
    layout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout5, "method 'onClick'");
    layout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout6, "method 'onClick'");
    layout6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout7, "method 'onClick'");
    layout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout8, "method 'onClick'");
    layout8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout9, "method 'onClick'");
    layout9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout10, "method 'onClick'");
    layout10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout11, "method 'onClick'");
    layout11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout12, "method 'onClick'");
    layout12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout13, "method 'onClick'");
    layout13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout14, "method 'onClick'");
    layout14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout15, "method 'onClick'");
    layout15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout18, "method 'onClick'");
    layout18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The refresh button's taps also reach onClick. The debouncing above keeps repeated taps from
    // stacking refreshes faster than the main thread processes them.
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the check and the field clearing below work on one value even though
    // this.target is nulled only at the end.
    T target = this.target;
    // A second unbind finds target already null and fails here instead of dereferencing the
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the fragment outlive its view hierarchy without keeping
    // those views reachable.
    target.ll_notLogin = null;
    target.mSwipeRefreshLayout = null;
    target.ll_login = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.iv_headImg = null;
    target.tv_carNumber = null;
    target.tv_balance = null;
    target.ll_layout16 = null;
    target.view1 = null;
    target.tv_margin = null;
    target.ll_layout17 = null;
    target.tv_tel = null;
    target.tv_authorization = null;
    target.ll_layout19 = null;
    target.view = null;
    target.iv_image = null;

    // Listeners must be detached before the private reference is dropped, since for views like
    // ll_layout1 this field is the only way left to reach them.
    notLoginView.setOnClickListener(null);
    notLoginView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    layout16View.setOnClickListener(null);
    layout16View = null;
    layout17View.setOnClickListener(null);
    layout17View = null;
    telView.setOnClickListener(null);
    telView = null;
    layout19View.setOnClickListener(null);
    layout19View = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    layout4View.setOnClickListener(null);
    layout4View = null;
    layout5View.setOnClickListener(null);
    layout5View = null;
    layout6View.setOnClickListener(null);
    layout6View = null;
    layout7View.setOnClickListener(null);
    layout7View = null;
    layout8View.setOnClickListener(null);
    layout8View = null;
    layout9View.setOnClickListener(null);
    layout9View = null;
    layout10View.setOnClickListener(null);
    layout10View = null;
    layout11View.setOnClickListener(null);
    layout11View = null;
    layout12View.setOnClickListener(null);
    layout12View = null;
    layout13View.setOnClickListener(null);
    layout13View = null;
    layout14View.setOnClickListener(null);
    layout14View = null;
    layout15View.setOnClickListener(null);
    layout15View = null;
    layout18View.setOnClickListener(null);
    layout18View = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;

    // Cleared last, so that only a fully completed unbind arms the guard above.
    this.target = null;
  }
}
