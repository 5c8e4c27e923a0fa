/*
 * Logs a shipper in by phone and password, and keeps the session for later starts. A click on the
 * login button checks both fields, then posts them, with the password first passed through
 * Md5Utils.getBase64. On success the answer's data object is copied into UrlContent's static
 * fields and saved under the session key. restoreSession later replays that saved object into
 * UrlContent without sending any request.
 */
package com.lanvalor.wuche_shipper.personal_center.login_register;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.Md5Utils;
import com.xu.xbase.tools.SPUtils;

/** The login screen: phone and password; a successful login keeps the session and closes it. */
public class RegisterActivity extends WCBaseActivity implements BaseView<String> {
    /**
     * SPUtils key under which the answer's data object is kept as JSON text.
     */
    private static final String SESSION_KEY = "session";
    private EditText et_phone;
    private EditText et_password;
    private BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        appBar("登录");
        et_phone = findViewById(R.id.et_phone);
        et_password = findViewById(R.id.et_password);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = getETString(et_phone);
                String password = getETString(et_password);
                // getETString trims both fields, so input made only of spaces counts as empty and
                // no request is sent.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                    toastShow("请输入手机号和密码");
                    return;
                }
                showDialog();
                // mParams belongs to the base class and lives across clicks, so it is cleared
                // first to drop values left from an earlier attempt.
                mParams.clear();
                mParams.put("phone", phone);
                // The server receives the password as Md5Utils.getBase64 returns it, not as it was
                // typed.
                mParams.put("password", Md5Utils.getBase64(password));
                // The answer arrives in success or failed, and both hide the dialog shown above.
                mPresenter.postData(UrlContent.LOGIN_URL, mParams, mHeaders, 200);
            }
        });
    }

    /** Sets the session values of UrlContent from the saved login answer, if there is one. */
    public static void restoreSession(Context context) {
        // The empty default stands for no saved login, and in that case UrlContent is left
        // unchanged.
        String session = (String) SPUtils.get(context, SESSION_KEY, "");
        if (!TextUtils.isEmpty(session)) {
            applySession(JsonUtils.GsonToBean(session, JsonObject.class));
        }
    }

    /**
     * Every key must be present. JsonObject.get returns null for a missing key, and calling
     * getAsString on that throws part way through, after the fields before it are already set.
     */
    private static void applySession(JsonObject data) {
        UrlContent.TOKEN = data.get("token").getAsString();
        UrlContent.USER_PHONE = data.get("phone").getAsString();
        UrlContent.BRANCH_CODE = data.get("branchCode").getAsString();
        UrlContent.DEFAULT_BRANCH_CODE = data.get("defaultBranchCode").getAsString();
        UrlContent.PAYMENT_TYPE = data.get("paymentType").getAsString();
        UrlContent.SECOND_UPLOAD_DETAIL = data.get("secondUploadDetail").getAsString();
        UrlContent.INDEPENDENT_CHECKOUT = data.get("independentCheckout").getAsString();
        UrlContent.ACCOUNTING = data.get("accounting").getAsString();
        UrlContent.APPLY_FOR_MONEY = data.get("applyForMoney").getAsString();
    }

    @Override
    public void success(String result) {
        hideDialog();
        // The same data object is both applied and saved, so restoreSession later reads exactly
        // the keys applySession expects.
        JsonObject data = JsonUtils.GsonToBean(result, JsonObject.class).getAsJsonObject("data");
        applySession(data);
        // Saving comes after applySession, so an answer that lacks a key throws before it can be
        // stored.
        SPUtils.put(this, SESSION_KEY, data.toString());
        toastShow("登录成功");
        // Closes the login and returns to the screen that opened it.
        finish();
    }

    @Override
    public void failed(String message) {
        hideDialog();
        toastShow(message);
    }

    @Override
    public void refresh(String result) {
    }

    @Override
    public void loadMore(String result) {
    }

    @Override
    public void others(String result, int tag) {
    }
}
