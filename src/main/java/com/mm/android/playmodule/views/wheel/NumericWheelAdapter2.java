package com.mm.android.playmodule.views.wheel;

import diagnostics.MethodTrace;

import java.util.Locale;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter2 implements WheelAdapter {

    private int minValue;
    private int maxValue;

    // format
    private String format;

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter2(int minValue, int maxValue) {
        this(minValue, maxValue, null);
    }

    /**
     * Constructor
     *
     * @param minValue      the wheel min value
     * @param maxValue      the wheel max value
     * @param format the format string
     */
    public NumericWheelAdapter2(int minValue, int maxValue, String format) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }
    
    @Override
    public String getItem(int index) {
        MethodTrace.enter(27843);
        // Index i maps to minValue + i. Example: range 0..9 with format "%02d" gives "07" for
        // index 7. Locale.US keeps the digits ASCII.
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            String result = format != null ? String.format(Locale.US,format, value) : Integer.toString(value);
            MethodTrace.exit(27843);
            return result;
        }
        MethodTrace.exit(27843);
        return null;
    }

    @Override
    public int getItemsCount() {
        // Both ends are inclusive, so 0..9 gives 10. A maxValue below minValue gives a count of
        // zero or less.
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        MethodTrace.enter(27844);
        // Digit count of the larger magnitude, plus one for a minus sign. Example: -15..9 gives 3.
        int maxLen = Integer.toString(Math.max(Math.abs(maxValue), Math.abs(minValue))).length();
        if (minValue < 0) {
            maxLen++;
        }
        MethodTrace.exit(27844);
        return maxLen;
    }
}
