/*
 * Adapts a list of any objects to WheelAdapter, showing each item through its toString().
 */
package com.mm.android.playmodule.views.wheel;

import diagnostics.MethodTrace;

import java.util.List;

/**
 * The simplest adapter for list of items.
 */
public class ListWheelAdapter<T> implements WheelAdapter {

    // items
    private List<T> items;

    // max items length
    private int maxLength;
    
    /**
     * Constructor
     *
     * @param items the list of items
     * @param maxLength the max items length
     */
    public ListWheelAdapter(List<T> items, int maxLength) {
        this.items = items;
        this.maxLength = maxLength;
    }

    /**
     * Constructor
     *
     * @param items the list of items
     */
    public ListWheelAdapter(List<T> items) {
        // -1 marks the maximum length as unknown, so getMaximumLength computes it on its first
        // call.
        this(items, -1);
    }
    
    @Override
    public int getMaximumLength() {
        MethodTrace.enter(8198);
        // A non-positive maxLength is computed as the longest toString length and stored back in
        // the field, so items 7, 12 and 100 give 3.
        if (maxLength <= 0) {
            for (T item : items) {
                maxLength = Math.max(maxLength, item.toString().length());
            }
        }
        MethodTrace.exit(8198);
        return maxLength;
    }

    @Override
    public String getItem(int index) {
        MethodTrace.enter(8196);
        String result;
        if (this.items.size() == 0) {
            MethodTrace.exit(8196);
            return null;
        } else if (index >= 0 && index < this.items.size()) {
            result = this.items.get(index).toString();
            MethodTrace.exit(8196);
            return result;
        } else {
            result = this.items.get(this.items.size() - 1).toString();
            MethodTrace.exit(8196);
            return result;
        }
    }

    @Override
    public int getItemsCount() {
        MethodTrace.enter(8197);
        int size = items.size();
        MethodTrace.exit(8197);
        return size;
    }
}
