/*
 * Shows the error screen for the manual Wi-Fi step of soft-AP adding. It builds a
 * SoftApConnectPresenter and, unlike a screen that only cancels work, calls confirm() as soon as
 * data is initialised. Any further attempt goes through next(): the try-again button and a return
 * from the system Wi-Fi settings both call it. The presenter answers through showText and showTip,
 * which fill two text views, through finish, which opens step 3, and through showNetInfo, which
 * opens the initial-password screen.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.NextPresenter;
import app.devicepresenter.NetInfoPasswordView;
import add.device.presenter.SoftApConnectPresenter;
import app.device.add.res.DrawableResources;
import app.resources.strings.ResourceIds;
import app.device.add.res.LayoutResources;
import app.resources.strings.StringResources;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

public class SoftAPStep2ManualWifiErrorFragment<T extends NextPresenter> extends SoftAPBaseFragment<T> implements NetInfoPasswordView, View.OnClickListener {
    /**
     * Written by showText.
     */
    private TextView deviceTypeText;
    /**
     * Written by showTip with the presenter's error message.
     */
    private TextView errorText;

    /**
     * The generic argument here fixes T to NextPresenter for this instance.
     */
    public static Fragment newInstance() {
        MethodTrace.enter(22174);
        SoftAPStep2ManualWifiErrorFragment<NextPresenter> fragment = new SoftAPStep2ManualWifiErrorFragment<NextPresenter>();
        MethodTrace.exit(22174);
        return fragment;
    }

    @Override
    public void showText(String text) {
        MethodTrace.enter(22181);
        // Needs initView to have run first, because there is no null check.
        this.deviceTypeText.setText(text);
        MethodTrace.exit(22181);
    }

    @Override
    public void showTip(String text) {
        MethodTrace.enter(22182);
        this.errorText.setText(text);
        MethodTrace.exit(22182);
    }

    @Override
    public void showNetInfo(DEVICE_NET_INFO_EX deviceInfo) {
        MethodTrace.enter(22185);
        // Passes the device's network info on to the initial-password screen.
        DeviceAddNavigator.showInitPwd(this, deviceInfo);
        MethodTrace.exit(22185);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(22178);
        ((NextPresenter) this.mPresenter).confirm();
        MethodTrace.exit(22178);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(22177);
        // Unchecked cast; at runtime only the erased NextPresenter bound is checked.
        this.mPresenter = (T) new SoftApConnectPresenter(this, getActivity());
        MethodTrace.exit(22177);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(22176);
        // The title view contains the center text and the left image; the right image is found
        // from the root view.
        Object widget = view.findViewById(ResourceIds.deivce_soft_ap_step2_setwifi_title);
        ((TextView) ((View) widget).findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
        widget = (ImageView) ((View) widget).findViewById(ResourceIds.title_left_image);
        ((ImageView) widget).setBackgroundResource(DrawableResources.title_manage_back_btn);
        ((ImageView) widget).setOnClickListener(this);
        widget = (ImageView) view.findViewById(ResourceIds.title_right_image);
        ((ImageView) widget).setVisibility(View.VISIBLE);
        ((ImageView) widget).setOnClickListener(this);
        ((ImageView) widget).setBackgroundResource(DrawableResources.common_nav_more_selector);
        widget = (TextView) view.findViewById(ResourceIds.deivce_soft_ap_step2_setwifi_go_wifi_config);
        // underline the link to the Wi-Fi settings
        ((TextView) widget).getPaint().setFlags(8);
        ((TextView) widget).setOnClickListener(this);
        deviceTypeText = ((TextView) view.findViewById(ResourceIds.softap_step2_device_type));
        errorText = ((TextView) view.findViewById(ResourceIds.softap_step2_error_txt));
        TextView secondErrorText = (TextView) view.findViewById(ResourceIds.softap_step2_error_txt2);
        // The try-again view is not stored; it only needs its click listener.
        view.findViewById(ResourceIds.deivce_soft_ap_step2_try_again).setOnClickListener(this);
        MethodTrace.exit(22176);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(22180);
        // The request code matches the 99 sent with the Wi-Fi settings intent. The result code is
        // ignored, so any return retries.
        if (requestCode == 99) {
            LogHelper.d("blue", "wifi setting return", null);
            ((NextPresenter) this.mPresenter).next();
        }
        // super is called for every request code so that base handling still runs.
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(22180);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(22179);
        MethodTrace.recordClick(view);
        // Repeated fast taps are ignored, and the trace still closes before the return.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(22179);
            return;
        }
        int id = view.getId();
        if (id == ResourceIds.title_left_image) {
            // Back returns to the step 1 guide, dropping the screens above it.
            DeviceAddNavigator.popSoftApStep1Guide(getFragmentManager());
        } else if (id == ResourceIds.deivce_soft_ap_step2_setwifi_go_wifi_config) {
            goToActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 99);
        } else if (id == ResourceIds.deivce_soft_ap_step2_try_again) {
            ((NextPresenter) this.mPresenter).next();
        } else if (id == ResourceIds.title_right_image) {
            DevicePopWindowHelper.showPopWindow(getActivity());
        }
        MethodTrace.exit(22179);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(22175);
        // Not attached to the container; the fragment manager adds the view.
        View view = inflater.inflate(LayoutResources.device_soft_ap_step2_manual_wifi_error_phone, container, false);
        MethodTrace.exit(22175);
        return view;
    }

    @Override
    public void finish() {
        MethodTrace.enter(22184);
        // Called by the presenter when the connection succeeds; moves on to step 3.
        DeviceAddNavigator.showSoftApStep3EditInfo(this);
        MethodTrace.exit(22184);
    }
}
