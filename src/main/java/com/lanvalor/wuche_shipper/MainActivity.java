/*
 * Sets up the session and the two bottom tabs that share the fl_layout container. initView first
 * applies any stored server address through UrlContent.refreshUrl, restores the session, and
 * copies the token into the shared request headers. It then opens the supply tab.
 * loginAuthentication lets other code block an action while there is no token.
 */
package com.lanvalor.wuche_shipper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.my_supply.SupplyFragment;
import com.lanvalor.wuche_shipper.personal_center.PersonalCenterFragment;
import com.lanvalor.wuche_shipper.personal_center.login_register.RegisterActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.tools.SPUtils;

/** The main screen: the supply list (货源) and the personal centre (我的) behind two bottom tabs. */
public class MainActivity extends WCBaseActivity implements View.OnClickListener {
    /**
     * Each tab's fragment stays null until that tab is first selected, and is kept from then on.
     */
    private SupplyFragment mSupplyFragment;
    private PersonalCenterFragment mPersonalCenterFragment;
    private TextView tv_tabSupply;
    private TextView tv_tabMine;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // The server address saved by AboutUsActivity, then the saved session.
        String ip = (String) SPUtils.get(this, "ip_key", "");
        // If the stored address is missing or empty, the built-in BASE_URL and the addresses built
        // from it stay in use.
        if (!TextUtils.isEmpty(ip)) {
            // refreshUrl must follow this assignment, because every request address was built from
            // the old BASE_URL.
            UrlContent.BASE_URL = ip;
            UrlContent.refreshUrl();
        }
        // This must run before the header line. The map stores TOKEN's string as it is at that
        // moment, so a token restored later would not reach the map.
        RegisterActivity.restoreSession(this);
        mHeaders.put("token", UrlContent.TOKEN);
        tv_tabSupply = findViewById(R.id.tv_tabSupply);
        tv_tabMine = findViewById(R.id.tv_tabMine);
        tv_tabSupply.setOnClickListener(this);
        tv_tabMine.setOnClickListener(this);
        selectTab(0);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_tabSupply) {
            selectTab(0);
        } else if (view.getId() == R.id.tv_tabMine) {
            selectTab(1);
        }
    }

    /**
     * Hides whichever tab fragments exist, then shows the chosen one. Position 0 is the supply tab
     * and any other value is the personal centre. Each fragment is added only on its first
     * selection; later switches only hide and show it, so its views stay alive. Example: 0, then
     * 1, then 0 adds supply, then adds the personal centre and hides supply, then hides the
     * personal centre and shows supply again.
     */
    private void selectTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A null entry is a tab that has not been created yet, so there is nothing to hide.
        for (Fragment fragment : new Fragment[]{mSupplyFragment, mPersonalCenterFragment}) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (position == 0) {
            if (mSupplyFragment == null) {
                mSupplyFragment = SupplyFragment.getInstance();
                transaction.add(R.id.fl_layout, mSupplyFragment);
            } else {
                transaction.show(mSupplyFragment);
            }
        } else {
            if (mPersonalCenterFragment == null) {
                mPersonalCenterFragment = PersonalCenterFragment.getInstance();
                transaction.add(R.id.fl_layout, mPersonalCenterFragment);
            } else {
                transaction.show(mPersonalCenterFragment);
            }
        }
        transaction.commit();
        // Only 0 and 1 are ever passed in, so exactly one label ends up marked as selected.
        tv_tabSupply.setSelected(position == 0);
        tv_tabMine.setSelected(position == 1);
    }

    /** Without a session, opens the login screen and answers true. */
    public boolean loginAuthentication() {
        if (TextUtils.isEmpty(UrlContent.TOKEN)) {
            openActivity(RegisterActivity.class);
            return true;
        }
        return false;
    }

    /**
     * Gives the same answer as loginAuthentication: true means there was no token and the login
     * screen has been opened.
     */
    public boolean clickToJudge() {
        return loginAuthentication();
    }
}
