/*
 * Builds a full-width confirm popup from popup_confirm, with a title, a message, an edit box and
 * left and right buttons. Both buttons dismiss the popup first and then report to the click
 * listener if one is set. Left always reports "0", and right reports whatever confirmValue
 * returns, which subclasses may override. setShow fills the texts and supplies the default button
 * labels.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BasePopupWindow;

/** Confirm dialog: confirm reports "1", cancel "0", and both close it. */
public class WCPopupWindow extends BasePopupWindow {
    protected final TextView mTitle, mContent, mLeft, mRight;
    protected final EditText mValue;

    public WCPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_confirm, null);
        setContentView(view);
        // Spans the screen's width and wraps its content's height; being focusable lets the edit
        // box take typed input.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // The background is transparent, so only the layout draws; having a background set also
        // lets the back key dismiss the focusable popup.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        mTitle = view.findViewById(R.id.tv_popupTitle);
        mContent = view.findViewById(R.id.tv_popupContent);
        mValue = view.findViewById(R.id.et_popupValue);
        mLeft = view.findViewById(R.id.tv_popupLeft);
        mRight = view.findViewById(R.id.tv_popupRight);
        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs, so the listener finds it
                // already closed and may open another.
                dismiss();
                if (mClickListener != null) {
                    mClickListener.onClickListener("0");
                }
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mClickListener != null) {
                    // confirmValue is read after dismiss, but the views stay intact, so a subclass
                    // can still read the edit box text.
                    mClickListener.onClickListener(confirmValue());
                }
            }
        });
    }

    protected Object confirmValue() {
        return "1";
    }

    public void setShow(String title, String content, String leftText, String rightText) {
        mTitle.setText(title);
        // An empty or null title hides the title view instead of leaving a blank gap.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        mContent.setText(content);
        // Null or empty labels fall back to 取消 and 确定. Content is set exactly as given.
        mLeft.setText(TextUtils.isEmpty(leftText) ? "取消" : leftText);
        mRight.setText(TextUtils.isEmpty(rightText) ? "确定" : rightText);
    }
}
