/*
 * Takes a Wi-Fi name and password for an alarm-hub part, sends them to the device, and then polls
 * until the part reports that it joined, that it failed, or that time ran out. The join text in
 * the title bar calls connectWifi, which runs connectArcPartWifi on a background thread and gets
 * its Boolean back on an LCBusinessHandler. A true result starts queryConnectResult. Each "still
 * connecting" answer queues message 10000 on the activity handler, and that tick runs the next
 * query, while the shared countdown field limits how many rounds run. Success posts an EventBus
 * event with the credentials and opens the part's Wi-Fi settings screen. initData reads the edit
 * boxes that initView assigns, so initView has to run first.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import diagnostics.MethodTrace;
import app.ui.strings.ResColor;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.arc.ArcWifiConnectResult;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import org.greenrobot.eventbus.EventBus;

public class ArcPartWifiPwdActivity extends BaseMvpActivity implements View.OnClickListener {

    private TextView titleCenterText;
    private TextView titleRightText;
    private ClearPasswordEditText wifiNameEdit;
    private ClearPasswordEditText wifiPwdEdit;

    private DeviceEntity deviceEntity;
    private ArcPartInfo arcPartInfo;

    /**
     * Poll budget. Each "still connecting" result takes 3 off it, so from 30 it allows ten such
     * results (30, 27 … 3, 0) before giving up. It is reset to 30 on that timeout path and at the
     * start of each connect attempt.
     */
    private int countdown = 30;

    /**
     * Only message 10000 is handled: it is the delayed poll tick queued by the state-0 branch of
     * queryConnectResult, and each tick starts one more status query. onDestroy clears any tick
     * still queued.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            MethodTrace.enter(97582);
            super.handleMessage(msg);
            if (msg.what == 10000) {
                queryConnectResult();
            }
            MethodTrace.exit(97582);
        }
    };

    public ArcPartWifiPwdActivity() {
        MethodTrace.enter(50291);
        MethodTrace.exit(50291);
    }

    @Override
    protected void initData() {
        MethodTrace.enter(50294);
        // With no bundle, the device, the part and any preset name stay unset, but the input
        // filters and listeners below are still installed.
        Bundle bundle = getBundle();
        if (bundle != null) {
            deviceEntity = (DeviceEntity) bundle.getSerializable("device");
            AlarmPartEntity alarmPartEntity = (AlarmPartEntity) bundle.getSerializable("device_part");
            arcPartInfo = (ArcPartInfo) bundle.getSerializable("ArcPartInfo");

            String ssid = bundle.getString("connected_wifi");
            // A network name passed in by the caller is shown read-only and focus moves to the
            // password box, so the user only types the password. The title then asks for a
            // password instead of offering another network.
            if (ssid != null) {
                wifiNameEdit.setText(ssid);
                wifiNameEdit.setEnabled(false);
                wifiPwdEdit.setFocusable(true);
                wifiPwdEdit.setFocusableInTouchMode(true);
                wifiPwdEdit.requestFocus();

                titleCenterText.setText(StringIds.psd_protection_enter_psd);
            }
        }
        // The pattern matches any character that is not a letter, digit, '-', '_', '@' or '.'.
        // Names are capped at 40 characters and passwords at 32.
        wifiNameEdit.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\-\\_\\@\\.]"), new InputFilter.LengthFilter(40)});
        // Both boxes share one listener, so editing either one re-evaluates the join button.
        wifiNameEdit.setTextChangeListener(textChangeListener);
        wifiPwdEdit.setFilters(new InputFilter[]{new WordInputFilter("[^a-zA-Z0-9\\-\\_\\@\\.]"), new InputFilter.LengthFilter(32)});
        wifiPwdEdit.setTextChangeListener(textChangeListener);
        wifiPwdEdit.setNeedEye(true);
        MethodTrace.exit(50294);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(50292);
        setContentView(LayoutRes.activity_wifi_pwd);
        MethodTrace.exit(50292);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        MethodTrace.enter(50293);
        initTitleBar();

        wifiNameEdit = findViewById(ViewIds.set_wifi_name);
        wifiPwdEdit = findViewById(ViewIds.set_wifi_pwd);

        // This runs before initData fills in any preset name, and the listener is attached after
        // that setText, so the join button starts disabled. It turns on only when an edit fires
        // afterChanged with both boxes filled.
        boolean confirmEnabled = isInputFilled();
        setConfirmEnabled(confirmEnabled);
        MethodTrace.exit(50293);
    }

    private void initTitleBar() {
        MethodTrace.enter(50295);
        ImageView leftImage = findViewById(ViewIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImage.setOnClickListener(this);
        titleCenterText = findViewById(ViewIds.title_center);
        titleCenterText.setText(StringIds.device_add_other_wifi);
        titleRightText = findViewById(ViewIds.title_right_text);
        titleRightText.setText(StringIds.device_module_setting_join_wifi);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setOnClickListener(this);
        MethodTrace.exit(50295);
    }

    /**
     * Enabled state and text colour change together, so the join text only looks active when a tap
     * will actually run connectWifi.
     */
    private void setConfirmEnabled(boolean enable) {
        MethodTrace.enter(50296);
        if (enable) {
           titleRightText.setEnabled(true);
           titleRightText.setTextColor(getResources().getColor(ResColor.color_common_default_main_bg));
        } else {
            titleRightText.setEnabled(false);
            titleRightText.setTextColor(getResources().getColor(ResColor.color_common_level2_text));
        }
        MethodTrace.exit(50296);
    }

    private boolean isInputFilled() {
        MethodTrace.enter(50297);
        // Checks the raw text, while connectWifi sends trimmed text. A password made only of
        // spaces passes here and is sent as an empty string.
        boolean b = !TextUtils.isEmpty(wifiNameEdit.getText().toString()) && !TextUtils.isEmpty(wifiPwdEdit.getText().toString());
        MethodTrace.exit(50297);
        return b;
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(50301);
        MethodTrace.trackClick(view);
        // The back image closes the screen. The join text starts a connect attempt and can only be
        // tapped when both boxes are filled.
        int i = view.getId();
        if (i == ViewIds.title_left_image) {
            finish();
        } else if (i == ViewIds.title_right_text) {
            connectWifi();
        }
        MethodTrace.exit(50301);
    }

    /**
     * Shows a progress dialog that stays up through the polling. It is hidden on state 1, state 2,
     * a failed request, or when the poll budget runs out.
     */
    private void connectWifi() {
        MethodTrace.enter(50298);
        showProgressDialog(StringIds.rf_hd_tip, false);
        // Resetting here gives each new attempt the full budget, whatever state ended the previous
        // poll.
        countdown = 30;
        LCBusinessHandler lcBusinessHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(96300);
                // what 1 carries the Boolean posted by doTask. If it is false, the dialog is
                // hidden and the failure toast shown. Any other what does the same.
                if (msg.what == 1) {
                    boolean success = (boolean) msg.obj;
                    if (success) {
                        queryConnectResult();
                    } else {
                        hideProgressDialog();
                        showToastInfo(StringIds.device_function_control_failed);
                    }
                } else {
                    hideProgressDialog();
                    showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(96300);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(69150);
                // Runs on the thread RxThread creates, not the UI thread. It reads and trims both
                // boxes there and passes them with the device and the part's serial number.
                boolean b = ProviderFactory.getSaasProvider().connectArcPartWifi(deviceEntity, arcPartInfo.getSn(), wifiNameEdit.getText().toString().trim(),
                        wifiPwdEdit.getText().toString().trim(), 15000);
                // The Boolean goes back as what 1, so the UI-side handler above decides between
                // polling and the failure toast.
                lcBusinessHandler.obtainMessage(1, b).sendToTarget();
                MethodTrace.exit(69150);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(50298);
    }

    /**
     * Runs one status query on a background thread. It is called first from connectWifi once the
     * join request returns true, then again on each 10000 tick while the part reports state 0.
     */
    private void queryConnectResult() {
        MethodTrace.enter(50299);
        LCBusinessHandler lcBusinessHandler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(71240);
                if (msg.what == 1) {
                    ArcWifiConnectResult result = (ArcWifiConnectResult) msg.obj;
                    int state = result.state;
                    // State 1 means joined: the trimmed name and password go out in an EventBus
                    // event and the part's Wi-Fi settings screen opens. This screen stays on the
                    // back stack because finish is not called.
                    if (state == 1) {
                        hideProgressDialog();

                        Bundle bundle = new Bundle();
                        bundle.putString("wifi_info_sid", wifiNameEdit.getText().toString().trim());
                        bundle.putString("wifi_info_password", wifiPwdEdit.getText().toString().trim());
                        EventBus.getDefault().post(new DeviceManagerCommonEvent("device_arc_part_pircam_connect_wifi_success", bundle));
                        Intent intent = new Intent(getContextInfo(), ArcPartWifiSettingActivity.class);
                        startActivity(intent);
                    } else if (state == 2) {
                        hideProgressDialog();
                        showConnectError(result);
                    } else if (state == 0){
                        // still connecting: poll again every 3 s until the 30 s budget is used up
                        countdown = countdown - 3;
                        // Trace from the reset value 30: the first state-0 answer leaves 27 and
                        // queues a tick, and each later one takes another 3 off. The tenth leaves
                        // 0, so ten queries run, with nine 3 s waits between them, before the
                        // failure toast.
                        if (countdown > 0) {
                            handler.sendEmptyMessageDelayed(10000, 3000);
                        } else {
                            hideProgressDialog();
                            showToastInfo(StringIds.device_function_control_failed);
                            countdown = 30;
                        }
                    }
                } else {
                    // Any other what from the background task ends the poll with the same failure
                    // toast as a failed join request.
                    hideProgressDialog();
                    showToastInfo(StringIds.device_function_control_failed);
                }
                MethodTrace.exit(71240);
            }
        };
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(lcBusinessHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(75588);
                ArcWifiConnectResult result = ProviderFactory.getSaasProvider().getArcPartWifiConnectResult(deviceEntity, arcPartInfo.getSn(), 15000);
                lcBusinessHandler.obtainMessage(1, result).sendToTarget();
                MethodTrace.exit(75588);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(baseRxOnSubscribe);
        MethodTrace.exit(50299);
    }

    private void showConnectError(ArcWifiConnectResult result) {
        MethodTrace.enter(50300);
        //  错误码 2 wifi 名称，3 wifi密码，4 网络错误
        int errorCode = result.errorCode;
        // Code 1 shows the generic unknown-error toast. Any code outside 1 to 4 shows nothing, and
        // the caller has already hidden the progress dialog.
        if (errorCode == 1) {
            showToastInfo(StringIds.common_msg_unknow_error);
        } else if (errorCode == 2) {
            showToastInfo(StringIds.invalid_wifi_name);
        } else if (errorCode == 3) {
            showToastInfo(StringIds.invalid_wifi_pwd);
        } else if (errorCode == 4) {
            showToastInfo(StringIds.connect_wifi_tip_network_error);
        }
        MethodTrace.exit(50300);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(50302);
        super.onDestroy();
        // Removing all queued messages stops a pending poll tick from starting a new query after
        // the screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        MethodTrace.exit(50302);
    }

    /**
     * Only afterChanged does work. After each edit in either box it rechecks that both boxes hold
     * text and updates the join button.
     */
    private ClearPasswordEditText.ITextChangeListener textChangeListener = new ClearPasswordEditText.ITextChangeListener() {
        @Override
        public void beforeChanged(EditText view, CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(EditText view, CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterChanged(EditText view, Editable s) {
            MethodTrace.enter(92655);
            boolean confirmEnabled = isInputFilled();
            setConfirmEnabled(confirmEnabled);
            MethodTrace.exit(92655);
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
