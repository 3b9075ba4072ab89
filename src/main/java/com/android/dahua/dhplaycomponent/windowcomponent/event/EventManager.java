/*
 * Turns touch, surface and playback callbacks into updates on the multi-cell play window, its
 * player component and its optional listener. Most callbacks convert a cell's on-screen position
 * into a window index through the page handle, then forward the event. The listener is checked for
 * null on most paths. Maximise and resume run in two steps: a request records the target window
 * index and raises a pending flag, and notifyMaxResume later reports the change and clears that
 * flag. Dragging a cell starts at a long press, which records the dragged cell; dispatchTouchEvent
 * then moves it, and the end-of-move handler snaps or swaps it and resets the drag offsets. A map
 * from each cell's SurfaceView to its Surface lets the player look up a window's surface by index.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.event;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import diagnostics.MethodTrace;
import com.android.dahua.dhplaycomponent.common.AppLog;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.IWindowCall;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.Time;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindowBar;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves both the per-cell message interface and the window-call interface. Most methods only
 * forward to the PlayWindow listener. The real logic sits in max/resume, double-click, long-press
 * dragging, zoom and surface bookkeeping.
 */
public class EventManager implements IMessage, IWindowCall {
    private PlayWindow mPlayWin;// 当前窗口
    /**
     * The three cell-move callbacks delegate to this object. It is created from the window's
     * policy in the constructor and created again by refreshMovePolicy.
     */
    private IWindowMove mWindowMove;// 窗体move策略

    /**
     * Set when a maximise has been started by doMaxCell or doMaxResumeCellWin. notifyMaxResume
     * clears it after reporting. While this flag or the resume flag is set, onDBCLick ignores
     * double-clicks.
     */
    private boolean mNotifyMaxFlag = false;
    /**
     * Set when a resume has been started by doResumeCell or doMaxResumeCellWin. notifyMaxResume
     * consumes it only if the maximise flag is not also set.
     */
    private boolean mNotifyResumeFlag = false;
    
    /**
     * 放大事件响应的flag。
     */
    private boolean mZoomFlag = false;
    /**
     * The page index saved just before a double-click or doMaxResumeCellWin. notifyMaxResume
     * reports it as the page of a maximise, and passes it as the second argument of onPageChange.
     */
    private int mLastPageIndex = 0;
    /**
     * The window index, not the position, of the cell most recently maximised or resumed. It is
     * converted from the cell position so that the listener and player component get the same
     * index.
     */
    private int mMaxResumeWinIndex = 0;
    
    /**
     * The PlayWindow must already have its policy, because the move policy is created and bound to
     * the window right here.
     */
    public EventManager(PlayWindow playWin) {
        // Every method brackets its body with enter/exit calls using a fixed id. Each early return
        // calls exit first, so the pairs stay balanced.
        MethodTrace.enter(32410);
        this.mPlayWin = playWin;
        mWindowMove = playWin.getPolicy().createMoveWindowPolicy();
        mWindowMove.initWindowMove(playWin);
        MethodTrace.exit(32410);
    }

    @Override
    public boolean doHideFocusCell(int winIndex) {
        MethodTrace.enter(32470);
        CellWindow win = (CellWindow) mPlayWin.getPageWin().getWindowByPosition(winIndex);
        if (win == null) {
            MethodTrace.exit(32470);
            return false;
        }
        win.lostFocusCell();
        MethodTrace.exit(32470);
        return true;
    }

    @Override
    public boolean doMaxCell(int winIndex) {
        MethodTrace.enter(32467);
        CellWindow win = (CellWindow) mPlayWin.getPageWin().getWindowByPosition(winIndex);
        if (win != null) {
            mMaxResumeWinIndex =
                    mPlayWin.getPageHandle().getWinIndexByPostion(
                            win.getPosition());
            AppLog.info("PlayerManager_test", "doMaxCell mMaxResumeWinIndex:"
                    + mMaxResumeWinIndex + " Pos:" + win.getPosition());

            mNotifyMaxFlag = true;
            mPlayWin.maxCellWin(win);
        }
        MethodTrace.exit(32467);
        return true;
    }

    @Override
    public boolean doPageChange(int totalSize, int currentPageIndex,
            int winIndex, int doWhat) {
        MethodTrace.enter(32474);
        // 1: maximize, 2: resume
        if (doWhat == 2 || doWhat == 1) {
            MethodTrace.exit(32474);
            return false;
        }
        onPageChange(totalSize, currentPageIndex, winIndex, doWhat);
        MethodTrace.exit(32474);
        return true;
    }

    @Override
    public boolean doResetCellPosition(int start, int end) {
        MethodTrace.enter(32473);
        mPlayWin.getPageWin().doResetCellPosition(start, end);
        MethodTrace.exit(32473);
        return true;
    }

    @Override
    public boolean doResumeCell(int winIndex) {
        MethodTrace.enter(32468);
        CellWindow win = (CellWindow) mPlayWin.getPageWin().getWindowByPosition(winIndex);
        if (win != null) {
            mMaxResumeWinIndex =
                    mPlayWin.getPageHandle().getWinIndexByPostion(
                            win.getPosition());
            AppLog.info("PlayerManager_test", "doResumeCell mMaxResumeWinIndex:"
                    + mMaxResumeWinIndex + " Pos:" + win.getPosition());
            mNotifyResumeFlag = true;
            mZoomFlag = false;
            mPlayWin.resumeCellWin(win);
        }
        MethodTrace.exit(32468);
        return true;
    }

    @Override
    public boolean doSetToolbarText(int winIndex, String text) {
        MethodTrace.enter(32472);
        CellWindow win = (CellWindow) mPlayWin.getPageWin().getWindowByPosition(winIndex);
        if (win == null || win.getToolBar() == null) {
            MethodTrace.exit(32472);
            return true;
        } else {
            CellWindowBar bar = (CellWindowBar) win.getToolBar();
            bar.refreshToolbar();
        }
        MethodTrace.exit(32472);
        return true;
    }

    @Override
    public boolean doShowFocusCell(int winIndex) {
        MethodTrace.enter(32469);
        CellWindow win = (CellWindow) mPlayWin.getPageWin().getWindowByPosition(winIndex);
        if (win == null) {
            MethodTrace.exit(32469);
            return false;
        }

        win.setFocusCell();
        MethodTrace.exit(32469);
        return true;
    }

