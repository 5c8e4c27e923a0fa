/* Replacement for FlycoTabLayout's SegmentTabLayout: equal segments; setCurrentTab calls no listener. */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends FrameLayout {
    private final TabStrip mStrip;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML styling attributes are not passed on to the tabs here, unlike FlycoTabLayout, which
        // reads its tab look from attrs.
        mStrip = new TabStrip(context, null);
        addView(mStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(String[] titles) {
        mStrip.setTitles(titles, true);
    }

    public void setCurrentTab(int position) {
        mStrip.select(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mStrip.setOnTabSelectListener(listener);
    }
}
