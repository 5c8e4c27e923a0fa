/*
 * A plain screen titled 评价详情 that lists the extras it was opened with.
 */
package com.lanvalor.wuche_shipper.personal_center.my_comment;

import com.lanvalor.wuche_shipper.x_base.WCPlainActivity;

public class CommentInfoActivity extends WCPlainActivity {
    public CommentInfoActivity() {
        super("评价详情");
    }
}
