/*
 * Collects a new device password, its confirmation and a contact value, and hands them to the
 * presenter to initialise the device during adding. The device network info given to newInstance
 * travels in the arguments bundle and reaches the presenter through dispatchBundleData. getUser,
 * getPwd and isRemember expose the form's current values through the LoginView interface. The
 * LoginView callbacks decide where the flow goes: hideLoading branches on the shared device info's
 * start mode and soft-AP flag, setUser opens the cloud access step, and showForgot opens the
 * soft-AP Wi-Fi config step. The back button asks for confirmation before leaving, and both the
 * wording and the exit route depend on the start mode.
 */
package com.mm.android.deviceaddphone.p_init;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.LoginView;
import app.devicepresenter.SubmitPresenter;
import app.device.add.DeviceAddManager;
import add.device.presenter.DeviceInitPresenter;
import app.provider2.ProviderFactory;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.android.mobilecommon.widget.PwdStrengthBar;

public class InitPwdFragment<T extends SubmitPresenter> extends BaseMvpFragment<T> implements LoginView,View.OnClickListener {
    private TextView submitButton;
    private ClearPasswordEditText passwordEdit;
    private ClearPasswordEditText confirmPasswordEdit;
    private ClearPasswordEditText contactEdit;
    private PwdStrengthBar pwdStrengthBar;
    /**
     * isRemember reports this box's checked state. initData forces it unchecked and hidden unless
     * all of its DHCP conditions hold.
     */
    private CheckBox dhcpCheckBox;

    public static Fragment newInstance(DEVICE_NET_INFO_EX deviceNetInfo) {
        MethodTrace.B(19955);
        Fragment fragment = new InitPwdFragment();
        Bundle args = new Bundle();
        // The network info rides in the arguments so it survives fragment recreation. initData
        // passes the whole bundle to dispatchBundleData.
        args.putSerializable("devicNetInfo", deviceNetInfo);
        fragment.setArguments(args);
        MethodTrace.F(19955);
        return fragment;
    }

    @Override
    public String getUser() {
        MethodTrace.B(19966);
        // Returns the contact text untrimmed, while the submit click trims it. The two values can
        // therefore differ by leading or trailing spaces.
        String user = contactEdit.getText().toString();
        MethodTrace.F(19966);
        return user;
    }

    @Override
    public boolean isRemember() {
        MethodTrace.B(19967);
        boolean checked = dhcpCheckBox.isChecked();
        MethodTrace.F(19967);
        return checked;
    }

    @Override
    public void hideLoading() {
        MethodTrace.B(19972);
        // Same branching as the cloud access step, except that start mode 104 calls validate
        // before setting result 301 and finishing the activity.
        if (DeviceAddManager.getDeviceInfo().getStartMode() == 104) {
            mPresenter.validate();
            getActivity().setResult(301);
            getActivity().finish();
        } else {
            if (DeviceAddManager.getDeviceInfo().isSoftAp()) {
                DeviceAddNavigator.showSoftApStep7ConfirmNet(this);
            } else {
                DeviceAddNavigator.showDeviceDetail(this);
            }
        }
        MethodTrace.F(19972);
    }

    @Override
    public String getPwd() {
        MethodTrace.B(19965);
        MethodTrace.F(19965);
        return passwordEdit.getText().toString();
    }

