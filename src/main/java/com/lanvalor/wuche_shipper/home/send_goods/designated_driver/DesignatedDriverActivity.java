/*
 * Hosts two tabs, carrier groups and drivers, in fl_layout. Selecting a tab hides whichever
 * fragments exist, then adds the chosen one on its first selection or shows it again afterwards,
 * so each fragment is created once and keeps its state while hidden. initView selects tab 0 and
 * calls onTabSelect itself so the first fragment appears on start.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class DesignatedDriverActivity extends WCBaseActivity implements OnTabSelectListener {
    @BindView(R.id.tl_1)
    SegmentTabLayout mSegmentTabLayout;
    /**
     * Order matters: index 0 is the carrier group tab and index 1 the driver tab, matching the
     * cases in onTabSelect.
     */
    private String[] mTitles = {"承运分组", " 司  机 "};
    private CarrierGroupFragment mCarrierGroupFragment;
    private DriverFragment mDriverFragment;


    @Override
    protected int getContentViewX() {
        return R.layout.activity_designated_driver;
    }

    @Override
    protected void initView() {
        mSegmentTabLayout.setTabData(mTitles);
        mSegmentTabLayout.setOnTabSelectListener(this);
        mSegmentTabLayout.setCurrentTab(0);
        // Called directly so the first fragment is added during startup.
        onTabSelect(0);
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        // Back is handled wholly by the base activity.
        super.onClick(v);
    }

    @Override
    public void onTabSelect(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding both first keeps only the chosen fragment visible; a null fragment has never been
        // added, so there is nothing to hide.
        hideFragment(transaction);
        // Any position other than 0 or 1 only hides fragments, leaving the container empty.
        switch (position) {
            case 0:
                if (mCarrierGroupFragment == null) {
                    mCarrierGroupFragment = CarrierGroupFragment.getInstance();
                    transaction.add(R.id.fl_layout, mCarrierGroupFragment);
                } else {
                    transaction.show(mCarrierGroupFragment);
                }
                break;
            case 1:
                if (mDriverFragment == null) {
                    mDriverFragment = DriverFragment.getInstance();
                    transaction.add(R.id.fl_layout, mDriverFragment);
                } else {
                    transaction.show(mDriverFragment);
                }
                break;
        }
        // The transaction is committed once, so the hide and the add or show take effect together.
        transaction.commit();
    }

    /**
     * Tapping the current tab again changes nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }


    private void hideFragment(FragmentTransaction transaction) {
        if (mCarrierGroupFragment != null) {
            transaction.hide(mCarrierGroupFragment);
        }
        if (mDriverFragment != null) {
            transaction.hide(mDriverFragment);
        }
    }

}
