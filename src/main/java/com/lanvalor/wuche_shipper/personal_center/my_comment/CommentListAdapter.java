/*
 * Fills one item_comment row for each comment record: the order code, the driver name, the score
 * as a rating bar, the content and the creation time.
 */
package com.lanvalor.wuche_shipper.personal_center.my_comment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentListBean.RecordsBean, BaseViewHolder> {
    public CommentListAdapter(List<CommentListBean.RecordsBean> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.RecordsBean item) {
        helper.setText(R.id.tv_orderNumber, item.getOrderCode())
                .setText(R.id.tv_driverName, item.getDriverName())
                .setRating(R.id.rating_bar, item.getScore())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getGmtCreated());
    }
}