    @Override
    protected void initData() {
        MethodTrace.B(19962);
        mPresenter.dispatchBundleData(getArguments());
        // All three conditions must hold: a non-empty user id, DHCP support and soft-AP mode. For
        // example, a logged-in user adding a device that is not in soft-AP mode gets the box
        // hidden and unchecked, so isRemember returns false.
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getUserId()) && DeviceAddManager.getDeviceInfo().isDhcpSupported() && DeviceAddManager.getDeviceInfo().isSoftAp()) {
            dhcpCheckBox.setChecked(true);
            dhcpCheckBox.setVisibility(View.VISIBLE);
        } else {
            dhcpCheckBox.setChecked(false);
            dhcpCheckBox.setVisibility(View.GONE);
        }
        MethodTrace.F(19962);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.B(19960);
        mPresenter = (T) new DeviceInitPresenter<>(this,getActivity());
        // submitForm is called immediately after the presenter is constructed, inside
        // initPresenter itself.
        mPresenter.submitForm();
        MethodTrace.F(19960);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.B(19958);
        setupTitleBar(view);
        contactEdit = (ClearPasswordEditText) view.findViewById(ResourceIds.device_init_contact);
        submitButton = (TextView) view.findViewById(ResourceIds.device_init_sure);
        passwordEdit = (ClearPasswordEditText) view.findViewById(ResourceIds.device_init_password);
        pwdStrengthBar = (PwdStrengthBar) view.findViewById(ResourceIds.device_new_pwd_strength);
        confirmPasswordEdit = (ClearPasswordEditText) view.findViewById(ResourceIds.device_init_confirm_password);
        dhcpCheckBox = view.findViewById(ResourceIds.cb_dhcp);
        submitButton.setOnClickListener(this);
        confirmPasswordEdit.setNeedEye(true);
        // Both password fields get the same filter pair, which caps input at 32 characters. Only
        // the main password field also gets the strength watcher.
        confirmPasswordEdit.setFilters(new InputFilter[]{new WordInputFilter(" "), new InputFilter.LengthFilter(32)});
        passwordEdit.setNeedEye(true);
        passwordEdit.setFilters(new InputFilter[]{new WordInputFilter(" "), new InputFilter.LengthFilter(32)});
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.B(32026);
                // The bar shows only for non-empty text, but updateBar runs either way. Clearing
                // the field therefore stores the empty-string strength, and the bar is already
                // current when it reappears.
                if (!TextUtils.isEmpty(s.toString())) {
                    pwdStrengthBar.setVisibility(View.VISIBLE);
                } else {
                    pwdStrengthBar.setVisibility(View.GONE);
                }
                pwdStrengthBar.updateBar(StringHelper.getPwdStrength(s.toString()));
                MethodTrace.F(32026);
            }
        });
        passwordEdit.setFocusable(true);
        passwordEdit.setFocusableInTouchMode(true);
        passwordEdit.requestFocus();
        // The bar starts hidden because the password field starts empty and the watcher only
        // reacts to later edits. Prefilling the contact field with the account email does not
        // touch this watcher.
        pwdStrengthBar.setVisibility(View.GONE);
        contactEdit.setText(ProviderFactory.getApiAccountCustomProvider().getAccountEmail());
        MethodTrace.F(19958);
    }

    @Override
    public void showForgot() {
        MethodTrace.B(19971);
        DeviceAddNavigator.showSoftApStep4WifiConfig(this);
        MethodTrace.F(19971);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.B(19956);
        View view = inflater.inflate(LayoutRes.device_init_layout_phone,container,false);
        MethodTrace.F(19956);
        return view;
    }

    @Override
    public void onClick(View v) {
        MethodTrace.B(19964);
        MethodTrace.J(v);
        // Fast repeated taps are dropped before any branch runs, so submit and the exit dialog
        // cannot fire twice from one double tap.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.F(19964);
            return;
        }
        int id = v.getId();
        if (id == ResourceIds.device_init_sure) {
            // The password and its confirmation go through untrimmed, and only the contact is
            // trimmed. Checking that they match, and any strength rules, is left to
            // saveCredentials.
            mPresenter.saveCredentials(passwordEdit.getText().toString(), confirmPasswordEdit.getText().toString(), contactEdit.getText().toString().trim());

        } else if (id == ResourceIds.title_left_image) {
            // Start mode 104 warns about leaving network configuration and finishes the whole
            // activity on confirm. Other modes show the general exit tip and call
            // closeScanFragment on the fragment manager instead.
            if (DeviceAddManager.getDeviceInfo().getStartMode() == 104) {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
                builder.setMessage(StringResources.device_add_exit_net_config);
                builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.B(31955);
                        getActivity().finish();
                        MethodTrace.F(31955);
                    }
                });
                // The cancel listener is empty; it exists only to supply the cancel button.
                builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                    }
                });
                builder.show();
            } else {
                // 显示确认退出框
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(getActivity());
                builder.setMessage(StringResources.device_add_exit_tips);
                builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.B(19647);
                        DeviceAddNavigator.closeScanFragment(getFragmentManager());
                        MethodTrace.F(19647);
                    }
                });
                builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                    }
                });
                builder.show();
            }
        }
        MethodTrace.F(19964);
    }

    private void setupTitleBar(View view) {
        MethodTrace.B(19963);
        ImageView imageView = view.findViewById(ResourceIds.title_left_image);
        imageView.setOnClickListener(this);
        imageView.setBackgroundResource(DrawableRes2.title_btn_back);
        TextView textView = view.findViewById(ResourceIds.title_center);
        textView.setText(StringResources.device_add_title);
        MethodTrace.F(19963);
    }

    @Override
    public void showLoginError(int arg) {
        MethodTrace.B(19968);
        // Any code other than 1 switches the contact field to phone input limited to 11
        // characters, while 1 leaves it unchanged. setFilters replaces the field's earlier filters
        // rather than adding to them.
        if (arg != 1) {
            contactEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            contactEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        MethodTrace.F(19968);
    }

    @Override
    public void setUser(String user) {
        MethodTrace.B(19969);
        // The user string is forwarded as-is to the cloud access step, and nothing else from the
        // form is passed along.
        DeviceAddNavigator.showInitCloudAccess(this, user);
        MethodTrace.F(19969);
    }
}
