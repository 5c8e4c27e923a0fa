/* Replacement for FlycoTabLayout's SlidingTabLayout: a scrolling tab per ViewPager page title. */
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {
    private final TabStrip mStrip;
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mStrip = new TabStrip(context, null);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mStrip.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // A null ViewPager or adapter fails here with a NullPointerException, where the library
        // checks both first and throws IllegalStateException.
        int count = viewPager.getAdapter().getCount();
        CharSequence[] titles = new CharSequence[count];
        for (int i = 0; i < count; i++) {
            titles[i] = viewPager.getAdapter().getPageTitle(i);
        }
        mStrip.setTitles(titles, false);
        mStrip.select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mStrip.select(position);
            }
        });
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
