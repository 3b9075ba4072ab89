/*
 * Presents the consecutive integers minValue to maxValue as wheel items indexed from zero. getItem
 * delegates to valueAt, which maps index i to minValue + i and returns 0 for any index outside the
 * range.
 */
package com.talberel.huadesign.picker.adapter;

import diagnostics.MethodTrace;

public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public Integer valueAt(int index) {
        MethodTrace.B(13792);
        if (index >= 0 && index < getItemsCount()) {
            Integer integer = minValue + index;
            MethodTrace.F(13792);
            return integer;
        } else {
            Integer integer = 0;
            MethodTrace.F(13792);
            return integer;
        }

    }
    @Override
    public Object getItem(int index) {
        MethodTrace.B(13795);
        Integer valueAt = valueAt(index);
        MethodTrace.F(13795);
        return valueAt;
    }
    @Override
    public int getItemsCount() {
        // Both ends are included, so 1 to 12 gives 12 items. If maxValue is below minValue the
        // count is zero or negative, and every index yields 0.
        return this.maxValue - this.minValue + 1;
    }
}
