/*
 * Lets the user pick a date and then a start and end time of day, and returns them to the caller
 * as result extras. The OK button drives a two-step flow: the first press stores the date and
 * swaps the date picker for the two time pickers. The second press reads the times, requires the
 * end to be later than the start, and finishes with the result. When the intent extra "picture" is
 * true, listeners couple the two time pickers so the end stays no more than 10 minutes after the
 * start, and the returned end is clipped to that window. Cancel finishes with no data.
 */
package com.mm.android.phone.devicemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.TimePicker.OnTimeChangedListener;
import android.widget.Toast;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.BaseActivity;

import java.io.UnsupportedEncodingException;

import diagnostics.MethodTrace;

public class DateActivity extends BaseActivity {

    private DatePicker datePicker;
    private TimePicker startTimePicker;
    private TimePicker endTimePicker;
    private LinearLayout timeLayout;
    /**
     * Date parts stored by the first OK press; month is kept one-based.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Times read from the pickers on the second OK press (possibly clipped in picture mode) and
     * then sent back as extras.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * Set from the "picture" intent extra; it enables the coupled pickers and the 10-minute clip.
     */
    private boolean pictureMode;

    /**
     * The coupled pair swap each other in and out with blankTimeListener while one picker moves
     * the other.
     */
    private OnTimeChangedListener startPickerListener;
    private OnTimeChangedListener endPickerListener;
    private OnTimeChangedListener blankTimeListener;

    /**
     * Compares hours first and uses minutes only on an equal hour: 9:30 to 9:45 is true, 10:00 to
     * 9:59 is false, and equal times are false.
     */
    private boolean isEndAfterStart() {
        return endHour - startHour > 0 || (endHour - startHour == 0 && endMinute - startMinute > 0);

    }

