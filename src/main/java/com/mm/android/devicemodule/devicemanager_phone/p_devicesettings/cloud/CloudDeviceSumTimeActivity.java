/*
 * Lets the user pick a start and an end date-time for a summer time window, then returns both as
 * text to the calling activity. The launch extras from_time and to_time, each in "MM-dd HH:mm"
 * form, are parsed into month, day, hour and minute fields. Those fields seed two
 * DatePicker/TimePicker pairs, and each picker's listener rewrites its matching label on every
 * change. The two labels hold what gets saved: getDeviceTime and getCloudTime return them for the
 * SummerTimeChecker, and saveAndReturn puts them in the result.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.mm.android.devicemodule.devicemanager_base.contract2.TimeInfoProvider;
import com.mm.android.devicemodule.devicemanager_base.presenter.SummerTimeChecker;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements TimeInfoProvider so that the checker built in readTimeExtras can be handed this
 * activity; onClick handles the title buttons and both row headers.
 */
public class CloudDeviceSumTimeActivity extends BaseMvpActivity implements TimeInfoProvider, View.OnClickListener {

    // Views
    private TextView fromDateView;
    private TextView toDateView;

    private RelativeLayout fromLayout;
    private RelativeLayout toLayout;

    private LinearLayout fromPanel;
    private LinearLayout toPanel;

    private DatePicker fromDatePicker;
    private TimePicker fromTimePicker;
    private DatePicker toDatePicker;

    private TimePicker toTimePicker;

    // Values
    private int fromMonth;
    private int fromDay;
    private int fromHour;
    private int fromMinute;

    /**
     * Months here and in the from fields are 1-based, as parsed from the extras; the Date and
     * DatePicker calls subtract 1. Hours are 0-23.
     */
    private int toMonth;
    private int toDay;
    private int toHour;
    private int toMinute;

    /**
     * True means the panel is closed and the next header click opens it; toggleTimePanel flips
     * these flags.
     */
    private boolean fromPanelVisible = true;
    private boolean toPanelVisible = true;

    // State passed via intent extras
    private String fromTime;
    /**
     * Raw extras. initViews shows them in the labels, and initDatePickers then replaces them with
     * the re-formatted Date text.
     */
    private String toTime;

    // Core objects
    private SummerTimeChecker presenter;

