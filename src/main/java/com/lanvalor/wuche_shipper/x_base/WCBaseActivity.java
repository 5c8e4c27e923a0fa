/*
 * Gives every screen the same start. onCreate registers the activity in a static list, sets the
 * subclass layout, binds it with ButterKnife and puts the current token into mHeaders, and only
 * then calls initView, so subclasses can use bound views and headers there. onResume refreshes the
 * token header, so a screen opened before login sends the new token afterwards. onDestroy hides
 * the dialog and unregisters the activity, and destroyApp finishes every activity still
 * registered. The static number helpers turn bad input into 0 instead of throwing.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.xu.xbase.bases.BasesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's activity base: sets the layout, binds it, and offers the title bar, the loading
 * dialog, toasts, request maps and screen helpers.
 */
public abstract class WCBaseActivity extends BasesActivity {
    /**
     * Shared by all screens: ic_head shows while loading, on error, and when the URL is null.
     */
    public static RequestOptions mCircleRequestOptions = RequestOptions.circleCropTransform()
            .placeholder(R.drawable.ic_head).error(R.drawable.ic_head).fallback(R.drawable.ic_head);
    /**
     * Holds each created activity until its onDestroy. Lifecycle calls run on the main thread, so
     * the list only changes there.
     */
    private static final List<WCBaseActivity> sActivities = new ArrayList<>();

    /**
     * Per-screen request maps that subclasses fill and reuse between requests; RegisterActivity
     * clears mParams before each login.
     */
    protected Map<String, Object> mParams = new HashMap<>();
    protected Map<String, String> mHeaders = new HashMap<>();
    protected RequestOptions mOptions = new RequestOptions()
            .placeholder(R.drawable.ic_logo).error(R.drawable.ic_logo).fallback(R.drawable.ic_logo);
    private ProgressDialog mDialog;

    protected abstract int getContentViewX();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivities.add(this);
        setContentView(getContentViewX());
        ButterKnife.bind(this);
        // Set before initView, so a request made there already carries the token.
        mHeaders.put("token", UrlContent.TOKEN);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each return to the screen, so a UrlContent.TOKEN changed by a login
        // elsewhere reaches later requests.
        mHeaders.put("token", UrlContent.TOKEN);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a shown dialog from outliving its window when the screen closes
        // during a load.
        hideDialog();
        sActivities.remove(this);
        super.onDestroy();
    }

    /** Shows the title in the shared title bar; its back arrow closes the screen. */
    protected void appBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onClick, so a subclass that overrides it must call super to keep
                // the back arrow closing the screen.
                WCBaseActivity.this.onClick(v);
            }
        });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public void showDialog() {
        // Created once, on first use, and reused for later loads.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中...");
        }
        // A finishing activity's window may already be gone, and showing a dialog on it would
        // fail.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void toastShow(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void glide(String url, ImageView imageView, RequestOptions options) {
        // Glide.with(this) ties the load to this activity's lifecycle, so the load is cancelled
        // when the activity is destroyed.
        Glide.with(this).load(url).apply(options).into(imageView);
    }

    protected String getETString(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getStringText(String text) {
        return text == null ? "" : text;
    }

    public static int getInt(String text) {
        try {
            // Parsed as a double, then cut toward zero, so "3.9" gives 3 and "-2.5" gives -2.
            // Values beyond int range clamp to its limits, and null or non-numeric text gives 0.
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    protected double getDouble(String text) {
        try {
            // Null and non-numeric text give 0, while "NaN" and "Infinity" parse and pass through
            // unchanged.
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    public void setRecycleViewLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /** Finishes every open screen of the app. */
    protected void destroyApp() {
        // Loops over a copy, so the loop does not depend on onDestroy removing entries from
        // sActivities.
        for (WCBaseActivity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
    }
}
