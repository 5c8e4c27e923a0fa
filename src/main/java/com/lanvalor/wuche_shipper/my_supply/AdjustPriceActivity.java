/*
 * Screen titled 调价; it only passes that title to WCPlainActivity.
 */
package com.lanvalor.wuche_shipper.my_supply;

import com.lanvalor.wuche_shipper.x_base.WCPlainActivity;

public class AdjustPriceActivity extends WCPlainActivity {
    public AdjustPriceActivity() {
        super("调价");
    }
}
