/*
 * Binds DesignatedDriverActivity's SegmentTabLayout and sends debounced taps on iv_back to the
 * activity's onClick. unbind, which may run only once, nulls the tab field and removes the back
 * listener.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;
import com.flyco.tablayout.SegmentTabLayout;

public class DesignatedDriverActivity_ViewBinding<T extends DesignatedDriverActivity> implements Unbinder {
    protected T target;
    /**
     * Held so unbind can detach the back listener.
     */
    private View view2131231003;

    @UiThread
    public DesignatedDriverActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if tl_1 is missing or is not a SegmentTabLayout.
        target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131231003 = view;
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
        // The first unbind nulls target, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSegmentTabLayout = null;

        view2131231003.setOnClickListener(null);
        view2131231003 = null;

        this.target = null;
    }
}
