/*
 * Runs the manual Wi-Fi step of soft-AP adding through a DeviceApPresenter. initData resets the
 * presenter and then calls confirm(). Its results come back through showStatus, which shows or
 * hides the tips, showText and showTitle, which fill two text views, and three navigation
 * callbacks: finish goes to step 3, showResult to the result screen, and showNetInfo to the
 * initial-password screen. The user can also open the system Wi-Fi settings, and coming back from
 * them calls next().
 */
package com.mm.android.deviceaddphone.p_softap;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.ResetPresenter;
import app.devicepresenter.NetInfoView;
import add.device.presenter.DeviceApPresenter;
import app.device.add.res.DrawableResources;
import app.resources.strings.ResourceIds;
import app.device.add.res.LayoutResources;
import app.resources.strings.StringResources;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

public class SoftAPStep2ManualWifiFragment<T extends ResetPresenter> extends BaseMvpFragment<T> implements NetInfoView, View.OnClickListener {
    /**
     * Visibility set by showStatus.
     */
    private TextView exTips;
    /**
     * Text set by showText.
     */
    private TextView errorText;
    /**
     * Text set by showTitle.
     */
    private TextView deviceTypeText;

    public static Fragment newInstance() {
        MethodTrace.enter(21457);
        SoftAPStep2ManualWifiFragment fragment = new SoftAPStep2ManualWifiFragment();
        MethodTrace.exit(21457);
        return fragment;
    }

    @Override
    public void showStatus(int visibility) {
        MethodTrace.enter(21469);
        // No null check, so the presenter must not call this before initView.
        this.exTips.setVisibility(visibility);
        MethodTrace.exit(21469);
    }

    @Override
    public void showText(String text) {
        MethodTrace.enter(21471);
        this.errorText.setText(text);
        MethodTrace.exit(21471);
    }

    @Override
    public void showTitle(String text) {
        MethodTrace.enter(21472);
        this.deviceTypeText.setText(text);
        MethodTrace.exit(21472);
    }

    @Override
    public void showNetInfo(DEVICE_NET_INFO_EX deviceInfo) {
        MethodTrace.enter(21466);
        DeviceAddNavigator.showInitPwd(this, deviceInfo);
        MethodTrace.exit(21466);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(21461);
        ((ResetPresenter) this.mPresenter).reset();
        ((ResetPresenter) this.mPresenter).confirm();
        MethodTrace.exit(21461);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(21460);
        // Unchecked cast; at runtime only the erased ResetPresenter bound is checked.
        this.mPresenter = (T) new DeviceApPresenter(this, getActivity());
        MethodTrace.exit(21460);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.enter(21459);
        // Looks up the title bar's parts inside the included title view; the right image is taken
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
        ((TextView) view.findViewById(ResourceIds.deivce_soft_ap_step2_setwifi_go_wifi_config)).setOnClickListener(this);
        deviceTypeText = ((TextView) view.findViewById(ResourceIds.softap_step2_device_type));
        errorText = ((TextView) view.findViewById(ResourceIds.softap_step2_error_txt));
        exTips = ((TextView) view.findViewById(ResourceIds.ex_tips));
        MethodTrace.exit(21459);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(21463);
        // 99 is the request code sent by onClick with the settings intent. Because the result code
        // is ignored, a cancelled settings screen still calls next().
        if (requestCode == 99) {
            LogHelper.d("blue", "wifi setting return", null);
            ((ResetPresenter) this.mPresenter).next();
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(21463);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(21464);
        MethodTrace.recordClick(view);
        // The id is read before the double-click check, but it is used only after that check
        // passes.
        int id = view.getId();
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(21464);
            return;
        }
        if (id == ResourceIds.title_left_image) {
            // Back leaves this step for the step 1 guide.
            DeviceAddNavigator.popSoftApStep1Guide(getFragmentManager());
        } else if (id == ResourceIds.deivce_soft_ap_step2_setwifi_go_wifi_config) {
            // Opens the system Wi-Fi settings so the user can join the network by hand;
            // onActivityResult then picks up the return.
            goToActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), 99);
        } else if (id == ResourceIds.title_right_image) {
            DevicePopWindowHelper.showPopWindow(getActivity());
        }
        MethodTrace.exit(21464);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(21458);
        View view = inflater.inflate(LayoutResources.device_soft_ap_step2_manual_wifi_phone, container, false);
        MethodTrace.exit(21458);
        return view;
    }

    @Override
    public void finish() {
        MethodTrace.enter(21465);
        // The presenter calls this after a successful connect; it moves on to step 3.
        DeviceAddNavigator.showSoftApStep3EditInfo(this);
        MethodTrace.exit(21465);
    }

    @Override
    public void showResult() {
        MethodTrace.enter(21468);
        // Switches to the final result screen when the presenter has the outcome.
        DeviceAddNavigator.showResult(this);
        MethodTrace.exit(21468);
    }
}
