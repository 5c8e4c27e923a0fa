/*
 * Shows an "about" screen that fetches company details through a presenter and writes them into
 * text views when the JSON reply arrives. Tapping the logo five times opens a popup that edits and
 * saves the server base URL. A version check through the Pgyer SDK labels the version text when
 * the screen opens. Tapping that label runs the check again and, if an update exists, opens a
 * dialog that downloads the APK with OkGo and starts the installer. The download callbacks share
 * mFilePath: downloadProgress writes it and onSuccess reads it.
 */
package com.lanvalor.wuche_shipper.personal_center.about_us;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.DownloadAppBean;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.WebActivity;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lanvalor.wuche_shipper.x_base.WCEditPopupWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.AppUtils;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.L;
import com.xu.xbase.tools.SPUtils;

import java.io.File;

/**
 * Implementing BaseView<String> makes the presenter hand raw JSON strings to success, refresh and
 * failed, which each parse or ignore them.
 */
public class AboutUsActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_appName)
    TextView tv_appName;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_versionNumber)
    TextView tv_versionNumber;
    @BindView(R.id.tv_url)
    TextView tv_url;
    @BindView(R.id.tv_tel)
    TextView tv_tel;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    /**
     * Written on every downloadProgress callback with OkGo's target path and read once in
     * onSuccess to launch the installer.
     */
    private String mFilePath;
    /**
     * Built once in initView and reused for every download. It is shown in onStart and dismissed
     * on success or error.
     */
    private ProgressDialog progressDialog;
    private AlertDialog mAlertDialog;
    private BasePresenterImpl mPresenter;
    private String mVersionName;
    private WCEditPopupWindow mWcEditPopupWindow;

    @Override
    protected void initView() {
        appBar("关于我们");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        showDialog();
        mParams.clear();
        mPresenter.getData(UrlContent.ABOUT_US_URL, mParams, mHeaders, 200);
        mVersionName = AppUtils.getVersionName(this);
        // The version is shown with a "v " prefix, so a versionName of 1.2.0 displays as "v
        // 1.2.0".
        tv_versionNumber.setText("v " + mVersionName);
        mWcEditPopupWindow = new WCEditPopupWindow(this);
        //保存新的服务器地址
        mWcEditPopupWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object value) {
                // The popup value becomes the new base URL. refreshUrl then updates UrlContent,
                // and the value is saved under "ip_key" so later use can read it back.
                UrlContent.BASE_URL = value.toString();
                UrlContent.refreshUrl();
                SPUtils.put(AboutUsActivity.this, "ip_key", UrlContent.BASE_URL);
            }
        });
        // Set to a horizontal bar and made non-cancelable, so the user cannot dismiss it while the
        // APK is downloading.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("正在下载新版本");
        progressDialog.setCancelable(false);

        //检查更新
        PgyerSDKManager.checkVersionUpdate(this, new CheckoutCallBack() {
            @Override
            public void onNewVersionExist(CheckSoftModel checkSoftModel) {
                tv_version.setText("有新版本可用");
            }

            @Override
            public void onNonentityVersionExist(String s) {
                tv_version.setText("已为最新版本");
            }

            @Override
            public void onFail(String s) {
            }
        });
    }


    /**
     * Counts logo taps on this screen instance. It is reset only when it reaches five, so the taps
     * need not come in quick succession.
     */
    private int clicks = 0;

    @OnClick({R.id.iv_logo, R.id.ll_layout, R.id.ll_layout1, R.id.tv_text2, R.id.tv_text3, R.id.tv_version})
    @Override
    public void onClick(View view) {
        // The base class handles the click first, then the view id picks the branch.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_layout:
                // tv_url is filled only by success, so before the reply arrives the text is empty
                // and the tap does nothing.
                String url = tv_url.getText().toString().trim();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case R.id.ll_layout1:
                String phone = tv_tel.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                break;
            case R.id.iv_logo:
                // While MODIFY_IP_SWITCH is true, logo taps return here without advancing the
                // counter.
                if (UrlContent.MODIFY_IP_SWITCH) {
                    return;
                }
                //连续点击5次显示服务器地址编辑框
                clicks++;
                // Taps one to four only increment. On the fifth, clicks goes back to 0 and the
                // popup opens centered on the logo, filled with the current BASE_URL.
                if (clicks == 5) {
                    clicks = 0;
                    mWcEditPopupWindow.setShow("", UrlContent.BASE_URL, "", "", "");
                    mWcEditPopupWindow.showAtLocation(iv_logo, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.tv_text2:
                mBundle.clear();
                mBundle.putString("title", "隐私政策");
                // String concatenation appends 7 to AGREEMENT_URL; the service agreement below
                // uses 8 the same way. WebActivity reads the "title" and "url" keys from the
                // bundle.
                mBundle.putString("url", UrlContent.AGREEMENT_URL + 7);
                openActivity(WebActivity.class, mBundle);
                break;
            case R.id.tv_text3:
                mBundle.clear();
                mBundle.putString("title", "服务协议");
                mBundle.putString("url", UrlContent.AGREEMENT_URL + 8);
                openActivity(WebActivity.class, mBundle);
                break;
            case R.id.tv_version:
                //点击更新
                updatePgyer();
                break;
        }
    }

    @Override
    public void success(String data) {
        hideDialog();
        AboutUsBean.DataBean about = JsonUtils.GsonToBean(data, AboutUsBean.class).getData();
        glide(about.getShipmentLogoPath(), iv_logo, mOptions);
        tv_appName.setText(about.getShipmentAppName());
        tv_url.setText(about.getWwwUrl());
        tv_tel.setText(about.getMobilePhone());
        tv_text.setText(about.getOwnerName());
        tv_text1.setText(about.getCopyrightName());
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_about_us;
    }

    @Override
    public void loadMore(String data) {

    }

    @Override
    public void refresh(String data) {
        // The version name is read again so that the "already latest" toast shows the current
        // value. The Pgyer check runs only when the reply's data is non-null.
        hideDialog();
        mVersionName = AppUtils.getVersionName(this);
        DownloadAppBean downloadAppBean = JsonUtils.GsonToBean(data, DownloadAppBean.class);
        if (downloadAppBean.getData() == null) {
            return;
        }
        //检查更新
        updatePgyer();

    }


    @Override
    public void failed(String message) {
        hideDialog();
    }

    @Override
    public void others(String data, int flag) {

    }


    /**
     * 蒲公英检查更新
     */
    private void updatePgyer() {
        PgyerSDKManager.checkVersionUpdate(this, new CheckoutCallBack() {
            @Override
            public void onNewVersionExist(CheckSoftModel checkSoftModel) {
                updateApp(checkSoftModel.getDownloadURL(), checkSoftModel.getBuildUpdateDescription(), checkSoftModel.isNeedForceUpdate());
            }

            @Override
            public void onNonentityVersionExist(String s) {
                //没有新版本
                toastShow("v" + mVersionName + " 已为最新版本无需更新");
            }

            @Override
            public void onFail(String s) {
            }
        });
    }

    /**
     * With isForceUpdate true, the negative button text is null, so no cancel button appears.
     * Together with setCancelable(false), the only way out is to update. Tapping "更新" closes the
     * dialog, which is the default AlertDialog behavior, and starts the download.
     */
    private void updateApp(String url, String description, boolean isForceUpdate) {
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        mAlertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(description)
                .setCancelable(false)
                .setNegativeButton(isForceUpdate ? null : "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OkGo.get(url).execute(new FileCallback() {
                            @Override
                            public void onSuccess(Response<File> response) {
                                toastShow("下载成功");
                                progressDialog.dismiss();
                                openAPK(mFilePath);
                            }

                            @Override
                            public void onError(Response<File> response) {
                                super.onError(response);
                                progressDialog.dismiss();
                                toastShow("下载失败");
                            }

                            @Override
                            public void onStart(Request<File, ? extends Request> request) {
                                super.onStart(request);
                                progressDialog.show();
                            }

                            @Override
                            public void downloadProgress(Progress progress) {
                                super.downloadProgress(progress);
                                mFilePath = progress.filePath;
                                L.e(progress.currentSize + "   " + mFilePath);
                                progressDialog.setMax(100);
                                // The percent uses float arithmetic, so 2,500,000 of 10,000,000
                                // bytes gives 2,500,000 × 100.0 / 10,000,000 = 25.
                                progressDialog.setProgress((int) (progress.currentSize * 100.0F / progress.totalSize));
                            }
                        });
                    }
                })
                .create();
        mAlertDialog.show();
    }

    private void openAPK(String filePath) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with
            // exactly this authority is declared and its paths cover the file.
            Uri apkUri = FileProvider.getUriForFile(this, "com.lanvalor.awds_shipper.fileProviderApk", new File(filePath));
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

}
