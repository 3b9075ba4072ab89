package com.mm.android.devicemodule.devicemanager_phone.adapter.base;

/**
 * A row (view holder) of the home menu that reacts to being dragged: SimpleItemTouchHelperCallback
 * calls onSelected when a drag or swipe of it starts and onClear when it ends.
 */
public interface CloudRequestHelper {
    /** The row was picked up (drag or swipe started). */
    void onSelected();

    /** The row was dropped (drag or swipe ended). */
    void onClear();
}
