package com.talberel.huadesign.picker.wheel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talberel.huadesign.picker.adapter.NumericWheelAdapter;
import com.talberel.huadesign.picker.gesture.OnItemSelectedListener;
import com.talberel.huadesign.picker.wheelview.view.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * The wheels of a date/time picker: year, month, day, hour, minute and second, each shown when its
 * flag is set. The day wheel follows the length of the chosen month. getDate gives "yyyy-MM-dd"
 * and getTime "HH:mm:ss" from the wheels' values (a hidden field keeps its initial value, hidden
 * seconds next to shown minutes are 0).
 */
public class TimeWheel {
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;
    private static final int SECOND = 5;

    private final LinearLayout view;
    private final boolean[] shown;
    private final WheelView[] wheels = new WheelView[6];
    private int startYear = 1970;
    private int endYear = 2100;
    /** The initial values of the six fields (month 1..12). */
    private final int[] values = new int[6];

    public TimeWheel(Context context, boolean[] type, int gravity) {
        shown = new boolean[6];
        for (int i = 0; i < 6 && type != null && i < type.length; i++) {
            shown[i] = type[i];
        }
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(gravity == 0 ? Gravity.CENTER : gravity);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 6; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].setVisibility(shown[i] ? View.VISIBLE : View.GONE);
            view.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        initCurrentDate();
    }

    public View getView() {
        return view;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    /** Starts the wheels at this time (milliseconds since 1970). */
    public void initDate(Long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        if (timeMillis != null) {
            calendar.setTimeInMillis(timeMillis);
        }
        setValues(calendar);
    }

    /** Starts the wheels at the current time. */
    public void initCurrentDate() {
        setValues(Calendar.getInstance());
    }

    private void setValues(Calendar calendar) {
        values[YEAR] = Math.max(startYear, Math.min(endYear, calendar.get(Calendar.YEAR)));
        values[MONTH] = calendar.get(Calendar.MONTH) + 1;
        values[DAY] = calendar.get(Calendar.DAY_OF_MONTH);
        values[HOUR] = calendar.get(Calendar.HOUR_OF_DAY);
        values[MINUTE] = calendar.get(Calendar.MINUTE);
        values[SECOND] = calendar.get(Calendar.SECOND);
        setUp(YEAR, startYear, endYear, false);
        setUp(MONTH, 1, 12, true);
        setUp(DAY, 1, daysOf(values[YEAR], values[MONTH]), true);
        setUp(HOUR, 0, 23, true);
        setUp(MINUTE, 0, 59, true);
        setUp(SECOND, 0, 59, true);
        OnItemSelectedListener monthChanged = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                int days = daysOf(value(YEAR), value(MONTH));
                int day = Math.min(value(DAY), days);
                wheels[DAY].setAdapter(new NumericWheelAdapter(1, days));
                wheels[DAY].setCurrentItem(day - 1);
            }
        };
        wheels[YEAR].setOnItemSelectedListener(monthChanged);
        wheels[MONTH].setOnItemSelectedListener(monthChanged);
    }

    private void setUp(int field, int min, int max, boolean cyclic) {
        WheelView wheel = wheels[field];
        wheel.setCyclic(cyclic);
        wheel.setAdapter(new NumericWheelAdapter(min, max));
        wheel.setCurrentItem(values[field] - min);
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The value of a field: the wheel's when shown, else the initial value. */
    private int value(int field) {
        if (!shown[field]) {
            // Picking hours and minutes means whole minutes.
            return field == SECOND && shown[MINUTE] ? 0 : values[field];
        }
        NumericWheelAdapter adapter = (NumericWheelAdapter) wheels[field].getAdapter();
        return adapter.valueAt(wheels[field].getCurrentItem());
    }

    /** "yyyy-MM-dd". */
    public String getDate() {
        int year = value(YEAR);
        int month = value(MONTH);
        int day = Math.min(value(DAY), daysOf(year, month));
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /** "HH:mm:ss". */
    public String getTime() {
        return String.format(Locale.US, "%02d:%02d:%02d", value(HOUR), value(MINUTE), value(SECOND));
    }
}
