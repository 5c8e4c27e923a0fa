/*
 * Final step of account cancellation: the user proves identity either with a verification code
 * sent to the stored phone or with a password, and the request then goes out through deleteData.
 * Tapping the code link starts a 60-second countdown whose subscription also posts the code
 * request, and the link stays disabled until the countdown ends. The type field records the chosen
 * method and drives both the visible input and the check on submit. On success the session is
 * cleared and MainActivity opens; any running countdown is stopped in onDestroy.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info.logout;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.MainActivity;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.Md5Utils;
import com.xu.xbase.tools.SPUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class ApplyLogoutActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_getVerificationCode)
    TextView tv_getVerificationCode;
    @BindView(R.id.ll_layout1)
    LinearLayout ll_layout1;
    @BindView(R.id.ll_layout2)
    LinearLayout ll_layout2;
    @BindView(R.id.et_password)
    EditText et_password;

    /**
     * Countdown subscription, kept so onDestroy can stop it; replaced on each tap of the code
     * link.
     */
    private Subscription mSubscribe;
    private BasePresenterImpl mPresenter;
    /**
     * Countdown length in seconds; with take(countdownSeconds + 1) the label runs from 60 down to
     * 0.
     */
    private int countdownSeconds = 60;
    /**
     * Either "phone" or "passwd"; starts on the code method and flips on each tv_change tap.
     */
    private String type = "phone";

    @Override
    protected int getContentViewX() {
        return R.layout.activity_apply_logout;
    }

    @Override
    protected void initView() {
        appBar("注销");
        tv_phone.setText(UrlContent.USER_PHONE);
        // Underlines the code link and smooths its text.
        tv_getVerificationCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_getVerificationCode.getPaint().setAntiAlias(true);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    }

    @Override
    @OnClick({R.id.tv_getVerificationCode, R.id.tv_change, R.id.btn_submit})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_getVerificationCode://获取验证码
                // interval(0, 1s) emits 0 at once and then one value per second; take(61) stops
                // after 0..60, and the map turns elapsed e into 60 - e, so the label reads 60s,
                // 59s, ... 0s and then completes.
                mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(countdownSeconds + 1)
                        .map(new Func1<Long, Long>() {
                            @Override
                            public Long call(Long elapsed) {
                                return countdownSeconds - elapsed;
                            }
                        })
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                tv_getVerificationCode.setEnabled(false);
                                mParams.clear();
                                mParams.put("phone", UrlContent.USER_PHONE);
                                mParams.put("partyGroupCode", UrlContent.BRANCH_CODE);
                                mPresenter.postData(UrlContent.GET_VERIFICATION_CODE_URL, mParams, mHeaders, 200);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onCompleted() {
                                tv_getVerificationCode.setEnabled(true);
                                tv_getVerificationCode.setText("获取验证码");
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                tv_getVerificationCode.setEnabled(true);
                                tv_getVerificationCode.setText("获取验证码");
                            }

                            // Each tick shows the seconds left, for example 45 becomes "45s".
                            @Override
                            public void onNext(Long number) {
                                tv_getVerificationCode.setText(number + "s");
                            }
                        });
                break;
            case R.id.tv_change://切换验证方式
                // Flips the method; ll_layout1 shows for the password and ll_layout2 for the code,
                // so exactly one input area is visible.
                type = type.equals("phone") ? "passwd" : "phone";
                ll_layout1.setVisibility(type.equals("passwd") ? View.VISIBLE : View.GONE);
                ll_layout2.setVisibility(type.equals("phone") ? View.VISIBLE : View.GONE);
                break;
            case R.id.btn_submit://提交申请
                String code = getETString(et_code);
                String password = getETString(et_password);
                // Only the input for the active method must be non-empty; the other may stay
                // blank.
                if (type.equals("phone") && TextUtils.isEmpty(code)) {
                    toastShow("验证码不能为空");
                    return;
                } else if (type.equals("passwd") && TextUtils.isEmpty(password)) {
                    toastShow("密码不能为空");
                    return;
                }
                showDialog();
                mParams.clear();
                // Both the code and the password are sent whatever the type; the password goes
                // through Md5Utils.getBase64 first.
                mParams.put("type", type);
                mParams.put("verifyCode", code);
                mParams.put("passwd", Md5Utils.getBase64(password));
                mPresenter.deleteData(UrlContent.CONFIRM_LOGOUT_URL, mParams, mHeaders, 201);
                break;
        }
    }

    /**
     * Handles the code-request reply by showing its message; no dialog was opened for that
     * request, so none is closed.
     */
    @Override
    public void success(String result) {
        BaseBean baseBean = JsonUtils.GsonToBean(result, BaseBean.class);
        toastShow(baseBean.msg);
    }

    /**
     * Handles the cancellation reply: shows the message, clears the in-memory token and saved
     * preferences, closes this screen and opens MainActivity.
     */
    @Override
    public void refresh(String result) {
        hideDialog();
        BaseBean baseBean = JsonUtils.GsonToBean(result, BaseBean.class);
        toastShow(baseBean.msg);
        UrlContent.TOKEN = "";
        SPUtils.clear(this);
        finish();
        openActivity(MainActivity.class);
    }

    @Override
    public void loadMore(String result) {

    }

    /**
     * Shows the failure text as it came and closes the dialog, leaving the inputs in place for
     * another try.
     */
    @Override
    public void failed(String result) {
        hideDialog();
        toastShow(result);
    }

    @Override
    public void others(String result, int code) {

    }

    /**
     * Stops a running countdown so its observer no longer updates views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }
}
