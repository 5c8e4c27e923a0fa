/*
 * Covers the remaining personal screens against the replacement server: closing the account by
 * verification code or by password, the balances page, the comment list with its tabs and paging,
 * feedback, and the about page with its links, its hidden server-address editor and its app
 * update. The class config makes the screen 8000dp tall, which keeps lower rows and buttons laid
 * out and tappable by click. Tests first prepare server.state through helpers such as
 * meetLogoutConditions and sixMoreComments, then open the screen so that its requests see the
 * change.
 */
package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.FeedbackActivity;
import com.lanvalor.wuche_shipper.personal_center.about_us.AboutUsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.AccountActivity;
import com.lanvalor.wuche_shipper.personal_center.account.BankBalanceActivity;
import com.lanvalor.wuche_shipper.personal_center.account.TransactionRecordActivity;
import com.lanvalor.wuche_shipper.personal_center.account.accountDetails.AccountDetailsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord.WithdrawalRecordActivity;
import com.lanvalor.wuche_shipper.personal_center.my_comment.CommentInfoActivity;
import com.lanvalor.wuche_shipper.personal_center.my_comment.CommentListActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.logout.ApplyLogoutActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.logout.LogoutActivity;
import com.xu.xbase.tools.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 注销, 账户信息, 评价管理, 意见反馈 and 关于我们 against the replacement server. */
@Config(qualifiers = "h8000dp")
public class PersonalScreensTest extends ServerTest {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Meets the logout conditions: no waybill in transport, balances paid out. */
    private void meetLogoutConditions() {
        JsonArray waybills = server.state.getAsJsonArray("waybills");
        for (int i = 0; i < waybills.size(); i++) {
            // Every seeded waybill gets the same status value, and the next screen opened reads
            // the changed state.
            waybills.get(i).getAsJsonObject().addProperty("status", 5);
        }
        server.state.getAsJsonObject("user").addProperty("mybankBalance", "0");
        server.state.getAsJsonObject("user").addProperty("platformBalance", "0");
    }

