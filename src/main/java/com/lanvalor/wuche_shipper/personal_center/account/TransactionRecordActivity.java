/*
 * A screen whose only code passes the title 交易记录 to WCPlainActivity's constructor.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import com.lanvalor.wuche_shipper.x_base.WCPlainActivity;

public class TransactionRecordActivity extends WCPlainActivity {
    public TransactionRecordActivity() {
        super("交易记录");
    }
}
