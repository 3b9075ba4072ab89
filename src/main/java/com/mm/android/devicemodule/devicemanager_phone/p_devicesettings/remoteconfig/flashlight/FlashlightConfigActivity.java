/*
 * Lets the user edit one flash-light configuration passed in by intent: turn it on or off, pick
 * active weekdays, and set one daily time range, then save it to the device. onCreate reads the
 * intent (device id, config object, short weekday names), binds the views and draws the current
 * state. Clicks go through onClick: the weekday and time rows open child activities, and their
 * results in onActivityResult write straight into flashLightInfo.stuTimeSection. Only element 0 of
 * each day's time sections is read or written. Saving hands the whole object to ConfigManager, and
 * OnSetNewDevConfigResult ends the save.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.flashlight;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.ui.strings.ArrayResIds;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;

import app.provider2.ProviderFactory;

import com.company.NetSDK.CFG_FLASH_LIGHT;
import com.company.NetSDK.CFG_TIME_SECTION;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.DateSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.WeekdayChooseActivity;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.ArrayList;

public class FlashlightConfigActivity extends BaseMvpActivity implements View.OnClickListener, ConfigManager.ConfigCallback {
    private Device device;
    private CFG_FLASH_LIGHT flashLightInfo;
    private ImageView enableButton;
    private RelativeLayout dateLayout;
    private RelativeLayout timeLayout;
    private TextView timeText;
    private TextView dateText;
    private String[] weekNames;
    /**
     * Blocks a second save while one is in flight; saveSettings sets it and only
     * OnSetNewDevConfigResult clears it.
     */
    private boolean saving = false;

    /**
     * Builds the weekday label by joining weekNames entries for active days, e.g. days 0 and 2
     * active gives weekNames[0], the comma string, then weekNames[2]; gives an empty string when
     * no config was supplied or no day is active.
     */
    private String getWeekdaysText() {
        MethodTrace.enter(90501);
        StringBuffer dayText = new StringBuffer();
        if (flashLightInfo == null) {
            MethodTrace.exit(90501);
            return dayText.toString();
        }
        // a day is active when the record mask of its first time section is 1
        for (int i = 0; i < 7; i++) {
            if (flashLightInfo.stuTimeSection[i][0].dwRecordMask == 1) {
                // A separator goes before every day except the first one shown.
                if (dayText.length() > 0) {
                    dayText.append(getString(StringIds.common_title_comma));
                }
                dayText.append(weekNames[i]);
            }
        }
        String string = dayText.toString();
        MethodTrace.exit(90501);
        return string;
    }

    /**
     * Returns the indices 0 to 6 of active days, e.g. masks 1,0,1,0,0,0,0 give [0, 2]; expects at
     * least seven rows, each with an element 0.
     */
    private ArrayList<Integer> getUsefulDays(CFG_TIME_SECTION[][] infoArray) {
        MethodTrace.enter(90500);
        ArrayList<Integer> usefulList = new ArrayList();
        for (int i = 0; i < 7; i++) {
            if (infoArray[i][0].dwRecordMask == 1) {
                usefulList.add(Integer.valueOf(i));
            }
        }
        MethodTrace.exit(90500);
        return usefulList;
    }

    private void loadIntentData() {
        MethodTrace.enter(90496);
        // Registers this activity as ConfigManager's callback before any save, so the save result
        // arrives through OnSetNewDevConfigResult.
        ConfigManager.instance().setCallback(this);
        // Falls back to -1 when the intent carries no device id.
        int deviceSelect = getIntent().getIntExtra("deviceId", -1);
        this.device = DeviceManager.instance().getDeviceByID(deviceSelect);
        // Null when the extra is absent; refreshViews, toggleEnable and openWeekdayChooser then
        // return early.
        this.flashLightInfo = (CFG_FLASH_LIGHT) getIntent().getSerializableExtra("flashLightInfo");
        this.weekNames = getResources().getStringArray(ArrayResIds.week_short);
        MethodTrace.exit(90496);
    }

    private void initViews() {
        MethodTrace.enter(90497);
        ((TextView) findViewById(ViewIds.title_center)).setText(StringIds.remote_type_alarm_light);
        ImageView backButton = (ImageView) findViewById(ViewIds.title_left_image);
        backButton.setBackgroundResource(DrawableRes2.title_btn_back);
        backButton.setOnClickListener(this);
        ImageView saveButton = (ImageView) findViewById(ViewIds.title_right_image);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setBackgroundResource(DrawableRes2.title_save_btn);
        saveButton.setOnClickListener(this);
        this.enableButton = (ImageView) findViewById(ViewIds.enable_btn);
        findViewById(ViewIds.enable_layout).setOnClickListener(this);
        this.dateLayout = (RelativeLayout) findViewById(ViewIds.date_choose);
        this.dateText = (TextView) findViewById(ViewIds.date_text);
        this.dateLayout.setOnClickListener(this);
        this.timeLayout = (RelativeLayout) findViewById(ViewIds.time_choose);
        this.timeText = (TextView) findViewById(ViewIds.time_text);
        this.timeLayout.setOnClickListener(this);
        MethodTrace.exit(90497);
    }

    /**
     * Draws the enable state, weekday label and time range; the time comes from day 0 only,
     * because onActivityResult writes the same range into every day.
     */
    private void refreshViews() {
        MethodTrace.enter(90498);
        if (this.flashLightInfo == null) {
            MethodTrace.exit(90498);
            return;
        }
        this.dateText.setText(getWeekdaysText());
        this.enableButton.setSelected(this.flashLightInfo.bEnable);
        String timeString = TimeUtils.TimeSetionToString(this.flashLightInfo.stuTimeSection[0][0]);
        this.timeText.setText(timeString);
        MethodTrace.exit(90498);
    }

    private void openWeekdayChooser() {
        MethodTrace.enter(90503);
        if (this.flashLightInfo == null) {
            MethodTrace.exit(90503);
            return;
        }
        Intent intent = new Intent();
        // Sends the current active days so the chooser starts from them; the result comes back
        // under request code 100.
        intent.putIntegerArrayListExtra("usefulDays", getUsefulDays(this.flashLightInfo.stuTimeSection));
        intent.putExtra("type", 2);
        intent.setClass(this, WeekdayChooseActivity.class);
        goToActivityForResult(intent, 100);
        MethodTrace.exit(90503);
    }

    private void toggleEnable() {
        MethodTrace.enter(90502);
        if (this.flashLightInfo == null) {
            MethodTrace.exit(90502);
            return;
        }
        // Flips the button and bEnable together so the drawn state always matches what will be
        // saved.
        if (this.enableButton.isSelected()) {
            this.enableButton.setSelected(false);
            this.flashLightInfo.bEnable = false;
        } else {
            this.enableButton.setSelected(true);
            this.flashLightInfo.bEnable = true;
        }
        MethodTrace.exit(90502);
    }

    private void openTimeChooser() {
        MethodTrace.enter(90504);
        Intent intent = new Intent();
        // Passes the displayed range text so the chooser starts from it; request code 101 routes
        // its reply in onActivityResult.
        intent.putExtra("time", this.timeText.getText().toString());
        intent.setClass(this, DateSettingActivity.class);
        goToActivityForResult(intent, 101);
        MethodTrace.exit(90504);
    }

    /**
     * Ignores taps while a save is pending; otherwise shows progress and sends the whole object as
     * the "FlashLight" config for channel 0.
     */
    private void saveSettings() {
        MethodTrace.enter(90505);
        if (this.saving) {
            MethodTrace.exit(90505);
            return;
        }
        this.saving = true;
        showProgressDialog(StringIds.common_msg_save_cfg, false);
        ConfigManager.instance().setNewDevConfigAsync(this.device, 0, "FlashLight", this.flashLightInfo);
        MethodTrace.exit(90505);
    }

    private void closeActivity() {
        MethodTrace.enter(90499);
        finish();
        MethodTrace.exit(90499);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(90491);
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 rewrites all seven day masks from the returned list, e.g. [1, 3] sets days 1
        // and 3 to 1 and the other five to 0, then redraws the label.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ArrayList<Integer> usefulList = data.getIntegerArrayListExtra("usefulDays");
            for (int i = 0; i < 7; i++) {
                if (usefulList.contains(Integer.valueOf(i))) {
                    this.flashLightInfo.stuTimeSection[i][0].dwRecordMask = 1;
                } else {
                    this.flashLightInfo.stuTimeSection[i][0].dwRecordMask = 0;
                }
            }
            this.dateText.setText(getWeekdaysText());
        } else if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // the time range comes back as "begin-end", each part as "H:M:S"
            String timeStr = data.getStringExtra("time");
            this.timeText.setText(timeStr);
            // Relies on the chooser returning exactly that shape with numeric parts, e.g.
            // "08:00:00-18:30:00" gives begin 8, 0, 0 and end 18, 30, 0.
            String[] time = timeStr.split("-");
            String beginTime = time[0];
            String endTime = time[1];
            String[] beginTimeArray = beginTime.split(":");
            String[] endTimeArray = endTime.split(":");
            CFG_TIME_SECTION[][] stuTimeSection = this.flashLightInfo.stuTimeSection;
            // Copies one range into every day's first section, so the week shares a single time
            // window.
            for (int i2 = 0; i2 < 7; i2++) {
                stuTimeSection[i2][0].nBeginHour = Integer.valueOf(beginTimeArray[0]).intValue();
                stuTimeSection[i2][0].nBeginMin = Integer.valueOf(beginTimeArray[1]).intValue();
                stuTimeSection[i2][0].nBeginSec = Integer.valueOf(beginTimeArray[2]).intValue();
                stuTimeSection[i2][0].nEndHour = Integer.valueOf(endTimeArray[0]).intValue();
                stuTimeSection[i2][0].nEndMin = Integer.valueOf(endTimeArray[1]).intValue();
                stuTimeSection[i2][0].nEndSec = Integer.valueOf(endTimeArray[2]).intValue();
            }
        }
        MethodTrace.exit(90491);
    }

    public void onClick(View v) {
        MethodTrace.enter(90506);
        MethodTrace.trackClick(v);
        // Dispatches on the clicked view id; ids not listed do nothing.
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            closeActivity();
        } else if (id == ViewIds.title_right_image) {
            saveSettings();
        } else if (id == ViewIds.enable_layout) {
            toggleEnable();
        } else if (id == ViewIds.date_choose) {
            openWeekdayChooser();
        } else if (id == ViewIds.time_choose) {
            openTimeChooser();
        }
        MethodTrace.exit(90506);
    }

    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(90490);
        super.onCreate(savedInstanceState);
        ProviderFactory.getMainProvider().onPageCreate();
        setContentView(LayoutRes.device_module_flashlight_config);
        loadIntentData();
        initViews();
        refreshViews();
        MethodTrace.exit(90490);
    }

    protected void onDestroy() {
        MethodTrace.enter(90493);
        super.onDestroy();
        MethodTrace.exit(90493);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(90492);
        // 4 is KeyEvent.KEYCODE_BACK; back closes the activity and consumes the event, and other
        // keys go to the default handling.
        if (keyCode != 4) {
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            MethodTrace.exit(90492);
            return onKeyDown;
        }
        closeActivity();
        MethodTrace.exit(90492);
        return true;
    }

    protected void onPause() {
        MethodTrace.enter(90494);
        super.onPause();
        MethodTrace.exit(90494);
    }

    protected void onResume() {
        MethodTrace.enter(90495);
        super.onResume();
        MethodTrace.exit(90495);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * These base-class hooks are left empty; all setup runs in onCreate.
     */
    protected void initData() {
    }

    protected void initLayout() {
    }

    protected void initPresenter() {
    }

    protected void initView() {
    }

    public void OnQueryNewSystemInfoResult(int i, int i2, Object o) {
    }

    /**
     * A result of 0 means success; any other value shows an error text from the main provider.
     * Both paths hide the progress dialog and clear saving, so the user can save again.
     */
    public void OnSetNewDevConfigResult(int i) {
        MethodTrace.enter(90507);
        if (i == 0) {
            showToastInfo(StringIds.common_msg_save_cfg_success, 20000);
        } else {
            showToastInfo(ProviderFactory.getMainProvider().getErrorMessage(this, 60005, ""), 0);
        }
        hideProgressDialog();
        this.saving = false;
        MethodTrace.exit(90507);
    }

    public void onGetNewDevConfigResult(int i, int i2, Object o) {
    }
}
