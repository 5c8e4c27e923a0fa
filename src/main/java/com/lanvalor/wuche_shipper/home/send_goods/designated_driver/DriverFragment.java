/*
 * Shows the drivers page as a centred 司机 label built in code, with no layout file. getInstance
 * returns a new fragment each time, with no arguments.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The drivers page of DesignatedDriverActivity. */
public class DriverFragment extends Fragment {
    public static DriverFragment getInstance() {
        return new DriverFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater's context is used because there is no layout to inflate.
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText("司机");
        return view;
    }
}
