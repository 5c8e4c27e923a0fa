/*
 * Drives the supply list that MainActivity hosts through Robolectric, against a test server whose
 * JSON state, server.state, the tests edit and read back. open() logs in, starts MainActivity and
 * waits until twelve rows are bound. A test then changes an order, switches a tab or taps a row
 * button. It then waits with rows or waitFor and checks row views, toasts, started intents or the
 * stored order. The row helpers reach only bound rows, so each tab switch is followed by rows
 * before any row is read.
 */
package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.home.send_goods.goods.GoodsNameActivity;
import com.lanvalor.wuche_shipper.home.send_goods.goods.SelectGoodsBean;
import com.lanvalor.wuche_shipper.my_supply.AdjustPriceActivity;
import com.lanvalor.wuche_shipper.my_supply.DetailsActivity;
import com.lanvalor.wuche_shipper.my_supply.SupplyFragment;
import com.lanvalor.wuche_shipper.my_supply.SupplySearchActivity;
import com.lanvalor.wuche_shipper.my_supply.quote.QuoteActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;
import com.xu.xbase.tools.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** The supply list as MainActivity hosts it, against the replacement server. */
@Config(qualifiers = "h8000dp")
public class SupplyTest extends ServerTest {
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        login();
        main = start(MainActivity.class);
        list = main.findViewById(R.id.recyclerView);
        // All ten rows of page 1 show on this tall screen, so the last one asks for page 2.
        rows(12);
    }

    /**
     * Waits until the adapter holds exactly count rows and, for a count above 0, the last one has
     * a view holder, which means it is bound. A count of 0 checks only the item count, since
     * position -1 never has a holder.
     */
    private void rows(int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && (count == 0 || list.findViewHolderForAdapterPosition(count - 1) != null));
    }

    private void tab(int position) {
        click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(position));
    }

    /**
     * An id of 0 returns the whole row so it can be tapped. An unbound position gives a null
     * holder, and this then throws.
     */
    private View row(int position, int id) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    /**
     * Returns the live JsonObject from the server's orders, so the tests edit server data in place
     * through it. Null means no order has that code, which is how a delete is checked.
     */
    private JsonObject order(String code) {
        for (JsonElement o : server.state.getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("code").getAsString().equals(code)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /** Taps the row action, then the popup's confirm or cancel. */
    private void action(int position, int id, boolean confirm) {
        click(row(position, id));
        // The newest popup is the one the row click just opened. The right button confirms and the
        // left one cancels.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        click(popup.getContentView().findViewById(confirm ? R.id.tv_popupRight : R.id.tv_popupLeft));
    }

    @Test
    public void listPagesRefreshesAndShowsEmpty() {
        order("O002").addProperty("isOftenOrder", "1");
        // Tab 8's row count follows the isOftenOrder flag. Flagging O002 gives 4 rows, and
        // clearing O001 leaves 3 (O002, O005, O008). Deleting those three from the server leaves
        // 0, and default_img then shows.
        tab(8);
        rows(4);
        SupplyFragment fragment = (SupplyFragment) main.getSupportFragmentManager().getFragments().get(0);
        order("O001").addProperty("isOftenOrder", "0");
        fragment.onRefresh();
        rows(3);
        assertEquals(View.GONE, main.findViewById(R.id.default_img).getVisibility());
        server.state.getAsJsonArray("orders").remove(order("O002"));
        server.state.getAsJsonArray("orders").remove(order("O005"));
        server.state.getAsJsonArray("orders").remove(order("O008"));
        fragment.onRefresh();
        rows(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.default_img).getVisibility());
    }

    @Test
    public void failedLoadsStopTheSpinnerAndAreAskedAgain() {
        failedLoadsRecover(MainActivity.class, new Intent(app, MainActivity.class), 12);
    }

    @Test
    public void tabsFilterAndPlateSearch() {
        tab(1);
        rows(3);
        assertEquals("未接单", text(0, R.id.tv_status));
        tab(7);
        rows(2);
        assertEquals("已撤销", text(1, R.id.tv_status));
        tab(4);
        rows(2);
        assertTrue(main.findViewById(R.id.search_ly).isShown());
        // With the plate field empty, the tap only gives a toast. Once 晋A is typed, the same tap
        // narrows tab 4's two rows to ZD202612008.
        click(main.findViewById(R.id.search_rl));
        assertEquals("请输入车牌号", toast());
        ((EditText) main.findViewById(R.id.search_et)).setText("晋A");
        click(main.findViewById(R.id.search_rl));
        rows(1);
        assertEquals("ZD202612008", text(0, R.id.tv_orderNumber));
    }

    @Test
    public void filterPageSetsBadgeAndFiltersList() {
        click(main.findViewById(R.id.rl_search));
        // The request intent is kept so the filter result can later be handed back to main by
        // receiveResult, which finds the request through this intent.
        Intent intent = shadowOf(main).peekNextStartedActivityForResult().intent;
        SupplySearchActivity search = next(main, SupplySearchActivity.class);
        EditText number = search.findViewById(R.id.et_mainOrderNumber);
        number.setText("X");
        click(search.findViewById(R.id.btn_reset));
        assertEquals("", number.getText().toString());
        EditText cargo = search.findViewById(R.id.et_cargoType);
        click(cargo); // the first tap only focuses the field
        click(cargo);
        Intent picker = shadowOf(search).peekNextStartedActivityForResult().intent;
        assertEquals(GoodsNameActivity.class.getName(), picker.getComponent().getClassName());
        // A cancelled result with no data comes first. The OK result then fills the field with the
        // bean's small-type names joined by a comma.
        shadowOf(search).receiveResult(picker, Activity.RESULT_CANCELED, null);
        shadowOf(search).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("bean", JsonUtils.GsonToBean(
                "{\"smallTypes\":[{\"smallTypeName\":\"原煤\"},{\"smallTypeName\":\"精煤\"}]}", SelectGoodsBean.class)));
        assertEquals("原煤,精煤", cargo.getText().toString());
        number.setText("ZD202612001");
        cargo.setText("煤炭");
        click(search.findViewById(R.id.btn_determine));
        // The filter page answers with its own SUPPLY_SEARCH_CODE rather than RESULT_OK, and main
        // receives that code and intent unchanged.
        assertEquals(SupplySearchActivity.SUPPLY_SEARCH_CODE, shadowOf(search).getResultCode());
        shadowOf(main).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        rows(1);
        // The badge shows 2 for the two filled criteria, order number and cargo type, and the list
        // narrows to one row.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_searchNumber)).getText().toString());
        click(main.findViewById(R.id.rl_search));
        SupplySearchActivity again = next(main, SupplySearchActivity.class);
        assertEquals("ZD202612001", ((EditText) again.findViewById(R.id.et_mainOrderNumber)).getText().toString());
        click(main.findViewById(R.id.tv_waybill));
        assertEquals(WaybillListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pauseAsksThenPausesTheOrder() {
        tab(1);
        rows(3);
        // Row 0 of tab 1 is O003. Cancelling leaves its isPause at 0, while confirming pauses it,
        // relabels the row 已暂停 and hides the pause button.
        action(0, R.id.ll_pause, false);
        assertEquals(0, order("O003").get("isPause").getAsInt());
        action(0, R.id.ll_pause, true);
        waitFor(() -> "暂停成功".equals(toast()) && text(0, R.id.tv_status).equals("已暂停"));
        assertEquals(View.GONE, row(0, R.id.ll_pause).getVisibility());
    }

    @Test
    public void rePushAsksThenPushesTheOrder() {
        // O003 starts paused so that the confirmed re-push can be seen clearing isPause.
        order("O003").addProperty("isPause", 1);
        tab(1);
        rows(3);
        action(0, R.id.ll_refresh, true);
        waitFor(() -> "推送成功".equals(toast()));
        assertEquals(0, order("O003").get("isPause").getAsInt());
    }

    @Test
    public void deleteAsksThenRemovesTheOrder() {
        tab(1);
        rows(3);
        action(0, R.id.ll_delete, true);
        waitFor(() -> "删除成功".equals(toast()));
        rows(2);
        assertEquals(null, order("O003"));
    }

    @Test
    public void finishAsksThenEndsTheOrder() {
        tab(2);
        rows(2);
        // Tab 2's first row is O005. Finishing it sets its status to 5 and drops it from tab 2,
        // leaving 1 row.
        action(0, R.id.ll_finish, true);
        waitFor(() -> "货源已结束".equals(toast()));
        rows(1);
        assertEquals(5, order("O005").get("status").getAsInt());
    }

    @Test
    public void modifyOpensTheFilledFormAndPutsTheOrder() {
        tab(1);
        rows(3);
        action(0, R.id.ll_modify, true);
        // The form opens prefilled from O003 with price 82. The edited 99 is what the server
        // stores after submit.
        ReleaseSourceActivity form = waitForNext(ReleaseSourceActivity.class);
        EditText price = form.findViewById(R.id.et_freightUnitPrice);
        assertEquals("82", price.getText().toString());
        price.setText("99");
        click(form.findViewById(R.id.btn_placeOrder));
        waitFor(form::isFinishing);
        assertEquals("99", order("O003").get("price").getAsString());
    }

    @Test
    public void oneMoreOrderPostsANewOrder() {
        // Uses the default tab. Submitting the unchanged form adds one order, so the 12 stored
        // orders become 13.
        action(0, R.id.ll_oneMoreOrder, true);
        ReleaseSourceActivity form = waitForNext(ReleaseSourceActivity.class);
        click(form.findViewById(R.id.btn_placeOrder));
        waitFor(form::isFinishing);
        assertEquals(13, server.state.getAsJsonArray("orders").size());
        // onResume is called directly so the fragment loads again and the new 未接单 order reaches
        // row 0.
        main.getSupportFragmentManager().getFragments().get(0).onResume();
        waitFor(() -> text(0, R.id.tv_status).equals("未接单") && !text(0, R.id.tv_orderNumber).startsWith("ZD20261201"));
    }

    /**
     * Polls until main has started an activity, then starts the given class with that intent. The
     * one-element array carries the intent out of the lambda.
     */
    private <T extends android.app.Activity> T waitForNext(Class<T> cls) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(main).getNextStartedActivity()) != null);
        return start(cls, intent[0]);
    }

    @Test
    public void rowButtonsAndRowTapOpenTheirScreens() {
        tab(1);
        rows(3);
        Object[][] buttons = {{R.id.ll_adjustThePrice, AdjustPriceActivity.class}, {R.id.ll_quoteLayout, QuoteActivity.class},
                {R.id.ll_details, DetailsActivity.class}, {0, WaybillListActivity.class}};
        for (Object[] button : buttons) {
            click(row(0, (Integer) button[0]));
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), intent.getComponent().getClassName());
            // The buttons pass O003 as code, and the row tap passes it as mainOrderCode.
            assertEquals("O003", intent.getStringExtra(button[0].equals(0) ? "mainOrderCode" : "code"));
        }
        click(main.findViewById(R.id.tv_waybill));
        assertEquals("", shadowOf(main).getNextStartedActivity().getStringExtra("mainOrderCode"));
    }
}
