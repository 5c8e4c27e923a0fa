/*
 * Exercises the designated-driver screen and its related screens against the server held by
 * ServerTest, whose JSON state the tests edit and read directly. Before each test it logs in,
 * opens DesignatedDriverActivity and waits for the three teams the server starts with. The tests
 * cover tab switching with kept fragments, recovery after failed loads, refreshing down to the
 * empty view, deleting with a confirm popup, adding and renaming groups, returning a picked group
 * to the order form, and the default settings form. The tall h8000dp screen lays out every row, so
 * child views line up with adapter items.
 */
package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingActivity;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.CarrierGroupFragment;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DesignatedDriverActivity;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DriverFragment;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;
import com.lanvalor.wuche_shipper.personal_center.carrier_group.AddGroupActivity;
import com.lanvalor.wuche_shipper.personal_center.carrier_group.ModifyGroupActivity;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.SPUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** 承运分组, the designated driver and the default settings against the replacement server. */
@Config(qualifiers = "h8000dp")
public class CarrierGroupTest extends ServerTest {
    private DesignatedDriverActivity driver;
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        login();
        driver = start(DesignatedDriverActivity.class);
        list = driver.findViewById(R.id.recyclerView);
        // Three rows are the server's initial teams, and every test starts from that list.
        rows(3);
    }

    private void rows(int count) {
        // Checks both the adapter count and the laid-out children, because items can reach the
        // adapter before the RecyclerView has laid them out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
    }

    private String name(int position) {
        // Reads a row by child index, which matches the adapter position here because the tall
        // screen keeps all rows laid out without scrolling.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    private void tab(int position) {
        // The first child of tl_1 holds the tab views in order, and clicking one selects that tab.
        click(((ViewGroup) ((ViewGroup) driver.findViewById(R.id.tl_1)).getChildAt(0)).getChildAt(position));
    }

    @Test
    public void tabsSwitchFragmentsKeptOnceMadeAndBackCloses() {
        // Selecting the second tab creates DriverFragment next to CarrierGroupFragment, and the
        // first one is then only hidden.
        tab(1);
        List<Fragment> fragments = driver.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0) instanceof CarrierGroupFragment && fragments.get(1) instanceof DriverFragment);
        assertTrue(fragments.get(0).isHidden() && !fragments.get(1).isHidden());
        tab(0);
        // Going back to the first tab leaves the same fragment list, so switching only hides and
        // shows and never recreates or removes.
        assertEquals(fragments, driver.getSupportFragmentManager().getFragments());
        assertTrue(!fragments.get(0).isHidden() && fragments.get(1).isHidden());
        // The back arrow finishes the screen.
        click(driver.findViewById(R.id.iv_back));
        assertTrue(driver.isFinishing());
    }

    private JsonArray nineMoreTeams() {
        // Edits the server's live team array in place, so the next load sees 12 teams: the 3
        // initial ones plus TX0 to TX8.
        JsonArray teams = server.state.getAsJsonArray("teams");
        for (int i = 0; i < 9; i++) {
            JsonObject team = new JsonObject();
            team.addProperty("code", "TX" + i);
            team.addProperty("name", "车队" + i);
            teams.add(team);
        }
        return teams;
    }

    @Test
    public void failedLoadsStopTheSpinnerAndAreAskedAgain() {
        nineMoreTeams();
        // Hands ServerTest the screen, its intent and the 12 teams now on the server.
        failedLoadsRecover(DesignatedDriverActivity.class, new Intent(app, DesignatedDriverActivity.class), 12);
    }

    @Test
    public void listPagesRefreshesAndShowsEmpty() {
        JsonArray teams = nineMoreTeams();
        CarrierGroupFragment fragment = (CarrierGroupFragment) driver.getSupportFragmentManager().getFragments().get(0);
        // Asks for the list again; 12 rows means every team on the server reaches the list.
        fragment.onRefresh();
        rows(12);
        // Removing one team on the server and refreshing must leave 11 rows, so a refresh replaces
        // rows rather than appending to them.
        teams.remove(0);
        fragment.onRefresh();
        rows(11);
        // The array is emptied in place, so server.state keeps referring to the same object.
        while (teams.size() > 0) {
            teams.remove(0);
        }
        fragment.onRefresh();
        rows(0);
        // With no teams, default_img shows as the empty-list view.
        assertEquals(View.VISIBLE, driver.findViewById(R.id.default_img).getVisibility());
    }

    @Test
    public void deleteAsksThenRemovesTheGroup() {
        // tv_delete is a child click target that CarrierGroupAdapter registers on each row, and
        // clicking it opens the confirm popup.
        click(list.getChildAt(0).findViewById(R.id.tv_delete));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // The message names the first team, and after confirming, that team is gone from both the
        // list and the server's state.
        assertEquals("确定要删除陕K车队？", ((TextView) popup.getContentView().findViewById(R.id.tv_popupContent)).getText().toString());
        // tv_popupRight is the confirm button, which dismisses the popup and then reports to its
        // listener.
        click(popup.getContentView().findViewById(R.id.tv_popupRight));
        rows(2);
        assertEquals("删除成功", toast());
        assertEquals(2, server.state.getAsJsonArray("teams").size());
    }

    @Test
    public void addAndModifySaveTheNameShownOnReturn() {
        click(driver.findViewById(R.id.btn_add));
        AddGroupActivity add = next(driver, AddGroupActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("长期合作车队");
        click(add.findViewById(R.id.btn_save));
        waitFor(() -> "分组名称已存在".equals(toast()));
        ((EditText) add.findViewById(R.id.et_name)).setText("新车队");
        click(add.findViewById(R.id.btn_save));
        // Saving an unused name closes the add screen once the server accepts it.
        waitFor(add::isFinishing);
        // Calling the fragment's onResume directly triggers the same reload that returning to the
        // screen would.
        driver.getSupportFragmentManager().getFragments().get(0).onResume();
        rows(4);
        // The new group is listed first, so it sits at row 0.
        assertEquals("新车队", name(0));
        click(list.getChildAt(0).findViewById(R.id.tv_modify));
        // ModifyGroupActivity fills et_name from the row's teamName extra.
        ModifyGroupActivity modify = next(driver, ModifyGroupActivity.class);
        EditText name = modify.findViewById(R.id.et_name);
        assertEquals("新车队", name.getText().toString());
        name.setText("改名车队");
        click(modify.findViewById(R.id.btn_save));
        waitFor(modify::isFinishing);
        driver.getSupportFragmentManager().getFragments().get(0).onResume();
        // The renamed group keeps row 0, so only its text changes.
        waitFor(() -> name(0).equals("改名车队"));
    }

    @Test
    public void pickedGroupShowsInTheOrderFormAndIsSent() {
        // Row 1 is the second team, whose code is T002; tapping it returns the group as the
        // activity result and closes the screen.
        click(list.getChildAt(1));
        assertEquals(CarrierGroupFragment.CARRIER_GROUP_CODE, shadowOf(driver).getResultCode());
        Intent result = shadowOf(driver).getResultIntent();
        assertEquals("T002", result.getStringExtra("teamCode"));
        assertTrue(driver.isFinishing());
        SupplyBean.RecordsBean bean = JsonUtils.GsonToBean("{\"code\":\"O001\",\"pushTargetChange\":1}", SupplyBean.RecordsBean.class);
        ReleaseSourceActivity form = start(ReleaseSourceActivity.class,
                new Intent(app, ReleaseSourceActivity.class).putExtra("bean", bean).putExtra("type", 1));
        // tv_right_text opens the default settings screen.
        click(form.findViewById(R.id.tv_right_text));
        assertEquals(DefaultSettingActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // ll_designatedDriver starts DesignatedDriverActivity for a result. receiveResult then
        // feeds back the intent captured above, as if the pick had been made there.
        click(form.findViewById(R.id.ll_designatedDriver));
        Intent pick = shadowOf(form).peekNextStartedActivityForResult().intent;
        assertEquals(DesignatedDriverActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(form).receiveResult(pick, CarrierGroupFragment.CARRIER_GROUP_CODE, result);
        // The picked group's name shows in the form once the result arrives.
        assertEquals("晋A车队", ((TextView) form.findViewById(R.id.tv_designatedDriver)).getText().toString());
        click(form.findViewById(R.id.btn_placeOrder));
        waitFor(form::isFinishing);
        // The placed order is read back from the server state, which shows that the form sent both
        // the team code and the name.
        JsonObject order = server.state.getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("T002", order.get("teamCode").getAsString());
        assertEquals("晋A车队", order.get("teamName").getAsString());
    }

    @Test
    public void defaultSettingsOpenSavedCommitAndReset() {
        DefaultSettingActivity settings = start(DefaultSettingActivity.class);
        EditText price = settings.findViewById(R.id.et_freightUnitPrice);
        price.setText("88");
        // sc_switch3 reveals et_highestOffer.
        click(settings.findViewById(R.id.sc_switch3));
        EditText offer = settings.findViewById(R.id.et_highestOffer);
        assertTrue(offer.isShown());
        offer.setText("120");
        click(settings.findViewById(R.id.btn_commit));
        // Checked without waiting, because commit finishes the screen within the click itself.
        assertTrue(settings.isFinishing());
        // A fresh instance of the screen must read back the values just committed.
        DefaultSettingActivity again = start(DefaultSettingActivity.class);
        EditText saved = again.findViewById(R.id.et_freightUnitPrice);
        assertEquals("88", saved.getText().toString());
        // The highest offer is read straight from SPUtils under default_highestOffer.
        assertEquals("120", SPUtils.get(app, "default_highestOffer", ""));
        click(again.findViewById(R.id.sc_switch1));
        // After sc_switch1 is turned on, both the insured row and the highest offer box must be
        // visible.
        assertTrue(again.findViewById(R.id.ll_insured).isShown() && again.findViewById(R.id.et_highestOffer).isShown());
        click(again.findViewById(R.id.btn_reset));
        // Reset empties the form fields shown on screen.
        assertEquals("", saved.getText().toString());
    }
}
