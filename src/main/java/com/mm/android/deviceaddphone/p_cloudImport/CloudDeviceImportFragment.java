/*
 * Drives a DDNS account screen with two panes: a login pane (service choice, user name, password,
 * auto-login box, find-password and register links) and a signed-in pane showing the account with
 * logout and edit-password actions. A DdnsPresenter built with this fragment as its view does the
 * account work. The fragment forwards clicks to it and answers its LoginFormView calls for typed
 * credentials, the auto-login flag, status visibility, intents and closing. The presenter's
 * integer mode ties the parts together: submitForm and showServiceDialog turn it into a picker
 * index, the dialog turns a chosen index back into a mode, and updateLoginViews adapts the login
 * pane to it. initView needs the presenter, submitForm needs the bound views, and
 * showServiceDialog needs the labels that submitForm builds.
 */
package com.mm.android.deviceaddphone.p_cloudImport;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.SettingsPresenter;
import app.devicepresenter.LoginFormView;
import add.device.presenter.DdnsPresenter;
import app.device.add.res.ResponseConverter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class CloudDeviceImportFragment<T extends SettingsPresenter> extends BaseMvpFragment<T> implements LoginFormView, View.OnClickListener {

    private Button editPasswordButton;
    private CheckBox autoLoginCheckBox;
    private TextView findPasswordView;
    private TextView registerView;
    private TextView usernameLabel;
    private TextView serviceText;
    private TextView modifyServiceText;
    private TextView modifyUsername;
    private ClearPasswordEditText usernameInput;
    private ClearPasswordEditText passwordInput;
    private TextView loginErrorTip;
    private View loginLayout;
    private View modifyLayout;
    private Spinner serviceSpinner;
    /**
     * Service labels in the order used by the spinner, the dialog and both mode mappings. They are
     * set only by submitForm: two entries when the OS-version flag is "true", three otherwise.
     */
    private String[] serviceNames;

    /**
     * Builds the fragment with no arguments and leaves the presenter type parameter raw.
     */
    public static Fragment newInstance() {
        MethodTrace.B(31713);
        Fragment fragment = new CloudDeviceImportFragment();
        MethodTrace.F(31713);
        return fragment;
    }

    /**
     * Ends the screen by finishing the host activity; no field is emptied here.
     */
    @Override
    public void clearForm() {
        MethodTrace.B(31725);
        getActivity().finish();
        MethodTrace.F(31725);
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to the login
     * error tip.
     */
    @Override
    public void showStatus(int visibility) {
        MethodTrace.B(31724);
        loginErrorTip.setVisibility(visibility);
        MethodTrace.F(31724);
    }

    /**
     * Fills both panes from the presenter: getTitle goes into the user name field and the
     * signed-in label, and the mode becomes a picker index.
     */
    @Override
    public void submitForm() {
        MethodTrace.B(31718);
        this.usernameInput.setText(((SettingsPresenter) this.mPresenter).getTitle());
        int serviceSpinnerPosition = 0;
        // The flag is compared to the string "true" with a case-sensitive equals, so any other
        // value gives the three-entry list.
        if (OEMMoudle.instance().getIsOSVersion().equals("true")) {
            this.serviceNames = new String[]{getString(StringResources.ddns_p2p), getString(StringResources.ddns_quick)};
        } else {
            this.serviceNames = new String[]{getString(StringResources.ddns_p2p), getString(StringResources.ddns_easy4ip), getString(StringResources.ddns_quick)};
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, this.serviceNames);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.serviceSpinner.setAdapter(arrayAdapter);
        // Mode to index, traced: with two entries, mode 1 gives 1 and every other mode gives 0.
        // With three entries, mode 4 gives 0, mode 0 gives 1, mode 1 gives 2, and mode 2 keeps the
        // initial 0 like any other mode.
        if (OEMMoudle.instance().getIsOSVersion().equals("true")) {
            if (((SettingsPresenter) this.mPresenter).getMode() == 4) {
                serviceSpinnerPosition = 0;
            } else if (((SettingsPresenter) this.mPresenter).getMode() == 1) {
                serviceSpinnerPosition = 1;
            } else {
                serviceSpinnerPosition = 0;
            }
        } else if (((SettingsPresenter) this.mPresenter).getMode() == 4) {
            serviceSpinnerPosition = 0;
        } else if (((SettingsPresenter) this.mPresenter).getMode() == 0) {
            serviceSpinnerPosition = 1;
        } else if (((SettingsPresenter) this.mPresenter).getMode() == 1) {
            serviceSpinnerPosition = 2;
        } else if (((SettingsPresenter) this.mPresenter).getMode() != 2) {
            serviceSpinnerPosition = 0;
        }
        // The spinner, the login service label and the signed-in service label all take the same
        // index, so they start out in agreement.
        this.serviceSpinner.setSelection(serviceSpinnerPosition);
        this.serviceText.setText(this.serviceNames[serviceSpinnerPosition]);
        // Modes 0 and 4 hide the edit-password button. Nothing in this class makes it visible
        // again, so a later mode change does not bring it back.
        if (((SettingsPresenter) this.mPresenter).getMode() == 0 || ((SettingsPresenter) this.mPresenter).getMode() == 4) {
            this.editPasswordButton.setVisibility(View.GONE);
        }
        this.modifyUsername.setText(((SettingsPresenter) this.mPresenter).getTitle());
        this.modifyServiceText.setText(this.serviceNames[serviceSpinnerPosition]);
        MethodTrace.F(31718);
    }

    @Override
    public boolean isRemember() {
        MethodTrace.B(31723);
        boolean remember = this.autoLoginCheckBox.isChecked();
        MethodTrace.F(31723);
        return remember;
    }

    /**
     * Any exception from startActivity, such as no activity matching the intent, is caught and
     * shown as a generic error toast.
     */
    @Override
    public void handleIntent(Intent intent) {
        MethodTrace.B(31719);
        try {
            startActivity(intent);
        } catch (Exception e) {
            showToastInfo(StringResources.common_msg_unknow_error, 0);
        }
        MethodTrace.F(31719);
    }

    /**
     * Uses Fragment.isVisible, which is true only while the fragment is added, not hidden, and its
     * view is attached and shown.
     */
    @Override
    public boolean isValid() {
        MethodTrace.B(31720);
        boolean isVisible = isVisible();
        MethodTrace.F(31720);
        return isVisible;
    }

    @Override
    public String getUserName() {
        MethodTrace.B(31721);
        String trim = this.usernameInput.getText().toString().trim();
        MethodTrace.F(31721);
        return trim;
    }

    /**
     * The password is trimmed the same way, so spaces at either end of what was typed are not
     * returned.
     */
    @Override
    public String getPassword() {
        MethodTrace.B(31722);
        String trim = this.passwordInput.getText().toString().trim();
        MethodTrace.F(31722);
        return trim;
    }

    @Override
    protected void initData() {
        MethodTrace.B(31717);
        // the stored DDNS account (dss_config) fills the form (submitForm) and tells whether it is signed in
        ((SettingsPresenter) this.mPresenter).dispose();
        // When isEnabled holds after dispose, the signed-in pane replaces the login pane;
        // otherwise the login pane shown by initView stays.
        if (((SettingsPresenter) this.mPresenter).isEnabled()) {
            showModifyLayout();
        }
        MethodTrace.F(31717);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initPresenter() {
        MethodTrace.B(31716);
        this.mPresenter = (T) new DdnsPresenter<>(this, getActivity());
        MethodTrace.F(31716);
    }

    /**
     * Binds views and listeners, then styles the login pane for the current mode and shows it.
     */
    @Override
    protected void initView(View view) {
        MethodTrace.B(31715);
        ImageView leftImage = (ImageView) view.findViewById(ResourceIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImage.setVisibility(View.VISIBLE);
        leftImage.setOnClickListener(this);
        ((TextView) view.findViewById(ResourceIds.title_center)).setText(StringResources.ddns_dev_ddns);

        this.serviceText = (TextView) view.findViewById(ResourceIds.ddns_service_text);
        view.findViewById(ResourceIds.ddns_server_row).setOnClickListener(this);
        this.loginLayout = view.findViewById(ResourceIds.login_layout);
        this.usernameInput = (ClearPasswordEditText) view.findViewById(ResourceIds.ddns_username);
        this.passwordInput = (ClearPasswordEditText) view.findViewById(ResourceIds.ddns_password);
        this.passwordInput.setNeedEye(true);
        this.loginErrorTip = (TextView) view.findViewById(ResourceIds.ddns_login_error_tip);
        this.autoLoginCheckBox = (CheckBox) view.findViewById(ResourceIds.auto_login);
        this.findPasswordView = (TextView) view.findViewById(ResourceIds.find_password);
        this.findPasswordView.setOnClickListener(this);
        view.findViewById(ResourceIds.ddns_login).setOnClickListener(this);
        this.registerView = (TextView) view.findViewById(ResourceIds.ddns_register);
        this.registerView.setOnClickListener(this);
        // The spinner is looked up inside the login pane only, not the whole root view.
        this.serviceSpinner = (Spinner) this.loginLayout.findViewById(ResourceIds.spinner_device);

        this.modifyLayout = view.findViewById(ResourceIds.modify_layout);
        view.findViewById(ResourceIds.login_out).setOnClickListener(this);
        this.editPasswordButton = (Button) view.findViewById(ResourceIds.edit_password);
        this.editPasswordButton.setOnClickListener(this);
        this.usernameLabel = (TextView) view.findViewById(ResourceIds.ddns_username_text);

        // Runs before modifyServiceText and modifyUsername are bound, which works because
        // updateLoginViews touches only login-pane views.
        updateLoginViews();
        showLoginLayout(false);
        this.modifyServiceText = (TextView) view.findViewById(ResourceIds.modify_ddns_service_text);
        this.modifyUsername = (TextView) view.findViewById(ResourceIds.modify_ddns_username);

        MethodTrace.F(31715);
    }

    /**
     * Dispatches by view id. The back arrow only finishes the activity, while find-password,
     * login, register and edit-password map to the presenter's toggle, applySettings, save and
     * editPassword.
     */
    @Override
    public void onClick(View v) {
        MethodTrace.B(31726);
        MethodTrace.J(v);
        int id = v.getId();
        if (id == ResourceIds.ddns_server_row) {
            showServiceDialog();
        } else if (id == ResourceIds.title_left_image) {
            getActivity().finish();
        } else if (id == ResourceIds.find_password) {
            ((SettingsPresenter) this.mPresenter).toggle();
        } else if (id == ResourceIds.ddns_login) {
            ((SettingsPresenter) this.mPresenter).applySettings();
        } else if (id == ResourceIds.ddns_register) {
            ((SettingsPresenter) this.mPresenter).save();
        } else if (id == ResourceIds.login_out) {
            // Both flags are cleared with commit(), which writes synchronously, before the form
            // returns to the login layout. A later read therefore sees the user as logged out.
            SharedPreferences.Editor editor = getActivity().getSharedPreferences("dss_config", Context.MODE_PRIVATE).edit();
            editor.putBoolean("ddnsAutoLogin", false);
            editor.putBoolean("ddnsLogined", false);
            editor.commit();
            // Only the password is cleared; the user name stays in its field for the next login.
            this.passwordInput.setText("");
            showLoginLayout(true);
        } else if (id == ResourceIds.edit_password) {
            ((SettingsPresenter) this.mPresenter).editPassword();
        }
        MethodTrace.F(31726);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.B(31714);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(LayoutRes.cloud_device_import, container, false);
        MethodTrace.F(31714);
        return rootView;
    }

    /**
     * Shows a single-choice list of serviceNames with the current mode preselected. A pick writes
     * the matching mode back to the presenter.
     */
    private void showServiceDialog() {
        MethodTrace.B(31729);
        // The preselected entry follows the three-entry order: mode 4 is 0, mode 0 is 1,
        // mode 1 is 2, mode 2 is 3, and any other mode is 0. With the two-entry list it matches
        // the form: mode 1 is 1 and any other mode is 0.
        int serviceIndex = 0;
        if (((SettingsPresenter) this.mPresenter).getMode() == 4) {
            serviceIndex = 0;
        } else if (((SettingsPresenter) this.mPresenter).getMode() == 0) {
            serviceIndex = 1;
        } else if (((SettingsPresenter) this.mPresenter).getMode() == 1) {
            serviceIndex = 2;
        } else if (((SettingsPresenter) this.mPresenter).getMode() == 2) {
            serviceIndex = 3;
        }
        if (this.serviceNames.length == 2) {
            serviceIndex = ((SettingsPresenter) this.mPresenter).getMode() == 1 ? 1 : 0;
        }
        AlertDialog.Builder positiveButton = new AlertDialog.Builder(getActivity()).setTitle(StringResources.ddns_device).setSingleChoiceItems(this.serviceNames, serviceIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MethodTrace.B(29012);
                // Index to mode, the inverse of the form mapping: 0 gives 4; 1 gives 1 with two
                // entries and 0 with three; 2 gives 1; 3 gives 2. With three entries, picking
                // index 1 sets mode 0 and disables the find-password and register links.
                if (which == 0) {
                    ((SettingsPresenter) CloudDeviceImportFragment.this.mPresenter).setMode(4);
                } else if (which == 1) {
                    if (CloudDeviceImportFragment.this.serviceNames.length == 2) {
                        ((SettingsPresenter) CloudDeviceImportFragment.this.mPresenter).setMode(1);
                    } else {
                        ((SettingsPresenter) CloudDeviceImportFragment.this.mPresenter).setMode(0);
                    }
                } else if (which == 2) {
                    ((SettingsPresenter) CloudDeviceImportFragment.this.mPresenter).setMode(1);
                } else if (which == 3) {
                    ((SettingsPresenter) CloudDeviceImportFragment.this.mPresenter).setMode(2);
                }
                // Only the login service label and styling follow the pick. The spinner and the
                // signed-in service label keep their old values until submitForm runs again.
                CloudDeviceImportFragment.this.serviceText.setText(CloudDeviceImportFragment.this.serviceNames[which]);
                CloudDeviceImportFragment.this.updateLoginViews();
                dialog.dismiss();
                MethodTrace.F(29012);
            }
        });
        positiveButton.show();
        MethodTrace.F(31729);
    }

    @Override
    public void onPause() {
        MethodTrace.B(31727);
        // Drops the user name error and field focus before the base class pauses, so neither is
        // still present when the fragment comes back.
        this.usernameInput.setError(null);
        this.usernameInput.clearFocus();
        this.passwordInput.clearFocus();
        super.onPause();
        MethodTrace.F(31727);
    }

    private void updateLoginViews() {
        MethodTrace.B(31728);
        // Modes other than 0 and 4 get the address-pattern hint and enable both links at full
        // opacity with the normal tab text colour. Modes 0 and 4 disable both links and dim them
        // to 30 percent, leaving their text colour as it was.
        int mode = ((SettingsPresenter) this.mPresenter).getMode();
        if (mode != 0 && mode != 4) {
            this.usernameLabel.setText(getString(StringResources.ddns_register_username));
            this.usernameInput.setHint("xxx@xxx.com");
            this.findPasswordView.setClickable(true);
            this.findPasswordView.setAlpha(1.0f);
            this.findPasswordView.setTextColor(getResources().getColor(ResponseConverter.color_common_all_tabbar_text_n));
            this.registerView.setClickable(true);
            this.registerView.setAlpha(1.0f);
            this.registerView.setTextColor(getResources().getColor(ResponseConverter.color_common_all_tabbar_text_n));
        } else {
            this.usernameLabel.setText(getString(StringResources.ddns_register_username_user));
            this.usernameInput.setHint("");
            this.findPasswordView.setClickable(false);
            this.findPasswordView.setAlpha(0.3f);
            this.registerView.setClickable(false);
            this.registerView.setAlpha(0.3f);
        }
        MethodTrace.F(31728);
    }

    /**
     * Swaps to the signed-in pane. The two pane methods each set both panes, so exactly one pane
     * is visible after either call.
     */
    private void showModifyLayout() {
        MethodTrace.B(31730);
        this.loginLayout.setVisibility(View.GONE);
        this.modifyLayout.setVisibility(View.VISIBLE);
        MethodTrace.F(31730);
    }

    private void showLoginLayout(boolean isLoginError) {
        MethodTrace.B(31731);
        // Swaps back to the login pane and hides the signed-in pane.
        this.loginLayout.setVisibility(View.VISIBLE);
        this.modifyLayout.setVisibility(View.GONE);
        MethodTrace.F(31731);
    }
}
