/*
 * Shows the signed-in user's avatar, name and phone, lets the user pick and upload a new avatar,
 * and leads to the phone, password and account-cancellation screens or signs out. Profile data is
 * fetched in onResume, so it reloads every time the screen comes back to the front. An avatar
 * change takes two requests: onActivityResult posts the compressed file, refresh shows the
 * returned URL and posts it as headImg, and loadMore shows the server's message. Every request
 * shares the inherited mParams map, so each one clears it before filling it. Sign-out resets the
 * token and branch code, wipes stored preferences and removes the push alias.
 */
package com.lanvalor.wuche_shipper.personal_center.user_info;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.image.UploadBean;
import com.lanvalor.wuche_shipper.personal_center.UserInfoBean;
import com.lanvalor.wuche_shipper.personal_center.user_info.logout.LogoutActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lanvalor.wuche_shipper.x_base.WCPopupWindow;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.SPUtils;

import java.io.File;
import java.util.List;

public class UserInfoActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * Built in initView with this activity as its view, so replies to its requests arrive in
     * success, refresh, loadMore, failed or others.
     */
    private BasePresenterImpl mPresenter;
    /**
     * Picker settings prepared once and launched on each avatar tap; single selection with
     * compression means the result is read as one item with a compress path.
     */
    private PictureSelectionModel mPictureSelectionModel;
    private WCPopupWindow mWCPopupWindow;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        appBar("个人信息");
        // The loading dialog opened here is closed by the first profile reply in success, or by
        // failed or others.
        showDialog();
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // Single-image gallery with a camera option, 4 columns, no preview and PNG output;
        // compress(true) is why onActivityResult uploads getCompressPath rather than the original
        // file.
        mPictureSelectionModel = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .setOutputCameraPath("/CustomPath")
                .compress(true)
                .minimumCompressSize(100)
                .synOrAsy(true);
        mWCPopupWindow = new WCPopupWindow(this);
        mWCPopupWindow.setShow("操作提醒", "确定要退出当前帐号吗？", "", "");
        mWCPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object o) {
                // Only the value "1" signs out; any other value does nothing here.
                if (o.equals("1")) {
                    // Resets the in-memory session values held in UrlContent, then wipes saved
                    // preferences, so neither memory nor storage keeps the old login.
                    UrlContent.TOKEN = "";
                    UrlContent.BRANCH_CODE = UrlContent.DEFAULT_BRANCH_CODE;
                    SPUtils.clear(UserInfoActivity.this);
                    // Removes the push alias; 101 is the sequence number handed to the push SDK
                    // for this call.
                    JPushInterface.deleteAlias(UserInfoActivity.this, 101);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first because avatar requests leave file or headImg entries in the shared map;
        // the profile request goes out with no parameters.
        mParams.clear();
        mPresenter.getData(UrlContent.USER_INFO_URL, mParams, mHeaders, 200);
    }

    @Override
    @OnClick({R.id.iv_header, R.id.tv_name, R.id.tv_log_out, R.id.ll_phone, R.id.ll_modify_password, R.id.tv_logout})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_header://头像
                // The picked image comes back in onActivityResult under CHOOSE_REQUEST.
                mPictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_name://名字
            // A tap on the name falls through to here and does nothing.
            case R.id.tv_phone://手机号
                break;
            case R.id.ll_phone://修改手机号
                openActivity(ModifyPhoneActivity.class);
                break;
            case R.id.ll_modify_password://修改登陆密码
                openActivity(ModifyPasswordActivity.class);
                break;
            case R.id.tv_logout://注销
                openActivity(LogoutActivity.class);
                break;
            case R.id.tv_log_out:
                //退出登录
                mWCPopupWindow.showAtLocation(tv_phone, Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * Parses the profile reply as a UserInfoBean and fills the avatar, circle-cropped through the
     * inherited mCircleRequestOptions, plus name and phone; since it runs after every resume, the
     * views track the latest server data.
     */
    @Override
    public void success(String result) {
        hideDialog();
        UserInfoBean userInfoBean = JsonUtils.GsonToBean(result, UserInfoBean.class);
        UserInfoBean.DataBean data = userInfoBean.getData();
        Glide.with(this).load(data.getHeadImg()).apply(mCircleRequestOptions).into(iv_header);
        tv_name.setText(data.getName());
        tv_phone.setText(data.getPhone());
    }

    /**
     * Handles the upload reply: its data is the uploaded image URL, which is shown at once and
     * then saved to the profile as headImg in a second POST tagged 202. The dialog opened in
     * onActivityResult stays up until that second reply.
     */
    @Override
    public void refresh(String result) {//上传头像
        UploadBean uploadBean = JsonUtils.GsonToBean(result, UploadBean.class);
        String imgUrl = uploadBean.getData();
        Glide.with(this).load(imgUrl).apply(mCircleRequestOptions).into(iv_header);
        mParams.clear();
        mParams.put("headImg", imgUrl);
        mPresenter.postData(UrlContent.MODIFY_INFO_URL, mParams, mHeaders, 202);
    }

    /**
     * Ends the avatar flow by closing the dialog and showing the message returned by the headImg
     * update.
     */
    @Override
    public void loadMore(String result) {
        hideDialog();
        BaseBean baseBean = JsonUtils.GsonToBean(result, BaseBean.class);
        toastShow(baseBean.msg);
    }

    /**
     * Failures only close the dialog; no message is shown and the views keep their current values.
     */
    @Override
    public void failed(String result) {
        hideDialog();
    }

    /**
     * Other result codes are treated like failures: the dialog closes and nothing else changes.
     */
    @Override
    public void others(String result, int code) {
        hideDialog();
    }

    /**
     * Acts only on a successful CHOOSE_REQUEST; cancelling the picker leaves everything unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Any exception while reading the selection or building the request, such as an empty
            // list or a null path in new File, ends in the unsupported-format toast.
            try {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                showDialog();
                // Single selection, so only the first item is used, and its compressed copy is the
                // file uploaded.
                File file = new File(selectList.get(0).getCompressPath());
                mParams.clear();
                mParams.put("file", file);
                mPresenter.postData(UrlContent.UPLOAD_IMAGE_URL, mParams, mHeaders, 201);
            } catch (Exception e) {
                toastShow("上传图片失败，不支持的图片格式");
                e.printStackTrace();
            }
        }
    }
}
