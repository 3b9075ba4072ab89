package com.mm.android.phone.devicemanager.callback;

import java.util.Date;

/**
 * Receives a range picker's confirm, cancel, reset and per-date selection events.
 */
public interface DateRangeListener {
    void onConfirm();

    void onCancel();

    void onDateChanged(Date date);

    void onDateReset(Date date);

    void onStartDateSelected(Date date);

    void onEndDateSelected(Date date);

    /** The start or end time was changed and shown (the new times are in the model). */
    void onEndDateSelected();
}
