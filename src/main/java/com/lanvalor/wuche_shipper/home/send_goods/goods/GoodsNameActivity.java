/*
 * Screen titled 货物名称; it only passes that title to WCPlainActivity.
 */
package com.lanvalor.wuche_shipper.home.send_goods.goods;

import com.lanvalor.wuche_shipper.x_base.WCPlainActivity;

public class GoodsNameActivity extends WCPlainActivity {
    public GoodsNameActivity() {
        super("货物名称");
    }
}
