/*
 * Lets the user pick the start and end of a summer-time period (month, day, hour and minute, with
 * no year) and sends both back to the caller as "MM-dd HH:mm" strings. onCreate reads the two
 * strings from the launching intent, parses them into int fields, binds the views, hides the year
 * column and switches to 24-hour mode, then seeds the pickers and labels. After that, every picker
 * change rewrites its label. Taps on the title buttons and both rows go to a
 * SummerTimeClickListener, which calls back through the DisplayHelper methods: showDialog opens or
 * closes a picker panel, and dismiss returns the label texts with RESULT_OK.
 */
package com.mm.android.base.views;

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

import app.core.base.common.contract.mvp.DisplayHelper;
import c.h.a.a.c.devicetime.SummerTimeClickListener;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CloudDeviceSumTimeActivity extends BaseActivity implements DisplayHelper {

    /**
     * Receives the taps on back, save and both rows; it is created in initData, which has to run
     * before initViews registers it, otherwise a null listener is set and those taps do nothing.
     */
    private SummerTimeClickListener presenter;

    private RelativeLayout fromLayout;

    private RelativeLayout toLayout;

    private TextView fromText;

    private TextView toText;

    /**
     * Raw "from_time" extra; fromText shows it until initPickers replaces it with the text
     * formatted from the parsed fields.
     */
    private String fromTime;

    private String toTime;

    /* true: the next click on the row expands its pickers */
    private boolean fromExpanded = true;

    /**
     * Same meaning for the end row; showDialog also sets it back to true whenever the start panel
     * opens, because opening that panel hides this one.
     */
    private boolean toExpanded = true;

    /**
     * Holds the start date and time pickers; showDialog shows and hides it.
     */
    private LinearLayout fromDateTimeLayout;

    private LinearLayout toDateTimeLayout;

    private DatePicker fromDatePicker;

    private TimePicker fromTimePicker;

    private DatePicker toDatePicker;

    private TimePicker toTimePicker;

    /**
     * 1-based month from parseTimes; Date and DatePicker take it 0-based, so it is passed as
     * fromMonth - 1.
     */
    private int fromMonth;

    private int fromDay;

    private int fromHour;

    private int fromMinute;

    private int toMonth;

    private int toDay;

    private int toHour;

    private int toMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        MethodTrace.B(906);

        setContentView(R.layout.device_settings_summer_time);

        super.onCreate(savedInstanceState);

        // Order matters: initData parses the times and creates the presenter, initViews binds the
        // views and registers the presenter, setupPickers needs the bound pickers, and initPickers
        // needs both the parsed fields and the views.
        initData();

        initViews();

        setupPickers();
        
        initPickers();

        MethodTrace.F(906);

    }

    /**
     * For each endpoint, builds one Date from the parsed fields, formats it into the label and
     * seeds the date and time pickers; the listeners change that same captured Date and reformat
     * it, so the label always shows the picker state.
     */
    private void initPickers() {
        MethodTrace.B(909);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        // Starts from the current instant, so the year comes from today; only month, day, hour and
        // minute are overwritten.
        final Date fromDate = new Date();
        // The day is set to 1 before the month to stop rollover. For example, on Jan 31 with
        // fromMonth 2, setMonth(1) alone gives Feb 31, which rolls over to Mar 3 in a non-leap
        // year; setting day 1 first keeps February, and setDate(fromDay) then sets the real day.
        fromDate.setDate(1);
        fromDate.setMonth(fromMonth - 1);
        fromDate.setDate(fromDay);
        fromDate.setHours(fromHour);
        fromDate.setMinutes(fromMinute);
        // Uses the same pattern parseTimes reads, so the label text keeps the input format.
        final SimpleDateFormat fromFormat = new SimpleDateFormat("MM-dd HH:mm");
        String fromCurDateStr = fromFormat.format(fromDate);
        fromText.setText(fromCurDateStr);
        // Passes the current year because the year column is hidden; for example, fromMonth 3
        // becomes monthOfYear 2.
        fromDatePicker.init(year, fromMonth - 1, fromDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                MethodTrace.B(902);
                // Same rollover guard as above; monthOfYear is already 0-based here, so nothing is
                // subtracted.
                fromDate.setDate(1);
                fromDate.setMonth(monthOfYear);
                fromDate.setDate(dayOfMonth);
                String curDateStr = fromFormat.format(fromDate);
                fromText.setText(curDateStr);
                MethodTrace.F(902);
            }
        });

        // The time is set before the listener is attached, so seeding does not reach the listener.
        fromTimePicker.setCurrentHour(fromHour);
        fromTimePicker.setCurrentMinute(fromMinute);
        fromTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {
                MethodTrace.B(903);
                fromDate.setHours(hour);
                fromDate.setMinutes(minute);
                String dateStr = fromFormat.format(fromDate);
                fromText.setText(dateStr);
                MethodTrace.F(903);
            }
        });


        // The end endpoint repeats the same steps with its own Date, format and pickers.
        final Date toDate = new Date();
        toDate.setDate(1);
        toDate.setMonth(toMonth - 1);
        toDate.setDate(toDay);
        toDate.setHours(toHour);
        toDate.setMinutes(toMinute);
        final SimpleDateFormat toFormat = new SimpleDateFormat("MM-dd HH:mm");
        String toCurDateStr = toFormat.format(toDate);
        toText.setText(toCurDateStr);
        toDatePicker.init(year, toMonth - 1, toDay, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                MethodTrace.B(904);
                toDate.setDate(1);
                toDate.setMonth(monthOfYear);
                toDate.setDate(dayOfMonth);
                String curDateStr = toFormat.format(toDate);
                toText.setText(curDateStr);
                MethodTrace.F(904);
            }
        });

        toTimePicker.setCurrentHour(toHour);
        toTimePicker.setCurrentMinute(toMinute);
        toTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {
                MethodTrace.B(905);
                toDate.setHours(hour);
                toDate.setMinutes(minute);
                String dateStr = toFormat.format(toDate);
                toText.setText(dateStr);
                MethodTrace.F(905);
            }
        });
        MethodTrace.F(909);
    }

    // Hides the year column of the picker, by system id or by its private field on older versions
    private void hideYearPicker(DatePicker datePicker) {
        MethodTrace.B(912);
        Class<?> datePickerClazz = datePicker.getClass();
        try {
            Field f = null;
            int sdkInt = Build.VERSION.SDK_INT;
            // From Lollipop on, the year view is looked up by the system id "year"; a resId of 0
            // or a missing view leaves the picker unchanged.
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {

                Resources resources = Resources.getSystem();
                int resId = resources.getIdentifier("year", "id", "android");
                if (resId != 0) {
                    View v = datePicker.findViewById(resId);
                    if (null != v) {
                        v.setVisibility(View.GONE);
                    }
                }

            } else if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // Older versions store the year view in a private field, which is read by
                // reflection.
                f = datePickerClazz.getDeclaredField("mYearSpinner");
            } else {
                f = datePickerClazz.getDeclaredField("mYearPicker");
            }
            // f stays null in the Lollipop branch, so this block runs only on older versions.
            if (null != f) {
                f.setAccessible(true);
                View v = (View) f.get(datePicker);
                v.setVisibility(View.GONE);
            }
        } catch (IllegalAccessException e) {
            // A missing field or denied access is only logged, and the year column stays visible.
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        MethodTrace.F(912);
    }

    private void initViews() {
        MethodTrace.B(908);
        fromText = (TextView) this.findViewById(R.id.summer_time_from_date);
        toText = (TextView) this.findViewById(R.id.summer_time_to_date);
        // Shows the raw extras first; initPickers overwrites both labels later.
        fromText.setText(fromTime);
        toText.setText(toTime);


        TextView title = (TextView) this.findViewById(R.id.title_center);
        title.setText(R.string.cloud_add_device_summer_time);

        ImageView backImg = (ImageView) this.findViewById(R.id.title_left_image);
        backImg.setBackgroundResource(R.drawable.title_back_btn_s);
        // Back, save and both rows share this one listener.
        backImg.setOnClickListener(presenter);

        ImageView saveImg = (ImageView) this.findViewById(R.id.title_right_image);
        saveImg.setBackgroundResource(R.drawable.title_save_btn);
        saveImg.setVisibility(View.VISIBLE);
        saveImg.setOnClickListener(presenter);

        fromLayout = (RelativeLayout) this.findViewById(R.id.summer_time_from_layout);
        fromLayout.setOnClickListener(presenter);
        toLayout = (RelativeLayout) this.findViewById(R.id.summer_time_to_layout);
        toLayout.setOnClickListener(presenter);


        fromDateTimeLayout = (LinearLayout) this.findViewById(R.id.from_date_time_Layout);
        toDateTimeLayout = (LinearLayout) this.findViewById(R.id.to_date_time_Layout);

        fromDatePicker = (DatePicker) this.findViewById(R.id.from_date_picker);
        fromTimePicker = (TimePicker) this.findViewById(R.id.from_time_picker);

        toDatePicker = (DatePicker) this.findViewById(R.id.to_date_picker);
        toTimePicker = (TimePicker) this.findViewById(R.id.to_time_picker);

        MethodTrace.F(908);

    }

    /**
     * Must run after initViews, because it uses the bound pickers.
     */
    private void setupPickers() {
        MethodTrace.B(910);
        hideYearPicker(fromDatePicker);
        hideYearPicker(toDatePicker);
        fromTimePicker.setIs24HourView(true);
        toTimePicker.setIs24HourView(true);
        MethodTrace.F(910);
    }

    // Parses "MM-dd HH:mm" strings into the month, day, hour and minute fields
    private void parseTimes(String from, String to) {
        MethodTrace.B(911);
        // For example, "03-15 02:30" splits into "03-15" and "02:30", giving month 3, day 15, hour
        // 2 and minute 30. A null string, a missing space or separator, or non-digits throw here
        // uncaught, so onCreate fails.
        String[] froms = from.split(" ");
        String[] fromDate = froms[0].split("-");
        String[] fromTime = froms[1].split(":");
        fromMonth = Integer.parseInt(fromDate[0]);
        fromDay = Integer.parseInt(fromDate[1]);
        fromHour = Integer.parseInt(fromTime[0]);
        fromMinute = Integer.parseInt(fromTime[1]);

        String[] tos = to.split(" ");
        String[] toDate = tos[0].split("-");
        String[] toTime = tos[1].split(":");
        toMonth = Integer.parseInt(toDate[0]);
        toDay = Integer.parseInt(toDate[1]);
        toHour = Integer.parseInt(toTime[0]);
        toMinute = Integer.parseInt(toTime[1]);
        MethodTrace.F(911);
    }

    /**
     * Reads the "from_time" and "to_time" extras and passes this activity to the presenter as both
     * its context and its display helper.
     */
    private void initData() {
        MethodTrace.B(907);
        fromTime = getIntent().getStringExtra("from_time");
        toTime = getIntent().getStringExtra("to_time");
        parseTimes(fromTime, toTime);
        presenter = new SummerTimeClickListener(this, this);
        MethodTrace.F(907);
    }

    /**
     * Type 0 is the start row and type 1 the end row; any other value does nothing. For example:
     * tap start, and the start panel shows with fromExpanded false; tap end, and start hides
     * (fromExpanded true) while end shows (toExpanded false); tap end again, and it hides
     * (toExpanded true).
     */
    @Override
    public void showDialog(Context context, int type) {
        MethodTrace.B(917);
        switch (type) {
            case 0:
                if (fromExpanded) {
                    fromDateTimeLayout.setVisibility(View.VISIBLE);
                    toDateTimeLayout.setVisibility(View.GONE);

                    fromExpanded = false;
                    toExpanded = true;
                } else {
                    fromDateTimeLayout.setVisibility(View.GONE);
                    fromExpanded = true;
                }
                break;
            case 1:
                if (toExpanded) {
                    fromDateTimeLayout.setVisibility(View.GONE);
                    toDateTimeLayout.setVisibility(View.VISIBLE);
                    toExpanded = false;
                    fromExpanded = true;
                } else {
                    toDateTimeLayout.setVisibility(View.GONE);
                    toExpanded = true;
                }
                break;

            default:
                break;
        }
        MethodTrace.F(917);
    }

    /**
     * Returns the current label texts under "beginSumTime" and "endSumTime", then closes the page.
     */
    @Override
    public void dismiss() {

        MethodTrace.B(919);

        Intent intent = new Intent();
        intent.putExtra("beginSumTime", fromText.getText().toString());
        intent.putExtra("endSumTime", toText.getText().toString());

        setResult(RESULT_OK, intent);
        finish();

        MethodTrace.F(919);
    }

    @Override
    public void showMessage(String text, int type) {
        MethodTrace.B(924);
        showToast(text, type);
        MethodTrace.F(924);
    }

    /**
     * Returns the start label as shown, in the same "MM-dd HH:mm" form initPickers writes.
     */
    @Override
    public String getFromTime() {
        MethodTrace.B(921);
        String title = fromText.getText().toString();
        MethodTrace.F(921);
        return title;
    }

    /**
     * Returns the end label text.
     */
    @Override
    public String getSubtitle() {
        MethodTrace.B(923);
        String title = toText.getText().toString();
        MethodTrace.F(923);
        return title;
    }

    /**
     * Closes the page without calling setResult, unlike dismiss.
     */
    @Override
    public void refresh() {
        MethodTrace.B(920);
        finish();
        MethodTrace.F(920);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.o(this, hasFocus);
    }

}
