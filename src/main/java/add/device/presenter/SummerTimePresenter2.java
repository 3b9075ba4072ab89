/*
 * Edits a start point and an end point, each a month, day, hour and minute with no year, and
 * checks the gap between them. dispatchIntentData reads both points as strings from the intent,
 * and parseTimeRange splits them into the int fields. clear later turns those fields back into
 * Date objects for the two pickers, so clear needs an intent parsed first. setMonth toggles the
 * two picker panels, setRange refreshes the view only after the gap check, and onDateSet hides a
 * DatePicker's year.
 */
package add.device.presenter;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import app.devicepresenter.DatePresenter;
import app.devicepresenter.TimeSettingView;

import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.TimeUtils;

import app.resources.strings.StringResources;

import diagnostics.MethodTrace;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SummerTimePresenter2<T extends TimeSettingView> extends BasePresenter<T>
        implements DatePresenter {
    /**
     * End point parsed from the to string. The month stays 1-based as written, e.g. 10 for
     * October, and all four fields stay 0 until an intent is parsed.
     */
    private int endDay;
    private int endHour;
    private int endMinute;
    private int endMonth;
    private String fromTime;
    /**
     * true means the next setMonth call for that picker opens it; false means it is open and the
     * next call closes it. Both flags start true.
     */
    private boolean startPickerVisible = true;
    private boolean endPickerVisible = true;
    private String toTime;
    private int startHour;
    private int startMinute;
    private int startMonth;
    private int startDay;

    public SummerTimePresenter2(T view) {
        super(view);
    }

    // The range is only valid when start and end are more than one hour apart.
    private boolean isValidSummerTimeRange(String start, String end) {
        MethodTrace.enter(23084);
        long startInUnix = TimeUtils.changeDateToUnix(start);
        long endInUnix = TimeUtils.changeDateToUnix(end);

        // 1 * 3600 * 1000 is 3,600,000, and a gap of exactly that size is rejected too. Math.abs
        // makes the order of start and end irrelevant, so only their distance counts.
        if (Math.abs(endInUnix - startInUnix) <= 1 * 3600 * 1000) {
            // The toast is shown here, so callers such as setRange only act on the boolean.
            mView.get().showToastInfo(StringResources.cloud_add_device_settings_summertime_rule, Toast.LENGTH_SHORT);
            MethodTrace.exit(23084);
            return false;
        } else {
            MethodTrace.exit(23084);
            return true;
        }
    }

    /**
     * Expects "MM-dd HH:mm", so "03-10 02:00" gives startMonth 3, startDay 10, startHour 2 and
     * startMinute 0. A null, a missing space or colon, or a non-number makes split or parseInt
     * throw, and only the fields set before that point are changed.
     */
    private void parseTimeRange(String from, String to) {
        MethodTrace.enter(23079);
        String[] fromDateTime = from.split(" ");
        String[] fromDates = fromDateTime[0].split("-");
        String[] fromTimes = fromDateTime[1].split(":");
        startMonth = Integer.parseInt(fromDates[0]);
        startDay = Integer.parseInt(fromDates[1]);
        startHour = Integer.parseInt(fromTimes[0]);
        startMinute = Integer.parseInt(fromTimes[1]);

        String[] toDateTime = to.split(" ");
        String[] toDates = toDateTime[0].split("-");
        String[] toTimes = toDateTime[1].split(":");
        endMonth = Integer.parseInt(toDates[0]);
        endDay = Integer.parseInt(toDates[1]);
        endHour = Integer.parseInt(toTimes[0]);
        endMinute = Integer.parseInt(toTimes[1]);
        MethodTrace.exit(23079);
    }

    @Override
    public void clear() {
        MethodTrace.enter(23081);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);

        Date fromTime = new Date();

        // Day 1 comes first so the month change cannot roll over: on the 31st, setMonth(1) alone
        // would make 31 February, which Date moves into March. Date months count from 0, hence
        // startMonth - 1. The year stays the current one.
        fromTime.setDate(1);
        fromTime.setMonth(startMonth - 1);
        fromTime.setDate(startDay);
        fromTime.setHours(startHour);
        fromTime.setMinutes(startMinute);

        SimpleDateFormat displayFormat = new SimpleDateFormat("MM-dd HH:mm");
        String fromDisplay = displayFormat.format(fromTime);
        mView.get().showDate(fromDisplay);
        mView.get().showDateTime(displayFormat, fromTime,
                year, startMonth, startDay, startHour, startMinute);

        Date endTime = new Date();
        endTime.setDate(1);
        endTime.setMonth(endMonth - 1);
        endTime.setDate(endDay);
        endTime.setHours(endHour);
        endTime.setMinutes(endMinute);

        displayFormat = new SimpleDateFormat("MM-dd HH:mm");
        String toDisplay = displayFormat.format(endTime);
        // The end point goes to showTimeError and showTime, the counterparts of showDate and
        // showDateTime for the start.
        mView.get().showTimeError(toDisplay);
        mView.get().showTime(displayFormat, endTime,
                year, endMonth, endDay, endHour, endMinute);
        MethodTrace.exit(23081);
    }

    @Override
    public void setMonth(int whichPicker) {
        MethodTrace.enter(23083);
        // Picker 0 is the start panel (showTimezone) and 1 is the end panel (showZone); any other
        // value does nothing. Opening one panel closes the other and resets its flag. For example,
        // from both flags true, setMonth(0) opens start, then setMonth(1) closes start, opens end
        // and sets startPickerVisible back to true.
        if (whichPicker == 0) {
            if (startPickerVisible) {
                mView.get().showTimezone(View.VISIBLE);
                mView.get().showZone(View.GONE);
                startPickerVisible = false;
                endPickerVisible = true;
            } else {
                mView.get().showTimezone(View.GONE);
                startPickerVisible = true;
            }
        } else if (whichPicker == 1) {
            if (endPickerVisible) {
                mView.get().showTimezone(View.GONE);
                mView.get().showZone(View.VISIBLE);
                endPickerVisible = false;
                startPickerVisible = true;
            } else {
                mView.get().showZone(View.GONE);
                endPickerVisible = true;
            }
        }
        MethodTrace.exit(23083);
    }

    @Override
    public void setRange(String startTime, String endTime) {
        MethodTrace.enter(23082);
        if (isValidSummerTimeRange(startTime, endTime)) {
            mView.get().refreshTime();
        }
        MethodTrace.exit(23082);
    }

    @Override
    public void dispatchIntentData(Intent intent){
        MethodTrace.enter(23078);
        super.dispatchIntentData(intent);
        // With a null intent nothing is parsed, and the fields keep their earlier values.
        if(null != intent){
            fromTime = intent.getStringExtra("from_time");
            toTime =  intent.getStringExtra("to_time");
            parseTimeRange(fromTime, toTime);
            mView.get().showDate(fromTime);
            mView.get().showTimeError(toTime);
        }
        MethodTrace.exit(23078);
    }

    // Hides the year field of the picker.
    @Override
    public void onDateSet(DatePicker view) {
        MethodTrace.enter(23080);
        Class<?> clazz = view.getClass();
        try {
            Field field = null;
            // From Lollipop on, the platform's year view is found by resource id. getIdentifier
            // returns 0 when no such id exists, and a 0 id or a missing view leaves the year
            // shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int yearSpinnerId = Resources.getSystem().getIdentifier("year", "id",
                        "android");
                if (yearSpinnerId != 0) {
                    View yearSpinner = view.findViewById(yearSpinnerId);
                    if (yearSpinner != null) {
                        yearSpinner.setVisibility(View.GONE);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // Older releases reach the private field by reflection. field stays null on the
                // Lollipop path, so the block below runs only for these two branches.
                field = clazz.getDeclaredField("mYearSpinner");
            } else {
                field = clazz.getDeclaredField("mYearPicker");
            }
            if(field != null) {
                field.setAccessible(true);
                View yearPicker = (View) field.get(view);
                yearPicker.setVisibility(View.GONE);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            // A field name that is absent on the device lands here, and the year stays visible.
            e.printStackTrace();
        }
        MethodTrace.exit(23080);
    }
}
