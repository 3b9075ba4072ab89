/*
 * Holds a start and an end Date for a playback time range and passes changes on to two optional
 * callbacks, a DatePickerListener named view and a DateRangeListener named listener. The update
 * methods store the date through TimeUtils.clonDate and save it to PlaybackPreferences as
 * "yyyy-MM-dd HH:mm", but only when a view is attached; then they notify. The plain setters store
 * the reference and notify no one. checkPlaybackRange validates the stored pair and reports the
 * failing message id to the view. A null callback is skipped at every call site.
 */
package com.mm.android.phone.devicemanager;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.android.phone.devicemanager.callback.DatePickerListener;
import com.mm.android.phone.devicemanager.callback.DateRangeListener;
import com.mm.android.phone.devicemanager.callback.TimeCallback;
import com.mm.android.playmodule.helper.PlaybackPreferences;

import diagnostics.MethodTrace;

import java.util.Date;

public class TimePickerModel {
    private DatePickerListener view;
    private DateRangeListener listener;
    private Date startTime;
    private Date endTime;

    public Date getEndTime() {
        return this.endTime;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    /**
     * Does not store the date; it only forwards it to the listener, followed by onConfirm.
     */
    public void notifyStartTime(Date date) {
        MethodTrace.methodIn(1711);
        if (this.listener != null) {
            this.listener.onStartDateSelected(TimeUtils.clonDate(date));
            this.listener.onConfirm();
        }
        MethodTrace.methodOut(1711);
    }

    /**
     * The str argument is not read; the date is saved to preferences only while a view is set.
     */
    public void updateEndTime(Date date, String str) {
        MethodTrace.methodIn(1713);
        this.endTime = TimeUtils.clonDate(date);
        if (this.view != null) {
            PlaybackPreferences.getInstance().setEndTime(TimeUtils.Date2String(date, "yyyy-MM-dd HH:mm"));
            this.view.onTimeChanged(this.endTime);
        }
        if (this.listener != null) {
            this.listener.onEndDateSelected();
        }
        MethodTrace.methodOut(1713);
    }

    /**
     * Stores the start without touching preferences, unlike updateStartTime, and notifies both
     * callbacks.
     */
    public void changeStartTime(Date date) {
        MethodTrace.methodIn(1710);
        this.startTime = TimeUtils.clonDate(date);
        if (this.view != null) {
            this.view.onDateConfirmed(this.startTime);
        }
        if (this.listener != null) {
            this.listener.onDateChanged(this.startTime);
            this.listener.onConfirm();
        }
        MethodTrace.methodOut(1710);
    }

    public void updateStartTime(Date date, String str) {
        MethodTrace.methodIn(1712);
        this.startTime = TimeUtils.clonDate(date);
        if (this.view != null) {
            PlaybackPreferences.getInstance().setStartTime(TimeUtils.Date2String(date, "yyyy-MM-dd HH:mm"));
            this.view.onDateConfirmed(this.startTime);
        }
        if (this.listener != null) {
            this.listener.onEndDateSelected();
        }
        MethodTrace.methodOut(1712);
    }

    public void setEndTime(Date date) {
        this.endTime = date;
    }

    public void setListener(DateRangeListener dateRangeListener) {
        this.listener = dateRangeListener;
    }

    public void setTimeCallback(TimeCallback timeCallback) {
    }

    public void setView(DatePickerListener datePickerListener) {
        this.view = datePickerListener;
    }

    public void setStartTime(Date date) {
        this.startTime = date;
    }

    /**
     * A value of 1 reports the stored start through onDateReset; any other value reports the
     * stored end through onEndDateSelected.
     */
    public void notifyTimeChanged(int i) {
        MethodTrace.methodIn(1709);
        if (this.listener != null) {
            if (i == 1) {
                this.listener.onDateReset(this.startTime);
            } else {
                this.listener.onEndDateSelected(this.endTime);
            }
        }
        MethodTrace.methodOut(1709);
    }

    /**
     * Both dates must already be set. Equal or reversed times fail first. Otherwise the span in
     * whole seconds, truncated by integer division, may not exceed 600 (10 minutes) for
     * "playpitcure" or 259200 (72 hours) for anything else. For example, 10:00 to 10:11 is 660
     * seconds, so the picture check fails.
     */
    public boolean checkPlaybackRange(String str) {
        int i;
        MethodTrace.methodIn(1715);
        boolean equals = "playpitcure".equals(str);
        if (this.startTime.compareTo(this.endTime) >= 0) {
            i = R.string.playback_time_invalid;
        } else if (equals) {
            if ((this.endTime.getTime() - this.startTime.getTime()) / 1000 > 600) {
                i = R.string.pb_picture_time_invalid;
            } else {
                i = 0;
            }
        } else if (!equals && (this.endTime.getTime() - this.startTime.getTime()) / 1000 > 259200) {
            i = R.string.playback_time_too_long;
        } else {
            i = 0;
        }
        if (i == 0) {
            MethodTrace.methodOut(1715);
            return true;
        }
        // The view gets the message id only on failure; without a view the method still returns
        // false.
        if (this.view != null) {
            this.view.onIndexChanged(i);
        }
        MethodTrace.methodOut(1715);
        return false;
    }
}
