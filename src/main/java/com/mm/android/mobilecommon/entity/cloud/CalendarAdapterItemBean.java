/*
 * Pairs a Calendar with an int type for one cell of a calendar adapter; the setter keeps the given
 * Calendar object itself, so changing that object later changes the item.
 */
package com.mm.android.mobilecommon.entity.cloud;

import java.util.Calendar;

public class CalendarAdapterItemBean implements java.io.Serializable {
    private Calendar calendar;

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
