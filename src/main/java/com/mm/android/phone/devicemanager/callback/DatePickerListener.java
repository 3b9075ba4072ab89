/*
 * Callback contract for a date picker: index changes, time changes, and confirmation.
 */
package com.mm.android.phone.devicemanager.callback;

import java.util.Date;

public interface DatePickerListener {
    void onIndexChanged(int index);

    void onTimeChanged(Date date);

    void onDateConfirmed(Date date);
}
