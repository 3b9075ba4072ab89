/*
 * Screen with a back arrow and a refresh button that retries the online search once the
 * presenter's canStart check passes. onCreateView only inflates the layout, initView wires the
 * title bar and both buttons, and initPresenter builds a WifiPresenter cast to T. A refresh tap
 * either swaps this fragment for the online search screen or shows a short toast and stays.
 */
package com.mm.android.deviceaddphone.p_onlinesearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.WifiCheckPresenter;
import app.devicepresenter.EmptyView;
import add.device.presenter.WifiPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

public class OnlineSearchNoWifiFragment<T extends WifiCheckPresenter> extends BaseMvpFragment<T>
        implements EmptyView, View.OnClickListener {
    public static Fragment newInstance() {
        MethodTrace.begin(23001);
        OnlineSearchNoWifiFragment<?> fragment = new OnlineSearchNoWifiFragment<>();
        MethodTrace.end(23001);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(23002);
        View view = inflater.inflate(LayoutRes.device_online_no_wifi_layout_phone, container, false);
        MethodTrace.end(23002);
        return view;
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(23004);
        mPresenter = (T) new WifiPresenter<EmptyView>(this);
        MethodTrace.end(23004);
    }

    /**
     * No data to load; the screen only reacts to taps.
     */
    @Override
    protected void initData() {
    }

    /**
     * The back arrow and the refresh button both route to onClick, which tells them apart by view
     * id.
     */
    @Override
    protected void initView(View view) {
        MethodTrace.begin(23003);
        ImageView leftImg = (ImageView) view.findViewById(ResourceIds.title_left_image);
        leftImg.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImg.setOnClickListener(this);
        ((TextView) view.findViewById(ResourceIds.title_center)).setText(StringResources.dev_device_card_title);
        view.findViewById(ResourceIds.online_search_refresh).setOnClickListener(this);
        MethodTrace.end(23003);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(23005);
        MethodTrace.trackClick(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Back finishes the host activity.
            getActivity().finish();
        } else if (id == ResourceIds.online_search_refresh) {
            // canStart is evaluated on every tap. When it passes, this fragment is popped first so
            // the search screen takes its place instead of being stacked above it.
            if (mPresenter.canStart(getActivity())) {
                getFragmentManager().popBackStack();
                DeviceAddNavigator.showOnlineSearch(getFragmentManager());
            } else {
                showToastInfo(StringResources.device_add_online_no_wifi, Toast.LENGTH_SHORT);
            }
        }
        MethodTrace.end(23005);
    }
}