    @Override
    public boolean doShowPTZPic(int action, int ptzOrientation) {
        MethodTrace.enter(32471);
        CellWindow win = (CellWindow) mPlayWin.getPageWin().getWindowByPosition(action);
        Direction direct = Direction.Unkown_Value;
        if (win != null) {
            switch (ptzOrientation) {
                case 0:
                    direct = Direction.Unkown_Value;
                    win.showDictionPic(direct);
                    break;
                case 1:
                    direct = Direction.Left;
                    win.showDictionPic(direct);
                    break;
                case 2:
                    direct = Direction.Right;
                    win.showDictionPic(direct);
                    break;
                case 3:
                    direct = Direction.Up;
                    win.showDictionPic(direct);
                    break;
                case 4:
                    direct = Direction.Down;
                    win.showDictionPic(direct);
                    break;
                case 5:
                    direct = Direction.Left_up;
                    win.showDictionPic(direct);
                    break;
                case 6:
                    direct = Direction.Right_up;
                    win.showDictionPic(direct);
                    break;
                case 7:
                    direct = Direction.Left_down;
                    win.showDictionPic(direct);
                    break;
                case 8:
                    direct = Direction.Right_down;
                    win.showDictionPic(direct);
                    break;
                case 9:
                    direct = Direction.Unkown_Value;
                    win.showDictionPic(direct);
                    break;
                default:
                    break;
            }
        }
        MethodTrace.exit(32471);
        return true;
    }

    @Override
    public void notifyMaxResume() {
        MethodTrace.enter(32419);
        if (mNotifyMaxFlag) {
            AppLog.info("PlayerManager_test", "notifyMaxResume max");
            if (mPlayWin.getListener() != null) {
                mPlayWin.getListener().onMaximineWindowSize(
                        mMaxResumeWinIndex, mLastPageIndex,
                        mPlayWin.getPageHandle().getSplitNumber());
            }
            mPlayWin.getPlayerComponent().onMaxWindow(mMaxResumeWinIndex,
                    mLastPageIndex, mPlayWin.getPageHandle().getSplitNumber());

            // Passes the current page index as the first argument and the page saved before the
            // maximise as the second, with code 1 for maximise.
            onPageChange(mPlayWin.getPageHandle().getCurrentPageIndex(),
                    mLastPageIndex,
                    mMaxResumeWinIndex, 1);
            mNotifyMaxFlag = false;
        } else if (mNotifyResumeFlag) {
            // Resume ends any electronic-zoom state, so scroll gestures are forwarded again.
            mZoomFlag = false;
            AppLog.info("PlayerManager_test", "notifyMaxResume resume");
            if (mPlayWin.getListener() != null) {
                mPlayWin.getListener().onResumeWindowSize(
                        mMaxResumeWinIndex,
                        mPlayWin.getPageHandle().getCurrentPageIndex(),
                        mPlayWin.getPageHandle().getSplitNumber());
            }

            mPlayWin.getPlayerComponent().onResumeWindow(
                    mMaxResumeWinIndex,
                    mPlayWin.getPageHandle().getCurrentPageIndex(),
                    mPlayWin.getPageHandle().getSplitNumber());

            // Converts the resumed window index back to its grid position, which onPageChange then
            // receives as the second argument with code 2.
            int position =
                    mPlayWin.getPageHandle().getPositionByWinIndex(
                            mMaxResumeWinIndex);
            onPageChange(mPlayWin.getPageHandle().getCurrentPageIndex(),
                    position,
                    mMaxResumeWinIndex, 2);
            mNotifyResumeFlag = false;
        }
        MethodTrace.exit(32419);
    }

    @Override
    public void notifyPlay(int winIndex) {
        MethodTrace.enter(32448);
        mPlayWin.getPageHandle().setPlayingFlag(winIndex, true);
        mPlayWin.showPlayRander(winIndex);
        MethodTrace.exit(32448);
    }

    @Override
    public void notifyStop(int winIndex) {
        MethodTrace.enter(32449);
        mPlayWin.getPageHandle().setPlayingFlag(winIndex, false);
        mPlayWin.hidePlayRander(winIndex);
        MethodTrace.exit(32449);
    }

