/*
 * Gives simple screens a title fixed in their constructor, and a body that lists each intent extra
 * on its own line as the key, a full-width colon and the value.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.R;

/** A plain screen: its title, and the values it was opened with. */
public abstract class WCPlainActivity extends WCBaseActivity {
    private final String mTitle;

    protected WCPlainActivity(String title) {
        mTitle = title;
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initView() {
        appBar(mTitle);
        StringBuilder text = new StringBuilder();
        // With no extras the text stays empty. Keys come in whatever order keySet returns them.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // A null extra is appended as the text null.
                text.append(key).append("：").append(extras.get(key)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.tv_content)).setText(text);
    }
}
