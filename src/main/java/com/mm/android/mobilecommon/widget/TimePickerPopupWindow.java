/*
 * A popup with a 24-hour TimePicker and confirm and cancel buttons, editing the hour and minute of
 * a Date set by setSelectedDate. That call stores the result of TimeUtils.clonDate and positions
 * the picker; later picker changes write into the stored date. Confirm passes the stored date to
 * the listener without dismissing, and cancel dismisses without notifying.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.utils.TimeUtils;

import java.util.Date;

public class TimePickerPopupWindow extends PopupWindow implements View.OnClickListener,
        TimePicker.OnTimeChangedListener {
    private TimePicker mTimePicker;
    private View mConformBtn;
    private View mCancelBtn;
    private onTimeChanedListener mListener;
    private Date mSelectedDate;

    public TimePickerPopupWindow(Context context, int width, int height) {

        MethodTrace.enter(60858);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.timepicker_pop_layout, null);

        setWidth(width);
        setHeight(height);
        // Outside touches do not dismiss the popup, so the cancel button is the only dismiss path
        // in this class.
        setOutsideTouchable(false);
        initViewElement(view);
        setContentView(view);
        MethodTrace.exit(60858);
    }

    private void initViewElement(View view) {
        MethodTrace.enter(60860);
        mTimePicker = view.findViewById(R.id.timepicker);
        mTimePicker.setOnTimeChangedListener(this);
        mTimePicker.setIs24HourView(true);

        mConformBtn = view.findViewById(R.id.conform);
        mConformBtn.setOnClickListener(this);

        mCancelBtn = view.findViewById(R.id.cancel);
        mCancelBtn.setOnClickListener(this);
        MethodTrace.exit(60860);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(60862);
        MethodTrace.trackView(v);

        int viewId = v.getId();
        if (viewId == R.id.conform) {
            if (mListener != null) {
                // Confirm leaves the popup open, and mSelectedDate is null if setSelectedDate was
                // never called.
                mListener.onTimePickerConform(mSelectedDate);
            }
        } else if (viewId == R.id.cancel) {
            this.dismiss();
        }
        MethodTrace.exit(60862);
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        MethodTrace.enter(60863);
        // Picker changes made before setSelectedDate are dropped because there is no date to
        // update.
        if (mSelectedDate != null) {
            mSelectedDate.setHours(hourOfDay);
            mSelectedDate.setMinutes(minute);
        }
        MethodTrace.exit(60863);
    }

    public void setOnStatueChangeListener(onTimeChanedListener listener) {
        mListener = listener;
    }

    public void setSelectedDate(Date selectedDate) {
        MethodTrace.enter(60861);
        // The listener receives this stored Date rather than the argument passed in.
        mSelectedDate = TimeUtils.clonDate(selectedDate);
        // Setting the picker can fire onTimeChanged, which writes the same hour and minute back
        // into mSelectedDate; a null argument throws here.
        mTimePicker.setCurrentHour(selectedDate.getHours());
        mTimePicker.setCurrentMinute(selectedDate.getMinutes());
        MethodTrace.exit(60861);
    }

    public interface onTimeChanedListener {
        void onTimePickerConform(Date selectedDate);
    }
}
