/*
 * Screen titled 货源详情; it only passes that title to WCPlainActivity.
 */
package com.lanvalor.wuche_shipper.my_supply;

import com.lanvalor.wuche_shipper.x_base.WCPlainActivity;

public class DetailsActivity extends WCPlainActivity {
    public DetailsActivity() {
        super("货源详情");
    }
}
