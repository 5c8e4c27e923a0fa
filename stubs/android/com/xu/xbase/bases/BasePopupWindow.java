/* Replacement for the xbase library's BasePopupWindow: a popup that reports its choice to a listener. */
package com.xu.xbase.bases;

import android.content.Context;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {
    public interface ClickListener {
        void onClickListener(Object object);
    }

    protected ClickListener mClickListener;

    public BasePopupWindow(Context context) {
        super(context);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }
}
