/*
 * Shows the Wi-Fi network the device will join during soft-AP adding and collects its password. It
 * then hands control to a presenter and picks the next screen from the presenter's callbacks.
 * Setup runs once, inside onCreateView, in the order presenter, views, data. initData fills the
 * SSID label from either the access-point info or the Wi-Fi info, asks the presenter to connect,
 * and prefills any password saved under that SSID. The next button calls the presenter's refresh.
 * Its answers come back through showInput (gate tip or confirm-network step), clearInput (back to
 * the Wi-Fi list) and showLevel (help area visibility).
 */
package com.mm.android.deviceaddphone.p_softap;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.WlanInfoPresenter;
import app.devicepresenter.SecurityView;
import add.device.presenter.PasswordPresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;

import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.mobilecommon.utils.SPUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.io.UnsupportedEncodingException;

/**
 * Generic in the presenter type so mPresenter can be cast back to WlanInfoPresenter at each use,
 * although initPresenter always installs a PasswordPresenter through an unchecked cast.
 */
public class SoftAPStep6EditSSIDFragment<T extends WlanInfoPresenter> extends SoftAPBaseFragment<T> implements SecurityView, View.OnClickListener {
    /**
     * Inflated on the first onCreateView and kept for later re-creations, so views, presenter and
     * data are set up only once per fragment instance.
     */
    private View rootView;
    private TextView ssidNameView;
    private ClearPasswordEditText passwordEdit;
    private View helpArea;
    /**
     * Visible only when initData found a saved password for the shown SSID and prefilled it.
     */
    private TextView wifiTipsView;

    public static Fragment newInstance() {
        MethodTrace.enter(31982);
        SoftAPStep6EditSSIDFragment pFragment = new SoftAPStep6EditSSIDFragment();
        MethodTrace.exit(31982);
        return pFragment;
    }

