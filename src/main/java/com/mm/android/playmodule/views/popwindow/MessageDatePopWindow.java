/*
 * Popup window with a date picker (a MessageDateView with a month view) for choosing a message
 * date. setup must run before setDate or any day selection, because it finds the date view,
 * registers this class as the day listener and selects the last position. Choosing a day posts a
 * date-change event on the default EventBus and closes the window.
 */
package com.mm.android.playmodule.views.popwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.res.strings2.ViewIds;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.dmss.event.CommonPlayEvent;
import com.mm.android.mobilecommon.widget.MessageDateView;
import com.mm.android.mobilecommon.widget.calendarlist.CalendarList;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageDatePopWindow extends BasePopWindow implements CalendarList.CalendarItemClick, MessageDateView.OnDayChangeListener {
    protected MessageDatePopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void setup(Activity activity) {
        MethodTrace.enter(12377);
        contentView = getContentView();

        dateView = (MessageDateView) contentView.findViewById(ViewIds.popup_layout);
        dateView.setDayChangeListener(this);
        dateView.setNeedMouthView(true);
        dateView.selectLastPosition();
        MethodTrace.exit(12377);
    }

    public void setDate(Date date) {
        MethodTrace.enter(12378);
        dateView.setDatePosition(date);
        MethodTrace.exit(12378);
    }


    @Override
    public void onCalendarItemClick(View view, int position) {
        MethodTrace.enter(12376);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        MethodTrace.exit(12376);
    }

    @Override
    public void onDayChangeClick(int position, Date date) {
        MethodTrace.enter(12379);
        List<Date> list = dateView.getDateList();
        if (list != null && position < list.size()) {
            Date date1 = list.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("string_param", date1);
            EventBus.getDefault().post(new CommonPlayEvent(CommonPlayEvent.MESSAGE_DATE_CHANGE_ACTION, bundle));
            dismiss();
        }
        MethodTrace.exit(12379);
    }


    private View contentView;
    private MessageDateView dateView;

    /** Wires the calendar to the page's activity (setup). */
    public void attachActivity(Activity activity) {
        setup(activity);
    }

    /**
     * Same as setDate, so setup or attachActivity must have run first.
     */
    public void setSelectedDate(Date date) {
        setDate(date);
    }
}
