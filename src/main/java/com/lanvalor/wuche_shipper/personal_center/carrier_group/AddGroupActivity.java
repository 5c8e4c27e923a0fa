/*
 * Adds a carrier group by name. The save button rejects an empty name, fills mParams with it and
 * calls save(), which POSTs to VEHICLE_TEAM_URL with tag 200. success shows the server's message
 * and closes the screen. save() is protected, so a subclass can send the same name to another
 * request.
 */
package com.lanvalor.wuche_shipper.personal_center.carrier_group;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/** Adds a carrier group by name. */
public class AddGroupActivity extends WCBaseActivity implements BaseView<String> {
    /**
     * et_name is protected so that a subclass can read the same field.
     */
    protected EditText et_name;
    protected BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_group;
    }

    @Override
    protected void initView() {
        appBar("新增分组");
        et_name = findViewById(R.id.et_name);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getETString reads the field's text; an empty name stops here with a prompt and
                // sends no request.
                String name = getETString(et_name);
                if (TextUtils.isEmpty(name)) {
                    toastShow("请输入分组名称");
                    return;
                }
                showDialog();
                // mParams is shared, so it is cleared so that the name is the only key sent.
                mParams.clear();
                mParams.put("name", name);
                save();
            }
        });
    }

    protected void save() {
        // The request is a POST of the name to the carrier-group path, with tag 200.
        mPresenter.postData(UrlContent.VEHICLE_TEAM_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String data) {
        hideDialog();
        // On success, the server's msg is shown and the screen closes.
        toastShow(JsonUtils.GsonToBean(data, BaseBean.class).msg);
        finish();
    }

    @Override
    public void failed(String message) {
        hideDialog();
        toastShow(message);
    }

    @Override
    public void refresh(String data) {
    }

    @Override
    public void loadMore(String data) {
    }

    @Override
    public void others(String data, int tag) {
    }
}
