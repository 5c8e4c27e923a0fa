package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceActivity;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingActivity;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DesignatedDriverActivity;
import com.lanvalor.wuche_shipper.my_supply.SupplyBean;
import com.lanvalor.wuche_shipper.my_supply.SupplySearchActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillInfoActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.WaybillListActivity;
import com.lanvalor.wuche_shipper.my_supply.waybill.unloading_comfirm.UnloadingConfirmActivity;
import com.lanvalor.wuche_shipper.personal_center.FeedbackActivity;
import com.lanvalor.wuche_shipper.personal_center.about_us.AboutUsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.AccountActivity;
import com.lanvalor.wuche_shipper.personal_center.my_comment.CommentListActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.ModifyPasswordActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.ModifyPhoneActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.UserInfoActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.logout.ApplyLogoutActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.logout.LogoutActivity;

import org.junit.Test;

/** The app starts, and every activity and fragment opens with its views bound. */
public class AppStartTest extends ServerTest {
    @Test
    public void mainScreenShowsSupplyTabsAndBottomTabs() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter() != null);
        String shown = texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("常发货源") && shown.contains("货源") && shown.contains("我的"));
        click(main.findViewById(R.id.tv_tabMine));
        assertTrue(main.findViewById(R.id.ll_layout1).isShown());
    }

    @Test
    public void everyScreenOpens() throws Exception {
        login();
        Class<?>[] screens = {SupplySearchActivity.class, FeedbackActivity.class, AboutUsActivity.class, AccountActivity.class,
                CommentListActivity.class, ModifyPasswordActivity.class, ModifyPhoneActivity.class, UserInfoActivity.class,
                LogoutActivity.class, ApplyLogoutActivity.class, DefaultSettingActivity.class, WaybillListActivity.class,
                WaybillInfoActivity.class, UnloadingConfirmActivity.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent(app, screen).putExtra("code", "W005").putExtra("mainOrderCode", "");
            assertTrue(screen.getName(), !start(screen.asSubclass(android.app.Activity.class), intent).isFinishing());
        }
        DesignatedDriverActivity driver = start(DesignatedDriverActivity.class);
        ((SegmentTabLayout) driver.findViewById(R.id.tl_1)).getChildAt(0);
        SupplyBean.RecordsBean bean = com.xu.xbase.tools.JsonUtils.GsonToBean(
                "{\"code\":\"O001\",\"coalName\":\"动力煤\",\"pushTargetChange\":1}", SupplyBean.RecordsBean.class);
        ReleaseSourceActivity release = start(ReleaseSourceActivity.class,
                new Intent(app, ReleaseSourceActivity.class).putExtra("bean", bean).putExtra("type", 1));
        assertEquals("动力煤", ((android.widget.EditText) release.findViewById(R.id.et_coalName)).getText().toString());
    }
}
