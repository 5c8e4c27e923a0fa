/*
 * A screen whose only code passes the title 提现记录 to WCPlainActivity's constructor.
 */
package com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord;

import com.lanvalor.wuche_shipper.x_base.WCPlainActivity;

public class WithdrawalRecordActivity extends WCPlainActivity {
    public WithdrawalRecordActivity() {
        super("提现记录");
    }
}