    /**
     * Left empty, so whatever the base class does here does not run; all setup happens in
     * onCreateView instead.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodTrace.enter(31983);
        // Reset on every creation, including when the cached view is reused.
        this.isDestoryView = false;
        // A view can have only one parent, so the cached root is detached from its old container
        // before being returned again.
        if (this.rootView != null) {
            ViewGroup parent = (ViewGroup) this.rootView.getParent();
            if (parent != null) {
                parent.removeView(this.rootView);
            }
        } else {
            // Order matters: initView needs the inflated root, and initData reads both mPresenter
            // and the views set up by the two calls before it.
            this.rootView = inflater.inflate(LayoutRes.device_soft_ap_step6_edit_ssid_phone, container, false);
            initPresenter();
            initView(this.rootView);
            initData();
        }
        View view = this.rootView;
        MethodTrace.exit(31983);
        return view;
    }

    @Override
    protected void initView(View fragmentView) {
        MethodTrace.enter(31984);
        View top = fragmentView.findViewById(ResourceIds.deivce_soft_ap_step6_edit_ssid_title);
        ((TextView) top.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
        ImageView topLeft = (ImageView) top.findViewById(ResourceIds.title_left_image);
        topLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        topLeft.setOnClickListener(this);
        ImageView topRight = (ImageView) top.findViewById(ResourceIds.title_right_image);
        topRight.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(this);
        this.ssidNameView = (TextView) fragmentView.findViewById(ResourceIds.deivce_soft_ap_step6_edit_ssid_name);
        this.passwordEdit = (ClearPasswordEditText) fragmentView.findViewById(ResourceIds.deivce_soft_ap_step6_edit_ssid_password);
        this.passwordEdit.setNeedEye(true);
        fragmentView.findViewById(ResourceIds.deivce_soft_ap_step6_edit_ssid_next_btn).setOnClickListener(this);
        fragmentView.findViewById(ResourceIds.softap_step6_help).setOnClickListener(this);
        // Makes the password field take focus when the screen opens.
        this.passwordEdit.setFocusable(true);
        this.passwordEdit.setFocusableInTouchMode(true);
        this.passwordEdit.requestFocus();
        this.helpArea = fragmentView.findViewById(ResourceIds.help_area);
        this.wifiTipsView = (TextView) fragmentView.findViewById(ResourceIds.device_softap_step6_wifi_tips);
        MethodTrace.exit(31984);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(31986);
        // In access-point mode the SSID comes as raw bytes decoded as UTF-8, trimmed of the NUL
        // padding of the fixed-size buffer. Java always supports UTF-8, so the catch should not
        // fire; if it did, the label would stay empty. Otherwise
        // the SSID comes from the Wi-Fi info, and the label stays empty when that is null.
        if (DeviceAddManager.getDeviceInfo().isAccessPointMode()) {
            try {
                this.ssidNameView.setText(new String(((WlanInfoPresenter) this.mPresenter).getAccessPointInfo().szSSID, "UTF-8").trim());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (((WlanInfoPresenter) this.mPresenter).getWlanInfo() != null) {
            this.ssidNameView.setText(((WlanInfoPresenter) this.mPresenter).getWlanInfo().getWlanSSID());
        }
        ((WlanInfoPresenter) this.mPresenter).connect();
        // The saved password is looked up with the SSID label text as key, so this must run after
        // the label is set above. For example, SSID "Home" with "abc123" saved prefills "abc123"
        // and shows the tips; with nothing saved the default "" hides them.
        String password = (String) SPUtils.get(getConfirm(), "");
        if (!"".equals(password)) {
            this.passwordEdit.setText(password);
            this.wifiTipsView.setVisibility(View.VISIBLE);
        } else {
            this.wifiTipsView.setVisibility(View.GONE);
        }
        MethodTrace.exit(31986);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(31985);
        // The cast is unchecked; the presenter receives this fragment as its SecurityView.
        this.mPresenter = (T) new PasswordPresenter<>(this);
        MethodTrace.exit(31985);
    }

    @Override
    public String getConfirm() {
        MethodTrace.enter(31988);
        // Trimmed label text; initData also uses it as the key for the saved password.
        String ssid = this.ssidNameView.getText().toString().trim();
        MethodTrace.exit(31988);
        return ssid;
    }

    @Override
    public String getPwd() {
        MethodTrace.enter(31989);
        // Surrounding whitespace is dropped, so " pass " is returned as "pass".
        String pwd = this.passwordEdit.getText().toString().trim();
        MethodTrace.exit(31989);
        return pwd;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(31987);
        MethodTrace.traceClick(v);
        // Ignores a click that follows another too quickly. The exit trace is written before
        // returning so enter and exit stay paired.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(31987);
            return;
        }
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            getFragmentManager().popBackStack();
        } else if (id == ResourceIds.deivce_soft_ap_step6_edit_ssid_next_btn) {
            ((WlanInfoPresenter) this.mPresenter).refresh();
        } else if (id == ResourceIds.title_right_image) {
            DevicePopWindowHelper.showPopWindow(getActivity());
        } else if (id == ResourceIds.softap_step6_help) {
            DeviceAddNavigator.showSoftApStep6EditSsidTip(this);
        }
        MethodTrace.exit(31987);
    }

    @Override
    public void showInput() {
        MethodTrace.enter(31991);
        // Because && binds tighter than ||, the confirm-network step is chosen when the account
        // name is empty, or the commit info is null, or it neither equals telriLorType nor
        // contains arc3000hModel. For example, a logged-in account whose commit info equals
        // telriLorType makes all three tests false and leads to the gate tip.
        if (TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccountName())
                || DeviceAddManager.getDeviceInfo().commitDeviceInfo() == null
                || !DeviceAddManager.telriLorType.equals(DeviceAddManager.getDeviceInfo().commitDeviceInfo())
                && !DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.arc3000hModel)) {
            DeviceAddNavigator.showSoftApStep7ConfirmNet(this);
        } else {
            DeviceAddNavigator.showSoftApStep6GateTip(this);
        }
        MethodTrace.exit(31991);
    }

    @Override
    public void showLevel(int level) {
        MethodTrace.enter(31992);
        // The level is applied directly as the help area's visibility, so it must be a View
        // visibility constant.
        this.helpArea.setVisibility(level);
        MethodTrace.exit(31992);
    }

    @Override
    public void clearInput() {
        MethodTrace.enter(31990);
        // Sends the user back to the Wi-Fi list step.
        DeviceAddNavigator.showSoftApStep5ShowWifiList(this);
        MethodTrace.exit(31990);
    }
}
