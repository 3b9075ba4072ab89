/*
 * Asks for the password of a secured Wi-Fi network chosen in DeviceWifiConfigListActivity, and
 * finishes with result 302 carrying a CurWifiInfo under "curWifiInfo". initPresenter builds a
 * WifiLinkPresenter, and initData gives it the launching intent, which carries the "wifiInfo" and
 * "deviceEntity" extras. The Join button calls saveWifiDetail, and getPwd returns the typed
 * password for the WifiPasswordView contract. Join stays disabled and half transparent while the
 * field is empty. showWifiError opens DeviceWifiPwdWaitActivity under request 99, and its result
 * 308 also ends this screen with 302.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.strings.LayoutRes;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract.WifiDetailPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.WifiPasswordView;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.WifiLinkPresenter;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

public class DeviceWifiPwdActivity<T extends WifiDetailPresenter>
        extends BaseMvpActivity<T>
        implements WifiPasswordView, View.OnClickListener, TextWatcher {

    private TextView joinButton;
    private TextView curWifiText;
    private ClearPasswordEditText pwdEditText;

    @Override
    protected void initPresenter() {
        MethodTrace.enter(101923);
        mPresenter = (T) new WifiLinkPresenter<WifiPasswordView>(this, this);
        MethodTrace.exit(101923);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(101924);
        mPresenter.dispatchIntentData(getIntent());
        MethodTrace.exit(101924);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(101921);
        setContentView(LayoutRes.device_module_device_function_wifi_pwd);
        MethodTrace.exit(101921);
    }

    @Override
    protected void initView() {
        MethodTrace.enter(101922);
        findViewById(ViewIds.title_left_image).setOnClickListener(this);
        joinButton = (TextView) findViewById(ViewIds.title_right_join);
        joinButton.setOnClickListener(this);
        // Join starts disabled; onTextChanged enables it once the field holds any text.
        joinButton.setEnabled(false);
        joinButton.setAlpha(0.5f);

        curWifiText = (TextView) findViewById(ViewIds.set_wifi_cur_wifi);

        pwdEditText = (ClearPasswordEditText)findViewById(ViewIds.set_wifi_pwd);
        pwdEditText.setNeedEye(true);
        pwdEditText.addTextChangedListener(this);
        pwdEditText.setFocusable(true);
        pwdEditText.setFocusableInTouchMode(true);
        // Requests focus so typing goes straight into the password field.
        pwdEditText.requestFocus();
        MethodTrace.exit(101922);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        MethodTrace.enter(101926);
        // Request 99 is the wait screen opened by showWifiError. On result 308, the result is
        // built from the presenter's wifi detail (SSID and intensity) and returned as 302.
        if (requestCode == 99
                && resultCode == 308) {
            CurWifiInfo curWifiInfo = new CurWifiInfo();
            curWifiInfo.setLinkEnable(true);
            curWifiInfo.setSSID(mPresenter.loadWifiDetail().getSSID());
            curWifiInfo.setIntensity(mPresenter.loadWifiDetail().getIntensity());
            showWifiDetail(curWifiInfo);
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(101926);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(101925);
        MethodTrace.onClick(v);
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            finish();

        } else if (id == ViewIds.title_right_join) {
            // This branch can only run while the field is non-empty, because Join is disabled
            // otherwise.
            mPresenter.saveWifiDetail();

        }
        MethodTrace.exit(101925);
    }

    @Override
    public void showPassword(String password) {
        MethodTrace.enter(101927);
        curWifiText.setText(password);
        MethodTrace.exit(101927);
    }

    @Override
    public String getPwd() {
        MethodTrace.enter(101928);
        // Leading and trailing whitespace is dropped, so " abc " becomes "abc". A field holding
        // only spaces still enables Join, yet this returns an empty string.
        String password = pwdEditText.getText().toString().trim();
        MethodTrace.exit(101928);
        return password;
    }

    @Override
    public void showWifiError(String targetSSID, String deviceSN) {
        MethodTrace.enter(101930);
        Intent intent = new Intent();
        intent.putExtra("targetSSID", targetSSID);
        intent.putExtra("deviceSN", deviceSN);
        intent.setClass(this,
                DeviceWifiPwdWaitActivity.class);
        // Uses the same request code, 99, as DeviceWifiConfigListActivity, and onActivityResult
        // here handles its 308 result.
        goToActivityForResult(intent, 99);
        MethodTrace.exit(101930);
    }

    @Override
    public void showWifiDetail(CurWifiInfo curWifiInfo) {
        MethodTrace.enter(101929);
        Intent intent = new Intent();
        intent.putExtra("curWifiInfo", curWifiInfo);
        // Returns 302 to DeviceWifiConfigListActivity, whose onActivityResult forwards it with
        // this intent when the request was 303.
        setResult(302, intent);
        finish();
        MethodTrace.exit(101929);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        MethodTrace.enter(101931);
        // The check uses the untrimmed text, so any character, whitespace included, enables Join.
        if (!s.toString().isEmpty()) {
            joinButton.setEnabled(true);
            joinButton.setAlpha(1f);
        } else {
            joinButton.setEnabled(false);
            joinButton.setAlpha(0.5f);
        }
        MethodTrace.exit(101931);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }
}
