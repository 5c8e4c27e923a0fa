/*
 * A screen whose only code passes the title 账户明细 to WCPlainActivity's constructor.
 */
package com.lanvalor.wuche_shipper.personal_center.account.accountDetails;

import com.lanvalor.wuche_shipper.x_base.WCPlainActivity;

public class AccountDetailsActivity extends WCPlainActivity {
    public AccountDetailsActivity() {
        super("账户明细");
    }
}
