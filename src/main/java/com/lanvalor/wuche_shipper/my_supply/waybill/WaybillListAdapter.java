package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.MainActivity;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class WaybillListAdapter extends BaseQuickAdapter<WaybillListBean.RecordsBean, BaseViewHolder> {
    String type = "";

    public WaybillListAdapter(@Nullable List<WaybillListBean.RecordsBean> data, String type) {
        super(R.layout.item_waybill_list, data);
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillListBean.RecordsBean item) {
        helper.addOnClickListener(R.id.ll_loading).addOnClickListener(R.id.ll_loadConfirm)
                .addOnClickListener(R.id.ll_cancel).addOnClickListener(R.id.ll_cancelConfirm)
                .addOnClickListener(R.id.ll_unload).addOnClickListener(R.id.ll_unloadConfirm)
                .addOnClickListener(R.id.ll_reload).addOnClickListener(R.id.ll_reUnload)
                .addOnClickListener(R.id.ll_accounting).addOnClickListener(R.id.ll_invoicing)
                .addOnClickListener(R.id.ll_applyForPayment).addOnClickListener(R.id.ll_evaluation)
                .addOnClickListener(R.id.ll_viewReviews).addOnClickListener(R.id.ll_complaint)
                .addOnClickListener(R.id.ll_complaintRecord).addOnClickListener(R.id.ll_transferOrder)
                .addOnClickListener(R.id.iv_phone).addOnClickListener(R.id.ll_payInAdvance)
                .addOnClickListener(R.id.ll_reject).addOnClickListener(R.id.select_ly);
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "已接单");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_status, "已装货");
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_status, "已卸货");
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.tv_status, "已结算");
        } else if (item.getStatus() == 5) {
            helper.setText(R.id.tv_status, "已打款");
        }
        Log.e("WaybillListAdapter", "IsAll:" + item.getOrderDetailIsAll());
        Log.e("WaybillListAdapter", "type:" + type);
        TextView select_tv = helper.getView(R.id.select_tv);
        LinearLayout select_ly = helper.getView(R.id.select_ly);
        // The selection checkbox is only shown for list type "4"
        if (type.equals("4")) {
            select_ly.setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                select_tv.setBackground(mContext.getDrawable(R.mipmap.choice2));
            } else {
                select_tv.setBackground(mContext.getDrawable(R.mipmap.choice1));
            }
        } else {
            select_ly.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(item.getDriverHeadImg()).apply(MainActivity.mCircleRequestOptions).into(((ImageView) helper.getView(R.id.iv_headImg)));
        helper.setText(R.id.tv_orderNumber, item.getOrderCode())
                .setText(R.id.tv_driverName, item.getDriverName());
        float driverAverage = TextUtils.isEmpty(item.getDriverAverage()) ? 0 : Float.parseFloat(item.getDriverAverage());
        helper.setRating(R.id.rating_bar, driverAverage)
                .setText(R.id.tv_driverScore, driverAverage + "")
                .setText(R.id.tv_driverHistoryCount, String.format("%s%s", WCBaseActivity.getInt(item.getDriverHistoryCount()), "单"))
                .setText(R.id.tv_carNumber, item.getVehicleLicense())
                .setText(R.id.tv_loadWeight, String.format("%s%s", item.getLoadQuantity().compareTo(BigDecimal.ZERO) == 0 ? "0" : item.getLoadQuantity().stripTrailingZeros().toPlainString(), item.getCoalUnitName()))
                .setText(R.id.tv_price, item.getTaxPrice() + item.getIsTrunkName())
                .setGone(R.id.ll_cancel, item.getStatus() == 1 && (item.getIsCancel() == 0))
                .setGone(R.id.ll_cancelConfirm, item.getStatus() == 1 && (item.getIsCancel() == 1) && item.getCancelType() == 0)
                .setGone(R.id.ll_loadConfirm, item.getStatus() == 2 && item.getIsLoadingConfirm() == 0)
                .setGone(R.id.ll_unloadConfirm, item.getStatus() == 3 && item.getIsUnloadingConfirm() == 0)
                .setGone(R.id.ll_reload, (item.getStatus() == 2 || item.getStatus() == 3) && UrlContent.SECOND_UPLOAD_DETAIL.equals("1"))

                .setGone(R.id.ll_reUnload, item.getStatus() == 3 && UrlContent.SECOND_UPLOAD_DETAIL.equals("1"))
                .setGone(R.id.ll_accounting, item.getStatus() == 3 && item.getIsUnloadingConfirm() == 1 && UrlContent.INDEPENDENT_CHECKOUT.equals("1") && UrlContent.ACCOUNTING.equals("1"))

                .setGone(R.id.ll_invoicing, item.getStatus() == 5 && item.getInvoiceStatus() == 0)
                .setGone(R.id.ll_applyForPayment, item.getStatus() == 4 && (item.getApplyStatus() == 0 || item.getApplyStatus() == 2) && UrlContent.APPLY_FOR_MONEY.equals("1"))
                .setGone(R.id.ll_reject, item.getStatus() == 4 && WCBaseActivity.getStringText(item.getIsSettle()).equals("1") && item.getApplyStatus() != 1)
                .setGone(R.id.ll_evaluation, (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5) && item.getIsShipmentComment() == 0)
                .setGone(R.id.ll_viewReviews, (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5) && item.getIsShipmentComment() == 1)
                .setGone(R.id.ll_complaint, item.getStatus() == 1 || item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 4)
                .setGone(R.id.ll_complaintRecord, item.getStatus() == 1 || item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5)
                .setGone(R.id.ll_payInAdvance, (item.getStatus() == 2 || item.getStatus() == 3) && item.getIsLoadingConfirm() == 1 && item.getIsMonthlyOrder().equals("0") && item.getIsUnloadingConfirm() == 0);
    }
}
