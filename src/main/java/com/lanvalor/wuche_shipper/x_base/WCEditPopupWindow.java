/*
 * Turns the confirm popup into a text prompt. The message is hidden and the edit box is shown, and
 * confirmValue is overridden so the parent's confirm click hands the trimmed text to the listener.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.content.Context;
import android.view.View;

/** Confirm dialog with an edit box: confirm reports the edited text, cancel only closes it. */
public class WCEditPopupWindow extends WCPopupWindow {
    public WCEditPopupWindow(Context context) {
        super(context);
        mContent.setVisibility(View.GONE);
        mValue.setVisibility(View.VISIBLE);
        // Replaces the parent's cancel listener, so cancel now only closes the popup and no longer
        // reports "0".
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected Object confirmValue() {
        return mValue.getText().toString().trim();
    }

    public void setShow(String title, String value, String hint, String leftText, String rightText) {
        // Empty content is passed because mContent stays hidden, and empty left or right text
        // falls back to the parent's default labels.
        setShow(title, "", leftText, rightText);
        mValue.setText(value);
        mValue.setHint(hint);
    }
}
