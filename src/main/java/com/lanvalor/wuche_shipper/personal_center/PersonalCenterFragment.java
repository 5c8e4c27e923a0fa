/*
 * Shows the user's name, phone, head image and balance, plus the service phone, and opens the
 * personal screens from its rows. onResume, and onHiddenChanged when the fragment is shown again,
 * call onRefresh. onRefresh switches between the logged-in and logged-out layouts by whether
 * UrlContent.TOKEN is set, and fetches the user info only when it is. success fills the views and
 * updates UrlContent.USER_PHONE. Clicks on the not-logged-in row, the refresh button, the service
 * phone and 关于我们 run without the login check. The other rows open only when loginAuthentication
 * returns false.
 */
package com.lanvalor.wuche_shipper.personal_center;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanvalor.wuche_shipper.MainActivity;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DesignatedDriverActivity;
import com.lanvalor.wuche_shipper.personal_center.about_us.AboutUsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.AccountActivity;
import com.lanvalor.wuche_shipper.personal_center.my_comment.CommentListActivity;
import com.lanvalor.wuche_shipper.personal_center.user_info.UserInfoActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseFragment;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/** 我的: the user's name, phone, head image and balance, and the rows to the personal screens. */
public class PersonalCenterFragment extends WCBaseFragment implements BaseView<String>, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.ll_notLogin)
    LinearLayout ll_notLogin;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_headImg)
    ImageView iv_headImg;
    @BindView(R.id.tv_carNumber)
    TextView tv_carNumber;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.ll_layout16)
    LinearLayout ll_layout16;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_margin)
    TextView tv_margin;
    @BindView(R.id.ll_layout17)
    LinearLayout ll_layout17;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_authorization)
    TextView tv_authorization;
    @BindView(R.id.ll_layout19)
    LinearLayout ll_layout19;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_image)
    ImageView iv_image;

    private BasePresenterImpl mPresenter;

    public static PersonalCenterFragment getInstance() {
        return new PersonalCenterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public void initView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The presenter is built with the host activity as its context, and this fragment as the
        // view that receives the callbacks.
        mPresenter = new BasePresenterImpl(mActivity, this, new BaseModelImpl());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden behind another tab does not reload; onHiddenChanged reloads it once it
        // is shown again.
        if (!isHidden()) {
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the fragment again goes through onResume, so the same isHidden check and
            // reload run.
            onResume();
        }
    }

    @Override
    public void onRefresh() {
        // A non-empty token counts as logged in; there is no other login test here.
        boolean login = !TextUtils.isEmpty(UrlContent.TOKEN);
        ll_login.setVisibility(login ? View.VISIBLE : View.GONE);
        ll_notLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        // When logged out, the old balance is cleared and the spinner stopped, and no request is
        // sent.
        if (!login) {
            tv_balance.setText("");
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // mParams is shared, so it is cleared before the user-info request with tag 200.
        mParams.clear();
        mPresenter.getData(UrlContent.USER_INFO_URL, mParams, mHeaders, 200);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // These ids work without logging in, and each returns so that the login check below does
        // not run for them.
        switch (view.getId()) {
            case R.id.ll_notLogin:
                ((MainActivity) mActivity).loginAuthentication();
                return;
            case R.id.btn_refresh:
                onRefresh();
                return;
            case R.id.tv_tel:
                // The service phone is taken from the text last shown; if it is empty, for example
                // before the first response, nothing is dialled.
                String tel = tv_tel.getText().toString().trim();
                if (!TextUtils.isEmpty(tel)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                }
                return;
            case R.id.ll_layout5://关于我们
                openActivity(AboutUsActivity.class);
                return;
        }
        // When loginAuthentication returns true, nothing is opened for the rows below.
        if (((MainActivity) mActivity).loginAuthentication()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_login:
                openActivity(UserInfoActivity.class);
                break;
            case R.id.ll_layout1://账户信息
                openActivity(AccountActivity.class);
                break;
            case R.id.ll_layout2://评价管理
                openActivity(CommentListActivity.class);
                break;
            case R.id.ll_layout3://承运分组
                openActivity(DesignatedDriverActivity.class);
                break;
            case R.id.ll_layout4://意见反馈
                openActivity(FeedbackActivity.class);
                break;
        }
    }

    @Override
    public void success(String result) {
        mSwipeRefreshLayout.setRefreshing(false);
        UserInfoBean.DataBean data = JsonUtils.GsonToBean(result, UserInfoBean.class).getData();
        tv_name.setText(data.getName());
        tv_phone.setText(data.getPhone());
        // The server's phone is the current one, also after a change made since the login.
        UrlContent.USER_PHONE = data.getPhone();
        // The balance is shown exactly as the server sends it, as a string.
        tv_balance.setText(data.getBalance());
        tv_tel.setText(data.getServicePhone());
        // The head image is loaded into the view with the shared circle options from
        // WCBaseActivity.
        Glide.with(this).load(data.getHeadImg()).apply(WCBaseActivity.mCircleRequestOptions).into(iv_headImg);
    }

    @Override
    public void failed(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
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
