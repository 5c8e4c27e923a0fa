/*
 * Drives WaybillListActivity through Robolectric against the test server, reading and editing
 * waybills in server.state. open() logs in, builds the activity through a controller with an empty
 * mainOrderCode and waits for twelve bound rows. Most tests tap tabs, search or row buttons, then
 * wait for rows, toasts, started screens or stored waybills. The last two tests skip the server.
 * There, bind renders one JSON record through a fresh WaybillListAdapter, and the static
 * UrlContent switches are set by hand.
 */
package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.my_supply.SupplySearchActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillInfoActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListAdapter;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListBean;
import com.lanvalor.wuche_shipper.my_supply.waybill.unloading_comfirm.UnloadingConfirmActivity;
import com.xu.xbase.tools.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The waybill list, its rows and screens, against the replacement server. */
@Config(qualifiers = "h8000dp")
public class WaybillTest extends ServerTest {
    /**
     * Kept past setup so that a test can pause and resume the list to make it reload.
     */
    private ActivityController<WaybillListActivity> controller;
    private WaybillListActivity activity;
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        login();
        // setup() takes the activity through create, start and resume. An empty mainOrderCode
        // gives the full twelve-row list and is the same value the supply header's waybill link
        // sends.
        controller = Robolectric.buildActivity(WaybillListActivity.class,
                new Intent(app, WaybillListActivity.class).putExtra("mainOrderCode", "")).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recyclerView);
        rows(12);
    }

    /**
     * Waits for exactly count rows with the last one bound. A count of 0 checks only the item
     * count.
     */
    private void rows(int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && (count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null));
    }

    /**
     * Switches the tab and waits for its rows, so no row is read before the new tab has bound.
     */
    private void tab(int position, int count) {
        click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(position));
        rows(count);
    }

    private View row(int position, int id) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    private JsonObject waybill(String code) {
        for (JsonElement w : server.state.getAsJsonArray("waybills")) {
            if (w.getAsJsonObject().get("code").getAsString().equals(code)) {
                return w.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void failedLoadsStopTheSpinnerAndAreAskedAgain() {
        failedLoadsRecover(WaybillListActivity.class, new Intent(app, WaybillListActivity.class).putExtra("mainOrderCode", ""), 12);
    }

    @Test
    public void rowsShowTheWaybillAndTabsFilterByStatus() {
        assertEquals("已结算", text(0, R.id.tv_status));
        assertEquals("刘师傅", text(0, R.id.tv_driverName));
        assertEquals("5单", text(0, R.id.tv_driverHistoryCount));
        assertEquals("蒙B24680", text(0, R.id.tv_carNumber));
        assertEquals("41吨", text(0, R.id.tv_loadWeight));
        assertEquals("89元/吨", text(0, R.id.tv_price));
        // Tab 3 has three rows, and the third is 已卸货. Moving W007 to status 4 and refreshing
        // leaves two, so W007 was one of them.
        tab(3, 3);
        assertEquals("已卸货", text(2, R.id.tv_status));
        waybill("W007").addProperty("status", 4);
        activity.onRefresh();
        rows(2);
        // A list scoped to order O010 is only launched here, and none of its rows are checked.
        Intent intent = new Intent(app, WaybillListActivity.class).putExtra("mainOrderCode", "O010");
        start(WaybillListActivity.class, intent);
    }

    @Test
    public void plateSearchAndFilterPageWithBadge() {
        // On tab 2, an empty plate field gives a toast, and 晋A narrows the two rows to
        // YD202612004.
        tab(2, 2);
        click(activity.findViewById(R.id.search_rl));
        assertEquals("请输入车牌号", toast());
        ((EditText) activity.findViewById(R.id.search_et)).setText("晋A");
        click(activity.findViewById(R.id.search_rl));
        rows(1);
        assertEquals("YD202612004", text(0, R.id.tv_orderNumber));
        tab(0, 12);
        click(activity.findViewById(R.id.rl_search));
        // The filter page itself is not run. Its result is built by hand with only coalTypeName
        // filled in, as 矿石.
        Intent search = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(SupplySearchActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(activity).receiveResult(search, SupplySearchActivity.SUPPLY_SEARCH_CODE,
                new Intent().putExtra("coalTypeName", "矿石").putExtra("mainOrderNumber", "")
                        .putExtra("placeOfShipment", "").putExtra("placeOfReceipt", ""));
        // The 12 rows narrow to 4, and the badge counts the one filled criterion.
        rows(4);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_searchNumber)).getText().toString());
        click(activity.findViewById(R.id.tv_supply));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settledRowsSelectOneByOneOrAllAndShowTheTotal() {
        // The fee bar is hidden on the full list and shows on tab 4, which has three rows.
        assertFalse(activity.findViewById(R.id.fee_rl).isShown());
        tab(4, 3);
        assertTrue(activity.findViewById(R.id.fee_rl).isShown());
        click(row(0, R.id.select_ly));
        TextView total = activity.findViewById(R.id.total_fee_tv);
        // Selecting row 0 gives a total of 3649.00. Select-all adds the other two rows for
        // 10249.00, so they hold 6600.00 between them, and a second select-all tap clears the
        // total to 0.00.
        assertEquals("3649.00", total.getText().toString());
        click(activity.findViewById(R.id.all_select_chb));
        assertEquals("10249.00", total.getText().toString());
        click(activity.findViewById(R.id.all_select_chb));
        assertEquals("0.00", total.getText().toString());
        // All rows are selected again just before the refresh. This shows that a reload drops the
        // selection, the total and the select-all check.
        click(activity.findViewById(R.id.all_select_chb));
        activity.onRefresh();
        waitFor(() -> total.getText().toString().equals("0.00"));
        assertFalse(((CheckBox) activity.findViewById(R.id.all_select_chb)).isChecked());
    }

    @Test
    public void rowTapOpensTheWaybillAndThePhoneDials() {
        // The info screen fills its fields only after its own load returns, hence the wait on the
        // driver name.
        click(row(0, 0));
        WaybillInfoActivity info = next(activity, WaybillInfoActivity.class);
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_driverName)).getText().toString().equals("刘师傅"));
        assertEquals("蒙B24680", ((TextView) info.findViewById(R.id.tv_carNumber)).getText().toString());
        click(info.findViewById(R.id.iv_phone));
        Intent dial = shadowOf(info).getNextStartedActivity();
        // Both the info screen's phone icon and the row's phone icon open the dialer with
        // ACTION_DIAL for row 0's driver, 13700000003.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000003", dial.getDataString());
        click(row(0, R.id.iv_phone));
        assertEquals("tel:13700000003", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Shared by the two unloading tests. Tab 3's third row, W005, shows unload confirm, and this
     * returns once the screen has loaded driver 赵师傅.
     */
    private UnloadingConfirmActivity openUnloading() {
        tab(3, 3);
        assertEquals(View.VISIBLE, row(2, R.id.ll_unloadConfirm).getVisibility());
        click(row(2, R.id.ll_unloadConfirm));
        UnloadingConfirmActivity unloading = next(activity, UnloadingConfirmActivity.class);
        waitFor(() -> ((TextView) unloading.findViewById(R.id.tv_driverName)).getText().toString().equals("赵师傅"));
        return unloading;
    }

    @Test
    public void unloadingConfirmStoresTheReceiptAndTheRowChanges() {
        UnloadingConfirmActivity unloading = openUnloading();
        click(unloading.findViewById(R.id.sc_switch1));
        assertTrue(unloading.findViewById(R.id.et_receiptNumber).isShown());
        ((EditText) unloading.findViewById(R.id.et_receiptNumber)).setText("HD001");
        ((EditText) unloading.findViewById(R.id.et_abnormalFee)).setText("12.5");
        click(unloading.findViewById(R.id.btn_save));
        waitFor(unloading::isFinishing);
        // Saving stores the confirmation and the receipt number on W005. The abnormal fee of 12.5
        // is then checked through a fresh info screen.
        assertEquals(1, waybill("W005").get("isUnloadingConfirm").getAsInt());
        assertEquals("HD001", waybill("W005").get("receiptNumber").getAsString());
        WaybillInfoActivity info = start(WaybillInfoActivity.class, new Intent(app, WaybillInfoActivity.class).putExtra("code", "W005"));
        waitFor(() -> ((TextView) info.findViewById(R.id.tv_abnormalFee)).getText().toString().equals("12.5"));
        // Pausing and resuming reloads the list, after which W005's unload confirm button is gone.
        controller.pause().resume();
        waitFor(() -> row(2, R.id.ll_unloadConfirm).getVisibility() == View.GONE);
    }

    @Test
    public void turnDownReturnsTheWaybillToLoaded() {
        UnloadingConfirmActivity unloading = openUnloading();
        // Turning down sets W005 back to status 2.
        click(unloading.findViewById(R.id.btn_turnDown));
        waitFor(unloading::isFinishing);
        assertEquals(2, waybill("W005").get("status").getAsInt());
    }

    /**
     * Binds one record parsed from json through a new WaybillListAdapter of the given type and
     * returns the row. The FrameLayout is only the parent for inflation, and with no load-more
     * listener set, no paging starts.
     */
    private View bind(String type, String json) {
        List<WaybillListBean.RecordsBean> data = new ArrayList<>();
        data.add(JsonUtils.GsonToBean(json, WaybillListBean.RecordsBean.class));
        WaybillListAdapter adapter = new WaybillListAdapter(data, type);
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static boolean shown(View item, int id) {
        return item.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Fields that every record below shares, so each case states only its status fields.
     */
    private static final String BASE = "\"loadQuantity\":30,\"coalUnitName\":\"吨\",\"isMonthlyOrder\":\"0\",\"isSettle\":\"1\"";

    @Test
    public void adapterShowsEachStatusWithItsButtons() {
        // Status 1 reads 已接单 and offers cancel. With isCancel 1 and cancelType 0, the cancel
        // button gives way to cancel confirm.
        View accepted = bind("", "{\"status\":1,\"isCancel\":0," + BASE + "}");
        assertEquals("已接单", ((TextView) accepted.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(shown(accepted, R.id.ll_cancel) && !shown(accepted, R.id.ll_cancelConfirm) && !shown(accepted, R.id.ll_evaluation));
        View cancelling = bind("", "{\"status\":1,\"isCancel\":1,\"cancelType\":0," + BASE + "}");
        assertTrue(!shown(cancelling, R.id.ll_cancel) && shown(cancelling, R.id.ll_cancelConfirm));
        View loaded = bind("", "{\"status\":2,\"isLoadingConfirm\":1," + BASE + "}");
        assertTrue(!shown(loaded, R.id.ll_loadConfirm) && shown(loaded, R.id.ll_payInAdvance));
        View unloaded = bind("", "{\"status\":3,\"isShipmentComment\":1," + BASE + "}");
        assertTrue(shown(unloaded, R.id.ll_unloadConfirm) && shown(unloaded, R.id.ll_viewReviews) && !shown(unloaded, R.id.ll_evaluation));
        // Status 5 reads 已打款 and, with invoiceStatus 0, offers invoicing.
        View paid = bind("", "{\"status\":5,\"invoiceStatus\":0," + BASE + "}");
        assertEquals("已打款", ((TextView) paid.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(shown(paid, R.id.ll_invoicing) && !shown(paid, R.id.ll_complaint) && shown(paid, R.id.ll_complaintRecord));
        // Type "4" with select true shows the select box on a status 4 row. The same status bound
        // with type "" has no select box.
        View settled = bind("4", "{\"status\":4,\"applyStatus\":1,\"select\":true," + BASE + "}");
        assertTrue(shown(settled, R.id.select_ly) && !shown(settled, R.id.ll_reject) && !shown(settled, R.id.ll_applyForPayment));
        assertFalse(shown(bind("", "{\"status\":4," + BASE + "}"), R.id.select_ly));
    }

    @Test
    public void adapterButtonsFollowTheLoginSwitches() {
        String unloaded = "{\"status\":3,\"isUnloadingConfirm\":1," + BASE + "}";
        String settled = "{\"status\":4,\"applyStatus\":2," + BASE + "}";
        // The switches are static strings set before binding: "0" hides and "1" shows the reload,
        // re-unload, accounting and apply-for-payment buttons. They stay set for every row bound
        // later.
        UrlContent.SECOND_UPLOAD_DETAIL = "0";
        UrlContent.INDEPENDENT_CHECKOUT = "1";
        UrlContent.ACCOUNTING = "0";
        UrlContent.APPLY_FOR_MONEY = "0";
        View item = bind("", unloaded);
        assertTrue(!shown(item, R.id.ll_reload) && !shown(item, R.id.ll_reUnload) && !shown(item, R.id.ll_accounting));
        assertFalse(shown(bind("", settled), R.id.ll_applyForPayment));
        UrlContent.SECOND_UPLOAD_DETAIL = "1";
        UrlContent.ACCOUNTING = "1";
        UrlContent.APPLY_FOR_MONEY = "1";
        item = bind("", unloaded);
        assertTrue(shown(item, R.id.ll_reload) && shown(item, R.id.ll_reUnload) && shown(item, R.id.ll_accounting));
        assertTrue(shown(bind("", settled), R.id.ll_applyForPayment));
    }
}
