/*
 * Drag handling for the cells of a PlayWindow. initWindowPolicy-style setup comes through
 * initWindowMove, which takes the PlayWindow, while onCellDown, onCellMoving and onCellMoveEnd
 * take the cell and its MotionEvents and return boolean.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.view.MotionEvent;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

/** How the cells of a play window follow a drag: down, moving, end. */
public interface IWindowMove {

    void initWindowMove(PlayWindow playWin);

    /**
     * bTooFast is passed only at the end of a drag; onCellMoving has the same shape without it.
     */
    boolean onCellMoveEnd(CellWindow cellWindow, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction direction, boolean bTooFast);

    boolean isMoving();

    boolean onCellMoving(CellWindow cellWindow, MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, Direction direction);

    boolean onCellDown(CellWindow cellWindow, MotionEvent e1);
}
