package com.mm.android.mobilecommon.widget.recyclerview;

/**
 * Click on a swipe menu button of a row.
 */
public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
