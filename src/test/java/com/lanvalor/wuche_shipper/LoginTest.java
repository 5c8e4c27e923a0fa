/*
 * Drives the login screen end to end against the replacement server: a correct seed login stores
 * the session and unlocks the waybill list, while a wrong password leaves no token and no stored
 * session. A request made without a token is refused with a toast and leaves the server's feedback
 * list empty.
 */
package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.FeedbackActivity;
import com.lanvalor.wuche_shipper.personal_center.login_register.RegisterActivity;
import com.xu.xbase.tools.SPUtils;

import org.junit.Test;

public class LoginTest extends ServerTest {
    /**
     * Tapping the waybill tab while logged out must start RegisterActivity, which next asserts
     * before starting it. The form is only submitted here, and its reply arrives asynchronously,
     * so callers wait on the outcome.
     */
    private RegisterActivity loginFrom(MainActivity main, String password) {
        click(main.findViewById(R.id.tv_waybill));
        RegisterActivity login = next(main, RegisterActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login.findViewById(R.id.btn_login));
        return login;
    }

    @Test
    public void seedAccountLogsInAndTheMainScreenLoadsItsData() {
        MainActivity main = start(MainActivity.class);
        RegisterActivity login = loginFrom(main, PASSWORD);
        waitFor(login::isFinishing);
        assertEquals("1", UrlContent.APPLY_FOR_MONEY);
        // The stored session is the JSON of the login reply's data, so it must contain the token
        // text.
        assertTrue(((String) SPUtils.get(app, "session", "")).contains(UrlContent.TOKEN));
        UrlContent.TOKEN = "";
        // Clearing the token and restoring it proves that the token can be read back from the
        // stored session alone.
        RegisterActivity.restoreSession(app);
        assertTrue(!UrlContent.TOKEN.isEmpty());
        // Resuming the first fragment makes it load again now that a token exists, and ten rows
        // are then expected.
        main.getSupportFragmentManager().getFragments().get(0).onResume();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndKeepsNothing() {
        RegisterActivity login = loginFrom(start(MainActivity.class), "wrong1234");
        waitFor(() -> "手机号或密码错误".equals(toast()));
        assertTrue(!login.isFinishing() && UrlContent.TOKEN.isEmpty());
        assertEquals("", SPUtils.get(app, "session", ""));
    }

    @Test
    public void requestWithoutTokenEndsInFailed() {
        FeedbackActivity feedback = start(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("好用");
        click(feedback.findViewById(R.id.btn_determine));
        waitFor(() -> "请先登录".equals(toast()));
        assertTrue(server.feedback().isEmpty() && !feedback.isFinishing());
    }
}
