package com.mm.android.mobilecommon.widget.antistatic.spinnerwheel;

/**
 * Told when the selected item of a wheel changes.
 */
public interface OnWheelChangedListener {
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
