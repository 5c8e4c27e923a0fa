/*
 * Lets a signed-in user change their password: after three local checks it posts the old and new
 * password to CHANGE_PASSWORD_URL. On success it clears the session held in UrlContent,
 * SharedPreferences and the JPush alias, then opens MainActivity and RegisterActivity. Two
 * checkboxes switch the password fields between hidden and plain text.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.wuche_shipper.MainActivity;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.login_register.RegisterActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lanvalor.wuche_shipper.x_base.WCUtils;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.Md5Utils;
import com.xu.xbase.tools.SPUtils;

/**
 * 修改密码页
 **/

public class ModifyPasswordActivity extends WCBaseActivity implements
        BaseView<String>, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.et_oldPassword)
    EditText et_oldPassword;
    @BindView(R.id.et_newPassword)
    EditText et_newPassword;
    @BindView(R.id.et_againPassword)
    EditText et_againPassword;
    @BindView(R.id.cb_show_password1)
    CheckBox cb_show_password1;
    @BindView(R.id.cb_show_password2)
    CheckBox cb_show_password2;
    private BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        appBar("修改密码");

        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());

        cb_show_password1.setOnCheckedChangeListener(this);
        cb_show_password2.setOnCheckedChangeListener(this);
    }

    @Override
    @OnClick({R.id.btn_modify})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_modify) {
            String oldPassword = getETString(et_oldPassword);
            String newPassword = getETString(et_newPassword);
            String againPassword = getETString(et_againPassword);

            // The old password is only checked for format here; whether it matches the account is
            // left to the server.
            if (!WCUtils.isPasswordVerification(oldPassword)){
                toastShow("旧密码不正确");
                return;
            }

            // The match check runs before the format check of the new password, so a mismatch is
            // reported even when the new password would also fail the format check.
            if (!newPassword.equals(againPassword)){
                toastShow("二次密码输入不一致");
                return;
            }

            if (!WCUtils.isPasswordVerification(newPassword)) {
                toastShow("新密码需包含字母数字且不能少于8位数");
                return;
            }

            // The dialog stays up until success or failed hides it.
            showDialog();

            mParams.clear();
            // Both passwords go through the same Md5Utils.getBase64 step before being put in the
            // request.
            mParams.put("newPwd", Md5Utils.getBase64(newPassword));
            mParams.put("oldPwd", Md5Utils.getBase64(oldPassword));
            mPresenter.postData(UrlContent.CHANGE_PASSWORD_URL, mParams, mHeaders, 200);
        }
    }

    @Override
    public void success(String data) {
        hideDialog();
        BaseBean baseBean = JsonUtils.GsonToBean(data, BaseBean.class);
        toastShow(baseBean.msg);
        // The token, branch code, stored preferences and push alias are all cleared before any new
        // screen is opened, so those screens start without the old session.
        UrlContent.TOKEN="";
        UrlContent.BRANCH_CODE=UrlContent.DEFAULT_BRANCH_CODE;
        SPUtils.clear(this);
        JPushInterface.deleteAlias(this, 101);
        // destroyApp is called before the two new screens are opened in this order, and finish
        // closes this screen last.
        destroyApp();
        openActivity(MainActivity.class);
        openActivity(RegisterActivity.class);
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

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The first checkbox controls only the old password field; the second controls the new and
        // repeated fields together, so those two always show the same way.
        switch (compoundButton.getId()){
            case R.id.cb_show_password1:
                //选择状态 显示明文--设置为可见的密码 默认隐藏密码
                et_oldPassword.setTransformationMethod(isChecked? HideReturnsTransformationMethod.getInstance():PasswordTransformationMethod.getInstance());
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                et_oldPassword.setSelection(et_oldPassword.length());
                break;
            case R.id.cb_show_password2:
                //选择状态 显示明文--设置为可见的密码 默认隐藏密码
                et_newPassword.setTransformationMethod(isChecked? HideReturnsTransformationMethod.getInstance():PasswordTransformationMethod.getInstance());
                et_newPassword.setSelection(et_newPassword.length());
                //选择状态 显示明文--设置为可见的密码 默认隐藏密码
                et_againPassword.setTransformationMethod(isChecked? HideReturnsTransformationMethod.getInstance():PasswordTransformationMethod.getInstance());
                et_againPassword.setSelection(et_againPassword.length());
                break;
            default:
                break;
        }
    }
}
