/*
 * Form for joining a Wi-Fi network entered by hand: a name field, a password field, a security row
 * and a join button in the title bar. The join button is enabled only while both trimmed fields
 * are non-empty, and this is rechecked after every edit through the shared TextWatcher. Tapping
 * join calls the presenter's startSearch. The TextFieldView callbacks then show an error dialog,
 * return to the Wi-Fi list, or move on to step 6 or step 7. The security row opens a picker that
 * stores its choice in DeviceAddManager's device info, and initData displays that choice.
 */
package com.mm.android.deviceaddphone.p_otherwifi;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.StartPresenter;
import app.devicepresenter.TextFieldView;
import add.device.presenter.WlanPresenter;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import app.mobile.modules.resources.ColorRes;

import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class OtherWifiFragment<T extends StartPresenter> extends SoftAPBaseFragment<T>
        implements TextFieldView, View.OnClickListener, TextWatcher {
    private ClearPasswordEditText wifiNameEdit;
    private ClearPasswordEditText wifiPwdEdit;
    private TextView nextButton;
    private TextView securityText;

    public static Fragment newInstance() {
        MethodTrace.begin(30744);
        OtherWifiFragment<?> fragment = new OtherWifiFragment<>();
        MethodTrace.end(30744);
        return fragment;
    }

    /**
     * Returns the trimmed network name; getHint below returns the trimmed password.
     */
    @Override
    public String getInputText() {
        MethodTrace.begin(30745);
        String str = wifiNameEdit.getText().toString().trim();
        MethodTrace.end(30745);
        return str;
    }

    @Override
    public String getHint() {
        MethodTrace.begin(30746);
        String str = wifiPwdEdit.getText().toString().trim();
        MethodTrace.end(30746);
        return str;
    }

    /**
     * Enables join only when both trimmed fields are non-empty. For example, a name together with
     * a password of three spaces trims to an empty password and keeps the button disabled. The
     * text colour follows the state so that a disabled button also looks inactive.
     */
    private void updateNextButton() {
        MethodTrace.begin(30752);
        if ((TextUtils.isEmpty(getInputText()) || TextUtils.isEmpty(getHint()))) {
            nextButton.setEnabled(false);
            nextButton.setTextColor(getResources().getColor(ColorRes.color_common_level2_text));
        } else {
            nextButton.setEnabled(true);
            nextButton.setTextColor(getResources().getColor(ColorRes.color_common_btn_main_bg_h));
        }
        MethodTrace.end(30752);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(30748);
        View view = inflater.inflate(LayoutRes.fragment_other_wifi, container, false);
        MethodTrace.end(30748);
        return view;
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(30750);
        mPresenter = (T) new WlanPresenter<TextFieldView>(this);
        MethodTrace.end(30750);
    }

    /**
     * Sets the button state before attaching the watchers, so text already in the fields counts
     * without waiting for an edit. Both fields share this fragment as their watcher.
     */
    @Override
    protected void initData() {
        MethodTrace.begin(30751);
        updateNextButton();
        wifiNameEdit.addTextChangedListener(this);
        wifiPwdEdit.addTextChangedListener(this);
        TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getWifiSecurity());
        // Shows the security value stored in the device info, the same field WifiSecurityFragment
        // writes when an entry is picked.
        securityText.setText(DeviceAddManager.getDeviceInfo().getWifiSecurity());
        MethodTrace.end(30751);
    }

    /**
     * The title widgets are looked up inside the included title view rather than the whole layout,
     * and its right text becomes the join button.
     */
    @Override
    protected void initView(View view) {
        MethodTrace.begin(30749);
        View titleView = view.findViewById(ResourceIds.device_soft_ap_step5_other_wifi_title);
        ((TextView) titleView.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_other_wifi);
        ImageView backView = (ImageView) titleView.findViewById(ResourceIds.title_left_image);
        backView.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backView.setOnClickListener(this);
        nextButton = (TextView) titleView.findViewById(ResourceIds.title_right_text);
        nextButton.setText(StringResources.device_module_setting_join_wifi);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(this);
        wifiNameEdit = (ClearPasswordEditText) view.findViewById(ResourceIds.wifi_name_et);
        // setNeedEye is turned on only for the password field.
        wifiNameEdit.setNeedEye(false);
        wifiPwdEdit = (ClearPasswordEditText) view.findViewById(ResourceIds.wifi_pwd_et);
        wifiPwdEdit.setNeedEye(true);
        securityText = (TextView) view.findViewById(ResourceIds.wifi_security_tv);
        view.findViewById(ResourceIds.wifi_security_ll).setOnClickListener(this);
        MethodTrace.end(30749);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(30753);
        MethodTrace.trackClick(v);
        // A tap that UIUtils reports as a fast double click is dropped before any branch runs, so
        // a repeated tap within that window does nothing.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.end(30753);
            return;
        }

        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            // Back pops this fragment instead of finishing the activity.
            getFragmentManager().popBackStack();
            MethodTrace.end(30753);
            return;
        } else if (id == ResourceIds.wifi_security_ll) {
            DeviceAddNavigator.showWifiSecurity(this);
            MethodTrace.end(30753);
            return;
        } else if (id == ResourceIds.title_right_text) {
            // Join hands control to the presenter; this method itself navigates nowhere.
            mPresenter.startSearch();
        }
        MethodTrace.end(30753);
    }

    /**
     * Shows the Wi-Fi error tip; the confirm handler has an empty body.
     */
    @Override
    public void showKeyboard() {
        MethodTrace.begin(30754);
        new CommonAlertDialog.Builder(getActivity())
                .setMessage(StringResources.device_add_soft_ap_wifi_error_tip)
                .setPositiveButton(StringResources.common_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                    }
                })
                .show();
        MethodTrace.end(30754);
    }

    /**
     * Goes to the step 5 Wi-Fi list screen.
     */
    @Override
    public void clearInput() {
        MethodTrace.begin(30755);
        DeviceAddNavigator.showSoftApStep5ShowWifiList(this);
        MethodTrace.end(30755);
    }

    @Override
    public void showInput() {
        // && binds tighter than ||. Step 6 is shown if (a token exists, the model is non-null and
        // the model equals telriLorType) OR (the model is non-null and contains arc3000hModel).
        // The token is checked only in the first case, and the null check protects contains().
        MethodTrace.begin(30756);
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getUserToken())
                && DeviceAddManager.getDeviceInfo().getDeviceModel() != null
                && DeviceAddManager.telriLorType.equals(DeviceAddManager.getDeviceInfo().getDeviceModel())
                || DeviceAddManager.getDeviceInfo().getDeviceModel() != null
                && DeviceAddManager.getDeviceInfo().getDeviceModel().contains(DeviceAddManager.arc3000hModel)) {
            DeviceAddNavigator.showSoftApStep6GateTip(this);
        } else {
            // Every other case, including a null model, goes to the step 7 network confirmation.
            DeviceAddNavigator.showSoftApStep7ConfirmNet(this);
        }

        MethodTrace.end(30756);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Fires for edits in either field because both share this watcher; the other two watcher
     * callbacks are left empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        MethodTrace.begin(30757);
        updateNextButton();
        MethodTrace.end(30757);
    }
}
