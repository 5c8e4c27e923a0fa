/*
 * Shows the account screen with the platform and bank balances and links to the record screens.
 * initView creates the presenter and shows the bank rows only when the stored payment type is
 * "mybank". Each onResume opens a dialog and requests BALANCE_URL, and the presenter answers
 * through the BaseView callbacks below. refresh fills both balances and puts their sum in
 * tv_money, while failed and others close the dialog and toast the message. success parses a
 * user-info response, shows its balance and requests the balance again.
 */
package com.lanvalor.wuche_shipper.personal_center.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.UserInfoBean;
import com.lanvalor.wuche_shipper.personal_center.account.accountDetails.AccountDetailsActivity;
import com.lanvalor.wuche_shipper.personal_center.account.withdrawalRecord.WithdrawalRecordActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.NumberUtils;

/**
 * 帐户信息
 */

public class AccountActivity extends WCBaseActivity implements BaseView<String> {
    /**
     * Created in initView and reused for every request; the activity passes itself as the view so
     * results reach the callbacks below.
     */
    private BasePresenterImpl mPresenter;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_bankBalance)
    LinearLayout ll_bankBalance;
    @BindView(R.id.tv_bankBalance)
    TextView tv_bankBalance;
    @BindView(R.id.tv_platformBalance)
    TextView tv_platformBalance;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        appBar("账户信息");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // Only an exact "mybank" value shows the rows; otherwise ll_layout and ll_bankBalance are
        // both GONE, and a GONE ll_bankBalance takes no clicks, so BankBalanceActivity cannot be
        // opened.
        boolean isShow = getStringText(UrlContent.PAYMENT_TYPE).equals("mybank");
        ll_layout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ll_bankBalance.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is reloaded on every resume, so the figures are fresh after returning from a
        // detail screen. The dialog opened here is closed in refresh, others or failed.
        showDialog();
        // mParams is a shared map, so it is cleared to keep entries from an earlier request out of
        // this one; the balance request sends no params.
        mParams.clear();
        mPresenter.getData(UrlContent.BALANCE_URL, mParams, mHeaders, 201);
    }

    @OnClick({R.id.ll_transaction_record, R.id.ll_accountDetails, R.id.ll_bankBalance,R.id.ll_withdrawalRecord})
    @Override
    public void onClick(View v) {
        // The base handler runs before the switch, and ids not listed here fall through with no
        // action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_transaction_record://交易记录
                openActivity(TransactionRecordActivity.class);
                break;
            case R.id.ll_accountDetails://账户明细
                openActivity(AccountDetailsActivity.class);
                break;
            case R.id.ll_withdrawalRecord://提现记录
                openActivity(WithdrawalRecordActivity.class);
                break;
            case R.id.ll_bankBalance://银行余额
                openActivity(BankBalanceActivity.class);
                break;
        }
    }

    @Override
    public void failed(String message) {
        hideDialog();
        toastShow(message);
    }

    @Override
    public void success(String result) {
        // success shows the user-info balance at once, then requests the balance again, and does
        // not close the dialog; a later callback does.
        UserInfoBean userInfoBean = JsonUtils.GsonToBean(result, UserInfoBean.class);
        tv_money.setText(userInfoBean.getData().getBalance());
        mParams.clear();
        mPresenter.getData(UrlContent.BALANCE_URL, mParams, mHeaders, 201);
    }

    @Override
    public void loadMore(String result) {

    }

    @Override
    public void refresh(String result) {
        hideDialog();
        BalanceBean balanceBean = JsonUtils.GsonToBean(result, BalanceBean.class);
        tv_bankBalance.setText(balanceBean.getData().getMybankBalance());
        tv_platformBalance.setText(balanceBean.getData().getPlatformBalance());
        // Each balance string goes through getDouble and is summed, for example "12.50" and "7.25"
        // give 19.75, which NumberUtils.getDecimal formats; this overwrites any value success put
        // in tv_money.
        String money = NumberUtils.getDecimal(getDouble(balanceBean.getData().getMybankBalance())+getDouble(balanceBean.getData().getPlatformBalance()));
        tv_money.setText(money);
    }

    @Override
    public void others(String message, int code) {
        hideDialog();
        toastShow(message);
    }

}
