package com.mm.android.devicemodule.devicemanager_phone.adapter.base;

/**
 * Drag-and-swipe callbacks of a reorderable list (see SimpleItemTouchHelperCallback).
 */
public interface ItemMoveListener {

    /** Moves the item at fromPosition to toPosition; returns whether it moved. */
    boolean onItemMove(int fromPosition, int toPosition);

    /** Removes the item at position (swiped away). */
    void removeItem(int position);
}
