/*
 * Maps an index to the number min plus index, formatted with mFormat; indexes outside the count
 * give null.
 */
package com.mm.android.mobilecommon.widget.antistatic.spinnerwheel.adapters;

import android.content.Context;

/**
 * The numbers from min to max, written with the given format (e.g. "%02d").
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int mMinValue;
    private final int mMaxValue;
    private final String mFormat;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context);
        mMinValue = minValue;
        mMaxValue = maxValue;
        mFormat = format;
    }

    @Override
    public int getItemsCount() {
        // The range includes both ends, so 0 to 59 gives 60 items; a max below min gives 0 items
        // rather than a negative count.
        return Math.max(0, mMaxValue - mMinValue + 1);
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = mMinValue + index;
        // String.format uses the default locale; with no format, the plain decimal text is used.
        return mFormat != null ? String.format(mFormat, value) : Integer.toString(value);
    }
}
