/*
 * Lets the user edit a linked channel's IP address, port, user name and password, then sends them
 * to the cloud service. initBundle reads the channel and its owning device from the intent extras.
 * initView binds the fields and installs a port watcher, and initData fills the fields from the
 * channel's current info, so it relies on initBundle having already run. Saving checks each field
 * in turn, then runs the request on an IO thread. On the main thread it closes the screen on
 * success or shows a failure toast.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.widget.ClearEditText;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DeviceNvrIpEditActivity extends AbstractMultiPresenterActivity implements View.OnClickListener {
    private ClearEditText ipEdit, portEdit, userNameEdit;
    private ClearPasswordEditText passwordEdit;
    /**
     * Comes from the "data" extra; its DeviceInfo supplies the starting values, and its
     * UniqueChannel and connectionState go into the request.
     */
    private LinkedChanelBeans channelBeans;
    /**
     * Comes from the "deviceEntity" extra; its user name, real password and SN identify the device
     * in the request.
     */
    private DeviceEntity deviceEntity;
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(93184);
        setContentView(LayoutRes.activity_device_ip_edit);
        MethodTrace.exit(93184);

    }

    @Override
    protected void initView() {
        MethodTrace.enter(93185);
        initTitleBar();
        ipEdit = (ClearEditText) findViewById(ViewIds.ip_address);
        portEdit = (ClearEditText) findViewById(ViewIds.tcp_port);
        userNameEdit = (ClearEditText) findViewById(ViewIds.userName);
        passwordEdit = (ClearPasswordEditText) findViewById(ViewIds.passwordEt);
        // The password field allows copying and gets a show/hide eye toggle.
        passwordEdit.setCopyAble(true);
        passwordEdit.setNeedEye(true);
        passwordEdit.setTypeface(Typeface.DEFAULT);
        // The watcher rewrites the port text as the user types, keeping it inside the valid range.
        portEdit.setTextWathcher(createPortWatcher(portEdit));

        MethodTrace.exit(93185);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(93186);
        ipEdit.setText(channelBeans.DeviceInfo.Address);
        // The stored port is an int, so it is turned into text by appending it to an empty string;
        // the password is not prefilled and must be typed before saving.
        portEdit.setText(channelBeans.DeviceInfo.Port+"");
        userNameEdit.setText(channelBeans.DeviceInfo.UserName);
        MethodTrace.exit(93186);

    }

    @Override
    protected void initBundle() {
        MethodTrace.enter(93187);
        Intent intent = getIntent();
        channelBeans = (LinkedChanelBeans) intent.getSerializableExtra("data");
        deviceEntity = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
        MethodTrace.exit(93187);

    }

    private void initTitleBar() {
        MethodTrace.enter(93188);
        ImageView backBtn = (ImageView)findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        backBtn.setOnClickListener(this);

        TextView title = (TextView)findViewById(ViewIds.title_center);
        title.setText(StringIds.ip_config);

        TextView rightText = (TextView)findViewById(ViewIds.title_right_text);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(StringIds.common_save);
        rightText.setOnClickListener(this);
        MethodTrace.exit(93188);

    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(93189);
        MethodTrace.trackClick(v);

        // The back button finishes without saving. Save checks, in order: IP present, IP format,
        // port in range, user name present, password present; the first check that fails shows a
        // toast and returns.
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            finish();
        } else if (i == ViewIds.title_right_text) {
            if (TextUtils.isEmpty(ipEdit.getText().toString().trim())) {
                showToastInfo(StringIds.ip_can_not_be_empty, Toast.LENGTH_SHORT);
                MethodTrace.exit(93189);
                return;
            } else if (!StringHelper.isIP(ipEdit.getText().toString().trim())) {
                showToastInfo(StringIds.error_ip_address, Toast.LENGTH_SHORT);
                MethodTrace.exit(93189);
                return;
            } else {
                try {
                    // Empty or non-numeric text throws NumberFormatException and gets the same
                    // toast as an out-of-range value; for example "0" and "70000" are rejected and
                    // "8080" passes.
                    int port = Integer.parseInt(portEdit.getText().toString().trim());
                    if (port < 1 || port > 65535) {
                        showToastInfo(StringIds.dev_msg_port_invalid, Toast.LENGTH_SHORT);
                        MethodTrace.exit(93189);
                        return;
                    }
                } catch (NumberFormatException e) {
                    showToastInfo(StringIds.dev_msg_port_invalid, Toast.LENGTH_SHORT);
                    MethodTrace.exit(93189);
                    return;
                }
            }

            // userName
            if (TextUtils.isEmpty(userNameEdit.getText().toString().trim())) {
                showToastInfo(StringIds.dev_msg_username_null, Toast.LENGTH_SHORT);
                MethodTrace.exit(93189);
                return;
            }

            // password
            if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
                showToastInfo(StringIds.common_msg_pwd_modify_pwd_not_null, Toast.LENGTH_SHORT);
                MethodTrace.exit(93189);
                return;
            }
            submitIpConfig();
        }
        MethodTrace.exit(93189);

    }

    private void submitIpConfig() {
        MethodTrace.enter(93190);
        // The dialog is hidden in the finally block below, so it closes whether the request
        // succeeds or throws.
        showProgressDialog(StringIds.common_msg_wait, false);
        // The emitted 1 only drives map onto the IO thread, and its value is ignored.
        Observable.just(1).map(new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer integer) {
                MethodTrace.enter(101450);
                boolean result = false;
                try {
                    String userName = userNameEdit.getText().toString().trim();
                    String passWord = passwordEdit.getText().toString().trim();
                    // The fields are read again here when the request runs; the port was already
                    // checked before submitting.
                    int port = Integer.parseInt(portEdit.getText().toString().trim());
                    String uniqueChanel = String.valueOf(channelBeans.UniqueChannel);
                    String ip = ipEdit.getText().toString().trim();
                    // 30 * 1000 gives a timeout argument of 30000.
                    result = ProviderFactory.getSaasProvider().modifyChannelIpConfig(deviceEntity.getUserName(), deviceEntity.getRealPwd(), deviceEntity.getSN(), uniqueChanel,
                            userName, passWord, port, ip, channelBeans.connectionState, 30 * 1000);
                } catch (BusinessException e) {
                    // On a BusinessException the result stays false, so the subscriber shows the
                    // failure toast.
                    e.printStackTrace();
                } finally {
                    hindProgressDialog();
                    MethodTrace.exit(101450);
                }
                return result;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                MethodTrace.enter(87897);
                if (aBoolean) {
                    finish();
                } else {
                    showToastInfo(StringIds.device_function_control_failed, Toast.LENGTH_SHORT);
                }
                MethodTrace.exit(87897);
            }
        });
        MethodTrace.exit(93190);
    }

    /**
     * Keeps the port text between 1 and 65535 as the user types, restoring the last near-limit
     * value when an edit would overflow.
     */
    public TextWatcher createPortWatcher(EditText portEditText) {
        MethodTrace.enter(93191);
        TextWatcher watcher = new TextWatcher() {
            // Holds the most recent four-digit text of at least 6553 seen before an edit; it
            // starts empty.
            private String lastValidPort = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MethodTrace.enter(90464);
                String portAfterChange = s.toString();
                // Example: the text "6553" before a keystroke is saved; typing "9" makes "65539",
                // which onTextChanged then replaces with "6553".
                if (portAfterChange.length() == 4) {
                    if (Integer.parseInt(portAfterChange) >= 6553) {
                        lastValidPort = portAfterChange;
                    }
                }
                MethodTrace.exit(90464);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MethodTrace.enter(90465);
                String portChange = s.toString();
                if (!TextUtils.isEmpty(portChange)) {
                    // The pattern accepts 1 to 65535 without a leading zero. Text that fails it is
                    // reset only when it is longer than five characters or its value is above
                    // 65535; "0" is left for afterTextChanged.
                    if (!Pattern.compile("^([1-9](\\d{0,3}))$|^([1-5]\\d{4})$|^(6[0-4]\\d{3})$|^(65[0-4]\\d{2})$|^(655[0-2]\\d)$|^(6553[0-5])$").matcher(portChange).
                            find()) {
                        if (!"".equals(portChange) && (portChange.length() > 5 || Integer.parseInt(portChange) > 65535)) {
                            // setText runs the watcher again with the restored text, which passes
                            // the pattern, so no further reset follows; the cursor is moved to the
                            // end.
                            portEditText.setText(lastValidPort);
                            portEditText.setSelection(lastValidPort.length());
                        }
                    }
                }
                MethodTrace.exit(90465);
            }

            @Override
            public void afterTextChanged(Editable s) {
                MethodTrace.enter(90466);
                String portTxt = s.toString();
                if (!TextUtils.isEmpty(portTxt)) {
                    // Example: "0" or "00" is cleared. The length check keeps parseInt away from
                    // text longer than five digits.
                    if (portTxt.length() <= 5 && Integer.parseInt(s.toString()) <= 0) {
                        portEditText.setText("");
                    }
                }
                MethodTrace.exit(90466);
            }
        };
        MethodTrace.exit(93191);
        return watcher;
    }

}
