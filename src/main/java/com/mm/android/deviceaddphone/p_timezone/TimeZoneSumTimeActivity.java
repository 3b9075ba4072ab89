/*
 * Edits a summer-time start and end, each with a date picker, a 24-hour time picker and a text
 * label. The presenter gets the intent and sets up the date pickers, then fills the pickers
 * through the view callbacks showDateTime (start) and showTime (end). Each callback hands over a
 * Date that the picker listeners update and reformat into the matching label. Tapping a section
 * calls setMonth(0) for the start or setMonth(1) for the end, and the panels' visibility is set
 * through showTimezone and showZone. Save passes both label texts to setRange. refreshTime returns
 * them as "beginSumTime" and "endSumTime" with RESULT_OK.
 */
package com.mm.android.deviceaddphone.p_timezone;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import diagnostics.MethodTrace;
import app.devicepresenter.DatePresenter;
import app.devicepresenter.TimeSettingView;
import add.device.presenter.SummerTimePresenter2;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeZoneSumTimeActivity<T extends DatePresenter> extends BaseMvpActivity<T> implements TimeSettingView, View.OnClickListener {

    private DatePicker fromDatePicker;
    private LinearLayout fromDateTimeLayout, toDateTimeLayout;
    private TimePicker fromTimePicker;
    private DatePicker toDatePicker;
    private TimePicker toTimePicker;
    private RelativeLayout fromLayout, toLayout;
    private TextView fromDateText, toDateText;

    @Override
    protected void initData() {
        MethodTrace.beginMethod(30914);
        // Order matters: the intent reaches the presenter before the pickers are set up, and clear
        // runs last, after the pickers exist.
        mPresenter.dispatchIntentData(this.getIntent());
        setupPickers();
        mPresenter.clear();
        MethodTrace.endMethod(30914);
    }

    private void setupPickers() {
        MethodTrace.beginMethod(30923);
        mPresenter.initDatePicker(fromDatePicker);
        mPresenter.initDatePicker(toDatePicker);

        // 24-hour mode makes hourOfDay in the listeners run from 0 to 23, matching Date.setHours.
        fromTimePicker.setIs24HourView(true);
        toTimePicker.setIs24HourView(true);
        MethodTrace.endMethod(30923);
    }

    @Override
    public void showDate(String date) {
        MethodTrace.beginMethod(30915);
        fromDateText.setText(date);
        MethodTrace.endMethod(30915);
    }

    @Override
    public void showDateTime(SimpleDateFormat dateFormat, final Date date, int year, int month, int day, int hour, int minute) {
        MethodTrace.beginMethod(30919);
        // DatePicker months are 0-based, so the 1-based month given is lowered by one; for
        // example, 3 becomes 2.
        fromDatePicker.init(year, month - 1, day, new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                MethodTrace.beginMethod(32024);
                // The day is set to 1 before the year and month change, so the day cannot roll the
                // date over. If the stored day were 31 and the new month had 30 days, setMonth
                // would spill into the following month, and the later setDate would fix only the
                // day. setYear takes the year minus 1900.
                date.setDate(1);
                date.setYear(year - 1900);
                date.setMonth(monthOfYear);
                date.setDate(dayOfMonth);
                String str = dateFormat.format(date);
                showDate(str);
                MethodTrace.endMethod(32024);
            }

        });
        // Hour and minute are set before this call's listener is attached, so the initial fill
        // does not reformat the label through it. The same captured Date is shared with the date
        // listener, so each listener keeps the other's fields.
        fromTimePicker.setCurrentHour(hour);
        fromTimePicker.setCurrentMinute(minute);
        fromTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                MethodTrace.beginMethod(31993);
                date.setHours(hourOfDay);
                date.setMinutes(minute);
                String str = dateFormat.format(date);
                showDate(str);
                MethodTrace.endMethod(31993);
            }

        });
        MethodTrace.endMethod(30919);
    }

    @Override
    public void showTimezone(int layoutIndex) {
        MethodTrace.beginMethod(30917);
        // layoutIndex is passed straight to setVisibility, so it must be a View visibility
        // constant such as VISIBLE or GONE.
        fromDateTimeLayout.setVisibility(layoutIndex);
        MethodTrace.endMethod(30917);
    }

    @Override
    protected void initLayout() {
        MethodTrace.beginMethod(30911);
        setContentView(LayoutRes.device_settings_summer_time_phone);
        MethodTrace.endMethod(30911);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.beginMethod(30913);
        mPresenter = (T) new SummerTimePresenter2<>(this);
        MethodTrace.endMethod(30913);
    }

    @Override
    protected void initView() {
        MethodTrace.beginMethod(30912);
        fromDateText = (TextView) findViewById(ResourceIds.summer_time_from_date);
        toDateText = (TextView) findViewById(ResourceIds.summer_time_to_date);

        ((TextView) findViewById(ResourceIds.title_center)).setText(StringResources.cloud_add_device_summer_time);
        ImageView backView = (ImageView) findViewById(ResourceIds.title_left_image);
        backView.setBackgroundResource(DrawableRes2.title_btn_back);
        backView.setOnClickListener(this);
        ImageView saveView = (ImageView) findViewById(ResourceIds.title_right_image);
        saveView.setBackgroundResource(DrawableRes2.title_save_btn);
        saveView.setVisibility(View.VISIBLE);
        saveView.setOnClickListener(this);
        fromLayout = (RelativeLayout) findViewById(ResourceIds.summer_time_from_layout);
        fromLayout.setOnClickListener(this);
        toLayout = (RelativeLayout) findViewById(ResourceIds.summer_time_to_layout);
        toLayout.setOnClickListener(this);
        fromDateTimeLayout = (LinearLayout) findViewById(ResourceIds.from_date_time_Layout);
        toDateTimeLayout = (LinearLayout) findViewById(ResourceIds.to_date_time_Layout);
        fromDatePicker = (DatePicker) findViewById(ResourceIds.from_date_picker);
        fromTimePicker = (TimePicker) findViewById(ResourceIds.from_time_picker);
        toDatePicker = (DatePicker) findViewById(ResourceIds.to_date_picker);
        toTimePicker = (TimePicker) findViewById(ResourceIds.to_time_picker);
        MethodTrace.endMethod(30912);
    }

    @Override
    public void refreshTime() {
        MethodTrace.beginMethod(30921);
        String from = fromDateText.getText().toString();
        String to = toDateText.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("beginSumTime", from);
        intent.putExtra("endSumTime", to);
        setResult(Activity.RESULT_OK, intent);
        finish();
        MethodTrace.endMethod(30921);
    }

    @Override
    public void showTimeError(String date) {
        // Sets the end-time label, which save and refreshTime read as the end.
        MethodTrace.beginMethod(30916);
        toDateText.setText(date);
        MethodTrace.endMethod(30916);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.beginMethod(30922);
        MethodTrace.onClickView(v);
        int id = v.getId();
        if (id == ResourceIds.title_left_image) {
            finish();
        } else if (id == ResourceIds.title_right_image) {
            // Save only hands both texts to the presenter; finishing with a result happens in
            // refreshTime.
            mPresenter.setRange(fromDateText.getText().toString(), toDateText.getText().toString());
        } else if (id == ResourceIds.summer_time_from_layout) {
            // 0 selects the start section and 1 the end section.
            mPresenter.setMonth(0);
        } else if (id == ResourceIds.summer_time_to_layout) {
            mPresenter.setMonth(1);
        }
        MethodTrace.endMethod(30922);
    }

    @Override
    public void showZone(int layoutIndex) {
        MethodTrace.beginMethod(30918);
        toDateTimeLayout.setVisibility(layoutIndex);
        MethodTrace.endMethod(30918);
    }

    @Override
    public void showTime(SimpleDateFormat dateFormat, final Date date, int year, int month, int day, int hour, int minute) {
        MethodTrace.beginMethod(30920);
        // Mirrors showDateTime for the end pickers: the month is lowered to 0-based, the day is
        // reset to 1 before the year and month change, and both listeners update the shared Date
        // and write it into the end label.
        toDatePicker.init(year, month - 1, day, new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                MethodTrace.beginMethod(31427);
                date.setDate(1);
                date.setYear(year - 1900);
                date.setMonth(monthOfYear);
                date.setDate(dayOfMonth);
                String str = dateFormat.format(date);
                showTimeError(str);
                MethodTrace.endMethod(31427);
            }

        });
        toTimePicker.setCurrentHour(hour);
        toTimePicker.setCurrentMinute(minute);
        toTimePicker.setOnTimeChangedListener(new android.widget.TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(android.widget.TimePicker view, int hourOfDay, int minute) {
                MethodTrace.beginMethod(19363);
                date.setHours(hourOfDay);
                date.setMinutes(minute);
                String str = dateFormat.format(date);
                showTimeError(str);
                MethodTrace.endMethod(19363);
            }

        });
        MethodTrace.endMethod(30920);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.onWindowFocus(this, hasFocus);
    }

}
