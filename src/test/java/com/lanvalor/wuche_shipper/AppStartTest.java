/*
 * Smoke tests built on ServerTest. After login, the main screen's list gets an adapter and the
 * supply and tab texts are shown, and tapping the mine tab shows its layout. The second test reads
 * every activity from the package and starts each one with a single intent carrying the extras any
 * of them might read, then asserts that none finishes itself at once. It also checks that the
 * designated-driver screen's second tab adds a second fragment.
 */
package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DesignatedDriverActivity;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;

import org.junit.Test;

/** The app starts, and every activity and fragment opens with its views bound. */
public class AppStartTest extends ServerTest {
    @Test
    public void mainScreenShowsSupplyTabsAndBottomTabs() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        // Waiting for the adapter instead of a fixed delay lets the supply request finish before
        // the texts are read.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter() != null);
        String shown = texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("常发货源") && shown.contains("货源") && shown.contains("我的"));
        click(main.findViewById(R.id.tv_tabMine));
        assertTrue(main.findViewById(R.id.ll_layout1).isShown());
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        login();
        // One supply record, parsed with the app's own JSON helper, fills the bean extra for
        // screens that expect one.
        SupplyBean.RecordsBean bean = com.xu.xbase.tools.JsonUtils.GsonToBean(
                "{\"code\":\"O001\",\"coalName\":\"动力煤\",\"pushTargetChange\":1}", SupplyBean.RecordsBean.class);
        ActivityInfo[] activities = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            Class<? extends Activity> screen = Class.forName(info.name).asSubclass(Activity.class);
            // Every screen gets the same set of extras, and a screen that closes on missing or
            // wrong input fails the assertion with its class name as the message.
            Intent intent = new Intent(app, screen).putExtra("code", "W005").putExtra("mainOrderCode", "").putExtra("bean", bean)
                    .putExtra("type", 1).putExtra("title", "隐私政策").putExtra("url", base + "agreement/7");
            assertFalse(info.name, start(screen, intent).isFinishing());
        }
        DesignatedDriverActivity driver = start(DesignatedDriverActivity.class);
        // The first child of tl_1 holds the tab views, and child 1 of it is the second tab;
        // selecting it must add the second fragment.
        click(((ViewGroup) ((ViewGroup) driver.findViewById(R.id.tl_1)).getChildAt(0)).getChildAt(1));
        assertEquals(2, driver.getSupportFragmentManager().getFragments().size());
    }
}
