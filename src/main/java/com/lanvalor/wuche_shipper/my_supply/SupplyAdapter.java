/*
 * Binds each order record to an item_supply row. It fills the text for the number, status, route,
 * goods, weight and price, then shows or hides each action according to the order's cancel, pause
 * and status values. Taps on the action areas go to BaseQuickAdapter's child-click listener.
 */
package com.lanvalor.wuche_shipper.my_supply;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.List;

/** A supply row: number, route, goods, weight, price, status and the actions its state allows. */
public class SupplyAdapter extends BaseQuickAdapter<SupplyBean.RecordsBean, BaseViewHolder> {
    /**
     * Indexed by status, so status must be 0 to 5. Any other value throws when an open, unpaused
     * row is drawn.
     */
    private static final String[] STATUS = {"未接单", "已接单", "已装货", "已卸货", "已结算", "已完成"};

    public SupplyAdapter(List<SupplyBean.RecordsBean> data) {
        super(R.layout.item_supply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyBean.RecordsBean item) {
        boolean open = item.getIsCancel() == 0;
        boolean waiting = open && item.getStatus() == 0;
        // Precedence: cancelled comes first, then paused, which counts only while the order is
        // untaken, then the status label. Example: isCancel 0, status 0, isPause 1 gives 已暂停; the
        // same with status 2 gives 已装货.
        String status = !open ? "已撤销" : item.getIsPause() == 1 && waiting ? "已暂停" : STATUS[item.getStatus()];
        // setGone(id, true) shows a view and false hides it. Delete shows for cancelled or untaken
        // orders, finish for open orders in status 1 to 4, and pause only while the order is
        // untaken and not paused. Refresh, modify, price adjustment and quote show while the order
        // is untaken. One-more and details keep their layout visibility.
        helper.setText(R.id.tv_orderNumber, item.getMainOrderNumber())
                .setText(R.id.tv_status, status)
                .setText(R.id.tv_route, item.getShipperAddress() + " → " + item.getConsigneeAddress())
                .setText(R.id.tv_goods, item.getCoalTypeName() + " " + item.getCoalName())
                .setText(R.id.tv_weight, item.getWeight() + item.getCoalUnitName())
                .setText(R.id.tv_price, item.getPrice() + "元/" + item.getCoalUnitName())
                .setGone(R.id.ll_delete, !open || item.getStatus() == 0)
                .setGone(R.id.ll_pause, waiting && item.getIsPause() == 0)
                .setGone(R.id.ll_refresh, waiting)
                .setGone(R.id.ll_finish, open && item.getStatus() > 0 && item.getStatus() < 5)
                .setGone(R.id.ll_modify, waiting)
                .setGone(R.id.ll_adjustThePrice, waiting)
                .setGone(R.id.ll_quoteLayout, waiting)
                .addOnClickListener(R.id.ll_delete).addOnClickListener(R.id.ll_pause)
                .addOnClickListener(R.id.ll_refresh).addOnClickListener(R.id.ll_finish)
                .addOnClickListener(R.id.ll_modify).addOnClickListener(R.id.ll_oneMoreOrder)
                .addOnClickListener(R.id.ll_adjustThePrice).addOnClickListener(R.id.ll_quoteLayout)
                .addOnClickListener(R.id.ll_details);
    }
}
