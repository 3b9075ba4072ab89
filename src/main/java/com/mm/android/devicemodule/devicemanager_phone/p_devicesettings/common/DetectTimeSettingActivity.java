/*
 * Edits one start-end time range with two 24-hour TimePickers. initData reads the incoming range
 * ("HH:mm - HH:mm" under "time") and a slot position from the bundle, then sets the pickers.
 * Saving reads the pickers back and checks that the end is later than the start on the same day.
 * It then posts a DeviceSettingDetail with the position and the new text on the default EventBus
 * before finishing. No activity result is set, so the new value reaches listeners only through the
 * posted event.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.os.Bundle;
import android.widget.TimePicker;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.device.entity.DeviceSettingDetail;

import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class DetectTimeSettingActivity extends BaseActivity
{

    private CommonTitle titleBar;
    private TimePicker startPicker, endPicker;
    /**
     * These hold the range last parsed or last read from the pickers. position stays 0 when the
     * bundle carries no "Position".
     */
    private int startHour, endHour, startMinute, endMinute, position;

    private void initTitle() {
        MethodTrace.enter(78892);

        titleBar.setTitleLeft(DrawableRes2.mobile_common_title_back);
        titleBar.setTitleCenter(StringIds.detect_time_title);

        titleBar.setTitleRight(StringIds.common_save);
        titleBar.setTextColorRight(ResColor.mobile_common_title_right_btn_color_selector);

        titleBar.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int id) {
                MethodTrace.enter(60516);
                // Title id 2 saves and id 0 closes without saving; other ids are ignored.
                switch (id) {
                    case 2: {
                        saveRange();
                        break;
                    }
                    case 0: {
                        DetectTimeSettingActivity.this.finish();
                        break;
                    }
                }
                MethodTrace.exit(60516);
            }
        });

        MethodTrace.exit(78892);
    }

    /**
     * Splits on " - " including its spaces, then each side on ":". For example, "08:00 - 17:30"
     * sets the start picker to 8:00 and the end picker to 17:30. The pickers must already be found
     * in initView.
     */
    private void parseRange(String time) {
        MethodTrace.enter(78890);
        String[] tmp = time.split(" - ");
        String[] tmp2 = tmp[0].split(":");
        String[] tmp3 = tmp[1].split(":");

        startHour = Integer.valueOf(tmp2[0]);
        startMinute = Integer.valueOf(tmp2[1]);
        endHour = Integer.valueOf(tmp3[0]);
        endMinute = Integer.valueOf(tmp3[1]);

        startPicker.setCurrentHour(startHour);
        startPicker.setCurrentMinute(startMinute);
        endPicker.setCurrentHour(endHour);
        endPicker.setCurrentMinute(endMinute);
        MethodTrace.exit(78890);
    }

    private void saveRange() {
        MethodTrace.enter(78893);
        // Focus is cleared first so that a value still being typed into a picker field is
        // committed before the getters read it.
        startPicker.clearFocus();
        endPicker.clearFocus();
        startPicker.invalidate();
        endPicker.invalidate();

        startHour = startPicker.getCurrentHour();
        startMinute = startPicker.getCurrentMinute();
        endHour = endPicker.getCurrentHour();
        endMinute = endPicker.getCurrentMinute();

        if (!isRangeValid()) {
            showToast(StringIds.pb_time_restrict, Toast.LENGTH_SHORT);
            MethodTrace.exit(78893);
            return;
        }

        // Locale.US keeps ASCII digits whatever the device locale. For example, 9, 5, 17, 30 gives
        // "09:05 - 17:30", the same form parseRange splits.
        String time = String.format(Locale.US, "%02d:%02d - %02d:%02d", startHour, startMinute,
                endHour, endMinute);
        EventBus.getDefault().post(new DeviceSettingDetail(position, time));
        finish();
        MethodTrace.exit(78893);
    }

    /**
     * The end must be strictly later than the start within one day. 08:30 to 08:45 passes on
     * minutes and 09:50 to 10:10 on hours, while 10:00 to 10:00 and 22:00 to 02:00 both fail.
     */
    private boolean isRangeValid() {
        int diff1 = endHour - startHour;
        int diff2 = endMinute - startMinute;
        return diff1 > 0 || diff1 == 0 && diff2 > 0;
    }

    private void initData() {
        MethodTrace.enter(78889);

        Bundle bundle = getBundle();
        // A missing or empty time leaves the pickers at their defaults.
        if (bundle != null && bundle.containsKey("time")) {
            String time = bundle.getString("time");
            if (StringUtils.notNullNorEmpty(time)) {
                parseRange(time);
            }
        }
        if (bundle != null && bundle.containsKey("Position")) {
            position = bundle.getInt("Position");
        }

        MethodTrace.exit(78889);
    }

    private void initView() {
        MethodTrace.enter(78891);
        titleBar = (CommonTitle) findViewById(ViewIds.title);
        initTitle();
        startPicker = (TimePicker) findViewById(ViewIds.timePicker);
        startPicker.setIs24HourView(true);
        endPicker = (TimePicker) findViewById(ViewIds.timePicker2);
        endPicker.setIs24HourView(true);
        MethodTrace.exit(78891);
    }

    @Override
    protected void onCreate(Bundle icicle) {
        MethodTrace.enter(78888);
        super.onCreate(icicle);
        setContentView(LayoutRes.activity_detect_time_setting);
        // initView must run before initData, since parseRange writes to the pickers.
        initView();
        bindEvent();
        initData();
        MethodTrace.exit(78888);
    }

    private void bindEvent() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
