package com.lanvalor.wuche_shipper.my_supply;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** An empty page: the supply pager only drives the tab strip. */
public class SimpleCardFragment extends Fragment {
    /**
     * title is ignored; every call returns a new, identical empty page.
     */
    public static SimpleCardFragment getInstance(String title) {
        return new SimpleCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }
}
