/*
 * Pops up a calendar with confirm and cancel buttons and reports the chosen day. setSelectedDate
 * stores TimeUtils.clonDate of the caller's date in mSelectedDate and marks it in the calendar
 * view. Each day tap then rewrites that same Date in place, and confirm hands it to the registered
 * listener. setSelectedDate has to run before any day is tapped, because onDayClicked writes into
 * mSelectedDate. Cancel dismisses the popup, while confirm leaves it open.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.mobilecommon.widget.extendedcalendarview.Day;
import com.mm.android.mobilecommon.widget.extendedcalendarview.ExtendedCalendarView;

import java.util.Date;

/**
 * @Description: 日历弹出框
 */
public class CalendarPopupWindow extends PopupWindow implements
        View.OnClickListener, ExtendedCalendarView.OnDayClickListener {

    private ExtendedCalendarView mCalendarView;
    private View mConformBtn;
    /**
     * Set in setSelectedDate and then changed in place by every day tap, never replaced by a new
     * object there.
     */
    private Date mSelectedDate;
    private View mCancelBtn;
    /**
     * Null until setOnStatueChangeListener is called, and confirm taps do nothing in that state.
     */
    private onStatueChanedListener mListener;

    public interface onStatueChanedListener {
        void onCalendarConform(Date select);
    }

    public CalendarPopupWindow(Context context, int width, int height) {
        super();
        MethodTrace.enter(66761);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = inflater.inflate(R.layout.calendar_pop_layout, null);
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(false);
        initViewElement(vi);
        setContentView(vi);
        MethodTrace.exit(66761);
    }

    private void initViewElement(View vi) {
        MethodTrace.enter(66762);
        mCalendarView = (ExtendedCalendarView) vi.findViewById(R.id.calendar);
        mCalendarView.setOnDayClickListener(this);

        mConformBtn = vi.findViewById(R.id.conform);
        mConformBtn.setOnClickListener(this);

        mCancelBtn = vi.findViewById(R.id.cancel);
        mCancelBtn.setOnClickListener(this);
        MethodTrace.exit(66762);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(66764);
        MethodTrace.traceView(v);

        int id = v.getId();
        if (id == R.id.conform) {
            if (mListener != null) {
                // Passes the very Date object the popup keeps changing, so later day taps also
                // change what the listener received unless the listener copies it.
                mListener.onCalendarConform(mSelectedDate);
            }
        } else if (id == R.id.cancel) {
            dismiss();
        }
        MethodTrace.exit(66764);
    }

    @Override
    public void onDayClicked(AdapterView<?> parent, View view, int position,
                             long id, Day day) {
        MethodTrace.enter(66765);
        // The day of month is set to 1 first so the month change below cannot roll over. Date
        // normalizes out-of-range days, so Jan 31 switched straight to February would land in
        // early March.
        mSelectedDate.setDate(1);
        // Date.setYear counts years from 1900, hence the subtraction.
        mSelectedDate.setYear(day.getYear() - 1900);
        mSelectedDate.setMonth(day.getMonth());
        mSelectedDate.setDate(day.getDay());
        MethodTrace.exit(66765);
    }

    public void setOnStatueChangeListener(onStatueChanedListener listener) {
        mListener = listener;
    }

    public void setSelectedDate(Date select) {
        MethodTrace.enter(66763);
        mSelectedDate = TimeUtils.clonDate(select);
        mCalendarView.setSelectedDayByOut(mSelectedDate);
        MethodTrace.exit(66763);
    }

}
