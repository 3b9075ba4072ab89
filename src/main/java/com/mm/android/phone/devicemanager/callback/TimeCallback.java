package com.mm.android.phone.devicemanager.callback;

/**
 * Callback that a time picker model can be given (TimePickerModel.setTimeCallback); the model
 * keeps no reference to it.
 */
public interface TimeCallback {
}