    /**
     * Builds a Date for each end from the parsed fields, shows it as "MM-dd HH:mm", and seeds the
     * DatePicker with the current year and the TimePicker with the parsed hour and minute. Each
     * listener changes the same Date its label was built from, so a date change keeps the picked
     * time and a time change keeps the picked date.
     */
    private void initDatePickers() {
        MethodTrace.enterMethod(79288);
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        Date fromDate = new Date();
        // Day is set to 1 before the month so the month cannot roll over: on the 31st of any
        // month, setMonth(3) alone would land on May 1 instead of April. The real day is set after
        // the month is in place.
        fromDate.setDate(1);
        fromDate.setMonth(fromMonth - 1);
        fromDate.setDate(fromDay);
        fromDate.setHours(fromHour);
        fromDate.setMinutes(fromMinute);
        // This is the same pattern parseTimeRanges reads, so an untouched value such as "03-25
        // 02:00" comes back as identical text.
        SimpleDateFormat fromFormat = new SimpleDateFormat("MM-dd HH:mm");
        final String fromDateText = fromFormat.format(fromDate);
        fromDateView.setText(fromDateText);
        // DatePicker months are 0-based, hence fromMonth - 1. The year is the current one and
        // never reaches the label.
        fromDatePicker.init(year, fromMonth - 1, fromDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                MethodTrace.enterMethod(77902);
                // Resets to day 1 for the same rollover reason as above; the month arrives from
                // the picker already 0-based.
                fromDate.setDate(1);
                fromDate.setMonth(month);
                fromDate.setDate(day);
                String dateText = fromFormat.format(fromDate);
                fromDateView.setText(dateText);
                MethodTrace.exitMethod(77902);
            }
        });
        // Hour 0-23 fits the 24-hour view that setupTimePickers has already turned on.
        fromTimePicker.setCurrentHour(fromHour);
        fromTimePicker.setCurrentMinute(fromMinute);
        fromTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                MethodTrace.enterMethod(93001);
                fromDate.setHours(hourOfDay);
                fromDate.setMinutes(minute);
                String dateText = fromFormat.format(fromDate);
                fromDateView.setText(dateText);
                MethodTrace.exitMethod(93001);
            }
        });
        // The to side repeats the from steps with its own Date, format and views.
        Date toDate = new Date();
        toDate.setDate(1);
        toDate.setMonth(toMonth - 1);
        toDate.setDate(toDay);
        toDate.setHours(toHour);
        toDate.setMinutes(toMinute);
        SimpleDateFormat toFormat = new SimpleDateFormat("MM-dd HH:mm");
        final String toDateText = toFormat.format(toDate);
        toDateView.setText(toDateText);
        toDatePicker.init(year, toMonth - 1, toDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
                MethodTrace.enterMethod(77377);
                toDate.setDate(1);
                toDate.setMonth(month);
                toDate.setDate(day);
                String dateText = toFormat.format(toDate);
                toDateView.setText(dateText);
                MethodTrace.exitMethod(77377);
            }
        });
        toTimePicker.setCurrentHour(toHour);
        toTimePicker.setCurrentMinute(toMinute);
        toTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                MethodTrace.enterMethod(65425);
                toDate.setHours(hourOfDay);
                toDate.setMinutes(minute);
                String dateText = toFormat.format(toDate);
                toDateView.setText(dateText);
                MethodTrace.exitMethod(65425);
            }
        });
        MethodTrace.exitMethod(79288);
    }

    /**
     * Hides the year spinner of a DatePicker. On API 21 and up it looks up the platform "year"
     * view id. On API 14-20 it reads mYearSpinner by reflection, and below 14 it reads
     * mYearPicker. If API 21+ finds no such view, field stays null and the method returns with the
     * year still shown. Reflection errors are printed and otherwise ignored.
     */
    private void hideYearPicker(DatePicker datePicker) {
        MethodTrace.enterMethod(79291);
        Class<?> cls = datePicker.getClass();
        try {
            Field field = null;
            int apiLevel = Build.VERSION.SDK_INT;
            if (apiLevel >= 21) {
                int yearId = Resources.getSystem().getIdentifier("year", "id", "android");
                if (yearId != 0) {
                    View yearSpinner = datePicker.findViewById(yearId);
                    if (yearSpinner != null) {
                        yearSpinner.setVisibility(View.GONE);
                        MethodTrace.exitMethod(79291);
                        return;
                    }
                }
            } else if (apiLevel >= 14) {
                field = cls.getDeclaredField("mYearSpinner");
            } else {
                field = cls.getDeclaredField("mYearPicker");
            }
            if (field == null) {
                MethodTrace.exitMethod(79291);
                return;
            }
            // The field is read reflectively, so its access check has to be lifted before get.
            field.setAccessible(true);
            Object yearPicker = field.get(datePicker);
            ((View) yearPicker).setVisibility(View.GONE);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        MethodTrace.exitMethod(79291);
    }

    /**
     * Reads both extras and parses them into the from/to fields, then creates the checker.
     * parseTimeRanges needs both extras non-null and in "MM-dd HH:mm" form.
     */
    private void readTimeExtras() {
        MethodTrace.enterMethod(79286);
        Intent launchIntent = getIntent();
        fromTime = launchIntent.getStringExtra("from_time");
        toTime = launchIntent.getStringExtra("to_time");
        parseTimeRanges(fromTime, toTime);
        presenter = new SummerTimeChecker(this, this);
        MethodTrace.exitMethod(79286);
    }

    /**
     * Finds every view and wires the clicks. It must run after readTimeExtras, because it shows
     * fromTime and toTime. It must also run before setupTimePickers and initDatePickers, which use
     * the picker fields assigned here.
     */
    private void initViews() {
        MethodTrace.enterMethod(79287);
        fromDateView = findViewById(ViewIds.summer_time_from_date);
        toDateView = findViewById(ViewIds.summer_time_to_date);
        fromDateView.setText(fromTime);
        toDateView.setText(toTime);
        TextView title = findViewById(ViewIds.title_center);
        title.setText(StringIds.cloud_add_device_summer_time);
        ImageView backBtn = findViewById(ViewIds.title_left_image);
        backBtn.setBackgroundResource(DrawableRes2.title_back_btn_s);
        backBtn.setOnClickListener(this);
        ImageView saveBtn = findViewById(ViewIds.title_right_image);
        saveBtn.setBackgroundResource(DrawableRes2.title_save_btn);
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setOnClickListener(this);
        fromLayout = findViewById(ViewIds.summer_time_from_layout);
        fromLayout.setOnClickListener(this);
        toLayout = findViewById(ViewIds.summer_time_to_layout);
        toLayout.setOnClickListener(this);
        fromPanel = findViewById(ViewIds.from_date_time_Layout);
        toPanel = findViewById(ViewIds.to_date_time_Layout);
        fromDatePicker = findViewById(ViewIds.from_date_picker);
        fromTimePicker = findViewById(ViewIds.from_time_picker);
        toDatePicker = findViewById(ViewIds.to_date_picker);
        toTimePicker = findViewById(ViewIds.to_time_picker);
        MethodTrace.exitMethod(79287);
    }

    /**
     * Both time pickers use 24-hour mode, so the picked hours 0-23 go straight into the HH part of
     * the label.
     */
    private void setupTimePickers() {
        MethodTrace.enterMethod(79289);
        hideYearPicker(fromDatePicker);
        hideYearPicker(toDatePicker);
        fromTimePicker.setIs24HourView(true);
        toTimePicker.setIs24HourView(true);
        MethodTrace.exitMethod(79289);
    }

    /**
     * Splits on the space, then on '-' and ':'. For "10-27 03:00" this gives month 10, day 27,
     * hour 3 and minute 0. A string missing the space or a separator makes the array index throw,
     * and a non-digit part makes parseInt throw NumberFormatException.
     */
    private void parseTimeRanges(String fromTimeStr, String toTimeStr) {
        MethodTrace.enterMethod(79290);
        String[] parts = fromTimeStr.split(" ");
        String[] dateParts = parts[0].split("-");
        String[] timeParts = parts[1].split(":");
        fromMonth = Integer.parseInt(dateParts[0]);
        fromDay = Integer.parseInt(dateParts[1]);
        fromHour = Integer.parseInt(timeParts[0]);
        fromMinute = Integer.parseInt(timeParts[1]);
        parts = toTimeStr.split(" ");
        dateParts = parts[0].split("-");
        timeParts = parts[1].split(":");
        toMonth = Integer.parseInt(dateParts[0]);
        toDay = Integer.parseInt(dateParts[1]);
        toHour = Integer.parseInt(timeParts[0]);
        toMinute = Integer.parseInt(timeParts[1]);
        MethodTrace.exitMethod(79290);
    }

    @Override
    public String getDeviceTime() {
        MethodTrace.enterMethod(79299);
        String timeText = fromDateView.getText().toString();
        MethodTrace.exitMethod(79299);
        return timeText;
    }

    public void closeActivity() {
        MethodTrace.enterMethod(79298);
        finish();
        MethodTrace.exitMethod(79298);
    }

    @Override
    public String getCloudTime() {
        MethodTrace.enterMethod(79300);
        String timeText = toDateView.getText().toString();
        MethodTrace.exitMethod(79300);
        return timeText;
    }

    /**
     * Returns both labels under beginSumTime and endSumTime with RESULT_OK, then finishes.
     */
    public void saveAndReturn() {
        MethodTrace.enterMethod(79297);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("beginSumTime", fromDateView.getText().toString());
        resultIntent.putExtra("endSumTime", toDateView.getText().toString());
        setResult(RESULT_OK, resultIntent);
        finish();
        MethodTrace.exitMethod(79297);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enterMethod(79295);
        MethodTrace.trackClick(v);
        int viewId = v.getId();
        if (viewId == ViewIds.title_left_image) {
            closeActivity();
        } else if (viewId == ViewIds.title_right_image) {
            // Save only leaves the screen when the checker's isOutsideDstWindow returns true;
            // otherwise the activity stays open.
            if (presenter.isOutsideDstWindow()) {
                saveAndReturn();
            }
        } else if (viewId == ViewIds.summer_time_from_layout) {
            toggleTimePanel(this, 0);
        } else if (viewId == ViewIds.summer_time_to_layout) {
            toggleTimePanel(this, 1);
        }
        MethodTrace.exitMethod(79295);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enterMethod(79285);
        setContentView(LayoutRes.device_module_device_settings_summer_time);
        super.onCreate(savedInstanceState);
        readTimeExtras();
        initViews();
        setupTimePickers();
        // Runs last because it needs the parsed fields, the picker fields and the 24-hour mode set
        // by the three steps before it.
        initDatePickers();
        MethodTrace.exitMethod(79285);
    }

    /**
     * Shows at most one panel at a time. Opening a panel hides the other and sets the other's flag
     * to true, so that panel's next click opens it. Clicking the header of an open panel hides it.
     * For example, clicking from opens from, then clicking to hides from and opens to, and
     * clicking to again hides to. which is 0 for from and 1 for to; any other value does nothing.
     */
    public void toggleTimePanel(Context ctx, int which) {
        MethodTrace.enterMethod(79296);
        switch (which) {
            case 0:
                if (fromPanelVisible) {
                    fromPanel.setVisibility(View.VISIBLE);
                    toPanel.setVisibility(View.GONE);
                    fromPanelVisible = false;
                    toPanelVisible = true;
                } else {
                    fromPanel.setVisibility(View.GONE);
                    fromPanelVisible = true;
                }
                MethodTrace.exitMethod(79296);
                return;
            case 1:
                if (toPanelVisible) {
                    fromPanel.setVisibility(View.GONE);
                    toPanel.setVisibility(View.VISIBLE);
                    toPanelVisible = false;
                    fromPanelVisible = true;
                } else {
                    toPanel.setVisibility(View.GONE);
                    toPanelVisible = true;
                }
                MethodTrace.exitMethod(79296);
                return;
            default:
                MethodTrace.exitMethod(79296);
                return;
        }
    }

    /**
     * Left empty; all setup runs directly from onCreate.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initLayout() {
    }

    @Override
    public void showTip(String msg, int duration) {
        MethodTrace.enterMethod(79301);
        showToastInfo(msg, duration);
        MethodTrace.exitMethod(79301);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
