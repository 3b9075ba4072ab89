package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutside;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.NetSDK.CFG_EXALARMINPUT_INFO;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

import app.alarm.exinput.ExAlarmInputManager;
import app.ui.strings.StringIds;

/**
 * Settings of an external (extension) alarm input of a camera: "alamrNetInfo" holds its config. Opened from the remote-config list and the channel chooser with "deviceId",
 * "dvrType", "alarmInCount", "alarmOutCount" and "flashLightInfo". The page switches the alarm on or off
 * and, for a triggered alarm, recording, alarm output and snapshots; the title's save button writes the
 * config back to the device. The result is shown in a dialog (AlarmIpcOutsideActivity$ShowDialogRunnable); after a
 * successful save, confirming it closes the page (onDialogConfirmed).
 */
public class AlarmIpcOutsideActivity extends BaseActivity implements View.OnClickListener, ExAlarmInputManager.ExAlarmInputListener {
    private Device device;
    private int channelId;
    private CFG_EXALARMINPUT_INFO info;
    private boolean hasFlashLight;
    private boolean isSaving;

    private ImageView enableBtn;
    private ImageView recordEnableBtn;
    private ImageView alarmoutEnableBtn;
    private ImageView snapEnableBtn;
    private View linkageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_module_alarm_event_config);
        readIntentExtras();
        initViews();
        refreshViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume: the list page registers itself with the same manager.
        ExAlarmInputManager.getInstance().setListener(this);
    }

    @Override
    protected void onPause() {
        if (isFinishing()) {
            ExAlarmInputManager.getInstance().setListener(null);
        }
        super.onPause();
    }

    private void readIntentExtras() {
        device = DeviceManager.instance().getDeviceByID(getIntent().getIntExtra("deviceId", -1));
        info = (CFG_EXALARMINPUT_INFO) getIntent().getSerializableExtra("alamrNetInfo");
        hasFlashLight = getIntent().getBooleanExtra("flashLightInfo", false);
        channelId = info != null ? info.stuAlarmIn.nChannelID : getIntent().getIntExtra("chooseChannel", 0);
    }

    private void initViews() {
        ((TextView) findViewById(R.id.title_center)).setText(R.string.device_module_alarm_ipc_outside_title);
        ImageView back = (ImageView) findViewById(R.id.title_left_image);
        back.setOnClickListener(this);
        TextView save = (TextView) findViewById(R.id.title_right_text);
        save.setText(StringIds.common_save);
        save.setOnClickListener(this);
        enableBtn = (ImageView) findViewById(R.id.enable_btn);
        recordEnableBtn = (ImageView) findViewById(R.id.record_enable_btn);
        alarmoutEnableBtn = (ImageView) findViewById(R.id.alarmout_enable_btn);
        snapEnableBtn = (ImageView) findViewById(R.id.snapt_enable);
        linkageLayout = findViewById(R.id.more_config_layout);
        enableBtn.setOnClickListener(this);
        recordEnableBtn.setOnClickListener(this);
        alarmoutEnableBtn.setOnClickListener(this);
        snapEnableBtn.setOnClickListener(this);
    }

    /** Shows the config; the linkage rows are shown only while the alarm is on. */
    private void refreshViews() {
        if (info == null) {
            enableBtn.setEnabled(false);
            linkageLayout.setVisibility(View.GONE);
            return;
        }
        enableBtn.setSelected(info.stuAlarmIn.bEnable);
        recordEnableBtn.setSelected(info.stuAlarmIn.stuEventHandler.bRecordEnable);
        alarmoutEnableBtn.setSelected(info.stuAlarmIn.stuEventHandler.bAlarmOutEn);
        snapEnableBtn.setSelected(info.stuAlarmIn.stuEventHandler.bSnapshotEn);
        linkageLayout.setVisibility(info.stuAlarmIn.bEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_left_image) {
            finish();
        } else if (id == R.id.title_right_text) {
            saveConfig();
        } else if (info != null) {
            if (id == R.id.enable_btn) {
                info.stuAlarmIn.bEnable = !info.stuAlarmIn.bEnable;
            } else if (id == R.id.record_enable_btn) {
                info.stuAlarmIn.stuEventHandler.bRecordEnable = !info.stuAlarmIn.stuEventHandler.bRecordEnable;
            } else if (id == R.id.alarmout_enable_btn) {
                info.stuAlarmIn.stuEventHandler.bAlarmOutEn = !info.stuAlarmIn.stuEventHandler.bAlarmOutEn;
            } else if (id == R.id.snapt_enable) {
                info.stuAlarmIn.stuEventHandler.bSnapshotEn = !info.stuAlarmIn.stuEventHandler.bSnapshotEn;
            }
            refreshViews();
        }
    }

    private void saveConfig() {
        if (info == null || device == null || isSaving) {
            return;
        }
        isSaving = true;
        showProgressDialog(StringIds.common_msg_save_cfg, false);
        ExAlarmInputManager.getInstance().setExAlarmInput(device, channelId, info);
    }

    /** 0 is success; any other value is the device's error code. */
    private void onSaved(int result) {
        isSaving = false;
        dismissProgressDialog();
        if (isFinishing()) {
            return;
        }
        if (result == 0) {
            runOnUiThread(new AlarmIpcOutsideActivity$ShowDialogRunnable(this, StringIds.common_msg_save_cfg_success, true));
        } else {
            runOnUiThread(new AlarmIpcOutsideActivity$ShowDialogRunnable(this, StringIds.common_msg_save_cfg_failed, false));
        }
    }

    /** Confirm of the dialog shown after a successful save: the page closes. */
    void onDialogConfirmed() {
        finish();
    }

    @Override
    public void onExAlarmInputSet(int result) {
        onSaved(result);
    }

    @Override
    public void onQueryDone(int result, LoginHandle loginHandle, Integer ioState, Integer extraState, CFG_EXALARMINPUT_INFO queried) {
    }
}
