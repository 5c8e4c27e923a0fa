/*
 * Mirrors the activity base for fragments. onCreateView inflates the layout without attaching it,
 * takes the host activity, binds views to the fragment, sets the token header and calls initView.
 * The UI helpers forward to the host, which must be a WCBaseActivity, and they work only after
 * onCreateView has set mActivity.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lanvalor.wuche_shipper.common.UrlContent;

import java.util.HashMap;
import java.util.Map;

/** The app's fragment base: inflates and binds the layout, and lends its activity's helpers. */
public abstract class WCBaseFragment extends Fragment {
    protected WCBaseActivity mActivity;
    protected Map<String, Object> mParams = new HashMap<>();
    protected Map<String, String> mHeaders = new HashMap<>();
    protected Bundle mBundle = new Bundle();

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The cast throws ClassCastException when the host is not a WCBaseActivity.
        mActivity = (WCBaseActivity) getActivity();
        ButterKnife.bind(this, view);
        mHeaders.put("token", UrlContent.TOKEN);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so a token set by a login on another screen reaches this
        // fragment's later requests.
        mHeaders.put("token", UrlContent.TOKEN);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onClick(View view) {
    }

    public void showDialog() {
        mActivity.showDialog();
    }

    public void hideDialog() {
        mActivity.hideDialog();
    }

    public void toastShow(String message) {
        mActivity.toastShow(message);
    }

    public void openActivity(Class<?> cls) {
        mActivity.openActivity(cls);
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        mActivity.openActivity(cls, bundle);
    }

    public void setRecycleViewLayoutManager(RecyclerView recyclerView) {
        mActivity.setRecycleViewLayoutManager(recyclerView);
    }
}
