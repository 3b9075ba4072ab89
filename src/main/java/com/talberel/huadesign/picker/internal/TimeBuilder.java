package com.talberel.huadesign.picker.internal;

import android.content.Context;
import android.view.View;

import kotlin.Pair;

/**
 * Builds a date/time picker (TimePickerView). The current index chooses the kind: 0 date, 1 year
 * and month, 2 time, 3 date then time, 4 start and end date, 5 start and end time, 6 start and end
 * time with week days. The select listener gets the picked text on confirm ("yyyy-MM-dd",
 * "HH:mm:ss", or two values joined by ' ' or '|'); for kind 6 the dismiss listener also gets the
 * chosen week days.
 */
public class TimeBuilder extends PickerBuilder {
    private Pair<Integer, Integer> yearRange = new Pair<>(1970, 2100);
    private Long startDate;
    private Long endDate;
    private boolean[] selectedFields;
    private StringCallback selectListener;
    private StringIntsCallback dismissListener;

    public TimeBuilder(Context context) {
        super(context);
    }

    public Pair<Integer, Integer> getYearRange() {
        return yearRange;
    }

    public void setYearRange(int startYear, int endYear) {
        yearRange = new Pair<>(startYear, endYear);
    }

    /** The first wheel's start, in milliseconds; null starts at now. */
    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    /** The second wheel's start, in milliseconds; null starts it like the first. */
    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    /** The week days (Sunday first) selected at the start, for kind 6. */
    public boolean[] getSelectedFields() {
        return selectedFields;
    }

    public void setSelectedFields(boolean[] selectedFields) {
        this.selectedFields = selectedFields;
    }

    public StringCallback getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(StringCallback selectListener) {
        this.selectListener = selectListener;
    }

    public StringIntsCallback getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(StringIntsCallback dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public View build() {
        return new TimePickerView(this).build();
    }
}
