package com.mm.android.mobilecommon.widget.recyclerview;

/**
 * Builds the swipe menus of a row of a {@link SwipeRecyclerView}.
 */
public interface SwipeMenuCreator {
    /**
     * @param leftMenu  menu revealed by swiping the row to the right
     * @param rightMenu menu revealed by swiping the row to the left
     * @param viewType  view type of the row
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
