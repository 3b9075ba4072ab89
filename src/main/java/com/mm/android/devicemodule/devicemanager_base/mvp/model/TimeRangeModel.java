/*
 * Declares setting a time range by start and end hour, minute and second plus days and operation
 * type, and two queries, by channel index and by device id, each reporting through an Android
 * Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface TimeRangeModel {

    void setTimeRange(long startHour, long startMinite, long startSecond, long endHour, long endMinite, long endSecond, int days, int op_type, Handler mHandler);

    void queryByChannel(int index, Handler mHandler, long timeSec);

    void queryByDevice(long deviceId, Handler handler);
}
