/*
 * A screen whose only code passes the title 银行余额 to WCPlainActivity.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import com.lanvalor.wuche_shipper.x_base.WCPlainActivity;

public class BankBalanceActivity extends WCPlainActivity {
    public BankBalanceActivity() {
        super("银行余额");
    }
}
