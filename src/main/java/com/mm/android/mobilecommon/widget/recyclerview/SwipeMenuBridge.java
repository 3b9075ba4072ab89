package com.mm.android.mobilecommon.widget.recyclerview;

/**
 * Tells a menu click listener which button was clicked and lets it close the menu.
 */
public class SwipeMenuBridge {
    /** The menu on the left of the row. */
    public static final int LEFT_DIRECTION = 1;
    /** The menu on the right of the row. */
    public static final int RIGHT_DIRECTION = -1;

    private final SwipeRecyclerView mRecyclerView;
    private final int mDirection;
    private final int mPosition;

    SwipeMenuBridge(SwipeRecyclerView recyclerView, int direction, int position) {
        mRecyclerView = recyclerView;
        mDirection = direction;
        mPosition = position;
    }

    /** LEFT_DIRECTION or RIGHT_DIRECTION. */
    public int getDirection() {
        return mDirection;
    }

    /** Index of the button in its menu. */
    public int getPosition() {
        return mPosition;
    }

    public void closeMenu() {
        mRecyclerView.smoothCloseMenu();
    }
}