    @Test
    public void logoutPageRefusesUntilConditionsAndTickAreMet() throws Exception {
        login();
        LogoutActivity logout = start(LogoutActivity.class);
        RecyclerView conditions = logout.findViewById(R.id.recyclerView);
        // The logout screen lists two conditions. With the seed data they are not met, so applying
        // is refused locally right away.
        waitFor(() -> conditions.getAdapter() != null && conditions.getChildCount() == 2);
        click(logout.findViewById(R.id.btn_apply));
        assertEquals("您不满足注销条件", toast());
        // The notice link opens a web page whose url extra is base + agreement/9.
        click(logout.findViewById(R.id.tv_protocol));
        Intent notice = shadowOf(logout).getNextStartedActivity();
        assertEquals(base + "agreement/9", notice.getStringExtra("url"));
        meetLogoutConditions();
        // A fresh activity is started after the server change so that the conditions are loaded
        // again.
        LogoutActivity met = start(LogoutActivity.class);
        waitFor(() -> ((RecyclerView) met.findViewById(R.id.recyclerView)).getChildCount() == 2);
        click(met.findViewById(R.id.btn_apply));
        // The conditions now pass, but the agreement box is still unticked.
        assertEquals("请阅读并同意《注销须知》", toast());
        ((CheckBox) met.findViewById(R.id.checkbox)).setChecked(true);
        click(met.findViewById(R.id.btn_apply));
        assertEquals(ApplyLogoutActivity.class.getName(), shadowOf(met).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verificationCodeClosesTheAccount() throws Exception {
        login();
        meetLogoutConditions();
        ApplyLogoutActivity apply = start(ApplyLogoutActivity.class);
        click(apply.findViewById(R.id.btn_submit));
        assertEquals("验证码不能为空", toast());
        // The code is read from text printed to standard output during the request. System.out is
        // restored in finally even if the wait times out.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            click(apply.findViewById(R.id.tv_getVerificationCode));
            // The countdown may already have ticked once, so both 60s and 59s are accepted.
            waitFor(() -> "验证码已发送".equals(toast()) && text(apply, R.id.tv_getVerificationCode).matches("(60|59)s"));
        } finally {
            System.setOut(out);
        }
        assertFalse(apply.findViewById(R.id.tv_getVerificationCode).isEnabled());
        // The regex keeps only the six digits that follow "verification code" in the captured
        // text.
        String code = printed.toString().replaceAll("(?s).*verification code (\\d{6}).*", "$1");
        ((EditText) apply.findViewById(R.id.et_code)).setText("000000".equals(code) ? "111111" : "000000");
        click(apply.findViewById(R.id.btn_submit));
        waitFor(() -> "验证码错误".equals(toast()));
        ((EditText) apply.findViewById(R.id.et_code)).setText(code);
        click(apply.findViewById(R.id.btn_submit));
        waitFor(() -> "注销成功".equals(toast()));
        assertTrue(apply.isFinishing() && UrlContent.TOKEN.isEmpty());
        // Success finishes the screen, clears the token and marks the server's user as deleted.
        assertTrue(server.state.getAsJsonObject("user").get("deleted").getAsBoolean());
    }

    @Test
    public void passwordClosesTheAccount() throws Exception {
        login();
        meetLogoutConditions();
        ApplyLogoutActivity apply = start(ApplyLogoutActivity.class);
        // tv_change switches the form from code entry to password entry.
        click(apply.findViewById(R.id.tv_change));
        assertTrue(apply.findViewById(R.id.et_password).isShown());
        click(apply.findViewById(R.id.btn_submit));
        assertEquals("密码不能为空", toast());
        ((EditText) apply.findViewById(R.id.et_password)).setText("wrong1234");
        click(apply.findViewById(R.id.btn_submit));
        waitFor(() -> "密码错误".equals(toast()));
        ((EditText) apply.findViewById(R.id.et_password)).setText(PASSWORD);
        click(apply.findViewById(R.id.btn_submit));
        waitFor(apply::isFinishing);
        // After the account is closed by password, the app starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void accountShowsBothBalancesTheirSumAndItsRows() throws Exception {
        login();
        // With the network off, opening the page must show the network failure toast and close its
        // loading dialog.
        network(false);
        start(AccountActivity.class);
        waitFor(() -> "网络连接失败，请检查网络".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        network(true);
        AccountActivity account = start(AccountActivity.class);
        // The total is the bank 12.50 plus the platform 7.25, which gives 19.75.
        waitFor(() -> text(account, R.id.tv_money).equals("19.75"));
        assertEquals("12.50", text(account, R.id.tv_bankBalance));
        assertEquals("7.25", text(account, R.id.tv_platformBalance));
        // Each row pairs a view id with the activity its tap must start. The recorded starts are
        // consumed one by one, so each check sees only its own tap.
        Object[][] rows = {{R.id.ll_transaction_record, TransactionRecordActivity.class}, {R.id.ll_accountDetails, AccountDetailsActivity.class},
                {R.id.ll_withdrawalRecord, WithdrawalRecordActivity.class}, {R.id.ll_bankBalance, BankBalanceActivity.class}};
        for (Object[] row : rows) {
            click(account.findViewById((Integer) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        }
        // With the payment type set to platform, the bank row and ll_layout are not shown.
        UrlContent.PAYMENT_TYPE = "platform";
        AccountActivity platform = start(AccountActivity.class);
        assertFalse(platform.findViewById(R.id.ll_bankBalance).isShown() || platform.findViewById(R.id.ll_layout).isShown());
    }

    /** Twelve comments on the first tab. */
    private void sixMoreComments() {
        JsonArray comments = server.state.getAsJsonArray("comments");
        // Six deep copies of the first comment are appended, each with its own orderCode from YDX0
        // to YDX5.
        for (int i = 0; i < 6; i++) {
            JsonObject extra = comments.get(0).getAsJsonObject().deepCopy();
            extra.addProperty("orderCode", "YDX" + i);
            comments.add(extra);
        }
    }

    @Test
    public void commentsByTabWithPagingAndRowOpensTheComment() throws Exception {
        login();
        sixMoreComments();
        CommentListActivity list = start(CommentListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 12);
        // The first child of tl_1 holds the tab views, and its child 1 is the second tab, which
        // lists six comments.
        click(((ViewGroup) ((ViewGroup) list.findViewById(R.id.tl_1)).getChildAt(0)).getChildAt(1));
        waitFor(() -> rows.getAdapter().getItemCount() == 6 && rows.getChildCount() == 6);
        click(rows.getChildAt(0));
        Intent info = shadowOf(list).getNextStartedActivity();
        assertEquals(CommentInfoActivity.class.getName(), info.getComponent().getClassName());
        // A row tap passes the comment's order code in the code extra.
        assertEquals("YD202612012", info.getStringExtra("code"));
    }

    @Test
    public void failedCommentLoadsStopTheSpinnerAndAreAskedAgain() throws Exception {
        login();
        sixMoreComments();
        // The 12 expected rows mean the list must page past the first 10.
        failedLoadsRecover(CommentListActivity.class, new Intent(app, CommentListActivity.class), 12);
    }

    @Test
    public void feedbackRefusesEmptyAndSendsText() throws Exception {
        login();
        FeedbackActivity feedback = start(FeedbackActivity.class);
        click(feedback.findViewById(R.id.btn_determine));
        // An empty text is refused locally without any request.
        assertEquals("请填写您的意见", toast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        click(feedback.findViewById(R.id.btn_determine));
        waitFor(feedback::isFinishing);
        // The sent text must be the first item the server recorded.
        assertEquals("希望增加夜间模式", server.feedback().get(0));
    }

    @Test
    public void aboutUsShowsTheRecordAndItsRowsOpenTheirPages() {
        AboutUsActivity about = start(AboutUsActivity.class);
        // waitFor lets the name and the version text arrive after the screen starts.
        waitFor(() -> text(about, R.id.tv_appName).equals("物车货主") && text(about, R.id.tv_version).equals("有新版本可用"));
        // Rows and expected targets line up by index. The web rows carry a url extra and the phone
        // row carries tel: data, so the loop reads whichever one is present.
        int[] rows = {R.id.ll_layout, R.id.ll_layout1, R.id.tv_text2, R.id.tv_text3};
        String[] opened = {"http://127.0.0.1:8360/about", "tel:4001234567", base + "agreement/7", base + "agreement/8"};
        for (int i = 0; i < rows.length; i++) {
            click(about.findViewById(rows[i]));
            Intent intent = shadowOf(about).getNextStartedActivity();
            String target = intent.getStringExtra("url") != null ? intent.getStringExtra("url") : intent.getDataString();
            assertEquals(opened[i], target);
        }
        // WebActivity is also started directly with a title and a url to check that it opens
        // without failing.
        start(WebActivity.class, new Intent(app, WebActivity.class).putExtra("title", "隐私政策").putExtra("url", base + "agreement/7"));
    }

    @Test
    public void fiveLogoTapsEditTheServerAddressKeptForTheNextStart() {
        AboutUsActivity about = start(AboutUsActivity.class);
        // Five taps on the logo open the address popup, prefilled with the current base URL.
        for (int i = 0; i < 5; i++) {
            click(about.findViewById(R.id.iv_logo));
        }
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        EditText address = popup.getContentView().findViewById(R.id.et_popupValue);
        assertEquals(base, address.getText().toString());
        // The left button closes the popup without saving: BASE_URL stays the same and ip_key
        // stays empty.
        click(popup.getContentView().findViewById(R.id.tv_popupLeft));
        assertEquals(base, UrlContent.BASE_URL);
        assertEquals("", SPUtils.get(app, "ip_key", ""));
        for (int i = 0; i < 5; i++) {
            click(about.findViewById(R.id.iv_logo));
        }
        // The EditText found in the first popup is edited here, which relies on the next five taps
        // showing that same popup.
        address.setText("http://127.0.0.1:9999/");
        click(popup.getContentView().findViewById(R.id.tv_popupRight));
        // The right button stores the typed address under ip_key.
        assertEquals("http://127.0.0.1:9999/", SPUtils.get(app, "ip_key", ""));
        // BASE_URL is reset so that only the stored value can make the start of MainActivity use
        // port 9999.
        UrlContent.BASE_URL = base;
        UrlContent.refreshUrl();
        start(MainActivity.class);
        assertEquals("http://127.0.0.1:9999/login", UrlContent.LOGIN_URL);
    }

    @Test
    public void updateDownloadsTheBuildAndOpensItThroughTheFileProvider() {
        AboutUsActivity about = start(AboutUsActivity.class);
        click(about.findViewById(R.id.tv_version));
        // The update dialog appears only after the version check replies, so the test waits for
        // it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "下载成功".equals(toast()));
        Intent open = shadowOf(about).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", open.getType());
        // The downloaded build is handed on as an apk through the file provider authority.
        assertEquals("com.lanvalor.awds_shipper.fileProviderApk", open.getData().getAuthority());
    }

    @Test
    public void forcedUpdateOffersNoCancelAndAFailedDownloadFreesTheScreen() {
        // A forced update must hide the dialog's negative button.
        server.state.getAsJsonObject("pgyer").addProperty("needForceUpdate", true);
        AboutUsActivity about = start(AboutUsActivity.class);
        click(about.findViewById(R.id.tv_version));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        // Stopping the server makes the download fail, and the dialog must then be dismissed.
        server.stop();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "下载失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
