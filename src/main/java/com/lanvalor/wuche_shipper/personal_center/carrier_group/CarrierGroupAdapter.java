/*
 * Fills one item_carrier_group row for each carrier group record with the group's name, and offers
 * modify and delete actions on that row.
 */
package com.lanvalor.wuche_shipper.personal_center.carrier_group;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;

import java.util.List;

public class CarrierGroupAdapter extends BaseQuickAdapter<CarrierGroupBean.RecordsBean, BaseViewHolder> {
    public CarrierGroupAdapter(List<CarrierGroupBean.RecordsBean> data) {
        super(R.layout.item_carrier_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarrierGroupBean.RecordsBean item) {
        // Both views are registered as child click targets, so the owning list's child click
        // listener can tell modify from delete by the view id.
        helper.setText(R.id.tv_name, item.getName())
                .addOnClickListener(R.id.tv_modify)
                .addOnClickListener(R.id.tv_delete);
    }
}
