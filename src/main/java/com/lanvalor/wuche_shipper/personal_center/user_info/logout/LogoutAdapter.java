/*
 * Maps each LogoutBean.DataBean to an item_logout row, where the status text is chosen from isMeet
 * alone.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info.logout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.List;

/** One logout condition a row, with whether it is met. */
public class LogoutAdapter extends BaseQuickAdapter<LogoutBean.DataBean, BaseViewHolder> {
    public LogoutAdapter(List<LogoutBean.DataBean> data) {
        super(R.layout.item_logout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogoutBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_status, item.isMeet() ? "已满足" : "未满足");
    }
}
