/*
 * Lets the user pick a start and end time of day on two 24-hour TimePickers and sends the range
 * back to the caller. The launch intent carries "time", a "start-end" string whose parts begin
 * with hour and minute, and an "index". onCreate builds the views before loadTimeFromIntent fills
 * the pickers. On OK the pickers are read back, and an end that is not later than the start is
 * rejected. A valid range is returned as "time" in the form HH:mm:00-HH:mm:59, along with the same
 * "index".
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import diagnostics.MethodTrace;
import app.module.common.resources.DrawableIds;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.mvp.BaseMvpActivity;

import java.util.Locale;

/**
 * Time range selector (TimePicker).
 */
public class DateSettingActivity extends BaseMvpActivity{
    /**
     * The four MVP hooks are empty; all setup is done in onCreate instead.
     */
    @Override
    protected void initData() {}

    @Override
    protected void initLayout() {}

    @Override
    protected void initPresenter() {}

    @Override
    protected void initView() {}

    private TimePicker startTimePicker;
    private TimePicker endTimePicker;
    /**
     * Sent back unchanged so the caller knows which time slot was edited.
     */
    private int index;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    /**
     * Requires the end to be strictly later on the same day. For example, 08:30-09:10 passes
     * (hourDiff 1). 08:30-08:30 fails because minuteDiff is 0, and 23:00-01:00 fails because
     * hourDiff is -22.
     */
    private boolean isTimeRangeValid() {
        int hourDiff = endHour - startHour;
        int minuteDiff = endMinute - startMinute;
        boolean valid = hourDiff > 0 || (hourDiff == 0 && minuteDiff > 0);
        return valid;
    }

    private void finishActivity() {
        MethodTrace.begin(95475);
        this.finish();
        MethodTrace.end(95475);
    }


    private void loadTimeFromIntent() {
        MethodTrace.begin(95480);
        try {
            index = getIntent().getIntExtra("index", 0);
            String time = getIntent().getStringExtra("time");
            // For example, "08:30:00-17:45:59" splits into "08:30:00" and "17:45:59", and only the
            // first two fields of each are used. A missing extra or a malformed value throws, and
            // the exception is caught below. Parsing stops at that step, so the pickers keep
            // whatever they held before.
            String[] times = time.split("-");
            String[] start = times[0].split(":");
            String[] end = times[1].split(":");


            startHour = Integer.valueOf(start[0]);
            startMinute = Integer.valueOf(start[1]);
            endHour = Integer.valueOf(end[0]);
            endMinute = Integer.valueOf(end[1]);

            // The pickers already exist here because onCreate calls initViews before this method.
            startTimePicker.setCurrentHour(startHour);
            startTimePicker.setCurrentMinute(startMinute);
            endTimePicker.setCurrentHour(endHour);
            endTimePicker.setCurrentMinute(endMinute);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MethodTrace.end(95480);
    }

    private void initViews() {
        MethodTrace.begin(95478);
        TextView tvTitle = (TextView) findViewById(ViewIds.title_center);
        tvTitle.setText(StringIds.remote_detect_time);

        ImageView btnBack = (ImageView) findViewById(ViewIds.title_left_image);
        btnBack.setBackgroundResource(DrawableIds.title_btn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.begin(56442);
                MethodTrace.trackClick(v);
                finishActivity();
                MethodTrace.end(56442);
            }
        });

        startTimePicker = (TimePicker) findViewById(ViewIds.timePicker);
        startTimePicker.setIs24HourView(true);

        endTimePicker = (TimePicker) findViewById(ViewIds.timePicker2);
        endTimePicker.setIs24HourView(true);

        Button okbtn = (Button) findViewById(ViewIds.date_ok);
        okbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.begin(80214);
                MethodTrace.trackClick(v);
                // Clearing focus makes a picker accept any value still being typed, so the reads
                // below see what is on screen.
                startTimePicker.clearFocus();
                endTimePicker.clearFocus();
                startTimePicker.invalidate();
                endTimePicker.invalidate();
                startHour = startTimePicker.getCurrentHour();
                startMinute = startTimePicker.getCurrentMinute();
                endHour = endTimePicker.getCurrentHour();
                endMinute = endTimePicker.getCurrentMinute();

                if (!isTimeRangeValid() ) {
                    // An invalid range shows a toast and keeps the screen open; nothing is
                    // returned.
                    showToastInfo(StringIds.pb_time_restrict, 0);
                    MethodTrace.end(80214);
                    return;
                }

                Intent i = new Intent();
                // For example, 8:05 to 17:45 gives "08:05:00-17:45:59". The fixed seconds make the
                // range cover the whole end minute, and Locale.US keeps the digits ASCII.
                String temp = String.format(Locale.US, "%02d:%02d:00-%02d:%02d:59", startHour, startMinute, endHour, endMinute);
                i.putExtra("index", index);
                i.putExtra("time", temp);
                setResult(Activity.RESULT_OK, i);

                finishActivity();
                MethodTrace.end(80214);
            }
        });
        MethodTrace.end(95478);
    }



    private void initBase() {
        MethodTrace.begin(95476);
        // The provider hook runs before the base class onCreate, which is why onCreate calls
        // initBase first.
        ProviderFactory.getMainProvider().beforeActivityCreate();
        MethodTrace.end(95476);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(95471);
        initBase();
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_date_setting);
        initViews();
        loadTimeFromIntent();
        MethodTrace.end(95471);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.begin(95473);
        super.onDestroy();
        MethodTrace.end(95473);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }
}
