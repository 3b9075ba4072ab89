/*
 * Lets the user edit one schedule period: a start and end time of day plus the weekdays it repeats
 * on. Intent extras seed the times, the week index and the map of existing periods. Tapping either
 * time opens a bottom-sheet picker that writes back into the shared hour and minute fields. The
 * repeat row launches a weekday chooser whose result replaces usefulDays. Saving checks that the
 * end is later than the start, formats the range and posts it on the EventBus as a new item or as
 * an edit of an existing position, then closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import diagnostics.MethodTrace;
import com.mm.android.devicemodule.R;
import app.device.entity.DeviceSettingDetail;
import app.device.entity.DeviceSettingItem;
import app.device.utils.WeekDayKeys;

import com.talberel.huadesign.picker.PickerFactory;
import com.talberel.huadesign.picker.internal.CancelListener;
import com.talberel.huadesign.picker.internal.StringCallback;
import com.talberel.huadesign.picker.internal.TimeBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mm.android.devicemodule.devicemanager_phone.bean.DetectWeekTimeBean;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.CommonItemView;
import com.mm.android.mobilecommon.widget.CommonTitle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ScheduleTimeSettingActivity extends BaseActivity implements View.OnClickListener {

    private CommonTitle titleBar;
    private CommonItemView resetItem;
    private TextView startTimeView;
    private TextView endTimeView;
    /**
     * Map of existing periods supplied by the caller; it is only forwarded to the weekday chooser
     * and never read here.
     */
    private HashMap<String, ArrayList<DetectWeekTimeBean>> allDetectTimeMap;
    /**
     * Weekday indices returned by the chooser; null until a result arrives, and posted as-is with
     * the saved range.
     */
    private ArrayList<Integer> usefulDays;

    private boolean addNewItem;//判断是增加还是修改
    /**
     * Index of the period being edited; used only when addNewItem is false, and stays 0 if the
     * extra is missing.
     */
    private int position;
    /**
     * Week index from the caller; it drives the repeat label, is passed to the chooser and is
     * posted when adding a new item.
     */
    private int weekPosition;
    /**
     * These four fields hold the displayed times, seed the picker and build the saved string; they
     * are parsed from "HH:mm" text.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(102544);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_detect_time_setting);
        // initView must run before initData, since setTimeRange and the week label write into
        // views that initView looks up.
        initView();
        bindEvent();
        initData();
        MethodTrace.exit(102544);
    }

    /**
     * Method: initData
     * Description: 初始化数据
     * Param: void
     */

    private void initData() {
        MethodTrace.enter(102545);
        // The "time" extra is expected as "HH:mm - HH:mm"; when it is absent or empty, both ends
        // fall back to the current time.
        Bundle bundle = getBundle();

        if (bundle != null && bundle.containsKey("time")) {
            String selectTime = bundle.getString("time");
            if (StringUtils.notNullNorEmpty(selectTime)) {
                setTimeRange(selectTime);
            } else {
                initDefaultTime();
            }
        } else {
            initDefaultTime();
        }

        if (bundle != null && bundle.containsKey("all_detect_time_map")) {
            allDetectTimeMap = (HashMap<String, ArrayList<DetectWeekTimeBean>>) bundle.getSerializable("all_detect_time_map");
        }
        if (bundle != null && bundle.containsKey("add_new_item")) {
            addNewItem = bundle.getBoolean("add_new_item");
        }
        if (bundle != null && bundle.containsKey("Position")) {
            position = bundle.getInt("Position");
        }
        // The label is only set when the caller supplies a week index; otherwise weekPosition
        // stays 0 and no label is set here.
        if (bundle != null && bundle.containsKey("week_position")) {
            weekPosition = bundle.getInt("week_position");
            String dayDesc = WeekDayKeys.getWeekDayName(this, weekPosition);
            resetItem.showRightContent(dayDesc);
        }
        MethodTrace.exit(102545);
    }

    private void initDefaultTime() {
        MethodTrace.enter(102546);
        // Both ends get the same current minute, e.g. "14:05 - 14:05", so saving without picking a
        // time fails the end-after-start check.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String curTime = sdf.format(new Date());
        setTimeRange(curTime + " - " + curTime);
        MethodTrace.exit(102546);
    }

    private void setTimeRange(String selectTime) {
        MethodTrace.enter(102547);
        // Example: "08:30 - 17:45" splits into "08:30" and "17:45", giving start 8/30 and end
        // 17/45; the views show those substrings unchanged, so the input's own formatting is kept.
        String[] split = selectTime.split(" - ");
        String[] s = split[0].split(":");
        String[] split1 = split[1].split(":");

        startHour = Integer.valueOf(s[0]);
        startMinute = Integer.valueOf(s[1]);
        endHour = Integer.valueOf(split1[0]);
        endMinute = Integer.valueOf(split1[1]);

        startTimeView.setText(split[0]);
        endTimeView.setText(split[1]);
        MethodTrace.exit(102547);
    }

    private void bindEvent() {
        MethodTrace.enter(102548);
        resetItem.setOnClickListener(new View.OnClickListener() {//重复

            @Override
            public void onClick(View view) {
                MethodTrace.enter(79083);
                MethodTrace.traceClick(view);
                // Request code 101 is matched in onActivityResult to read the chosen days back.
                Intent intent = new Intent();
                intent.setClass(ScheduleTimeSettingActivity.this, WeekdayChooseActivity.class);
                intent.putExtra("all_detect_time_map", allDetectTimeMap);

                intent.putExtra("judge_less_than_max_num", true);//多个周的时候判断是否达到最大
                intent.putExtra("more_type_keep_week", true);//多个周的时候不可以取消其中一个
                intent.putExtra("max_num", 6);//最大可选周

                // Once days have been chosen, the chooser gets that list with the current week and
                // type 2; before that it gets only the week index with type 3.
                if (usefulDays != null && usefulDays.size() > 0) {
                    intent.putIntegerArrayListExtra("usefulDays", usefulDays);
                    intent.putExtra("currentWeek", weekPosition);
                    intent.putExtra("type", 2);
                } else {
                    intent.putExtra("index", weekPosition);
                    intent.putExtra("type", 3);
                }

                goToActivityForResult(intent, 101);
                MethodTrace.exit(79083);
            }
        });
        MethodTrace.exit(102548);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(102549);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 101:
                    // The returned list replaces usefulDays even when it is null or empty; in that
                    // case the row label is left unchanged.
                    usefulDays = data.getIntegerArrayListExtra("usefulDays");
                    if (usefulDays != null && usefulDays.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < usefulDays.size(); i++) {
                            int day = usefulDays.get(i);
                            String dayName;

                            dayName = WeekDayKeys.getWeekDayName(this, day);

                            // Names are joined with single spaces and no trailing space, e.g. two
                            // days give "A B".
                            if (i == usefulDays.size() - 1) {
                                builder.append(dayName);
                            } else {
                                builder.append(dayName + " ");
                            }
                        }
                        String dayString = builder.toString();
                        resetItem.showRightContent(dayString);
                    }
                    break;
            }
        }
        MethodTrace.exit(102549);
    }


    private void initView() {
        MethodTrace.enter(102550);
        titleBar = (CommonTitle) findViewById(R.id.title);
        initTitleBar();

        resetItem = (CommonItemView) findViewById(R.id.rl_reset);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        startTimeView.setOnClickListener(this);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        endTimeView.setOnClickListener(this);
        MethodTrace.exit(102550);
    }

    /**
     * Pads to two digits: 7 gives "07", 12 gives "12".
     */
    private String formatTimeUnit(int unit) {
        MethodTrace.enter(102555);
        if (unit < 10) {
            String s = "0" + unit;
            MethodTrace.exit(102555);
            return s;
        } else {
            String s = String.valueOf(unit);
            MethodTrace.exit(102555);
            return s;
        }
    }

    private void initTitleBar() {
        MethodTrace.enter(102551);
        titleBar.setTitleLeft(R.drawable.mobile_common_title_back);
        titleBar.setTitleCenter(R.string.detect_time_title);
        titleBar.setTitleRight(R.string.common_save);
        titleBar.setTextColorRight(R.color.mobile_common_title_right_btn_color_selector);
        titleBar.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int clickPosition) {
                MethodTrace.enter(94630);
                // Only positions 0 and 2 of the title bar act; any other position does nothing.
                switch (clickPosition) {
                    case 0://返回
                        finish();
                        break;
                    case 2://保存
                        submitResult();
                        break;
                }
                MethodTrace.exit(94630);
            }
        });
        MethodTrace.exit(102551);
    }

    private void submitResult() {
        MethodTrace.enter(102552);
        // The whole range is rechecked because the stored times may come straight from the intent
        // or the default without passing the picker checks.
        if (!isTimeRangeValid()) {
            showToast(R.string.pb_time_restrict, 0);
            MethodTrace.exit(102552);
            return;
        }

        // Locale.US keeps ASCII digits whatever the device locale; e.g. 8:05 to 17:30 becomes
        // "08:05 - 17:30".
        String timeStr = String.format(Locale.US, "%02d:%02d - %02d:%02d",
                startHour, startMinute, endHour, endMinute);
        // A new item is keyed by weekPosition and an edit by position; both carry usefulDays,
        // which is null if the chooser never returned days.
        if (addNewItem) {
            EventBus.getDefault().post(new DeviceSettingItem(weekPosition, timeStr, usefulDays));
        } else {
            EventBus.getDefault().post(new DeviceSettingDetail(position, timeStr, usefulDays));
        }
        finish();
        MethodTrace.exit(102552);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.enter(102553);
        MethodTrace.traceClick(view);
        if (view.getId() == R.id.tv_start_time) {
            showTimePicker(true);
        } else if (view.getId() == R.id.tv_end_time) {
            showTimePicker(false);
        }
        MethodTrace.exit(102553);
    }

    private void showTimePicker(final boolean isStartTime) {
        MethodTrace.enter(102554);
        // A new dialog is made for each tap; both the confirm and the cancel callbacks dismiss it.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setDismissWithAnimation(true);

        // Only hour and minute matter here; the date part is today, taken from the clock.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        if (isStartTime) {
            calendar.set(Calendar.HOUR_OF_DAY, startHour);
            calendar.set(Calendar.MINUTE, startMinute);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, endHour);
            calendar.set(Calendar.MINUTE, endMinute);
        }

        final String title = isStartTime ?
                getString(R.string.pb_start_time) : getString(R.string.pb_end_time);

        TimeBuilder timeBuilder = PickerFactory.INSTANCE.createTimeBuilder(this);
        timeBuilder.setCurrentIndex(2);
        // Seeds the picker with the currently stored start or end time.
        timeBuilder.setStartDate(calendar.getTimeInMillis());
        timeBuilder.setSelectListener(new StringCallback() {
            @Override
            public void accept(String time) {
                MethodTrace.enter(100697);
                // The sheet closes before validation, so a rejected pick leaves the dialog gone
                // and the stored time unchanged.
                dialog.dismiss();
                LogUtil.d("blue", "select time = " + time);

                // The picked value is split on ":" and only its first two parts are read as hour
                // and minute.
                String[] array = time.split(":");
                int hour = Integer.parseInt(array[0]);
                int minute = Integer.parseInt(array[1]);

                if (isStartTime) {
                    // A new start is checked against the current end, and a new end against the
                    // current start, so each accepted pick leaves the end later than the start.
                    if (!isTimeOrderValid(hour, minute, endHour, endMinute)) {
                        showToast(R.string.pb_time_restrict, 0);
                        MethodTrace.exit(100697);
                        return;
                    }

                    startHour = hour;
                    startMinute = minute;

                    startTimeView.setText(formatTimeUnit(hour) + ":" +
                            formatTimeUnit(minute));
                } else {
                    if (!isTimeOrderValid(startHour, startMinute, hour, minute)) {
                        showToast(R.string.pb_time_restrict, 0);
                        MethodTrace.exit(100697);
                        return;
                    }

                    endHour = hour;
                    endMinute = minute;

                    endTimeView.setText(formatTimeUnit(hour) + ":" +
                            formatTimeUnit(minute));
                }
                MethodTrace.exit(100697);
            }
        });
        timeBuilder.setListener(new CancelListener() {
            @Override
            public void onCancel() {
                MethodTrace.enter(93674);
                dialog.dismiss();
                MethodTrace.exit(93674);
            }
        });
        timeBuilder.setTitle(title);
        timeBuilder.setConfirmText(getString(R.string.common_confirm));
        timeBuilder.setCancelText(getString(R.string.common_cancel));

        dialog.setContentView(timeBuilder.build());
        dialog.show();
        MethodTrace.exit(102554);
    }

    //判断传入的结束时间是否晚于开始时间
    private boolean isTimeOrderValid(int startHour, int startMin, int endHour, int endMin) {
        // Compares hours first, then minutes: 09:10 to 10:05 passes (hDiff 1), 09:10 to 09:05
        // fails (hDiff 0, mDiff -5), and equal times fail.
        int hDiff = endHour - startHour;
        int mDiff = endMin - startMin;
        return hDiff > 0 || (hDiff == 0 && mDiff > 0);
    }

    //判断当前结束时间是否晚于开始时间
    private boolean isTimeRangeValid() {
        // Same rule as isTimeOrderValid applied to the stored fields, so an end equal to the start
        // is rejected at save time.
        int hDiff = endHour - startHour;
        int mDiff = endMinute - startMinute;
        return hDiff > 0 || (hDiff == 0 && mDiff > 0);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }
}
