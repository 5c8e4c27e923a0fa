/*
 * Part of the FlycoTabLayout replacement: a row of text tabs, the selected one marked. A tap on
 * another tab selects it and calls onTabSelect, a tap on the selected one calls onTabReselect.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

class TabStrip extends LinearLayout {
    private OnTabSelectListener mListener;
    private int mCurrentTab;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    void setTitles(CharSequence[] titles, boolean fill) {
        removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, fill ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(Math.min(mCurrentTab, Math.max(titles.length - 1, 0)));
    }

    void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        select(position);
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    void select(int position) {
        mCurrentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? Color.WHITE : Color.parseColor("#333333"));
            tab.setBackgroundColor(i == position ? Color.parseColor("#1E88E5") : Color.TRANSPARENT);
        }
    }

    void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
