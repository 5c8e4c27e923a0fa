/*
 * Changes the account's phone number. It shows the current number from UrlContent.USER_PHONE,
 * checks the new number entered twice and the password format, then posts them with the branch
 * code to MODIFY_PHONE_URL. On success the new number is written back into UrlContent.USER_PHONE
 * and the screen closes.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lanvalor.wuche_shipper.x_base.WCUtils;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.Md5Utils;
import com.xu.xbase.tools.TextCheckUtil;

/**
 * 修改电话页
 **/

public class ModifyPhoneActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.tv_oldPhone)
    TextView tv_oldPhone;
    @BindView(R.id.et_newPhone)
    EditText et_newPhone;
    @BindView(R.id.et_againPhone)
    EditText et_againPhone;
    @BindView(R.id.et_password)
    EditText et_password;
    private BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initView() {
        appBar("修改电话");
        // The user never types the old number; the same USER_PHONE value is shown here and later
        // sent as oldPhone.
        tv_oldPhone.setText(UrlContent.USER_PHONE);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());

    }

    @Override
    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_submit) {

            String newPhone = getETString(et_newPhone);
            String againPhone = getETString(et_againPhone);

            String password = getETString(et_password);

            // Checks run in the order format, match, password, and the first failure stops the
            // submit with its own toast; a valid number typed differently the second time stops at
            // the match check.
            if (!TextCheckUtil.isMobile(newPhone)) {
                toastShow("请填写正确的手机号");
                return;
            }

            if (!newPhone.equals(againPhone)) {
                toastShow("手机号2次输入不一致");
                return;
            }

            if (!WCUtils.isPasswordVerification(password)) {
                toastShow("密码不正确");
                return;
            }
            showDialog();
            mParams.clear();
            mParams.put("oldPhone", UrlContent.USER_PHONE);
            mParams.put("newPhone", newPhone);
            // The password goes through the same Md5Utils.getBase64 step as on the password
            // screen.
            mParams.put("pwd", Md5Utils.getBase64(password));
            mParams.put("branchCode", UrlContent.BRANCH_CODE);
            mPresenter.postData(UrlContent.MODIFY_PHONE_URL, mParams, mHeaders, 200);
        }
    }


    @Override
    public void success(String data) {
        hideDialog();
        BaseBean baseBean = JsonUtils.GsonToBean(data, BaseBean.class);
        toastShow(baseBean.msg);
        // The number is read again from the field; storing it in USER_PHONE makes it the old
        // number shown the next time this screen opens.
        UrlContent.USER_PHONE = getETString(et_newPhone);
        finish();
    }

    @Override
    public void loadMore(String data) {

    }

    @Override
    public void refresh(String data) {

    }

    @Override
    public void others(String data, int type) {

    }

    @Override
    public void failed(String data) {
        hideDialog();
        toastShow(data);
    }
}
