/*
 * Binds CarrierGroupFragment's list, refresh layout and empty-state view from the fragment's root
 * view, and forwards debounced taps on btn_add to its onClick. unbind, allowed once, clears those
 * fields and the listener so the fragment no longer holds views of a destroyed layout.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class CarrierGroupFragment_ViewBinding<T extends CarrierGroupFragment> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can remove the btn_add listener.
     */
    private View view2131230799;

    @UiThread
    public CarrierGroupFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        view2131230799 = view;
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
        // A second unbind fails, since the first sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mLinearLayout = null;

        view2131230799.setOnClickListener(null);
        view2131230799 = null;

        this.target = null;
    }
}
