package com.lanvalor.wuche_shipper.my_supply.quote;

import com.lanvalor.wuche_shipper.x_base.WCPlainActivity;

/**
 * Supplies only the title to WCPlainActivity; nothing else is set up here.
 */
public class QuoteActivity extends WCPlainActivity {
    public QuoteActivity() {
        super("报价");
    }
}
