/*
 * Wraps a list as wheel items. getItem returns the element at an index, or null for any index
 * outside 0 to size-1. The count is the list's size at the time of the call, and the list is kept
 * as given rather than copied.
 */
package com.talberel.huadesign.picker.adapter;

import java.util.List;

import diagnostics.MethodTrace;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public T getItem(int index) {
        MethodTrace.B(13369);
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            MethodTrace.F(13369);
            return item;
        }
        MethodTrace.F(13369);
        return null;
    }

    @Override
    public int getItemsCount() {
        MethodTrace.B(13370);
        int size = items.size();
        MethodTrace.F(13370);
        return size;
    }
}
