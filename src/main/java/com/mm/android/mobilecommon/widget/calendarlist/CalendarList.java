package com.mm.android.mobilecommon.widget.calendarlist;

import android.view.View;

/**
 * Calendar list of the message date pickers; its day clicks are reported through
 * {@link CalendarItemClick}.
 */
public class CalendarList {

    public interface CalendarItemClick {
        void onCalendarItemClick(View view, int position);
    }
}
