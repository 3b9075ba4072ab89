/*
 * Yes-or-no behaviour switches for a play window. initWindowPolicy takes the PlayWindow, and
 * createMoveWindowPolicy yields the IWindowMove that handles drags.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/** The behaviour choices of a play window: swapping, paging, toolbar place, move policy. */
public interface IWindowPolicy {

    IWindowMove createMoveWindowPolicy();

    void initWindowPolicy(PlayWindow playWin);

    boolean isPageCountWithLastUse();

    boolean isRemoveAllReset();

    boolean isShowSwapWindowColor();

    boolean isSupportWindowPageAnimate();

    boolean isToolbarOnTop();

    /**
     * The only switch that decides per pair of cells, given the source and destination cell
     * windows.
     */
    boolean isWindowSwapEventHappen(CellWindow sourceWin, CellWindow destWin);

    boolean isWindowSwapInMoveEnd();

    /**
     * Paired with setWindowSwapInMoving below, which IWindowComponent also declares.
     */
    boolean isWindowSwapInMoving();

    void setWindowSwapInMoving(boolean isMoving);
}
