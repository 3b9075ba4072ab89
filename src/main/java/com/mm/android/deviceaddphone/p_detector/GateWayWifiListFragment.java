/*
 * Lists the Wi-Fi networks a gateway can join and lets the user pick one. Each time the page
 * resumes, and when the refresh text in the title bar is tapped, it calls validate on a
 * WifiConfigPresenter2. The presenter delivers results through showWifiList, which hands them to
 * the adapter. Tapping a network opens the password page for that WifiInfo, and the back image
 * pops this page.
 */
package com.mm.android.deviceaddphone.p_detector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import diagnostics.MethodTrace;
import app.devicepresenter.ValidatePresenter;
import app.devicepresenter.WifiListView;
import add.device.presenter.WifiConfigPresenter2;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.adapter.GatewayWifiListAdapter;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * The presenter is created in initPresenter and cast unchecked to T. newInstance returns the raw
 * type with no arguments, because the page needs no input.
 */
public class GateWayWifiListFragment<T extends ValidatePresenter> extends BaseMvpFragment<T> implements WifiListView,
        View.OnClickListener {
    /**
     * Cached so the same view tree and adapter are reused when the view is recreated.
     */
    private View rootView;
    private GatewayWifiListAdapter wifiListAdapter;

    public static Fragment newInstance() {
        MethodTrace.enter(30669);
        Fragment fragment = new GateWayWifiListFragment();
        MethodTrace.exit(30669);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(30670);
        isDestoryView = false;
        View parent = rootView;
        // The reused view is detached from its former container before being returned. The init
        // calls run only on the first inflation for each fragment instance.
        if (parent != null) {
            ViewGroup parentViewGroup = (ViewGroup) parent.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(LayoutRes.add_detector_gateway_wifi_list, container, false);
            // Order matters: initView creates wifiListAdapter and initData attaches the selection
            // listener to it, so initData must run after initView.
            initPresenter();
            initView(rootView);
            initData();
        }
        MethodTrace.exit(30670);
        return rootView;
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(30672);
        TextView titleCenterView = view.findViewById(ResourceIds.title_center);
        titleCenterView.setText(StringResources.add_detector_gateway_wifi_setting);

        ImageView titleLeftImageView = view.findViewById(ResourceIds.title_left_image);
        titleLeftImageView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImageView.setOnClickListener(this);

        TextView titleRightTextView = view.findViewById(ResourceIds.title_right_text);
        titleRightTextView.setText(StringResources.device_add_onlien_no_wifi_refresh);
        titleRightTextView.setVisibility(View.VISIBLE);
        titleRightTextView.setOnClickListener(this);


        SwipeRecyclerView recyclerGatewayWifiList = view.findViewById(ResourceIds.recycler_gateway_wifi_list);
        // A vertical linear list whose adapter shows nothing until showWifiList supplies data.
        recyclerGatewayWifiList.setLayoutManager(new LinearLayoutManager(getContext()));
        wifiListAdapter = new GatewayWifiListAdapter(getContext());
        recyclerGatewayWifiList.setAdapter(wifiListAdapter);

        MethodTrace.exit(30672);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(30673);
        mPresenter = (T) new WifiConfigPresenter2<>(this, getActivity());
        MethodTrace.exit(30673);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(30674);
        // A selected network's WifiInfo is passed straight to the password page and not kept in
        // this fragment.
        wifiListAdapter.setOnWifiSelectListener(new GatewayWifiListAdapter.OnWifiSelectListener() {
            @Override
            public void onWifiSelect(WifiInfo wifiInfo) {
                MethodTrace.enter(21224);
                openWifiPwd(wifiInfo);
                MethodTrace.exit(21224);
            }
        });

        MethodTrace.exit(30674);
    }

    @Override
    public void onResume() {
        MethodTrace.enter(30675);
        super.onResume();
        // Validation runs on every resume, including a return from the password or connection
        // pages, so the list is requested again each time.
        mPresenter.validate();

        MethodTrace.exit(30675);
    }

    private void openWifiPwd(WifiInfo wifiInfo) {
        MethodTrace.enter(30676);
        DeviceAddNavigator.showGateWayWifiPwd(GateWayWifiListFragment.this, wifiInfo);
        MethodTrace.exit(30676);
    }


    @Override
    public void onClick(View v) {
        MethodTrace.enter(30677);
        MethodTrace.onClick(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            getFragmentManager().popBackStack();

        } else if (id == ResourceIds.title_right_text) {
            // Refresh runs the same validation as onResume.
            mPresenter.validate();

        }
        MethodTrace.exit(30677);
    }

    @Override
    public void showWifiList(List<WifiInfo> wifiList) {
        MethodTrace.enter(30678);
        // The whole list is passed to the adapter each time the presenter reports.
        wifiListAdapter.setData(wifiList);
        MethodTrace.exit(30678);
    }
}
