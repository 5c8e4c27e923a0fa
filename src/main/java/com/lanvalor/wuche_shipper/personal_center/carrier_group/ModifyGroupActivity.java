/*
 * Reuses the add-group screen to rename a group. The title and the name box are preset from the
 * opening intent, and saving sends the parameters through the presenter's putData with the team
 * code added.
 */
package com.lanvalor.wuche_shipper.personal_center.carrier_group;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;

/** Renames the carrier group of the bundle's teamCode and teamName. */
public class ModifyGroupActivity extends AddGroupActivity {
    @Override
    protected void initView() {
        super.initView();
        appBar("修改分组");
        et_name.setText(getIntent().getStringExtra("teamName"));
    }

    @Override
    protected void save() {
        // The team code from the opening intent tells the server which group this request changes.
        mParams.put("teamCode", getIntent().getStringExtra("teamCode"));
        mPresenter.putData(UrlContent.VEHICLE_TEAM_URL, mParams, mHeaders, 200);
    }
}
