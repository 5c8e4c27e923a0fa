package com.lanvalor.wuche_shipper.x_base;

import android.content.Context;
import android.view.View;

/** Confirm dialog with an edit box: confirm reports the edited text. */
public class WCEditPopupWindow extends WCPopupWindow {
    public WCEditPopupWindow(Context context) {
        super(context);
        mContent.setVisibility(View.GONE);
        mValue.setVisibility(View.VISIBLE);
    }

    @Override
    protected Object confirmValue() {
        return mValue.getText().toString().trim();
    }

    public void setShow(String title, String value, String hint, String leftText, String rightText) {
        setShow(title, "", leftText, rightText);
        mValue.setText(value);
        mValue.setHint(hint);
    }
}
