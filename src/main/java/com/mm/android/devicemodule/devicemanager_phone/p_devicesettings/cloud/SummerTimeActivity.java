package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.strings.ViewIds;

/**
 * Summer-time (DST) range of a cloud device, opened from the device time-zone screen with the current
 * begin and end ("from_time", "to_time", "MM-dd HH:mm") and the device ("deviceEntity"). The range is
 * picked as on the plain summer-time screen; on top of it the user chooses whether the range is given by
 * date (type 1) or by week (type 2). Saving returns "from_time", "to_time" and "summer_time_type".
 */
public class SummerTimeActivity extends CloudDeviceSumTimeActivity {
    /** 1: the range is by date; 2: by week (the presenter's schedule modes). */
    private int summerTimeType = 1;
    private View dateModeRow;
    private View weekModeRow;
    private View dateModeCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summerTimeType = getIntent().getIntExtra("summer_time_type", 1);
        dateModeRow = findViewById(ViewIds.summer_time_date_rl);
        weekModeRow = findViewById(ViewIds.summer_time_week_rl);
        dateModeCheck = findViewById(ViewIds.summer_time_date_iv);
        if (dateModeRow != null) {
            dateModeRow.setOnClickListener(this);
        }
        if (weekModeRow != null) {
            weekModeRow.setOnClickListener(this);
        }
        showMode();
    }

    private void showMode() {
        if (dateModeRow != null) {
            dateModeRow.setSelected(summerTimeType == 1);
        }
        if (weekModeRow != null) {
            weekModeRow.setSelected(summerTimeType == 2);
        }
        if (dateModeCheck != null) {
            dateModeCheck.setVisibility(summerTimeType == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ViewIds.summer_time_date_rl) {
            summerTimeType = 1;
            showMode();
        } else if (viewId == ViewIds.summer_time_week_rl) {
            summerTimeType = 2;
            showMode();
        } else {
            super.onClick(v);
        }
    }

    /** Returns the range under the keys the time-zone screen reads, with the chosen type. */
    @Override
    public void saveAndReturn() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("from_time", getDeviceTime());
        resultIntent.putExtra("to_time", getCloudTime());
        resultIntent.putExtra("summer_time_type", summerTimeType);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
