/*
 * Exercises the personal centre screens with the seed account: the Mine tab in its logged-out and
 * logged-in states and its reloads, picking and uploading a head image, logging out through a
 * confirm popup, and changing the phone and the password. Each test edits server.state to steer
 * the server's replies, then reads the result back from the app's views, the static UrlContent
 * fields or the server state. Local form checks show their toast during the click itself, so those
 * toasts are asserted at once, while server replies are awaited with waitFor.
 */
package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.PersonalCenterFragment;
import com.lanvalor.wuche_shipper.personal_center.login_register.RegisterActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.ModifyPasswordActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.ModifyPhoneActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.UserInfoActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.xu.xbase.tools.SPUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** 我的, 个人信息, 修改电话 and 修改密码 against the replacement server. */
public class PersonalCenterTest extends ServerTest {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Taps the right-hand button of the popup the app showed last; the log-out test uses this
     * button as the confirm action.
     */
    private void confirmPopup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        click(popup.getContentView().findViewById(R.id.tv_popupRight));
    }

    @Test
    public void personalCenterShowsLoginOrTheUserAndReloads() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_tabMine));
        // Before login() the Mine tab shows the not-logged-in row, and tapping it only starts
        // RegisterActivity without completing a login.
        assertTrue(main.findViewById(R.id.ll_notLogin).isShown());
        click(main.findViewById(R.id.ll_notLogin));
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        login();
        // The cast proves that fragment index 1 is the Mine fragment once its tab has been opened;
        // onResume makes it load with the session set up by login().
        PersonalCenterFragment fragment = (PersonalCenterFragment) main.getSupportFragmentManager().getFragments().get(1);
        fragment.onResume();
        // 19.75 is the total of the two seed balances, 12.50 bank plus 7.25 platform, as the
        // account test also shows.
        waitFor(() -> text(main, R.id.tv_balance).equals("19.75"));
        assertEquals("测试货主", text(main, R.id.tv_name));
        assertEquals("4001234567", text(main, R.id.tv_tel));
        server.state.getAsJsonObject("user").addProperty("name", "新名字");
        click(main.findViewById(R.id.btn_refresh));
        waitFor(() -> text(main, R.id.tv_name).equals("新名字"));
        // Only the platform balance changes, so the pull refresh must show 12.50 + 0.25 = 12.75.
        server.state.getAsJsonObject("user").addProperty("platformBalance", "0.25");
        fragment.onRefresh();
        waitFor(() -> text(main, R.id.tv_balance).equals("12.75"));
        click(main.findViewById(R.id.ll_login));
        assertEquals(UserInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userInfoUploadsThePickedHeadImage() throws Exception {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_phone).equals(PHONE));
        click(info.findViewById(R.id.iv_header));
        // The header tap asks for a result from a GET_CONTENT picker, and receiveResult below
        // answers that same intent.
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A small temp file is returned as the picked image's file URI, which the app then
        // uploads.
        File picked = File.createTempFile("head", ".png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> "修改成功".equals(toast()));
        String headImg = server.state.getAsJsonObject("user").get("headImg").getAsString();
        // The server keeps the upload under base + files/. The first argument puts the actual
        // value in the failure message.
        assertTrue(headImg, headImg.startsWith(base + "files/"));
    }

    @Test
    public void logOutAsksThenClearsTheSession() throws Exception {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info.findViewById(R.id.tv_log_out));
        // Tapping log out only opens the popup, and nothing ends until the popup is confirmed.
        assertFalse(info.isFinishing());
        confirmPopup();
        assertTrue(info.isFinishing() && UrlContent.TOKEN.isEmpty());
        assertEquals("", SPUtils.get(app, "session", ""));
    }

    @Test
    public void modifyPhoneChecksThenChangesThePhone() throws Exception {
        login();
        ModifyPhoneActivity modify = start(ModifyPhoneActivity.class);
        assertEquals(PHONE, text(modify, R.id.tv_oldPhone));
        // Each row holds the new phone, the repeated phone, the password and the expected toast.
        // Rows run in order and the fields keep their text between rows, so after the loop both
        // phone fields hold 13911112222.
        String[][] cases = {{"1234", "1234", PASSWORD, "请填写正确的手机号"}, {"13911112222", "13911112223", PASSWORD, "手机号2次输入不一致"},
                {"13911112222", "13911112222", "short", "密码不正确"}};
        for (String[] c : cases) {
            type(modify, R.id.et_newPhone, c[0]);
            type(modify, R.id.et_againPhone, c[1]);
            type(modify, R.id.et_password, c[2]);
            click(modify.findViewById(R.id.btn_submit));
            assertEquals(c[3], toast());
        }
        // The form now passes the local checks and the server rejects the password, so the toast
        // arrives asynchronously and the screen stays open.
        type(modify, R.id.et_password, "wrong1234");
        click(modify.findViewById(R.id.btn_submit));
        waitFor(() -> "密码不正确".equals(toast()) && !modify.isFinishing());
        type(modify, R.id.et_password, PASSWORD);
        click(modify.findViewById(R.id.btn_submit));
        waitFor(modify::isFinishing);
        // A successful change updates both the app's static phone and the server's user record.
        assertEquals("13911112222", UrlContent.USER_PHONE);
        assertEquals("13911112222", server.state.getAsJsonObject("user").get("phone").getAsString());
    }

    @Test
    public void modifyPasswordChecksThenLogsOutAndOnlyTheNewPasswordWorks() throws Exception {
        login();
        ModifyPasswordActivity modify = start(ModifyPasswordActivity.class);
        // Each row holds the old, new and repeated password plus the toast. A too-short old
        // password, a mismatch and a digits-only new password are each refused before any request
        // is sent.
        String[][] cases = {{"abc", "new12345", "new12345", "旧密码不正确"}, {PASSWORD, "new12345", "new12346", "二次密码输入不一致"},
                {PASSWORD, "12345678", "12345678", "新密码需包含字母数字且不能少于8位数"}};
        for (String[] c : cases) {
            type(modify, R.id.et_oldPassword, c[0]);
            type(modify, R.id.et_newPassword, c[1]);
            type(modify, R.id.et_againPassword, c[2]);
            click(modify.findViewById(R.id.btn_modify));
            assertEquals(c[3], toast());
        }
        // The new and repeated fields keep new12345 for the rest of the test.
        type(modify, R.id.et_oldPassword, "wrong1234");
        type(modify, R.id.et_newPassword, "new12345");
        type(modify, R.id.et_againPassword, "new12345");
        click(modify.findViewById(R.id.btn_modify));
        waitFor(() -> "旧密码不正确".equals(toast()) && !modify.isFinishing());
        type(modify, R.id.et_oldPassword, PASSWORD);
        click(modify.findViewById(R.id.btn_modify));
        waitFor(modify::isFinishing);
        // A password change clears the token and sends the user to RegisterActivity. There the old
        // password must now fail and the new one must succeed.
        assertTrue(UrlContent.TOKEN.isEmpty());
        RegisterActivity login = next(modify, RegisterActivity.class);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, PASSWORD);
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "手机号或密码错误".equals(toast()));
        type(login, R.id.et_password, "new12345");
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        assertFalse(UrlContent.TOKEN.isEmpty());
    }
}
