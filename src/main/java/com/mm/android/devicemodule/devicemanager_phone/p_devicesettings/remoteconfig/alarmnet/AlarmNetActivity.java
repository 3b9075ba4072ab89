package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmnet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.NetSDK.CFG_NETALARMIN_INFO;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;

import app.alarm.netalarm.NetAlarmManager;
import app.ui.strings.StringIds;

/**
 * Settings of a network alarm input: "alamrNetInfo" holds its config. Opened from the remote-config list and the channel chooser with "deviceId",
 * "dvrType", "alarmInCount", "alarmOutCount" and "flashLightInfo". The page switches the alarm on or off
 * and, for a triggered alarm, recording, alarm output and snapshots; the title's save button writes the
 * config back to the device. The result is shown in a dialog (AlarmNetActivity$ShowDialogRunnable); after a
 * successful save, confirming it closes the page (onDialogConfirmed).
 */
public class AlarmNetActivity extends BaseActivity implements View.OnClickListener, NetAlarmManager.NetAlarmManagerListener {
    private Device device;
    private int channelId;
    private CFG_NETALARMIN_INFO info;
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
        NetAlarmManager.getInstance().setListener(this);
    }

    @Override
    protected void onPause() {
        if (isFinishing()) {
            NetAlarmManager.getInstance().setListener(null);
        }
        super.onPause();
    }

    private void readIntentExtras() {
        device = DeviceManager.instance().getDeviceByID(getIntent().getIntExtra("deviceId", -1));
        info = (CFG_NETALARMIN_INFO) getIntent().getSerializableExtra("alamrNetInfo");
        hasFlashLight = getIntent().getBooleanExtra("flashLightInfo", false);
        channelId = info != null ? info.nChannelID : getIntent().getIntExtra("chooseChannel", 0);
    }

    private void initViews() {
        ((TextView) findViewById(R.id.title_center)).setText(R.string.device_module_alarm_net_title);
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
        enableBtn.setSelected(info.bEnable);
        recordEnableBtn.setSelected(info.stuEventHandler.bRecordEnable);
        alarmoutEnableBtn.setSelected(info.stuEventHandler.bAlarmOutEn);
        snapEnableBtn.setSelected(info.stuEventHandler.bSnapshotEn);
        linkageLayout.setVisibility(info.bEnable ? View.VISIBLE : View.GONE);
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
                info.bEnable = !info.bEnable;
            } else if (id == R.id.record_enable_btn) {
                info.stuEventHandler.bRecordEnable = !info.stuEventHandler.bRecordEnable;
            } else if (id == R.id.alarmout_enable_btn) {
                info.stuEventHandler.bAlarmOutEn = !info.stuEventHandler.bAlarmOutEn;
            } else if (id == R.id.snapt_enable) {
                info.stuEventHandler.bSnapshotEn = !info.stuEventHandler.bSnapshotEn;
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
        NetAlarmManager.getInstance().setNetAlarm(device, channelId, info);
    }

    /** 0 is success; any other value is the device's error code. */
    private void onSaved(int result) {
        isSaving = false;
        dismissProgressDialog();
        if (isFinishing()) {
            return;
        }
        if (result == 0) {
            runOnUiThread(new AlarmNetActivity$ShowDialogRunnable(this, StringIds.common_msg_save_cfg_success, true));
        } else {
            runOnUiThread(new AlarmNetActivity$ShowDialogRunnable(this, StringIds.common_msg_save_cfg_failed, false));
        }
    }

    /** Confirm of the dialog shown after a successful save: the page closes. */
    void onDialogConfirmed() {
        finish();
    }

    @Override
    public void onNetAlarmSet(int errorID) {
        onSaved(errorID);
    }

    @Override
    public void onGetResult(int errorID, LoginHandle loginHandle, Integer stateOne, Integer stateTwo, CFG_NETALARMIN_INFO queried) {
    }
}
