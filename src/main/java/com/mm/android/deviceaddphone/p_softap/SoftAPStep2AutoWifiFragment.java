/*
 * Runs the automatic Wi-Fi step of soft-AP adding: on start it asks a WifiHotspotPresenter to
 * connect the phone and refresh, then moves on according to the presenter's callbacks. onConnected
 * leads to step 3, onError to the auto-Wi-Fi error screen, and showNetInfo to the initial-password
 * screen. setAddress and setPort update the views only if they exist, so a callback that comes
 * before initView does no harm. onDestroy calls disconnect, which pairs with the connect made in
 * initData.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.WifiPresenter2;
import app.devicepresenter.NetInfoView2;
import add.device.presenter.WifiHotspotPresenter;
import app.device.add.res.DrawableResources;
import app.resources.strings.ResourceIds;
import app.device.add.res.LayoutResources;
import app.resources.strings.StringResources;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;

public class SoftAPStep2AutoWifiFragment<T extends WifiPresenter2> extends BaseMvpFragment<T> implements NetInfoView2, View.OnClickListener {
    /**
     * Set by setAddress; null until initView runs.
     */
    private TextView deviceTypeText;
    /**
     * Shown or hidden by setPort.
     */
    private TextView exTips;

    public static Fragment newInstance() {
        MethodTrace.enter(31348);
        SoftAPStep2AutoWifiFragment fragment = new SoftAPStep2AutoWifiFragment();
        MethodTrace.exit(31348);
        return fragment;
    }

    @Override
    public void setPort(int visibility) {
        MethodTrace.enter(31360);
        // The null check lets the presenter call this before initView has bound exTips.
        if (exTips != null) {
            // The value goes straight to setVisibility, so for example View.GONE hides the tips.
            exTips.setVisibility(visibility);
        }
        MethodTrace.exit(31360);
    }

    @Override
    public void setAddress(String text) {
        MethodTrace.enter(31355);
        if (deviceTypeText != null) {
            deviceTypeText.setText(text);
        }
        MethodTrace.exit(31355);
    }

    @Override
    public boolean isValid() {
        MethodTrace.enter(31359);
        // Returns the result of isVisible(), so a hidden or detached fragment reports false.
        if (isVisible()) {
            MethodTrace.exit(31359);
            return true;
        }
        MethodTrace.exit(31359);
        return false;
    }

    @Override
    public void showNetInfo(DEVICE_NET_INFO_EX deviceInfo) {
        MethodTrace.enter(31357);
        DeviceAddNavigator.showInitPwd(this, deviceInfo);
        MethodTrace.exit(31357);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(31352);
        ((WifiPresenter2) this.mPresenter).cancel();
        ((WifiPresenter2) this.mPresenter).connect(getActivity());
        ((WifiPresenter2) this.mPresenter).refresh();
        MethodTrace.exit(31352);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(31351);
        // The cast is unchecked; at runtime only the erased WifiPresenter2 bound is tested.
        this.mPresenter = (T) new WifiHotspotPresenter(this, getActivity());
        MethodTrace.exit(31351);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(31350);
        // Title texts and buttons live inside the included title view, except the right image,
        // which is found from the root view.
        Object widget = view.findViewById(ResourceIds.deivce_soft_ap_step2_autowifi_title);
        ((TextView) ((View) widget).findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
        widget = (ImageView) ((View) widget).findViewById(ResourceIds.title_left_image);
        ((ImageView) widget).setBackgroundResource(DrawableResources.title_manage_back_btn);
        ((ImageView) widget).setOnClickListener(this);
        widget = (ImageView) view.findViewById(ResourceIds.title_right_image);
        ((ImageView) widget).setVisibility(View.VISIBLE);
        ((ImageView) widget).setOnClickListener(this);
        ((ImageView) widget).setBackgroundResource(DrawableResources.common_nav_more_selector);
        deviceTypeText = ((TextView) view.findViewById(ResourceIds.softap_step2_device_type));
        exTips = ((TextView) view.findViewById(ResourceIds.ex_tips));
        MethodTrace.exit(31350);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(31354);
        MethodTrace.recordClick(view);
        // This screen has no fast-double-click filter. Back pops exactly one back-stack entry.
        if (view.getId() == ResourceIds.title_left_image) {
            getFragmentManager().popBackStack();
        } else if (view.getId() == ResourceIds.title_right_image) {
            DevicePopWindowHelper.showPopWindow(getActivity());
        }
        MethodTrace.exit(31354);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(31349);
        View view = inflater.inflate(LayoutResources.device_soft_ap_step2_autowifi_phone, container, false);
        MethodTrace.exit(31349);
        return view;
    }

    @Override
    public void onDestroy() {
        MethodTrace.enter(31353);
        ((WifiPresenter2) this.mPresenter).disconnect(getActivity());
        super.onDestroy();
        MethodTrace.exit(31353);
    }

    @Override
    public void onConnected() {
        MethodTrace.enter(31356);
        // A successful connection moves on to step 3.
        DeviceAddNavigator.showSoftApStep3EditInfo(this);
        MethodTrace.exit(31356);
    }

    @Override
    public void onError() {
        MethodTrace.enter(31358);
        // Any connection error replaces this step with the auto-Wi-Fi error screen.
        DeviceAddNavigator.showSoftApStep2AutoWifiError(this);
        MethodTrace.exit(31358);
    }
}
