/*
 * Base of every test here: each test gets a new ReplacementServer and an app configuration reset
 * to point at it, plus helpers that drive Robolectric activities the way a user would. Work runs
 * on the main looper and on the app's network threads, so the helpers idle the looper and waitFor
 * polls until a condition holds. login() sets up the seed session without the UI, network() swaps
 * BASE_URL between the server and a closed port to produce failures, and failedLoadsRecover
 * replays refresh and paging failures on a list screen.
 */
package com.lanvalor.wuche_shipper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ReplacementServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.login_register.RegisterActivity;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.SPUtils;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the tests: a fresh replacement server on a free port, and helpers to drive the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * These are the seed account credentials the server accepts; tests also type them into the
     * app's forms.
     */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "abc12345";
    protected ReplacementServer server;
    protected String base;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed, and the real port is read back with port() to build base.
        server = new ReplacementServer(0);
        server.start();
        base = "http://127.0.0.1:" + server.port() + "/";
        app = RuntimeEnvironment.getApplication();
        // The app's manifest metadata entry is set to base as well, so code that reads it reaches
        // this server.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("pgyer_server", base);
        UrlContent.BASE_URL = base;
        UrlContent.refreshUrl();
        UrlContent.TOKEN = "";
        UrlContent.USER_PHONE = "";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in as the seed account through the server and keeps the session as the app does. */
    protected void login() throws Exception {
        // The password is sent hashed with ReplacementServer.passwordHash.
        Request request = new Request.Builder().url(base + "login").post(new FormBody.Builder()
                .add("phone", PHONE).add("password", ReplacementServer.passwordHash(PASSWORD)).build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        // The reply's data object is stored under session, and restoreSession reads it back into
        // the static token.
        SPUtils.put(app, "session", data.toString());
        RegisterActivity.restoreSession(app);
    }

    /** Points the app at a closed port, as with no network, or back at the server. */
    protected void network(boolean on) {
        // Requests to port 1 on loopback fail to connect when nothing listens there.
        UrlContent.BASE_URL = on ? base : "http://127.0.0.1:1/";
        UrlContent.refreshUrl();
    }

    /**
     * Opens a short list screen with no network, then: a pull fills page 1, a failed next page is
     * asked for again and brings all rows, and a failed pull stops the spinner.
     */
    protected <A extends FragmentActivity> void failedLoadsRecover(Class<A> cls, Intent intent, int all) {
        network(false);
        // The short screen keeps page one from being fully laid out, so reaching the end depends
        // on the scroll below.
        RuntimeEnvironment.setQualifiers("+h300dp");
        A activity = start(cls, intent);
        // The list logic lives either in the activity itself or in its first fragment.
        BaseViewLoadingAndRefresh<?> screen = (BaseViewLoadingAndRefresh<?>) (activity instanceof BaseViewLoadingAndRefresh
                ? activity : activity.getSupportFragmentManager().getFragments().get(0));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_layout);
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // The first load, made offline, must end with its loading dialog closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        network(true);
        swipe.setRefreshing(true);
        screen.onRefresh();
        // A pull with the network back must fill page one with 10 rows and stop the spinner.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10 && !swipe.isRefreshing());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        network(false);
        // Scrolling to the tenth row while offline lets the next-page request fail. The wait ends
        // once the adapter is no longer loading.
        rows.scrollToPosition(9);
        waitFor(() -> rows.findViewHolderForAdapterPosition(9) != null && !adapter.isLoading());
        network(true);
        // Asked again while online, paging must bring the total to all, for example 10 + 2 = 12
        // for the comment list.
        screen.onLoadMoreRequested();
        waitFor(() -> adapter.getItemCount() == all);
        network(false);
        // A final pull made offline must still stop the spinner.
        swipe.setRefreshing(true);
        screen.onRefresh();
        waitFor(() -> !swipe.isRefreshing());
    }

    /** Runs the main looper until the condition holds, waiting for the network thread. */
    public static void waitFor(BooleanSupplier condition) {
        // The loop gives up with an assertion after 10 seconds. It idles the looper, then checks
        // the condition every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start and resume, and idling then runs the
        // work those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The activity the given one started last, started itself. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity consumes the recorded start, so each started intent is taken only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no start of " + cls.getSimpleName(), intent != null && intent.getComponent().getClassName().equals(cls.getName()));
        return start(cls, intent);
    }

    /** Taps the centre of the view as a finger does: it must be shown, have a size and not be covered there. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Dispatching at the root means a view covering the centre receives the touch instead, as
        // on a device. For a 50x30 view at (100,200), the tap lands at (125,215).
        assertTrue("not tappable: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every text shown in the view tree, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A view that is not VISIBLE contributes no text, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
