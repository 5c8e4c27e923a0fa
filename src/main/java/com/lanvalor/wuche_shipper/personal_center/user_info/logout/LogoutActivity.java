/*
 * Shows the conditions for cancelling the account, loaded from the server when the screen is
 * built, and lets the user go on to ApplyLogoutActivity. The reply's msg field gates the apply
 * button: while it equals "NO", which is also its value before any reply arrives, the user is told
 * they don't qualify. Otherwise the agreement checkbox must be ticked first.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info.logout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

public class LogoutActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_logoutPhone)
    TextView tv_logoutPhone;

    /**
     * Starts as "NO" so the apply button is refused until a reply says otherwise, including when
     * the request fails, since failed changes nothing.
     */
    private String mMsg = "NO";

    @Override
    protected int getContentViewX() {
        return R.layout.activity_logout;
    }

    @Override
    protected void initView() {
        appBar("注销账号");
        setRecycleViewLayoutManager(mRecyclerView);
        tv_logoutPhone.setText("注销" + UrlContent.USER_PHONE + "所绑定的账号");
        // The presenter serves only this one request, and its reply comes to success.
        BasePresenterImpl presenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mParams.clear();
        presenter.getData(UrlContent.LOGOUT_CONDITIONS_URL, mParams, mHeaders, 200);
    }

    @Override
    @OnClick({R.id.tv_protocol, R.id.btn_apply})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_protocol://注销须知
                // The shared bundle is cleared so no keys from earlier use reach WebActivity.
                mBundle.clear();
                mBundle.putString("title", "注销须知");
                mBundle.putString("url", UrlContent.AGREEMENT_URL + 9);
                openActivity(WebActivity.class, mBundle);
                break;
            case R.id.btn_apply://申请注销
                // Qualification is checked before the checkbox, so an unqualified user never sees
                // the agreement prompt.
                if (mMsg.equals("NO")) {
                    toastShow("您不满足注销条件");
                } else if (!checkbox.isChecked()) {
                    toastShow("请阅读并同意" + getString(R.string.logout_notice));
                } else {
                    openActivity(ApplyLogoutActivity.class);
                }
                break;
        }
    }

    @Override
    public void success(String result) {
        // Stores the reply's message for the apply check and shows each returned condition through
        // a new LogoutAdapter.
        LogoutBean logoutBean = JsonUtils.GsonToBean(result, LogoutBean.class);
        List<LogoutBean.DataBean> list = logoutBean.getData();
        mMsg = logoutBean.getMsg();
        LogoutAdapter logoutAdapter = new LogoutAdapter(list);
        mRecyclerView.setAdapter(logoutAdapter);
    }

    @Override
    public void refresh(String result) {

    }

    @Override
    public void loadMore(String result) {

    }

    @Override
    public void failed(String result) {

    }

    @Override
    public void others(String result, int code) {

    }
}