    @Override
    public void onBadFile(int winIndex) {
        MethodTrace.enter(32462);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onBadFile(winIndex);
        }
        MethodTrace.exit(32462);
    }

    @Override
    public boolean onCellMoveDown(CellWindow cellWin, MotionEvent e) {
        MethodTrace.enter(32445);
        boolean ret = mWindowMove.onCellDown(cellWin, e);
        MethodTrace.exit(32445);
        return ret;
    }

    @Override
    public boolean onCellMoveEnd(CellWindow cellWin, MotionEvent e1,
            MotionEvent e2, float distanceX, float distanceY, Direction direct,
            boolean isOutOfWin) {
        MethodTrace.enter(32444);
        boolean ret = mWindowMove.onCellMoveEnd(cellWin, e1, e2, distanceX,
                distanceY, direct, isOutOfWin);
        MethodTrace.exit(32444);
        return ret;
    }

    @Override
    public boolean onCellMoving(CellWindow cellWin, MotionEvent e1,
            MotionEvent e2, float distanceX, float distanceY, Direction direct) {
        MethodTrace.enter(32443);
        boolean ret = mWindowMove.onCellMoving(cellWin, e1, e2, distanceX,
                distanceY, direct);
        MethodTrace.exit(32443);
        return ret;
    }

    @Override
    public void onControlClick(CellWindow cellWin, ControlType controlType) {
        MethodTrace.enter(32432);
        AppLog.info("apptest", "onControlClick");
        if (mPlayWin.getListener() != null) {
            int winIndex =
                    mPlayWin.getPageHandle().getWinIndexByPostion(
                            cellWin.getPosition());
            mPlayWin.getListener().onControlClick(winIndex, controlType);
        }
        MethodTrace.exit(32432);
    }

    @Override
    public void onCurrentSelecteChange(int unselectedWinPosition,
            int selectedWinPosition) {
        MethodTrace.enter(32413);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onWindowUnSelected(unselectedWinPosition);
            mPlayWin.getListener().onWindowSelected(selectedWinPosition);
        }
        MethodTrace.exit(32413);
    }

    /**
     * Toggles the cell. If a cell is already maximised, it asks the page handle to resume;
     * otherwise it asks the page handle to maximise. A veto returns false without raising a flag,
     * although the page index and window index have already been overwritten. On success the
     * matching flag is raised for notifyMaxResume to consume.
     */
    public boolean doMaxResumeCellWin(CellWindow cellWin) {
        MethodTrace.enter(32414);
        mLastPageIndex = mPlayWin.getPageHandle().getCurrentPageIndex();
        AppLog.info("PlayerManager_test", "doMaxResumeCellWin enter" + mLastPageIndex);
        mMaxResumeWinIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        if (mPlayWin.getPageHandle().isMaxingCell()) {
            if (!mPlayWin.getPageHandle().onResumeWindow(cellWin.getPosition())) {
                MethodTrace.exit(32414);
                return false;
            }
            mNotifyResumeFlag = true;
            mPlayWin.resumeCellWin(cellWin);
        } else {
            if (!mPlayWin.getPageHandle().onMaxWindow(cellWin.getPosition())) {
                MethodTrace.exit(32414);
                return false;
            }
            mNotifyMaxFlag = true;
            mPlayWin.maxCellWin(cellWin);
        }
        MethodTrace.exit(32414);
        return true;
    }

    /**
     * Milliseconds of the last accepted double-click; 0 means none has been accepted yet.
     */
    long lastDbClick = 0;

    @Override
    public boolean onDBCLick(CellWindow win) {
        MethodTrace.enter(32415);
        if (mNotifyResumeFlag || mNotifyMaxFlag) {
            MethodTrace.exit(32415);
            return true;
        }
        // The first double-click only records its time and then goes on. For example, accepted at
        // 5000 ms, a second at 5600 ms gives a gap of 600, which is under 1000, so it is dropped.
        // A third at 6200 ms is accepted and becomes the new reference.
        if (lastDbClick == 0) {
            lastDbClick = System.currentTimeMillis();
        } else {
            long temp = System.currentTimeMillis();
            if (temp - lastDbClick < 1000) {
                AppLog.info("PlayerManager_test", "onDBCLick is too quick");
                MethodTrace.exit(32415);
                return true;
            } else {
                lastDbClick = temp;
            }
        }

        int winIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
        boolean isCameraExist =
                mPlayWin.getPlayerComponent().isCameraExist(winIndex);
        // When a playing camera stream is zoomed (scale not 1.0), the double-click resets the zoom
        // through setIdentity. The flag then stops it from also maximising, but only after the
        // listener has had its chance.
        boolean isEPTZEnable = false;
        if (isCameraExist) {
            boolean isStreamPlayed =
                mPlayWin.getPlayerComponent().isStreamPlayed(winIndex);
            if (isStreamPlayed) {
                float scale = mPlayWin.getPlayerComponent().getScale(winIndex);
                if (scale != 1.0f) {
                    mPlayWin.getPlayerComponent().setIdentity(winIndex);
                    isEPTZEnable = true;
                }
            }
        }
        if (mPlayWin.getListener() != null) {
          // Tells the listener whether a cell is currently maximised (1) or not (0). A true return
          // from the listener consumes the double-click before freeze mode is checked.
          int maxstate = 0;  
          if (mPlayWin.getPageHandle().isMaxingCell()) {
              maxstate = 1;
          }
            if(mPlayWin.getListener()
                    .onWindowDBClick(winIndex, maxstate)){
                MethodTrace.exit(32415);
                return true;
            }
        }    
        if (mPlayWin.getPageHandle().isFreezeMode()) {
            AppLog.info("apptest", "onDBCLick is invalid in freeze mode");
            MethodTrace.exit(32415);
            return true;
        }
        if (isEPTZEnable) {
            MethodTrace.exit(32415);
            return true;
        }
        int position = win.getPosition();
        // Saves the page before the page handle acts on the double-click, so that notifyMaxResume
        // can later report the page the user started from.
        mLastPageIndex = mPlayWin.getPageHandle().getCurrentPageIndex();
        AppLog.info("PlayerManager_test", "onDBCLick enter=>" + position);
        boolean ret =  mPlayWin.getPageHandle().onDBClick(win.getPosition());
        MethodTrace.exit(32415);
        return ret;
    }

    @Override
    public boolean onDirectionEvent(Direction direct) {
        MethodTrace.enter(32441);
        if (mPlayWin.getListener() != null) {
            boolean ret = mPlayWin.getListener().onDirectionEvent(direct);
            MethodTrace.exit(32441);
            return ret;
        }
        MethodTrace.exit(32441);
        return false;
    }

    @Override
    public void onDoingSitPosition(CellWindow win, float orientationX,
            float orientationY) {
        MethodTrace.enter(32485);
        if (mPlayWin.getListener() == null || win == null
                || mPlayWin.getPageHandle() == null) {
            MethodTrace.exit(32485);
            return;
        }
        int windowIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());
        mPlayWin.getListener().onDoingSitPosition(windowIndex, orientationX,
                orientationY);
        MethodTrace.exit(32485);
    }

    @Override
    public void onDoingZoom(CellWindow win, float scale) {
        MethodTrace.enter(32430);
        AppLog.info("apptest", "onDoingZoom" + scale);
        
        if (mPlayWin.getListener() == null) {
            MethodTrace.exit(32430);
            return;
        }
        int winIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(win.getPosition());

        if (mPlayWin.getPageHandle().isEPTZEnable(win.getPosition())) {
            mPlayWin.getPlayerComponent().onEZooming(winIndex, scale);
            float nowScale =
                mPlayWin.getPlayerComponent().getScale(winIndex);
            mPlayWin.getListener().onEZooming(winIndex, nowScale);
            mZoomFlag = true;
        } else if (mPlayWin.getPageHandle().isPTZEnable(win.getPosition())) {
            mPlayWin.getListener().onPTZZooming(winIndex, scale);
        } else if (mPlayWin.getPageHandle()
                .isFishEyeMode(win.getPosition())) {
            mPlayWin.getListener().onFishEyeZooming(winIndex, scale);
        }
        MethodTrace.exit(32430);
    }

    @Override
    public boolean onEvent(EventType event, String msg, String result) {
        MethodTrace.enter(32412);
        if (mPlayWin.getListener() != null) {
            boolean ret =
                    mPlayWin.getListener().onEvent(event, msg, result);
            MethodTrace.exit(32412);
            return ret;
        }
        MethodTrace.exit(32412);
        return false;
    }

    @Override
    public void onFileTime(int winIndex, long startTime, long endTime) {
        MethodTrace.enter(32459);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onFileTime(winIndex, new Time(startTime),
                    new Time(endTime));
        }
        MethodTrace.exit(32459);
    }

    @Override
    public void onFlinging(CellWindow cellWin, Direction direct) {
    }

    @Override
    public boolean onFlingBegin(CellWindow cellWin, Direction direct) {
        MethodTrace.enter(32427);
        AppLog.info("apptest", "onFlingBegin");
        if (!mPlayWin.getPageHandle().isPTZEnable(cellWin.getPosition())
            && mPlayWin.getPageHandle().isEPTZEnable(cellWin.getPosition())) {
            MethodTrace.exit(32427);
            return false;
        }
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onSlippingBegin(direct);
        }
        MethodTrace.exit(32427);
        return true;
    }

    @Override
    public boolean onFlingEnd(CellWindow cellWin, Direction direct) {
        MethodTrace.enter(32428);
        AppLog.info("apptest", "onFlingEnd");
        boolean isPTZEable =
                mPlayWin.getPageHandle().isPTZEnable(cellWin.getPosition());
        boolean ret = true;
        if (isPTZEable) {
            cellWin.showDictionPic(direct);
        } else if (!mPlayWin.getPageHandle().isEPTZEnable(cellWin.getPosition())) {
            ret = false;
        }

        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onSlippingEnd(direct);
        }
        MethodTrace.exit(32428);
        return ret;
    }

    @Override
    public boolean onFlingMoveing(CellWindow cellWin, MotionEvent e1,
            MotionEvent e2, float velocityX, float velocityY, Direction direct) {
        MethodTrace.enter(32481);
        if (mPlayWin.getListener() != null) {
            int winIndex =
                    mPlayWin.getPageHandle().getWinIndexByPostion(
                            cellWin.getPosition());
            mPlayWin.getListener().onFlingMoveing(winIndex, e1, e2, velocityX,
                    velocityY, direct);
        }
        MethodTrace.exit(32481);
        return true;
    }

    @Override
    public void onFrameLost(int winIndex) {
        MethodTrace.enter(32452);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onFrameLost(winIndex);
        }
        MethodTrace.exit(32452);
    }

    @Override
    public void onIVSInfo(int winIndex, String version, byte[] needle,
            long timeStampHigh, long timeStampLow, long thirdTime) {
        MethodTrace.enter(32463);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onIVSInfo(winIndex, version, needle,
                    timeStampHigh, timeStampLow, thirdTime);
        }
        MethodTrace.exit(32463);
    }

    @Override
    public boolean onLongCLick(CellWindow cellWin, float x, float y) {
        MethodTrace.enter(32416);
        AppLog.info("apptest", "onLongCLick");
        mPlayWin.getPageWin().cancelNotifyClick();
        int winIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        mDragCell = cellWin;

        if (mPlayWin.getListener() != null) {
            if (cellWin.isEnableFishEye()) {
                mPlayWin.getListener().onFishEyeWindowUserMoveBegin(winIndex, x,
                        y);
                MethodTrace.exit(32416);
                return true;
            }
            if (cellWin.isEnableSitPosition()) {
                MethodTrace.exit(32416);
                return true;
            }
            if (mPlayWin.getListener().onWindowLongPressed(winIndex)) {
                MethodTrace.exit(32416);
                return true;
            }
        }
        mPlayWin.getPageWin().bringChildToFront(cellWin);
        mPlayWin.setCellSelected(cellWin);
        mPlayWin.getPageHandle().onLongClickBegin(cellWin.getPosition(), x, y);
        MethodTrace.exit(32416);
        return true;
    }

    /**
     * Non-null from a long press until ACTION_UP/ACTION_CANCEL or the end of a move; isDraging
     * reports exactly this.
     */
    CellWindow mDragCell = null;

    /**
     * Raw coordinates of the last drag step; -1 means no move has been applied yet in the current
     * drag.
     */
    int lastX = -1, lastY = -1;

    /**
     * Offset of the finger from the cell's top-left corner, taken at the first move, so that the
     * cell follows the finger without jumping.
     */
    int desWidth = -1, desHeight = -1;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        MethodTrace.enter(32418);
        if (mDragCell != null) {
            int winIndex =
                    mPlayWin.getPageHandle().getWinIndexByPostion(
                            mDragCell.getPosition());
            // On a move, a fish-eye cell streams raw coordinates to the listener and a
            // sit-position cell updates itself. Only an ordinary cell is checked with the page
            // handle and then physically moved.
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                if (mDragCell.isEnableFishEye()) {
                    if (mPlayWin.getListener() != null) {
                        mPlayWin.getListener().onFishEyeWindowUserMoving(
                                winIndex, ev.getRawX(), ev.getRawY());
                    }
                    MethodTrace.exit(32418);
                    return true;
                }
                if (mDragCell.isEnableSitPosition()) {
                    mDragCell.doingSitPosition(ev.getRawX(), ev.getRawY());
                    MethodTrace.exit(32418);
                    return true;
                }

                // A false result from the page handle stops this step: the cell is not moved and
                // the event is not consumed.
                boolean isValid =
                        mPlayWin.getPageHandle().onLongClickMoving(
                                mDragCell.getPosition(), ev.getRawX(),
                                ev.getRawY());
                if (!isValid) {
                    MethodTrace.exit(32418);
                    return false;
                }
                doingMoveCellWinEvent(mDragCell, ev.getRawX(), ev.getRawY());
                MethodTrace.exit(32418);
                return true;

            } else if (ev.getAction() == MotionEvent.ACTION_UP
                    || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                // Ends the drag in the way that matches the cell's mode, then clears the dragged
                // cell in every mode.
                if (mDragCell.isEnableFishEye()) {
                    if (mPlayWin.getListener() != null) {
                        mPlayWin.getListener().onFishEyeWindowUserMoving(
                                winIndex, ev.getRawX(), ev.getRawY());
                    }
                } else if (mDragCell.isEnableSitPosition()) {
                    mDragCell.stopSitPosition(ev.getRawX(), ev.getRawY());
                } else {
                    mPlayWin.getPageHandle().onLongClickMoveEnd(
                            mDragCell.getPosition(), ev.getRawX(), ev.getRawY());
                }
                mDragCell = null;
                MethodTrace.exit(32418);
                return true;
            }
        }
        MethodTrace.exit(32418);
        return false;
    }

    @Override
    public boolean onLongClickMoveBegin(int winIndex, float x, float y) {
        MethodTrace.enter(32475);
        int postion = mPlayWin.getPageHandle().getPositionByWinIndex(winIndex);
        CellWindow cellWin =
                (CellWindow) mPlayWin.getPageWin().getWindowByPosition(postion);
        mPlayWin.getPageWin().bringChildToFront(cellWin);
        mPlayWin.setCellSelected(cellWin);

        if (mPlayWin.getListener() != null) {
            Direction dir;
            if (cellWin != null) {
                dir =
                        getDirection(x - cellWin.getX(), y - cellWin.getY(),
                                cellWin.getWidth(), cellWin.getHeight());
                if (mPlayWin.getListener().onWindowLongPressBegin(winIndex, dir)) {
                    MethodTrace.exit(32475);
                    return true;
                }
            }
        }
        if (mPlayWin.getPageHandle().isFreezeMode()
                && !mPlayWin.getPageHandle().isLongClickEnable()) {
            MethodTrace.exit(32475);
            return true;
        }
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onMoveWindowBegin(winIndex);
        }

        MethodTrace.exit(32475);
        return false;
    }

    @Override
    public boolean onLongClickMoveEnd(int winIndex, float x, float y) {
        MethodTrace.enter(32477);
        int postion = mPlayWin.getPageHandle().getPositionByWinIndex(winIndex);
        CellWindow cellWin =
                (CellWindow) mPlayWin.getPageWin().getWindowByPosition(postion);
        if (mPlayWin.getListener() != null) {
            Direction dir =
                    getDirection(x - cellWin.getX(), y - cellWin.getY(),
                            cellWin.getWidth(), cellWin.getHeight());
            if (mPlayWin.getListener().onWindowLongPressEnd(winIndex, dir)) {
                lastX = -1;
                lastY = -1;
                desWidth = -1;
                desHeight = -1;
                MethodTrace.exit(32477);
                return true;
            }
        }
        if (mPlayWin.getPageHandle().isFreezeMode()
                && !mPlayWin.getPageHandle().isLongClickEnable()) {
            lastX = -1;
            lastY = -1;
            desWidth = -1;
            desHeight = -1;
            MethodTrace.exit(32477);
            return false;
        }
        doEndMoveCellWinEvent(x, y, cellWin);

        MethodTrace.exit(32477);
        return false;
    }

    @Override
    public boolean onLongClickMoving(int winIndex, float x, float y) {
        MethodTrace.enter(32476);
        int postion = mPlayWin.getPageHandle().getPositionByWinIndex(winIndex);
        CellWindow cellWin =
                (CellWindow) mPlayWin.getPageWin().getWindowByPosition(postion);

        if (mPlayWin.getListener() != null) {
            Direction dir =
                    getDirection(x - cellWin.getX(), y - cellWin.getY(),
                            cellWin.getWidth(), cellWin.getHeight());

            if (mPlayWin.getListener().onWindowLongPressing(winIndex, dir)) {
                MethodTrace.exit(32476);
                return true;
            }
        }
        if (mPlayWin.getPageHandle().isFreezeMode()) {
            if (!mPlayWin.getPageHandle().isLongClickEnable()) {
                MethodTrace.exit(32476);
                return true;
            }
        }
        MethodTrace.exit(32476);
        return false;
    }

    @Override
    public void onNetworkDisconnected(int winIndex) {
        MethodTrace.enter(32461);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onNetworkDisconnected(winIndex);
        }
        MethodTrace.exit(32461);
    }

    @Override
    public void onNoMorePage(boolean isFirst) {
        MethodTrace.enter(32442);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onNoMorePage(isFirst);
        }
        MethodTrace.exit(32442);
    }

    @Override
    public boolean onNomorePage(boolean isFirst) {
        MethodTrace.enter(32480);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onNoMorePage(isFirst);
        }
        MethodTrace.exit(32480);
        return true;
    }

    @Override
    public void onPageChange(int totalSize, int winIndex, int wantIndex,
            int doWhat) {
        MethodTrace.enter(32437);
        int changedwindows =
            mPlayWin.getPageHandle().getCellCountPerPage();
        if (mPlayWin.getPageHandle().isMaxingCell()) {
            changedwindows = 1;
        }
        // 1: maximize, 2: resume. totalSize carries the new page (while maximised, the new cell
        // position) and winIndex the previous one, as doPageChange's callers pass them.
        if (doWhat != 2 && doWhat != 1) {
            mPlayWin.getPageWin().refreshCellView(changedwindows, totalSize,
                    changedwindows, winIndex);
        }

        callBackOnPageChange(totalSize, winIndex, wantIndex, doWhat);
        MethodTrace.exit(32437);
    }

    @Override
    public void onPlayFinished(int winIndex) {
        MethodTrace.enter(32458);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onPlayFinished(winIndex);
        }
        MethodTrace.exit(32458);
    }

    @Override
    public void onPlayerResult(int winIndex, int result, int param) {
        MethodTrace.enter(32450);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onPlayerResult(winIndex, result, param);
        }
        MethodTrace.exit(32450);
    }

    @Override
    public void onPlayerTime(int winIndex, long timestamp, int timezone) {
        MethodTrace.enter(32460);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onPlayerTime(winIndex, new Time(timestamp),
                    timezone);
        }
        MethodTrace.exit(32460);
    }

    @Override
    public void onPlayerTimeAndStamp(int winIndex, String date, long high,
            long low) {
        MethodTrace.enter(32464);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onPlayerTimeAndStamp(winIndex, date, high,
                    low);
        }
        MethodTrace.exit(32464);
    }

    @Override
    public void onProgressStatus(int winIndex, String str) {
        MethodTrace.enter(32465);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onProgressStatus(winIndex, str);
        }
        MethodTrace.exit(32465);
    }

    @Override
    public void onReceiveData(int winIndex, int bytes) {
        MethodTrace.enter(32456);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onReceiveData(winIndex, bytes);
        }
        MethodTrace.exit(32456);
    }

    @Override
    public void onRecordStop(int winIndex, int curTime) {
        MethodTrace.enter(32454);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onRecordStop(winIndex, curTime);
        }
        MethodTrace.exit(32454);
    }

    @Override
    public void onResolutionChanged(int winIndex, int width, int height) {
        MethodTrace.enter(32451);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener()
                    .onResolutionChanged(winIndex, width, height);
        }
        MethodTrace.exit(32451);
    }

    @Override
    public boolean onScrollMoveing(CellWindow cellWin, MotionEvent e1,
            MotionEvent e2, float distanceX, float distanceY, Direction direct) {
        MethodTrace.enter(32482);
        AppLog.debug("apptest", "onScrollMoveing mZoomFlag = " + mZoomFlag +
                " dir = " + (direct == null ? "null" : direct.name()));
        if (mPlayWin.getListener() != null && !mZoomFlag) {
            int winIndex =
                    mPlayWin.getPageHandle().getWinIndexByPostion(
                            cellWin.getPosition());
            mPlayWin.getListener().onScrollMoveing(winIndex, e1, e2, distanceX,
                    distanceY, direct);
        }
        MethodTrace.exit(32482);
        return true;
    }

    @Override
    public boolean onSelectWinIndexChange(int windowIndex, int selectedIndex) {
        MethodTrace.enter(32479);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onSelectWinIndexChange(windowIndex,
                    selectedIndex);
        }
        MethodTrace.exit(32479);
        return true;
    }

    @Override
    public boolean onSplitNumber(int splitNumber, int cellCountPerPage,
            int currentPageIndex, int totalSize) {
        MethodTrace.enter(32478);
        mPlayWin.getPageWin().refreshCellView(splitNumber,
                cellCountPerPage, currentPageIndex, totalSize);
        mPlayWin.getPlayerComponent().onChangeSplit(splitNumber,
                cellCountPerPage, currentPageIndex, totalSize);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onSplitNumber(splitNumber,
                    cellCountPerPage, currentPageIndex, totalSize);
        }
        MethodTrace.exit(32478);
        return false;
    }

    @Override
    public void onStartSitPosition(CellWindow cellWin, float orientationX,
            float orientationY) {
        MethodTrace.enter(32484);
        if (mPlayWin.getListener() == null || cellWin == null
                || mPlayWin.getPageHandle() == null) {
            MethodTrace.exit(32484);
            return;
        }
        int windowIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        mPlayWin.getListener().onStartSitPosition(windowIndex, orientationX,
                orientationY);
        MethodTrace.exit(32484);
    }

    @Override
    public void onStopSitPosition(CellWindow cellWin, float orientationX,
            float orientationY) {
        MethodTrace.enter(32486);
        if (mPlayWin.getListener() == null || cellWin == null
                || mPlayWin.getPageHandle() == null) {
            MethodTrace.exit(32486);
            return;
        }
        int windowIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        mPlayWin.getListener().onStopSitPosition(windowIndex, orientationX,
                orientationY);
        MethodTrace.exit(32486);
    }

    @Override
    public void onStreamLogInfo(int winIndex, String logInfo) {
        MethodTrace.enter(32466);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onStreamLogInfo(winIndex, logInfo);
        }
        MethodTrace.exit(32466);
    }

    @Override
    public void onStreamPlayed(int winIndex) {
        MethodTrace.enter(32453);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onStreamPlayed(winIndex);
        }
        MethodTrace.exit(32453);
    }

    @Override
    public void onStreamStartRequest(int winIndex) {
        MethodTrace.enter(32455);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onStreamStartRequest(winIndex);
        }
        MethodTrace.exit(32455);
    }

    @Override
    public void onSurfaceChanged(CellWindow cellWin, SurfaceHolder holder,
            int width, int height) {
        MethodTrace.enter(32434);
        int winIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        mPlayWin.getPlayerComponent().onSurfaceViewChange(
                winIndex,
                cellWin.getDispalyView().getHolder().getSurface(), width,
                height);
        MethodTrace.exit(32434);
    }

    @Override
    public Object getWinIndexView(int winIndex) {
        MethodTrace.enter(32487);
        Surface view = getWinIndexView_2(winIndex);
        MethodTrace.exit(32487);
        return view;
    }

    /**
     * Holds the Surface recorded at creation for each cell's display view. It is filled in
     * onSurfaceCreated, emptied in onSurfaceDestroyed and read by getWinIndexView_2.
     */
    Map<SurfaceView, Surface> viewMap = new HashMap<SurfaceView, Surface>();

    @Override
    public void onSurfaceCreated(CellWindow cellWin, SurfaceHolder holder) {
        MethodTrace.enter(32433);
        AppLog.info("apptest", "onSurfaceCreated" + cellWin);
        int winIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        if (cellWin.getDispalyView() != null && viewMap.containsKey(cellWin.getDispalyView())) {
            Surface s = viewMap.get(cellWin.getDispalyView());
            viewMap.remove(cellWin.getDispalyView());
        }
        
        if (cellWin.getDispalyView() != null) {
            viewMap.put(cellWin.getDispalyView(), holder.getSurface());
            mPlayWin.getPlayerComponent().onSurfaceViewCreate(
                winIndex,  cellWin.getDispalyView().getHolder().getSurface());
            AppLog.info("Surface_test", "current map size=" + viewMap.size());
        }
        MethodTrace.exit(32433);
    }
    
    /**
     * Looks up the cell by window index, not by position. It returns whatever Surface was stored
     * for that cell's display view, or null when no cell or display view exists.
     */
    public Surface getWinIndexView_2(int winIndex) {
        MethodTrace.enter(32447);
        CellWindow cell = (CellWindow) mPlayWin.getWindow(winIndex);
        if (cell != null && cell.getDispalyView() != null) {
            Surface view = viewMap.get(cell.getDispalyView());
            MethodTrace.exit(32447);
            return view;
        } else {
            MethodTrace.exit(32447);
            return null;
        }
    }

    @Override
    public void onSurfaceDestroyed(CellWindow cellWin, SurfaceHolder holder) {
        MethodTrace.enter(32435);
        if(viewMap.containsKey(cellWin.getDispalyView())){
            viewMap.remove(cellWin.getDispalyView());
        }
        
        MethodTrace.exit(32435);
    }

    @Override
    public void onSwapCell(int srcWindowIndex, int dstWindowIndex) {
        MethodTrace.enter(32446);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onSwapCell(srcWindowIndex, dstWindowIndex);
        }
        MethodTrace.exit(32446);
    }

    @Override
    public boolean onTouch(CellWindow cellWin, MotionEvent event) {
        MethodTrace.enter(32483);
        if (mPlayWin.getListener() != null && cellWin != null
                && mPlayWin.getPageHandle() != null) {
            int windowIndex =
                    mPlayWin.getPageHandle().getWinIndexByPostion(
                            cellWin.getPosition());
            mPlayWin.getListener().onTouch(windowIndex, event);
        }
        MethodTrace.exit(32483);
        return true;
    }

    @Override
    public boolean onTranslate(CellWindow cellWin, float percentX,
            float percentY) {
        MethodTrace.enter(32425);
        int winIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        mPlayWin.getPlayerComponent().onTranslating(winIndex, percentX,
                percentY);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onTranslate(winIndex, percentX, percentY);
        }

        MethodTrace.exit(32425);
        return false;
    }

    @Override
    public boolean onTranslateBegin(CellWindow cellWin) {
        MethodTrace.enter(32424);
        if (!mPlayWin.getPageHandle().isEPTZEnable(cellWin.getPosition())) {// 电子放大标志
            MethodTrace.exit(32424);
            return false;
        }
        int winIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        if (!mPlayWin.getPlayerComponent().onTranslateBegin(winIndex)) {
            MethodTrace.exit(32424);
            return false;
        }
        if (mPlayWin.getListener() != null) {
            boolean ret =
                    mPlayWin.getListener().onTranslateBegin(winIndex);
            MethodTrace.exit(32424);
            return ret;
        }
        MethodTrace.exit(32424);
        return false;
    }

    @Override
    public boolean onTranslateEnd(CellWindow cellWin) {
        MethodTrace.enter(32426);
        int winIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        boolean ret = mPlayWin.getPlayerComponent().onTranslateEnd(winIndex);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onTranslateEnd(winIndex);
            MethodTrace.exit(32426);
            return ret;
        }
        MethodTrace.exit(32426);
        return false;
    }

    @Override
    public void onUserClick(CellWindow cellWin, float orientationX,
            float orientationY) {
        MethodTrace.enter(32417);
        if (mPlayWin != null) {
            int windowIndex =
                    mPlayWin.getPageHandle().getWinIndexByPostion(
                            cellWin.getPosition());
            if (mPlayWin.getListener() != null && cellWin.isEnableFishEye()) {
                mPlayWin.getListener().onFishEyeWindowUserClick(windowIndex,
                        orientationX, orientationY);
            }
        }
        MethodTrace.exit(32417);
    }

    @Override
    public void onWindowSelected(int winIndex) {
        MethodTrace.enter(32439);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onWindowSelected(winIndex);
        }
        MethodTrace.exit(32439);
    }

    @Override
    public void onWindowUnSelected(int winIndex) {
        MethodTrace.enter(32440);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onWindowUnSelected(winIndex);
        }
        MethodTrace.exit(32440);
    }

    @Override
    public void onZoomBegin(CellWindow cellWin) {
        MethodTrace.enter(32429);
        if (mPlayWin.getListener() == null) {
            MethodTrace.exit(32429);
            return;
        }
        int windIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        if (mPlayWin.getPageHandle().isEPTZEnable(cellWin.getPosition())) {
            mPlayWin.getPlayerComponent().onEZoomBegin(windIndex);
            mPlayWin.getListener().onEZoomBegin(windIndex);
            mZoomFlag = true;
        } else if (mPlayWin.getPageHandle().isPTZEnable(cellWin.getPosition())) {
            mPlayWin.getListener().onPTZZoomBegin(windIndex);
        } else if (mPlayWin.getPageHandle()
                .isFishEyeMode(cellWin.getPosition())) {
            mPlayWin.getListener().onFishEyeZoomBegin(windIndex);
        }
        MethodTrace.exit(32429);
    }

    @Override
    public void onZoomEnd(CellWindow cellWin, int scaleFactor) {
        MethodTrace.enter(32431);
        AppLog.debug("apptest", "onZoomEnd");
        ZoomType type =
                (scaleFactor > 1) ? ZoomType.ZOOM_OUT : ZoomType.ZOOM_IN;
        
        if(scaleFactor < 1){
        	mZoomFlag = false;
        }
        
        if (mPlayWin.getListener() == null) {
            MethodTrace.exit(32431);
            return;
        }
        int windIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        cellWin.getPosition());
        if (mPlayWin.getPageHandle().isEPTZEnable(cellWin.getPosition())) {
            mPlayWin.getPlayerComponent().onEZoomEnd(windIndex);
            mPlayWin.getListener().onEZoomEnd(windIndex);
        } else if (mPlayWin.getPageHandle().isPTZEnable(cellWin.getPosition())) {
            cellWin.onZoom(type);
            mPlayWin.getListener().onPTZZoomEnd(windIndex, type);
        } else if (mPlayWin.getPageHandle()
                .isFishEyeMode(cellWin.getPosition())) {
            mPlayWin.getListener().onFishEyeZoomEnd(windIndex, type);
        }
        MethodTrace.exit(32431);
    }

    /**
     * Splits the cell into thirds, testing the horizontal axis first, so corners map to Left or
     * Right. The centre falls through to Up. For a 300 by 300 cell: x=50 gives Left; x=150, y=250
     * gives Down; x=150, y=150 gives Up.
     */
    Direction getDirection(float x, float y, int w, int h) {
        if (x < w / 3.0f) {
            return Direction.Left;
        } else if (x > w * 2 / 3.0f) {
            return Direction.Right;
        } else if (y < h / 3.0f) {
            return Direction.Up;
        } else if (y > h * 2 / 3.0f) {
            return Direction.Down;
        }
        return Direction.Up;
    }

    /**
     * The wanted index goes only to the PlayWindow. The player component and listener receive the
     * first, second and code arguments, in that order. Always returns true.
     */
    private boolean callBackOnPageChange(int totalSize, int winIndex,
            int wantIndex, int doWhat) {
        MethodTrace.enter(32438);
        mPlayWin.notifyPageChange(wantIndex);
        mPlayWin.getPlayerComponent().onChangePage(totalSize, winIndex, doWhat);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onPageChange(totalSize, winIndex, doWhat);
        }
        MethodTrace.exit(32438);
        return true;
    }

    /**
     * When the position is not shown on the current page view, it is rounded down to the first
     * position of its page and that page's range is reset. For example, with 4 cells per page,
     * position 6 becomes 4 and the range 4 to 8 is reset.
     */
    private void SetMaxStateNewPagePostion(int position) {
        MethodTrace.enter(32436);
        if (!mPlayWin.getPageWin().isPositionExist(position)) {
            int cellwnd = mPlayWin.getPageHandle().getCellCountPerPage();
            position = position / cellwnd * cellwnd;
            mPlayWin.getPageWin().doResetCellPosition(position, position + cellwnd);
        }
        MethodTrace.exit(32436);
    }

    @Override
    public boolean isDraging() {
        if (mDragCell != null) {
            return true;
        }
        return false;
    }
    /**
     * If no drag step was ever applied (both last coordinates -1) and a listener exists, only the
     * move end is reported, with no swap or relayout. Otherwise a listener returning true keeps
     * the target at -1. A false return tries a swap and reports the source and target. A target of
     * -1 snaps the cell back to its grid rectangle. After that, all cells and borders are laid out
     * again and every piece of drag state is reset.
     */
    private void doEndMoveCellWinEvent(float rawX, float rawY, CellWindow srcCell) {
        MethodTrace.enter(32422);
        int srcWinIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        srcCell.getPosition());
        int dstWinIndex = -1;
        if (lastX == -1 && lastY == -1 && mPlayWin.getListener() != null) {
            mDragCell = null;
            mPlayWin.getListener().onMoveWindowEnd(srcWinIndex, rawX, rawY);
            MethodTrace.exit(32422);
            return;
        }
        if (mPlayWin.getListener() != null) {
            if (mPlayWin.getListener().onMoveWindowEnd(srcWinIndex, rawX, rawY)) {
                AppLog.info("46085", "CellWindow will delete");
                dstWinIndex = -1;
            } else {
                dstWinIndex = mPlayWin.getPageWin().trySwapWindow(srcCell);
                mPlayWin.getListener().onSwapCell(srcWinIndex, dstWinIndex);
            }
        }
        // Under this policy the dragged cell is marked as selected again after the drop.
        if (mPlayWin.getPolicy().isShowSwapWindowColor()) {
            mPlayWin.setCellSelected(srcCell);
        }
        Rect rect = getCellRect(srcCell.getPosition());
        if (rect != null && dstWinIndex == -1) {
            setRelativeParam(srcCell, rect);
        }

        mPlayWin.layoutAllCell();
        mPlayWin.layoutCellBorderWindow();
        mDragCell = null;
        lastX = -1;
        lastY = -1;
        desWidth = -1;
        desHeight = -1;
        MethodTrace.exit(32422);
    }

    /**
     * The first step only captures the finger's offset inside the cell. Later steps place the cell
     * so that the offset is kept. For example, with the cell at left 100, top 200 and a first
     * touch at (150,260), the offsets are 50 and 60; a next touch at (180,300) lays the cell out
     * at (130,240).
     */
    private void doingMoveCellWinEvent(CellWindow srcCell, float rawX, float rawY) {
        MethodTrace.enter(32420);
        int srcWinIndex =
                mPlayWin.getPageHandle().getWinIndexByPostion(
                        srcCell.getPosition());
        if (lastX == -1 || lastY == -1) {
            lastX = (int) rawX;
            lastY = (int) rawY;
            desWidth = lastX - srcCell.getLeft();
            desHeight = lastY - srcCell.getTop();
        } else {
            int dx = (int) rawX - desWidth;
            int dy = (int) rawY - desHeight;
            srcCell.layout(dx, dy, dx + srcCell.getWidth(),
                    dy + srcCell.getHeight());
            lastX = (int) rawX;
            lastY = (int) rawY;
        }

        // The listener gets the integer raw coordinates of the current step under the source
        // window index.
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onMovingWindow(srcWinIndex, lastX, lastY);
        }

        if (mPlayWin.getPolicy().isWindowSwapInMoving()) {

        }

        // Under this policy the swap target is highlighted, but only when it is not already
        // showing focus, so the highlight is applied once per target.
        if (mPlayWin.getPolicy().isShowSwapWindowColor()) {
            CellWindow dstCell = mPlayWin.getPageWin().getDesSwapCell(srcCell);
            if (dstCell != null) {
            	if(!dstCell.isShowFocusState()){
            		mPlayWin.getPageWin().showMovingFocus(srcCell, dstCell);
            	}
                
            }
        }
        MethodTrace.exit(32420);
    }

    /**
     * The rectangle is computed inside the full play-window bounds. A maximised cell gets the
     * single-cell rectangle; any other cell gets the rectangle for its grid position.
     */
    private Rect getCellRect(int position) {
        MethodTrace.enter(32421);
        Rect rect = new Rect(0, 0, mPlayWin.getWidth(), mPlayWin.getHeight());
        AppLog.info("apptest", "getCellRect");
        Rect cellRect = null;
        int maxIndex = mPlayWin.getPageHandle().getMaxingCellWinIndex();
        int winIndex = mPlayWin.getPageHandle().getWinIndexByPostion(position);
        if (maxIndex != winIndex) {
            cellRect =
                    mPlayWin.getPageWin().getCellPosition()
                            .getCellWindowRect(position, rect);
        } else {
            cellRect =
                    mPlayWin.getPageWin().getCellPosition()
                            .getOneCellWindowRect(rect);
        }

        MethodTrace.exit(32421);
        return cellRect;
    }

    /**
     * Copies the rectangle into the cell's frame layout margins and size, setting the right and
     * bottom margins to fixed negative values. It then both requests a layout and lays the cell
     * out at once, so it lands on the rectangle before the next layout pass. It does nothing if
     * the cell has no layout params.
     */
    private void setRelativeParam(CellWindow mCell, Rect mCellRect2) {
        MethodTrace.enter(32423);
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) mCell.getLayoutParams();
        if (params == null) {
            MethodTrace.exit(32423);
            return;
        }
        params.leftMargin = mCellRect2.left;
        params.topMargin = mCellRect2.top;
        params.rightMargin = -250;
        params.bottomMargin = -250;
        params.width = mCellRect2.right - mCellRect2.left;
        params.height = mCellRect2.bottom - mCellRect2.top;
        mCell.setLayoutParams(params);
        mCell.requestLayout();
        mCell.layout(mCellRect2.left, mCellRect2.top, mCellRect2.right,
        mCellRect2.bottom);
        MethodTrace.exit(32423);
    }
    
    /**
     * 刷新move策略
     * 使其能够实时更新
     */
    public void refreshMovePolicy() {
        MethodTrace.enter(32411);
        // Builds a fresh move policy from the window's current policy and binds it to the same
        // window, as the constructor does.
        mWindowMove = mPlayWin.getPolicy().createMoveWindowPolicy();
        mWindowMove.initWindowMove(mPlayWin);
        MethodTrace.exit(32411);
    }

	/**
	 * Always returns false without forwarding; the listener's move-begin callback is instead fired
	 * from onLongClickMoveBegin.
	 */
	@Override
	public boolean onMoveWindowBegin(int winIndex) {
		return false;
	}

    @Override
    public void onReceiveData(int mWinIndex, byte[] mServerMedia, int mCurrMediaLen) {
        MethodTrace.enter(32457);
        if (mPlayWin.getListener() != null) {
            mPlayWin.getListener().onReceiveData(mWinIndex, mServerMedia, mCurrMediaLen);
        }
        MethodTrace.exit(32457);
    }
	
}
