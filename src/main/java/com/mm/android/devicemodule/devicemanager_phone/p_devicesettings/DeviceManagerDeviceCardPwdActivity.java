/*
 * Takes a password, encodes the device list passed in the "allDevice" extra with it through
 * DeviceListCodec, and opens QRCodeActivity with the encoded result. Only the first password field
 * is visible and filtered. Confirm enables once that field holds non-blank text, and
 * checkNewPassword validates the text through StringHelper.checkDevPwd before encoding. The QR
 * screen's outcome is forwarded: RESULT_OK is passed back to this screen's caller, and a zero
 * result code closes this screen without a result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;
import module.device.res.R;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.PasswordEditTextEasy4Ip;
import com.mm.buss.commonmodule.device.DeviceListCodec;

import java.util.ArrayList;

public class DeviceManagerDeviceCardPwdActivity extends BaseMvpActivity implements View.OnClickListener {

    private PasswordEditTextEasy4Ip oldPasswordEdit;
    private PasswordEditTextEasy4Ip newPasswordEdit;
    private TextView confirmButton;
    private ArrayList<Device> allDevices;

    @Override
    protected void initData() {
        MethodTrace.begin(84134);
        // Unchecked cast of the serialized device list; it is handed unchanged to the encoder on
        // confirm.
        allDevices = (ArrayList<Device>)getIntent().getSerializableExtra("allDevice");
        MethodTrace.end(84134);

    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(84132);
        setContentView(R.layout.device_module_device_manager_devicecard_pwd);
        MethodTrace.end(84132);

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        MethodTrace.begin(84133);
        View mLeftBtn = findViewById(R.id.title_left_image);
        mLeftBtn.setOnClickListener(this);

        confirmButton = (TextView)findViewById(R.id.title_right_text);
        confirmButton.setEnabled(false);
        confirmButton.setAlpha(0.5f);
        confirmButton.setOnClickListener(this);
        oldPasswordEdit = (PasswordEditTextEasy4Ip)findViewById(R.id.password_old_text);
        newPasswordEdit = (PasswordEditTextEasy4Ip)findViewById(R.id.password_new_text);
        // The same filter array is applied to the visible field: a WordInputFilter built with a
        // space, plus a 32-character cap.
        InputFilter[] filters = {new WordInputFilter(" "), new InputFilter.LengthFilter(32)};
        oldPasswordEdit.setFilters(filters);
        // The second field is hidden, so only the first field's text enables confirm and gets
        // validated and encoded.
        newPasswordEdit.setVisibility(View.GONE);
        oldPasswordEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.begin(84120);
                updateConfirmButton();
                MethodTrace.end(84120);
            }
        });

        // Opens the soft keyboard on the visible password field.
        showSoftInputFromWindow(oldPasswordEdit);
        newPasswordEdit.addTextChangedListener(new TextWatcher() {

            @Override

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.begin(52565);
                updateConfirmButton();
                MethodTrace.end(52565);
            }
        });
        MethodTrace.end(84133);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.begin(84135);
        // Zero equals RESULT_CANCELED, so this screen closes without setting a result. RESULT_OK
        // is forwarded to the caller before closing, and any other code keeps this screen open.
        if (resultCode == 0) {
            this.finish();
        } else if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.end(84135);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(84136);
        MethodTrace.onViewClick(v);
        int id = v.getId();
        if (id == R.id.title_left_image) {
            finish();
        } else if (id == R.id.title_right_text) {
            // Validation reads the untrimmed text, while encoding uses the trimmed text. Request
            // code 88 tags the QR screen, whose answer returns in onActivityResult.
            boolean check = checkNewPassword();
            if (check) {
                String password = oldPasswordEdit.getText().toString().trim();
                String encodeResult = DeviceListCodec.getInstance().encodeDevices(this.allDevices, password);
                Intent intent = new Intent(DeviceManagerDeviceCardPwdActivity.this, QRCodeActivity.class);
                intent.putExtra("encodeResult", encodeResult);
                this.startActivityForResult(intent, 88);
            }

        }
        MethodTrace.end(84136);
    }

    /**
     * Passes the visible field's text as both checkDevPwd arguments. Each of the three failure
     * codes below shows its toast and returns false. Any other code, including an unexpected one,
     * counts as valid and returns true.
     */
    protected boolean checkNewPassword() {
        MethodTrace.begin(84138);
        String pwd1 = oldPasswordEdit.getText().toString();
        String pwd2 = oldPasswordEdit.getText().toString();
        int checkCode = StringHelper.checkDevPwd(pwd1, pwd2);
        if (checkCode == 60001) {// 两次输入密码不一样
            showToastInfo(R.string.common_msg_pwd_modify_dif_pwd, 0);
            MethodTrace.end(84138);
            return false;
        }
        if (checkCode == 60002) {// 规则不符
            showToastInfo(R.string.device_password_rule, 0);
            MethodTrace.end(84138);
            return false;
        }
        if (checkCode == 60003) {// 长度不匹配
            showToastInfo(R.string.device_password_rule_length, 0);
            MethodTrace.end(84138);
            return false;
        }

        MethodTrace.end(84138);
        return true;
    }

    protected void updateConfirmButton() {
        MethodTrace.begin(84137);
        // Only checks that the trimmed text is non-empty, so "   " keeps confirm disabled. The
        // password rules themselves are checked only when confirm is tapped.
        if (oldPasswordEdit.getText().toString().trim().length() > 0) {
            confirmButton.setEnabled(true);
            confirmButton.setAlpha(1);
        } else {
            confirmButton.setEnabled(false);
            confirmButton.setAlpha(0.5f);
        }
        MethodTrace.end(84137);
    }
}
