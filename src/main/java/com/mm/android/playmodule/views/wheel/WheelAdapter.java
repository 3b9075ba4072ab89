package com.mm.android.playmodule.views.wheel;

/** Items of a WheelView. */
public interface WheelAdapter {
    int getItemsCount();

    /** Text of the item at index, or null when there is none. */
    String getItem(int index);

    /** Longest item text, used to size the wheel. */
    int getMaximumLength();
}
