/*
 * Feedback screen: the user types text and presses the confirm button, which sends it as a
 * "content" parameter to the feedback URL through a presenter. The presenter reports back through
 * the BaseView callbacks. On success the response message is shown and the screen closes; on
 * failure the error is shown. The other callbacks do nothing here.
 */
package com.lanvalor.wuche_shipper.personal_center;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

public class FeedbackActivity extends WCBaseActivity implements BaseView<String> {

    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * Created in initView; it sends the post request and calls success or failed on this activity.
     */
    private BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        appBar("意见反馈");
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    }

    @OnClick(R.id.btn_determine)
    @Override
    public void onClick(View view) {
        // The base class handles any shared clicks first; then the button id is checked here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_determine:
                String content = getETString(et_content);
                // Null or empty text stops here with a prompt toast and sends no request.
                if (TextUtils.isEmpty(content)) {
                    toastShow("请填写您的意见");
                    return;
                }
                showDialog();
                // mParams is a shared base-class map, so it is cleared so that keys left from an
                // earlier request are not sent again.
                mParams.clear();
                mParams.put("content", content);
                mPresenter.postData(UrlContent.FEEDBACK_URL, mParams, mHeaders, 200);
                break;
            default:
                break;
        }
    }

    @Override
    public void success(String result) {
        hideDialog();
        // The response JSON is parsed as a BaseBean and its msg is shown before the activity
        // finishes.
        toastShow(JsonUtils.GsonToBean(result, BaseBean.class).msg);
        finish();
    }

    @Override
    public void failed(String error) {
        toastShow(error);
        // The dialog is hidden on failure as well, so the user can edit and press confirm again.
        hideDialog();
    }

    @Override
    public void refresh(String result) {

    }

    @Override
    public void loadMore(String result) {

    }

    @Override

    public void others(String result, int which) {

    }
}