    // Pads the string with backspace characters up to 15 UTF-8 bytes
    private String padToByteWidth(int source) {
        Integer integerId = source;
        // The int is a string resource id, so the text comes from the app's resources.
        String picutreMode = getString(integerId);
        int M_DATA_BYTE = 15;
        int paddingCount = 0;
        try {
            // The width is counted in UTF-8 bytes, not characters. An encoding failure leaves the
            // count at 0, so the string is returned unchanged.
            paddingCount = M_DATA_BYTE - picutreMode.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A string already 15 bytes or longer is returned as is; a 9-byte string gets 6 backspaces
        // appended.
        if (paddingCount <= 0) {
            return picutreMode;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < paddingCount; i++) {
            sb.append("\b");
        }
        picutreMode += sb;
        return picutreMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(1510);
        super.onCreate(savedInstanceState);

        // The window feature must be requested before setContentView, and its drawable can only be
        // set after it.
        requestWindowFeature(Window.FEATURE_LEFT_ICON);
        setContentView(R.layout.date_widgets);
        pictureMode = this.getIntent().getBooleanExtra("picture", false);
        getWindow().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, android.R.drawable.ic_dialog_info);

        datePicker = (DatePicker) findViewById(R.id.datePicker);
        timeLayout = (LinearLayout) findViewById(R.id.time_layout);
        startTimePicker = (TimePicker) findViewById(R.id.timePicker);
        // In 24-hour view, getCurrentHour is 0 to 23, which the minute-of-day arithmetic below
        // relies on.
        startTimePicker.setIs24HourView(true);
        endTimePicker = (TimePicker) findViewById(R.id.timePicker2);
        endTimePicker.setIs24HourView(true);

        startTimePicker.setFocusable(true);
        startTimePicker.setFocusableInTouchMode(true);
        endTimePicker.setFocusable(true);
        endTimePicker.setFocusableInTouchMode(true);

        // Keeps the end time within 10 minutes after the start time
        startPickerListener = new OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                MethodTrace.enter(1506);
                // Despite the names, these values are minutes of the day (hour * 60 + minute).
                int endTimeSec = endTimePicker.getCurrentHour() * 60 + endTimePicker.getCurrentMinute();
                int startSec = hourOfDay * 60 + minute;
                int diff = endTimeSec - startSec;
                // Setting the end picker would fire its own listener and push the start back. The
                // no-op listener is swapped in so only this change applies.
                endTimePicker.setOnTimeChangedListener(blankTimeListener);
                // Start moved to 9:00 with end at 9:30: diff is 30, so the end becomes 9:10.
                if (diff > 10) {
                    startSec = startSec + 10;
                    int currentHour = startSec / 60;
                    int currentMinote = startSec % 60;
                    endTimePicker.setCurrentHour(currentHour);
                    endTimePicker.setCurrentMinute(currentMinote);
                } else if (diff <= 0) {
                    endTimePicker.setCurrentHour(hourOfDay);
                    endTimePicker.setCurrentMinute(minute);
                }
                // The real listener is restored only after both setters have run.
                endTimePicker.setOnTimeChangedListener(endPickerListener);
                MethodTrace.exit(1506);
            }
        };
        // Keeps the start time within 10 minutes before the end time
        endPickerListener = new OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                MethodTrace.enter(1507);
                // End moved to 9:30 with start at 9:00: diff is 30, so the start becomes 9:20.
                // With start at 9:40, diff is -10 and the start becomes 9:30.
                int endSec = hourOfDay * 60 + minute;
                int startTimeSec = startTimePicker.getCurrentHour() * 60 + startTimePicker.getCurrentMinute();
                int diff = endSec - startTimeSec;
                // Mirrors the start listener: the start picker's listener is muted while its value
                // is set, then restored.
                startTimePicker.setOnTimeChangedListener(blankTimeListener);
                if (diff > 10) {
                    endSec = endSec - 10;
                    int currentHour = endSec / 60;
                    int currentMinote = endSec % 60;
                    startTimePicker.setCurrentHour(currentHour);
                    startTimePicker.setCurrentMinute(currentMinote);
                } else if (diff <= 0) {
                    startTimePicker.setCurrentHour(hourOfDay);
                    startTimePicker.setCurrentMinute(minute);
                }
                startTimePicker.setOnTimeChangedListener(startPickerListener);
                MethodTrace.exit(1507);
            }
        };
        // No-op listener set while one picker adjusts the other, to avoid feedback loops
        blankTimeListener = new OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

            }

        };

        try {
            Time now = new Time();
            now.setToNow();
            // End defaults to the current hour (at least 1) and start to one hour before. Minutes
            // keep the pickers' own values.
            int defaultEndHour = Math.max(now.hour, 1);
            endTimePicker.setCurrentHour(defaultEndHour);
            startTimePicker.setCurrentHour(defaultEndHour - 1);
            // In picture mode, the start is set to the hour and minute 10 minutes before now,
            // overriding the one-hour-earlier default.
            if (pictureMode) {
                now.set(now.toMillis(true) - 10 * 60 * 1000);
                startTimePicker.setCurrentHour(now.hour);
                startTimePicker.setCurrentMinute(now.minute);
            }
            // The listeners are attached after the defaults are set, so the defaults are not
            // adjusted by the coupling. Outside picture mode the pickers stay independent.
            if (pictureMode) {
                startTimePicker.setOnTimeChangedListener(startPickerListener);
                endTimePicker.setOnTimeChangedListener(endPickerListener);
            }
        } catch (Exception e) {
            // A failure is only printed; the pickers keep whatever values were set before it.
            e.printStackTrace();
        }

        final Button ok = (Button) findViewById(R.id.date_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1508);
                MethodTrace.viewClick(v);
                // The date picker's visibility tells which step the dialog is on.
                if (datePicker.getVisibility() == View.VISIBLE) {
                    datePicker.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.VISIBLE);
                    year = datePicker.getYear();
                    // DatePicker months are zero-based, so January (0) is stored as 1.
                    month = datePicker.getMonth() + 1;
                    day = datePicker.getDayOfMonth();
                    setTitle(padToByteWidth(R.string.pb_pick_time));
                } else {
                    // Focus is cleared before the values are read so that an edit still in
                    // progress in a picker's text field is committed first.
                    startTimePicker.clearFocus();
                    endTimePicker.clearFocus();
                    startTimePicker.invalidate();
                    endTimePicker.invalidate();

                    startHour = startTimePicker.getCurrentHour();
                    startMinute = startTimePicker.getCurrentMinute();
                    endHour = endTimePicker.getCurrentHour();
                    endMinute = endTimePicker.getCurrentMinute();
                    // On failure, a toast is shown and the dialog stays on the time step; the
                    // keyboard is not hidden on this path.
                    if (!isEndAfterStart()) {
                        showToast(R.string.pb_time_restrict, Toast.LENGTH_SHORT);
                        MethodTrace.exit(1508);
                        return;
                    } else if (pictureMode) {
                        int startSec = startHour * 60 + startMinute;
                        int endSec = endHour * 60 + endMinute;
                        int diff = endSec - startSec;
                        // Picture mode only: 9:00 to 9:25 is returned as 9:00 to 9:10, while 9:00
                        // to 9:05 is kept.
                        if (diff > 10) {
                            endSec = startSec + 10;
                            endHour = endSec / 60;
                            endMinute = endSec % 60;
                        }
                    }

                    Intent data = new Intent();
                    data.putExtra("year", year);
                    data.putExtra("month", month);
                    data.putExtra("day", day);
                    data.putExtra("startHour", startHour);
                    data.putExtra("startMinute", startMinute);
                    data.putExtra("endHour", endHour);
                    data.putExtra("endMinute", endMinute);
                    DateActivity.this.setResult(RESULT_OK, data);
                    finish();
                }
                // Reached after the first step or after finishing, to close any keyboard opened by
                // typing into a picker.
                InputMethodManager imm = (InputMethodManager) DateActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ok.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                MethodTrace.exit(1508);
            }
        });

        Button cancel = (Button) findViewById(R.id.date_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(1509);
                MethodTrace.viewClick(v);
                // Cancel sends no data, so the caller gets no date or time extras.
                DateActivity.this.setResult(RESULT_CANCELED);
                finish();
                MethodTrace.exit(1509);
            }
        });
        MethodTrace.exit(1510);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.windowFocusChanged(this, hasFocus);
    }

}
