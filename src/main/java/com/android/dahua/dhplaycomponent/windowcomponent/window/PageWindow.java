/*
 * Holds the CellWindow video cells of a PlayWindow in a map keyed by absolute window index, shows
 * the current page's cells in a split-screen grid, and keeps a border view over the selected cell.
 * Cell geometry comes from CellWindowPosition rectangles, turned into FrameLayout sizes and
 * margins that are either set as layout params or, on some paths, applied at once with layout().
 * Touches pass through dispatchTouchEvent: a down either selects a cell at once or, on the cell
 * already selected, arms a delayed click on a Handler that fires after release. Split-mode
 * changes, page turns, maximizing and drag swaps all rewrite the shared cell map, the list of
 * created cells and the position-to-index map, then lay the page out again, often once more later
 * through a second Handler. initPageWindow must run before the rest, because it supplies the
 * parent, the page sizes and the cells that nearly every other method reads.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import diagnostics.MethodTrace;
import com.android.dahua.dhplaycomponent.common.AppLog;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.EventType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CellWindowPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageWindow extends FrameLayout {

    private static final String TAG;

    static {
        MethodTrace.begin(30456);
        // Simple class name, used as the log tag for the window lookup error and the maximize and
        // restore messages.
        TAG = PageWindow.class.getSimpleName();
        MethodTrace.end(30456);
    }

    /**
     * False until the first onLayout; that first pass attaches the cells through initAddCellView
     * and posts handler message 0, and every later pass goes to super.onLayout instead.
     */
    private boolean bAddCellView;
    /**
     * Set only in initPageWindow; most methods dereference it with no null check, so they must not
     * run before that call.
     */
    private PlayWindow mParent;
    /**
     * Set by initPageWindow and resetSplitMode; resetSplitMode uses it with mPageCellNumber to
     * pick the range of keys it shows.
     */
    private int mPageIndex;
    /**
     * 每个分屏页可包含的最大窗口数
     */
    public static final int MAX_PAGE_CELL_NUMBER = 16;
    /**
     * 强制布局标记
     */
    private boolean mForcusLayout;;

    /**
     * 一个分屏页显示的分屏数目
     */
    private int mPageCellNumber;
    /**
     * 最大可以播放的视频窗口数目
     */
    private int mMaxCellNumber = MAX_PAGE_CELL_NUMBER;
    /**
     * 全部可以播放的视频窗口数目,包含了缓存页面加载的
     */
    private int mTotalCellNumber = MAX_PAGE_CELL_NUMBER;

    /**
     * Rebuilt every time mPageCellNumber changes; callers hand it a slot and a full-size rectangle
     * and get back the cell's rectangle inside it. Most callers pass the in-page slot (key modulo
     * cells per page), but layoutScreenByDefault, layoutCellBorderWindow and resetCustomViewLayout
     * pass the key or position as it is.
     */
    private CellWindowPosition mPosition;
    /**
     * Created and added as a child in initPageWindow, then moved over the selected cell by
     * layoutCellBorderWindow; the setters null-check it because they can be called before that.
     */
    private CellWidowBorder mCellWindowBorder;
    /**
     * Maps an absolute window index (page times cells per page plus slot) to its cell. Keys 16 and
     * above reuse the object stored at key modulo 16, so one CellWindow can sit under several
     * keys: with 32 keys, key 20 holds the same cell as key 4. After swapWindowPosition the keys
     * follow the cells' positions.
     */
    private HashMap<Integer, CellWindow> mCellWindow = new HashMap<Integer, CellWindow>();

    /**
     * 记录创建过的CellWindow
     */
    private List<CellWindow> mCellWindowPool = new ArrayList<CellWindow>();
    /**
     * 交换窗口后，位置与原窗口索引之间的映射关系
     */
    private HashMap<Integer, Integer> mPositionIndexMap = new HashMap<Integer, Integer>();

    /**
     * Each constructor only calls super; the page has no parent, sizes or cells until
     * initPageWindow supplies them.
     */
    public PageWindow(Context context) {
        super(context);
        MethodTrace.begin(30370);
        MethodTrace.end(30370);
    }

    public PageWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        MethodTrace.begin(30371);
        MethodTrace.end(30371);
    }

    public PageWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.begin(30372);
        MethodTrace.end(30372);
    }

    /**
     * Delivers the delayed single click armed in dealSelecedEvent. When the message arrives and
     * the finger is already up, the click goes to onWindowUserClick with arg1 as dwIndex; while
     * the finger is still down, the same payload is posted again every 100 ms until release. A
     * move of more than 10 px, a second finger or a fresh down removes it first. A Handler built
     * without a Looper binds to the creating thread's looper.
     */
    final Handler mClickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.begin(33326);
            if (msg.what == clickMSG_ID) {
                if (bClickUp) {
                    onWindowUserClick((CellWindow) (msg.obj), msg.arg1, true);
                }
                else
                {
                    // A new Message is built because the looper recycles the delivered one once
                    // handleMessage returns, so it cannot be posted again.
                    Message message = new Message();
                    message.what = clickMSG_ID;
                    message.obj = msg.obj;
                    message.arg1 = msg.arg1;
                    mClickHandler.sendMessageDelayed(message,100);
                }
            }
            MethodTrace.end(33326);
        }
    };

    /**
     * Cleared on ACTION_DOWN and set on ACTION_UP or ACTION_CANCEL; the click handler polls it to
     * decide whether to fire or wait.
     */
    boolean bClickUp = false;
    // 处理选中和未选中的状态
    private void dealSelecedEvent(MotionEvent ev) {
        // Runs on each single-finger ACTION_DOWN. The first visible cell whose hit rectangle holds
        // the touch is handled and every other scanned cell loses focus. If it is not the selected
        // cell it is selected at once; if it is, focus is shown again and a click is armed for 400
        // ms later, unless this down came less than 300 ms after the last one. Downs at 1000 and
        // 1250 ms: the first arms a click due at 1400, the second removes it and, with 250 below
        // 300, arms none, so no click fires.
        MethodTrace.begin(30444);
        long nCurrentTime = ev.getEventTime();
        // On the very first down the gap is therefore 0, below 300, so a first down on the already
        // selected cell arms no click.
        if (mLastDownTime == 0) {
            mLastDownTime = nCurrentTime;
        }
        boolean bFoundChild = false;
        // Scans every page's keys, not only the current page; keys at or beyond cells per page
        // times total pages are never hit-tested.
        for (int i = 0; i < mParent.getPageHandle().getCellCountPerPage() * mParent.getPageHandle().getTotalPageNumber(); i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                Rect rect = new Rect();
                mCellWindow.get(i).getHitRect(rect);
                // bFoundChild limits handling to the first match, so an overlapping cell later in
                // the scan, such as a hidden one under a maximized cell, goes to the else branch
                // and loses focus.
                if (rect.contains((int) ev.getX(), (int) ev.getY()) && !bFoundChild
                        && mCellWindow.get(i).getVisibility() == View.VISIBLE) {
                    bFoundChild = true;
                    int indexSel = mParent.getPageHandle().getSelectWinIndex();
                    int indexPos = mParent.getPageHandle().getPositionByWinIndex(indexSel);
                    int clickind = mParent.getPageHandle().getWinIndexByPostion(
                            mCellWindow.get(i).getPosition());
                    // Compares the touched cell's position with the selected window's position; on
                    // a different cell the previous selection index is handed on as dwIndex.
                    if (mCellWindow.get(i).getPosition() != indexPos) {
                        onWindowUserClick(mCellWindow.get(i), indexSel, true);
                    }
                    else {
                        if (!mCellWindow.get(i).isShowFocusState()) {
                            mCellWindow.get(i).showFocus();
                        }
                        // The pending click is dropped before anything else, so at most one click
                        // is armed and it belongs to the latest down.
                        if (mClickHandler.hasMessages(clickMSG_ID)) {
                            mClickHandler.removeMessages(clickMSG_ID);
                        }
                        if ((nCurrentTime - mLastDownTime) < click_DelayTime - 100) {
                             mLastDownTime = nCurrentTime;
                            MethodTrace.end(30444);
                            return;
                        }
                        Message message = new Message();
                        message.what = clickMSG_ID;
                        message.obj = mCellWindow.get(i);
                        // The selected position rides in arg1 and reaches onWindowUserClick as
                        // dwIndex when the click fires.
                        message.arg1 = indexPos;
                        mClickHandler.sendMessageDelayed(message,click_DelayTime);
                    }
                }
                else {
                    mCellWindow.get(i).lostFocusCell();
                }
            }
        }
        // Every path that reaches here records this down's time for the next repeat-tap check; the
        // early return above records it too.
        mLastDownTime = nCurrentTime;
        MethodTrace.end(30444);
    }

    /**
     * Raw screen coordinates of the last single-finger ACTION_DOWN, the origin for isMoving.
     */
    float mDownX, mDownY;

    /**
     * Compares the squared raw distance from the down point with 100, so the finger must move more
     * than 10 px. A move of (6, 8) gives 36 + 64 = 100, not above 100, so false; (8, 7) gives 113,
     * so true.
     */
    boolean isMoving(MotionEvent ev) {
        MethodTrace.begin(30434);
        float mDownRawX = ev.getRawX() - mDownX;
        float mDownRawY = ev.getRawY() - mDownY;
        if ((mDownRawX * mDownRawX + mDownRawY * mDownRawY) > 100) {
            MethodTrace.end(30434);
            return true;
        }
        MethodTrace.end(30434);
        return false;
    }

    /**
     * CellWindow检测两条双击不能相隔太快
     */
    long mLastDownTime = 0;
    /**
     * The single message code used both to post and to remove the delayed click on mClickHandler.
     */
    private static final int clickMSG_ID = 5;
    /**
     * Delay in milliseconds before an armed click fires; dealSelecedEvent also derives its 300 ms
     * repeat-tap threshold from it.
     */
    private static final int click_DelayTime = 400;
    // 重复窗口去重
    private void dealWinConflict(int startIndex, int endIndex) {
        // For each pair of keys i < j in [startIndex, endIndex) whose cells are equal, key j gets
        // a newly created cell set to position j. The cell it held stops its video, the new cell
        // joins mCellWindowPool, and the player component is given index j and the new cell's play
        // window. Null entries at i are skipped, and a null at j never equals a cell.
        MethodTrace.begin(30367);
        for (int i = startIndex; i < endIndex; i++) {
            if (mCellWindow.get(i) == null)
                continue;
            for (int j = i + 1; j < endIndex; j++) {
                if (mCellWindow.get(i).equals(mCellWindow.get(j))) {
                    AppLog.info("46085","mCellWindow "+i+" equals "+j);
                    CellWindow cellwindow = new CellWindow(getContext());
                    cellwindow.initCellWindow(mParent.getCustomResource(), mParent.getEventHandle(), mParent.getPolicy(), j);
                    cellwindow.setPosition(j);
                    mCellWindow.get(j).getCellPlayWin().stopVideo();
                    mCellWindow.put(j, cellwindow);
                    mCellWindowPool.add(cellwindow);
                    mParent.getPlayerComponent().notifyWinConflictDeal(j,cellwindow.getCellPlayWin().getLCPlayWindow());
                }
            }
        }
        MethodTrace.end(30367);
    }

    /**
     * Shows only win among the keys of all pages, hiding every other cell, then sizes win to the
     * parent's full current width and height through setRelativeParam.
     */
    private void doMaxCellWindow(CellWindow win) {
        MethodTrace.begin(30385);
        AppLog.info("46085", "doMaxCellWindow");
        int cellCount = mParent.getPageHandle().getCellCountPerPage()
                * mParent.getPageHandle().getTotalPageNumber();
        for (int i = 0; i < cellCount; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                if (mCellWindow.get(i) != win) {
                    mCellWindow.get(i).hideCellWindow();
                } else {
                    mCellWindow.get(i).showCellWindow();
                }
            }
        }
        // 单独处理
        Rect rectWinMax = new Rect(0, 0, mParent.getWidth(), mParent.getHeight());
        setRelativeParam(win, rectWinMax);
        MethodTrace.end(30385);
    }

    /**
     * Gives one cell's extent from the full extent: split 1 is one row or column, 4 is two, 9 and
     * 6 are three, 16 is four. With a height of 900 and split 9, this returns 300. Any other split
     * number returns 0, and initAddCellView then lays the child out with no height.
     */
    private int getCellHeight(int width) {
        MethodTrace.begin(30433);
        int nSplitMode = mParent.getPageHandle().getSplitNumber();
        switch (nSplitMode) {
        case 1:
            MethodTrace.end(30433);
            return width;
        case 4:
            MethodTrace.end(30433);
            return width / 2;
        case 9:
            MethodTrace.end(30433);
            return width / 3;
        case 16:
            MethodTrace.end(30433);
            return width / 4;
        case 6:
            MethodTrace.end(30433);
            return width / 3;
        default:
            MethodTrace.end(30433);
            return 0;
        }
    }

    /**
     * Same mapping as getCellHeight for the horizontal side: a width of 1080 in split 4 gives 540,
     * and an unlisted split number gives 0.
     */
    private int getCellWidth(int width) {
        MethodTrace.begin(30432);
        int nSplitMode = mParent.getPageHandle().getSplitNumber();
        switch (nSplitMode) {
        case 1:
            MethodTrace.end(30432);
            return width;
        case 4:
            MethodTrace.end(30432);
            return width / 2;
        case 9:
            MethodTrace.end(30432);
            return width / 3;
        case 16:
            MethodTrace.end(30432);
            return width / 4;
        case 6:
            MethodTrace.end(30432);
            return width / 3;
        default:
            MethodTrace.end(30432);
            return 0;
        }
    }

    private FrameLayout.LayoutParams getRelativeParam(Rect rect) {
        MethodTrace.begin(30418);
        // The two-argument form never reads its cell argument, so passing null only chooses that
        // overload.
        FrameLayout.LayoutParams layoutParams = getRelativeParam(null, rect);
        MethodTrace.end(30418);
        return layoutParams;
    }

    /**
     * Sets layout params for the current page's keys only, from the page handle's current page and
     * cells per page: page 1 with 4 cells per page covers keys 4 to 7. Without a page handle it
     * returns with nothing changed. The absolute key is passed to getCellWindowRect as it is.
     */
    private void layoutScreenByDefault(int l, int t, int r, int b) {
        MethodTrace.begin(30415);
        if (mParent.getPageHandle() == null) {
            MethodTrace.end(30415);
            return;
        }
        Rect rectScreenDefault = new Rect(l, t, r, b);
        int currentPageIndex = mParent.getPageHandle().getCurrentPageIndex();
        int currentPageCellCount = mParent.getPageHandle().getCellCountPerPage();
        for (int i = currentPageIndex * currentPageCellCount; i < (currentPageIndex + 1)
                * currentPageCellCount; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                Rect rect = mPosition.getCellWindowRect(i, rectScreenDefault);
                setRelativeParam(mCellWindow.get(i), rect);
            }
        }
        MethodTrace.end(30415);
    }

    /**
     * Picks the layout from the parent's isWindowMaximized: the normal grid, or the full rectangle
     * for the cell standing at the selected window's position. Reached through handler messages 0
     * and 2.
     */
    private void needLayout(int width, int height) {
        MethodTrace.begin(30443);
        if (!mParent.isWindowMaximized()) {
            layoutScreenByDefault(0, 0, width, height);
        } else {
            int absPosition = getSelectedWindowIndex();
            int position = mParent.getPageHandle().getPositionByWinIndex(absPosition);
            Rect reactMax = new Rect(0, 0, width, height);
            CellWindow cellWindow = (CellWindow) (getWindowByPosition(position));
            setRelativeParam(cellWindow, reactMax);
        }
        MethodTrace.end(30443);
    }

    /**
     * Writes the rectangle into the cell's existing FrameLayout params (left and top margins,
     * width, height, fixed -250 px right and bottom margins), then resizes the cell's open image
     * to the same size. A rectangle (540, 0, 1080, 450) gives left margin 540, top 0, width 540,
     * height 450.
     */
    private void setRelativeParam(CellWindow win, Rect rect) {
        MethodTrace.begin(30421);
        FrameLayout.LayoutParams layoutParams = (LayoutParams) win.getLayoutParams();
        if (layoutParams == null) {
            // A cell with no params yet gets zero-sized ones; every field that matters is written
            // just below.
            layoutParams = new LayoutParams(0, 0);
        }
        layoutParams.leftMargin = rect.left;
        layoutParams.topMargin = rect.top;
        layoutParams.rightMargin = 250 * -1;
        layoutParams.bottomMargin = 250 * -1;
        layoutParams.width = rect.right - rect.left;
        layoutParams.height = rect.bottom - rect.top;
        win.setLayoutParams(layoutParams);

        CellPlayWindow playWindow = win.getCellPlayWin();
        if (playWindow != null)
            playWindow.restOpenImageView(layoutParams.width, layoutParams.height);
        MethodTrace.end(30421);
    }

    /**
     * With realSet true and no cell maximized, lays the current page out across the parent's full
     * current size; with false it does nothing. It returns true on every path.
     */
    private boolean setSplitModeInside(boolean realSet) {
        MethodTrace.begin(30392);
        if (realSet) {
            if (!mParent.getPageHandle().isMaxingCell()) {
                layoutScreenByDefault(0, 0, mParent.getWidth(), mParent.getHeight());
            }
        }
        MethodTrace.end(30392);
        return true;
    }

    /**
     * First detaches from this view the first min(pool size, map size) pooled cells that have a
     * parent. Then every non-null cell of the parent's current page gets its play window index,
     * standard-grid params from its in-page slot, is shown, made visible and attached if detached.
     * The index comes from mPositionIndexMap when a swap has recorded one: after positions 0 and 2
     * are swapped, the cell at key 0 gets index 2.
     */
    private void updateCellWindows(HashMap<Integer, CellWindow> cellWindows) {
        MethodTrace.begin(30369);
        int width = mParent.getMeasuredWidth();
        int height = mParent.getMeasuredHeight();
        Rect rectStandard = new Rect(0, 0, width, height);

        // 去除重复的控件
        for (int i = 0; i < Math.min(mCellWindowPool.size(), cellWindows.size()); i++) {
            if (mCellWindowPool.get(i).getParent() != null) {
                removeView(mCellWindowPool.get(i));
            }
        }

        // The page range comes from the parent's current page and cells per page, not from
        // mPageIndex.
        for (int i = mParent.getCurrentPage() * mParent.getPageCellNumber(); i < (mParent
                .getCurrentPage() + 1)
                * mParent.getPageCellNumber(); i++) {
            if (cellWindows.get(i) != null) {
                int nIndex = i;
                if (mPositionIndexMap.containsKey(i)) {
                    nIndex = mPositionIndexMap.get(i);
                }
                cellWindows.get(i).getCellPlayWin().getLCPlayWindow().setIndex(nIndex);
                cellWindows.get(i).setLayoutParams(getRelativeParam(cellWindows.get(i),
                        mPosition.getCellWindowRect(i % mParent.getPageCellNumber(), rectStandard)));
                cellWindows.get(i).showCellWindow();
                cellWindows.get(i).setVisibility(View.VISIBLE);
                if (cellWindows.get(i).getParent() == null) {
                    addView(cellWindows.get(i));
                }
            }
        }
        MethodTrace.end(30369);
    }

    /**
     * 取消click
     */
    public void cancelNotifyClick() {
        // Drops any armed click; dispatchTouchEvent calls it whenever more than one finger is
        // down.
        MethodTrace.begin(30435);
        if (mClickHandler.hasMessages(clickMSG_ID)) {
            mClickHandler.removeMessages(clickMSG_ID);
        }
        MethodTrace.end(30435);
    }

    public void clearCellWindow() {
        // Clears the page handle's camera data, re-initialises every cell in all pages' keys with
        // its own key, sets each position back to its key across the parent's page count, and then
        // fires Event_Remove_All_Camera with empty arguments.
        MethodTrace.begin(30427);
        mParent.getPageHandle().clearCamera();
        int realPageCellCount = getRealPageCellNumber();
        for (int i = 0; i < realPageCellCount; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                mCellWindow.get(i).initCellWindow(mParent.getCustomResource(),
                        mParent.getEventHandle(), mParent.getPolicy(), i);
            }
        }
        doResetCellPosition(0, mParent.getPageCellNumber() * mParent.getPageCount());
        mParent.getEventHandle().onEvent(
                EventType.Event_Remove_All_Camera, "", "");
        MethodTrace.end(30427);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the page handle says not to dispatch, the event goes straight to the children.
        // Otherwise a single finger updates click tracking and is offered to the parent's event
        // handle, which can consume it before the children see it; a multi-finger event only
        // cancels the armed click. On the rest of the paths the method returns true even when no
        // child handled the event, so this view keeps receiving the gesture.
        MethodTrace.begin(30436);
        if (mParent != null && mParent.getPageHandle() != null
                && !mParent.getPageHandle().isDispatchTouchEvent()) {
            boolean handled = super.dispatchTouchEvent(ev);
            MethodTrace.end(30436);
            return handled;
        }
        if (ev.getPointerCount() == 1) {
            // With one pointer getAction() holds no pointer index bits, so it can be compared with
            // the plain action constants.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mDownX = ev.getRawX(); 
                mDownY = ev.getRawY();
                bClickUp = false;
                dealSelecedEvent(ev);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE && isMoving(ev)) {
                if(mClickHandler.hasMessages(clickMSG_ID))
                {
                    mClickHandler.removeMessages(clickMSG_ID);
                }
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                bClickUp = true;
            }

            if (mParent.getEventHandle().dispatchTouchEvent(ev)) {
                MethodTrace.end(30436);
                return true;
            }
        } else {
            cancelNotifyClick();
        }
        // The children still get the event here, but its result is ignored.
        super.dispatchTouchEvent(ev);
        MethodTrace.end(30436);
        return true;
    }

    public void doForceLayout(int width, int height) {
        // Sets params for the given size first, then refreshes every created cell and raises the
        // border above them.
        MethodTrace.begin(30410);
        resetCellLayout(width, height);
        refreshAllCellWindow();
        MethodTrace.end(30410);
    }

    public boolean doResetCellPosition(int cellIndexBegin, int cellIndexEnd) {
        // Sets each existing non-null cell in [cellIndexBegin, cellIndexEnd) back to the position
        // equal to its key; it returns true on every path.
        MethodTrace.begin(30450);
        for (int i = cellIndexBegin; i < cellIndexEnd; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                mCellWindow.get(i).setPosition(i);
            }
        }
        MethodTrace.end(30450);
        return true;
    }

    public void forceLayout(int width, int height) {
        MethodTrace.begin(30409);
        // Lays out at once, then posts message 2 with the size packed into Intent extras, so the
        // handler lays out again and moves the border on a later pass of the looper.
        mForcusLayout = true;
        doForceLayout(width, height);
        Message msg = new Message();
        msg.what = 2;
        msg.obj = new Intent().putExtra("width", width).putExtra("height", height);
        handler.sendMessage(msg);
        MethodTrace.end(30409);
    }

    public int getAbsolutePostion(CellWindow window) {
        MethodTrace.begin(30440);
        // Returns the lowest key below mTotalCellNumber that holds this very object, or -1. Since
        // keys 16 and above share cells, a shared cell always reports its low key.
        for (int i = 0; i < mTotalCellNumber; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) == window) {
                MethodTrace.end(30440);
                return i;
            }
        }
        MethodTrace.end(30440);
        return -1;
    }

    public CellWindowPosition getCellPosition() {
        return mPosition;
    }

    public Rect getCellRect(CellWindow cellWindow, int width, int height) {
        MethodTrace.begin(30442);
        // A maximized cell gets the whole width and height; otherwise the slot is the cell's
        // position modulo the split number, so position 6 in split 4 uses slot 2.
        Rect rect = new Rect(0, 0, width, height);
        int absPos = getAbsolutePostion(cellWindow);
        int mode = mParent.getPageHandle().getSplitNumber();
        int modePos = cellWindow.getPosition() % mode;
        if (mParent.getPageHandle().isMaxingCell()) {
            MethodTrace.end(30442);
            return rect;
        }
        rect = mPosition.getCellWindowRect(modePos, rect);
        MethodTrace.end(30442);
        return rect;
    }

    protected HashMap<Integer, CellWindow> getCellWin() {
        // Hands out the live map itself, so callers see and change this page's cell state.
        return mCellWindow;
    }

    /**
     * 获得一个页面的播放窗口组
     * 
     * @param mode
     * @return
     */
    public HashMap<Integer, CellWindow> getCellWindowArray(int mode) {
        // Builds a new map for keys 0 to mTotalCellNumber - 1: keys below 16 get newly created
        // cells at their own position, higher keys reuse the cell at key modulo 16. With 20 keys,
        // 16 to 19 point at the cells of 0 to 3. The local variable hides the field, which stays
        // unchanged here; initPageWindow stores the result.
        MethodTrace.begin(30430);
        AppLog.info("46085","getCellWindowArray");
        CellWindow mCellWindow;
        HashMap<Integer, CellWindow> cellWindowArray = new HashMap<Integer, CellWindow>();
        // 添加目标页的cellWindow
            for (int i = 0; i < mTotalCellNumber; i++) {
                if (i < MAX_PAGE_CELL_NUMBER) {
                    mCellWindow = new CellWindow(getContext());
                    mCellWindow.initCellWindow(mParent.getCustomResource(),
                            mParent.getEventHandle(), mParent.getPolicy(), i);
                    mCellWindow.setPosition(i);
                }
                else
                {
                    mCellWindow = cellWindowArray.get( i%MAX_PAGE_CELL_NUMBER);
                }
                cellWindowArray.put(i, mCellWindow);
            }
            
        // 去除无用控件
        detachAllViewsFromParent();
        updateCellWindows(cellWindowArray);
        MethodTrace.end(30430);
        return cellWindowArray;
    }

    public int getCellWindowNumber() {
        return mTotalCellNumber;
    }

    public CellWindow getDesSwapCell(CellWindow sourceCell) {
        // Finds, without swapping, the first visible cell other than sourceCell among all pages'
        // keys for which the policy reports a swap with sourceCell; null if there is none.
        MethodTrace.begin(30446);
        int mode = mParent.getPageHandle().getCellCountPerPage();
        HashMap<Integer, CellWindow> cellWin = getCellWin();
        for (int i = 0; i < mParent.getPageHandle().getTotalPageNumber() * mode; i++) {
            if (cellWin.containsKey(i) && cellWin.get(i) != sourceCell
                    && cellWin.get(i).getVisibility() == View.VISIBLE
                    && mParent.getPolicy().isWindowSwapEventHappen(cellWin.get(i), sourceCell)) {
                MethodTrace.end(30446);
                return cellWin.get(i);
            }
        }
        MethodTrace.end(30446);
        return null;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public SurfaceView getPositionView(int position) {
        // Scans keys below the smaller of mTotalCellNumber and the pool size for the cell at that
        // position and returns its display SurfaceView, or null.
        MethodTrace.begin(30448);
        for (int i = 0; i < Math.min(mTotalCellNumber, mCellWindowPool.size()); i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                if (mCellWindow.get(i).getPosition() == position) {
                    SurfaceView view = mCellWindow.get(i).getDispalyView();
                    MethodTrace.end(30448);
                    return view;
                }
            }
        }
        MethodTrace.end(30448);
        return null;
    }

    protected int getRealPageCellNumber() {
        MethodTrace.begin(30394);
        // Cells per page times total pages, both from the page handle; 4 per page over 3 pages
        // gives 12, the key range that selection and focus loops scan.
        int realCount = mParent.getPageHandle().getCellCountPerPage()
                * mParent.getPageHandle().getTotalPageNumber();

        MethodTrace.end(30394);
        return realCount;
    }

    /**
     * 获取选中窗口逻辑号
     */
    public int getSelectedWindowIndex() {
        // Falls back to window 0 when the parent has no page handle.
        MethodTrace.begin(30396);
        if (mParent.getPageHandle() != null) {
            int nSelWinIndex = mParent.getPageHandle().getSelectWinIndex();
            MethodTrace.end(30396);
            return nSelWinIndex;
        } else {
            MethodTrace.end(30396);
            return 0;
        }
    }

    /**
     * Whether a cell of this page stands at the position.
     */
    public boolean isPositionExist(int position) {
        // Lookup goes through getWindowByPosition, so a miss also writes its error log line.
        return getWindowByPosition(position) != null;
    }

    public IWindow getWindowByPosition(int position) {
        MethodTrace.begin(30417);
        // Scans keys 0 to map size - 1 and returns the lowest key's cell at that position; keys at
        // or above the map size are never checked, and a miss logs an error and returns null.
        for (int i = 0; i < mCellWindow.size(); i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                if (mCellWindow.get(i).getPosition() == position) {
                    IWindow window = mCellWindow.get(i);
                    MethodTrace.end(30417);
                    return window;
                }
            }
        }
        AppLog.info(TAG, "PageWindow getWindowByPosition Error!!!");
        MethodTrace.end(30417);
        return null;
    }

    /**
     * 隐藏所有CellView
     *
     * @param splitMode
     */
    public void hideAllCellView(int splitMode) {
        MethodTrace.begin(30426);
        // Split modes 1 and 2 leave every cell as it is; any other mode hides the rendering and
        // the cell for every key below the map size.
        switch (splitMode) {
        case 1:
        case 2:
            MethodTrace.end(30426);
            return;
        default:
        }
        int currentCount = mParent.getPageHandle().getCellCountPerPage();
        int currentNum = mParent.getPageHandle().getTotalPageNumber();

        // 隐藏所有的CellWindow
        for (int i = 0; i < mCellWindow.size(); i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                mCellWindow.get(i).hidePlayRander();
                mCellWindow.get(i).hideCellWindow();
            }
        }
        MethodTrace.end(30426);
    }

    /**
     * 窗口全部添加进来
     */
    public void initAddCellView() {
        // Runs on the first onLayout. updateCellWindows attaches the current page, then every
        // non-gone child, the border included, is laid out at once at its margins with the grid
        // cell size. For a parent of 1080 by 900 in split 4, each child gets 540 by 450 at its own
        // margins.
        MethodTrace.begin(30437);
        int nWdith = mParent.getMeasuredWidth();
        int nHeight = mParent.getMeasuredHeight();
        Rect rect = new Rect(0, 0, nWdith, nHeight);
        // 默认满屏分屏
        updateCellWindows(mCellWindow);
        int nChildCount = this.getChildCount();
        for (int i = 0; i < nChildCount; i++) {
            View v = getChildAt(i);
            if (v.getVisibility() != View.GONE) {
                final LayoutParams lp = (LayoutParams) v.getLayoutParams();
                // Marks the child for a full layout on the next pass, after the direct layout()
                // below.
                v.requestLayout();
                int child_left = lp.leftMargin;
                int child_top = lp.topMargin;
                v.layout(child_left, child_top, child_left + getCellWidth(nWdith), child_top
                        + getCellHeight(nHeight));
            }
        }
        MethodTrace.end(30437);
    }

    public boolean initPageWindow(PlayWindow playWindow, int pageIndex, int pageCellCount,
            int cellWindowNumber) {
        // Sets everything other methods rely on, in order: attach this page to the parent, store
        // the counts, parent and grid, build the cells, record the created ones, style the first
        // page, hide the rest, lay out, then add and place the border. It returns true on every
        // path.
        MethodTrace.begin(30377);
        // Both -1 values are MATCH_PARENT, so the page fills the PlayWindow.
        playWindow.addView(this, new FrameLayout.LayoutParams(-1, -1));
        mMaxCellNumber = cellWindowNumber;
        // A cellWindowNumber of 0 keeps the current total (16 on a new page) and leaves
        // mMaxCellNumber at 0, the state in which insertCellWindow4Page may append pages.
        if (cellWindowNumber != 0) {
            mTotalCellNumber = cellWindowNumber;
        }

        // The parent must be stored before getCellWindowArray, which reads its resources, event
        // handle and policy.
        mParent = playWindow;
        mPageIndex = pageIndex;
        mPageCellNumber = pageCellCount;
        mPosition = new CellWindowPosition(mPageCellNumber);

        // 获取新添加及复用的操作窗口
        mCellWindow = getCellWindowArray(pageCellCount);
        // The pool is rebuilt from the first keys, at most 16, since higher keys share those same
        // cells.
        mCellWindowPool.clear();

        // 记录真正添加过的控件
        for (int i = 0; i < Math.min(mCellWindow.size(), MAX_PAGE_CELL_NUMBER); i++) {
            mCellWindowPool.add(mCellWindow.get(i));
        }

        // 调整窗口添加后的样式
        for (int i = 0; i < pageCellCount; i++) {
            if (mCellWindow.containsKey(i)) {
                mCellWindow.get(i).stopVideo();
                mCellWindow.get(i).reloadToolbarResource();
                mCellWindow.get(i).showCellWindow();
                // Only the cell at key 0 starts with focus.
                if (i == 0)
                    mCellWindow.get(i).showFocus();
                else
                    mCellWindow.get(i).lostFocus();
            }
        }

        // 隐藏多余的CellWindow
        for (int i = pageCellCount; i < mTotalCellNumber; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                mCellWindow.get(i).hideCellWindow();
            }
        }
        // Lays the cells out in the grid before the border is created and placed over the selected
        // cell.
        setSplitModeInside(true);

        // 创建并添加边框
        mCellWindowBorder = new CellWidowBorder(getContext(),
                mParent.getCustomResource().getCellBorderColor());
        addView(mCellWindowBorder);

        resetCellBorder();
        resetCustomViewLayout();
        MethodTrace.end(30377);
        return true;
    }

    /**
     * 调用者注意加载了几个缓存页，维护页面窗口下标
     */
    public void insertCellWindow4Page() {
        // Only when no fixed cell count is set, appends one page at the end. The new page index is
        // the total divided by cells per page: with 8 cells and 4 per page, keys 8 to 11 are
        // filled and the total becomes 12. Keys below 16 get new cells that join the pool; higher
        // keys reuse key modulo 16. The page is then attached and laid out.
        MethodTrace.begin(30384);
        AppLog.info("46085", "insertCellWindow4Page");
        CellWindow window;
        if (mMaxCellNumber == 0) {
            int currentPageIndex = mTotalCellNumber / mPageCellNumber;
            for (int i = currentPageIndex * mPageCellNumber; i < (currentPageIndex + 1)
                    * mPageCellNumber; i++) {
                if (i < MAX_PAGE_CELL_NUMBER) {
                    window = new CellWindow(getContext());
                    window.initCellWindow(mParent.getCustomResource(),
                            mParent.getEventHandle(), mParent.getPolicy(), i);
                    window.setPosition(i);
                    mCellWindowPool.add(window);
                } else
                    window =  mCellWindow.get( i%MAX_PAGE_CELL_NUMBER) ;
                mCellWindow.put(i, window );
                mTotalCellNumber++;
            }
            updateCellWindows(mCellWindow);
            // 确保后续窗口布局正确
            setSplitModeInside(true);
        }
        MethodTrace.end(30384);
    }

    public void layoutAllCell(int width, int height) {
        // Applies layout() at once to every visible CellWindow child, using getCellRect; other
        // children such as the border are not touched.
        MethodTrace.begin(30441);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                if (child instanceof CellWindow) {
                    CellWindow cellWindow = (CellWindow) child;
                    Rect rect = getCellRect(cellWindow, width, height);
                    cellWindow.layout(rect.left, rect.top, rect.right, rect.bottom);
                }
            }
        }
        MethodTrace.end(30441);
    }

    public void layoutCellBorderWindow(int width, int height) {
        // Places the border over the selected window: the selected index is turned into a position
        // and that position's grid rectangle becomes the border's params. It is hidden while a
        // cell is maximized and raised above the cells. Nothing happens before the border exists.
        MethodTrace.begin(30451);
        if (mCellWindowBorder == null) {
            MethodTrace.end(30451);
            return;
        }

        Rect rect = new Rect(0, 0, width, height);
        int absPos = getSelectedWindowIndex();
        int position = mParent.getPageHandle().getPositionByWinIndex(absPos);
        rect = mPosition.getCellWindowRect(position, rect);
        FrameLayout.LayoutParams layoutParams = getRelativeParam(rect);
        mCellWindowBorder.setLayoutParams(layoutParams);
        mCellWindowBorder.setVisibility(mParent.getPageHandle().isMaxingCell() ? View.INVISIBLE
                : View.VISIBLE);
        mCellWindowBorder.bringToFront();
        MethodTrace.end(30451);
    }

    protected void maxCellWin(CellWindow cellWindow) {
        MethodTrace.begin(30387);
        // Raising the cell first puts it above the siblings it is about to cover; the border is
        // then placed again, which hides it if the page handle reports a maximized cell.
        bringChildToFront(cellWindow);
        doMaxCellWindow(cellWindow);
        AppLog.info(TAG, "VideoWindow max cell win");
        resetCellBorder();
        resetCustomViewLayout();
        MethodTrace.end(30387);
    }

    /**
     * 翻页后更新选中窗口的状态
     *
     * @param dwIndex
     */
    protected void notifyPageChange(int dwIndex) {
        // After a page turn, looks up the cell standing at dwIndex's position; if none stands
        // there nothing changes. A maximized page maximizes that cell again, then it is marked
        // selected without an event.
        MethodTrace.begin(30431);
        int position = mParent.getPageHandle().getPositionByWinIndex(dwIndex);
        CellWindow selWindow = (CellWindow) getWindowByPosition(position);
        if (selWindow == null) {
            MethodTrace.end(30431);
            return;
        }
        if (mParent.getPageHandle().isMaxingCell()) {
            selWindow.bringToFront();
            doMaxCellWindow(selWindow);
        }
        setCellSelected(selWindow, false);
        MethodTrace.end(30431);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        MethodTrace.begin(30439);
        // Skipped in the layout editor, where the cells and parent are not set up.
        if (isInEditMode()) {
            MethodTrace.end(30439);
            return;
        }
        AppLog.debug(TAG, "page win onLayout " + changed + " " + left + " " + top + " " + right + " "
                + bottom);
        // The first pass does not call super.onLayout: initAddCellView places the children and
        // message 0 lays them out again later.
        if (!bAddCellView) {
            bAddCellView = true;
            initAddCellView();
            handler.sendEmptyMessage(0);
        } else {
            // While the event handle reports a drag, layout is skipped and notifyMaxResume is not
            // called.
            if (mParent.getEventHandle().isDraging())
            {
                MethodTrace.end(30439);
                return;
            }
            super.onLayout(changed, left, top, right, bottom);
        }


        mParent.getEventHandle().notifyMaxResume();
        MethodTrace.end(30439);
    }

    protected void onWindowUserClick(CellWindow win, int dwIndex, boolean isEventNotify) {
        MethodTrace.begin(30399);
        // The cell's position becomes the new selected window index before focus, the selection
        // event and the border move, all of which read the new selection; dwIndex is passed on
        // unchanged beside the new position.
        int currentPosition = win.getPosition();

        int newIndex = mParent.getPageHandle().getWinIndexByPostion(currentPosition);
        mParent.getPageHandle().setSelectWinIndex(newIndex);

        setCellSelected(win, isEventNotify);
        mParent.getEventHandle().onCurrentSelecteChange(dwIndex, currentPosition);
        layoutCellBorderWindow(mParent.getMeasuredWidth(), mParent.getMeasuredHeight());
        MethodTrace.end(30399);
    }

    protected void refreshAllCellWindow() {
        // Refreshes every cell ever recorded in the pool, including ones of other pages, then
        // raises the border above them.
        MethodTrace.begin(30429);
        for (int i = 0; i < mCellWindowPool.size(); i++) {
            if (mCellWindowPool.get(i) != null) {
                mCellWindowPool.get(i).refreshCellWindow();
            }
        }
        if (mCellWindowBorder != null)
            mCellWindowBorder.bringToFront();
        MethodTrace.end(30429);
    }

    public void refreshCellView(int newSplitMode, int newPageIndex, int oldSplitMode,
            int oldPageIndex) {
        MethodTrace.begin(30423);
        AppLog.info("46085","refreshCellView");
        // Each page range is split times page index up to one split further: old split 4 on page 1
        // covers keys 4 to 7, new split 9 on page 0 covers 0 to 8. Duplicates in the new range are
        // split apart before anything is shown.
        int oldStartIndex = oldSplitMode * oldPageIndex;
        int oldEndIndex = oldStartIndex + oldSplitMode;
        int newStartIndex = newSplitMode * newPageIndex;
        int newEndIndex = newStartIndex + newSplitMode;
        dealWinConflict(newStartIndex,newEndIndex);
        // Same split: every old-range cell is hidden, gone and detached, then every new-range cell
        // gets its key as position, a grid slot from key modulo split, is shown and attached. An
        // empty cell in either range shows its default view instead of rendering.
        if (newSplitMode == oldSplitMode) {
            for (int index = oldStartIndex; index < oldEndIndex; index++) {
                if (mCellWindow.containsKey(index) && mCellWindow.get(index) != null) {
                    mCellWindow.get(index).hidePlayRander();
                    mCellWindow.get(index).hideCellWindow();
                    mCellWindow.get(index).setVisibility(View.GONE);
                    if (mCellWindow.get(index).getParent() != null) {
                        removeView(mCellWindow.get(index));
                    }
                    if (mParent.getPageHandle().isCellEmpty(mCellWindow.get(index).getPosition())) {
                        mCellWindow.get(index).showDefaultView();
                    }
                }
            }
            for (int index = newStartIndex; index < newEndIndex; index++) {
                if (mCellWindow.get(index) != null) {
                    mCellWindow.get(index).setPosition(index);
                    int nWidth = mParent.getMeasuredWidth();
                    int nHeight = mParent.getMeasuredHeight();
                    Rect rectStandard = new Rect(0, 0, nWidth, nHeight);
                    mCellWindow.get(index).setLayoutParams(
                            getRelativeParam(mCellWindow.get(index),
                                    mPosition.getCellWindowRect(index % newSplitMode,
                                            rectStandard)));
                    if (mCellWindow.containsKey(index) && mCellWindow.get(index) != null) {
                        mCellWindow.get(index).showCellWindow();
                        mCellWindow.get(index).showPlayRander();
                        mCellWindow.get(index).setVisibility(View.VISIBLE);
                        if (mCellWindow.get(index).getParent() == null) {
                            addView(mCellWindow.get(index));
                        }
                        if (mParent.getPageHandle().isCellEmpty(
                                mCellWindow.get(index).getPosition())) {
                            mCellWindow.get(index).hidePlayRander();
                            mCellWindow.get(index).showDefaultView();
                        }
                    }
                }
            }
        } else if (newSplitMode > oldSplitMode) {
            // 分屏数由小到大
            for (int index = newStartIndex; index < newEndIndex; index++) {
                // More cells per page: new-range cells get their key as position; those also in
                // the old range keep their state, and the rest are shown and attached, with the
                // default view where empty. Old split 4 to new split 9 on page 0 keeps 0 to 3 and
                // shows 4 to 8; their params come from updateCellWindows below.
                if (mCellWindow.get(index) != null) {
                    mCellWindow.get(index).setPosition(index);

                    if (index >= oldStartIndex && index < oldEndIndex) {
                        continue;
                    } else if (mCellWindow.containsKey(index) && mCellWindow.get(index) != null) {
                        mCellWindow.get(index).showCellWindow();
                        mCellWindow.get(index).showPlayRander();
                        mCellWindow.get(index).setVisibility(View.VISIBLE);
                        if (mCellWindow.get(index).getParent() == null) {
                            addView(mCellWindow.get(index));
                        }
                        if (mParent.getPageHandle().isCellEmpty(
                                mCellWindow.get(index).getPosition())) {
                            mCellWindow.get(index).hidePlayRander();
                            mCellWindow.get(index).showDefaultView();
                        }
                    }
                }
            }
        } else {
            // 分屏数由大到小
            for (int index = oldStartIndex; index < oldEndIndex; index++) {
                // Fewer cells per page: only old-range cells outside the new range are hidden,
                // gone and detached. Old split 9 on page 0 to split 4 on page 1 removes keys 0 to
                // 3 and 8, leaving 4 to 7 to updateCellWindows.
                if (index >= newStartIndex && index < newEndIndex) {
                    continue;
                } else if (mCellWindow.containsKey(index) && mCellWindow.get(index) != null) {
                    mCellWindow.get(index).hidePlayRander();
                    mCellWindow.get(index).hideCellWindow();
                    mCellWindow.get(index).setVisibility(View.GONE);
                    if (mCellWindow.get(index).getParent() != null) {
                        removeView(mCellWindow.get(index));
                    }
                    if (mParent.getPageHandle().isCellEmpty(mCellWindow.get(index).getPosition())) {
                        mCellWindow.get(index).showDefaultView();
                    }
                }
            }
        }
        // Re-lays and attaches the parent's current page in every branch.
        updateCellWindows(mCellWindow);
        MethodTrace.end(30423);
    }

    /**
     * 重新布局播放边框
     */
    public void resetCellBorder() {
        MethodTrace.begin(30405);
        // Uses the parent's measured size, not the size of the last layout pass.
        layoutCellBorderWindow(mParent.getMeasuredWidth(), mParent.getMeasuredHeight());
        MethodTrace.end(30405);
    }

    public void resetCellLayout(int width, int height) {
        MethodTrace.begin(30412);
        // Same as needLayout, except that the maximized case is read from the page handle and a
        // missing parent or handle returns with nothing changed.
        if (mParent == null || mParent.getPageHandle() == null) {
            MethodTrace.end(30412);
            return;
        }

        if (!mParent.getPageHandle().isMaxingCell()) {
            layoutScreenByDefault(0, 0, width, height);
        } else {
            int absPos = getSelectedWindowIndex();
            int position = mParent.getPageHandle().getPositionByWinIndex(absPos);
            Rect reactMax = new Rect(0, 0, width, height);
            CellWindow cellWindow = (CellWindow) (getWindowByPosition(position));
            setRelativeParam(cellWindow, reactMax);
        }
        MethodTrace.end(30412);
    }

    /**
     * 可以重新设置最大的播放窗口
     *
     * @param cellCount
     * @param pageIndex
     * @param cellWindowNumber
     */
    public boolean resetCellWindowCount(int cellCount, int pageIndex, int cellWindowNumber) {
        MethodTrace.begin(30381);
        // Same work and result as resetSplitMode.
        boolean reSet = resetSplitMode(cellCount, pageIndex, cellWindowNumber);
        MethodTrace.end(30381);
        return reSet;
    }


    public void resetCustomViewLayout() {
        MethodTrace.begin(30408);
        float scaleW;
        float scaleH;
        // Skips the whole pass until the parent has been measured, which also keeps the divisions
        // below away from a zero size.
        if (mParent != null && mParent.getMeasuredWidth() > 0
                && mParent.getMeasuredHeight() > 0) {


            Rect rect = new Rect(0,0,mParent.getMeasuredWidth(),mParent.getMeasuredHeight());
            // Visits every map entry, so a cell shared by several keys is called once per key, in
            // HashMap order.
            for(Map.Entry<Integer, CellWindow> entry : mCellWindow.entrySet()){

                CellWindow cellWindow = entry.getValue();
                Rect cellRect;
                if (mParent.getPageHandle().isMaxingCell()) {
                    cellRect = rect;
                } else {
                    cellRect = mPosition.getCellWindowRect( cellWindow.getPosition(), rect);

                }
                // Scale is the cell rectangle over the parent size: a 540 by 450 cell in a 1080 by
                // 900 parent gives 0.5 and 0.5, and a maximized cell gives 1 and 1.
                scaleW = (float)(cellRect.right - cellRect.left ) * 1.0f / (float)mParent.getMeasuredWidth();
                scaleH = (float)(cellRect.bottom - cellRect.top ) * 1.0f / (float)mParent.getMeasuredHeight();
                if (cellWindow != null) {
                    cellWindow.resetCustomViewLayout(scaleW, scaleH);
                }
            }

        }
        MethodTrace.end(30408);
    }

    /**
     * 重置每个cell窗口的position尺寸
     */
    public void resetPosition() {
        MethodTrace.begin(30406);
        // Uses the parent's current width and height, unlike resetPostion below, which uses
        // measured ones.
        layoutScreenByDefault(0, 0, mParent.getWidth(), mParent.getHeight());
        MethodTrace.end(30406);
    }

    public void resetPostion() {
        // Sets params for the measured size, then lays the cells out at once so the change shows
        // without waiting for a layout pass.
        MethodTrace.begin(30438);
        int width = mParent.getMeasuredWidth();
        int height = mParent.getMeasuredHeight();
        resetCellLayout(width, height);
        layoutAllCell(width, height);
        MethodTrace.end(30438);
    }

    /**
     * 重新设置分屏模式
     */
    public boolean resetSplitMode(int pageCellCount, int pageIndex, int cellWindowNumber) {
        // Rejects more than 16 cells per page with false. Without a fixed count the total is
        // rounded up to whole pages: 10 cells with 4 per page gives 4 times 3 = 12, and 16 with 9
        // gives 18; a fixed count replaces the total. Keys are then added (new cells below 16, key
        // modulo 16 above) or removed and hidden. The target page is cleaned of duplicates,
        // attached, and its cells re-initialised, shown and focused by selection, before layout,
        // border and custom views are redone.
        MethodTrace.begin(30383);
        AppLog.info("46085","resetSplitMode");
        CellWindow window;
        if (pageCellCount > MAX_PAGE_CELL_NUMBER) {
            MethodTrace.end(30383);
            return false;
        }
        int lastTotal = mTotalCellNumber;
        mMaxCellNumber = cellWindowNumber;
        // 锁定后不用重新设定总数
        if (mMaxCellNumber == 0) {
            mTotalCellNumber = pageCellCount
                    * (mTotalCellNumber % pageCellCount == 0 ? mTotalCellNumber / pageCellCount
                            : (mTotalCellNumber / pageCellCount + 1));
        } else {
            mTotalCellNumber = mMaxCellNumber;
        }
        mPageCellNumber = pageCellCount;
        mPosition = new CellWindowPosition(mPageCellNumber);
        mPageIndex = pageIndex;

        // 重设过程确保了排列正确,但是需要再次刷新样式
        if (lastTotal != mTotalCellNumber) {
            int increaseCellCount = mTotalCellNumber - lastTotal;
            if (increaseCellCount > 0) {
                for (int i = lastTotal; i < mTotalCellNumber; i++) {
                    if (i < MAX_PAGE_CELL_NUMBER) {
                        window = new CellWindow(getContext());
                        window.initCellWindow(mParent.getCustomResource(),
                                mParent.getEventHandle(), mParent.getPolicy(), i);
                        window.setPosition(i);
                        mCellWindowPool.add(window);
                    }
                    else
                        window = mCellWindow.get(i % MAX_PAGE_CELL_NUMBER);
                    mCellWindow.put(i,window);

                }
            } else if (increaseCellCount < 0) {
                for (int i = mTotalCellNumber; i < lastTotal; i++) {
                    if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                        mCellWindow.get(i).hideCellWindow();
                        mCellWindow.remove(i);
                    }
                }
            }
        }
        dealWinConflict(mPageCellNumber * mPageIndex,mPageCellNumber * (mPageIndex + 1));
        updateCellWindows(mCellWindow);
        int startIndex = mPageCellNumber * mPageIndex;
        int endIndex = mPageCellNumber * (mPageIndex + 1);

        // 隐藏所有的窗口
        for (int i = 0; i < mCellWindowPool.size(); i++) {
            // Every created cell is hidden first, so the loop below leaves only the target page's
            // cells shown.
            mCellWindowPool.get(i).hideCellWindow();
        }

        for (int i = startIndex; i < endIndex; i++) {
            if (mCellWindow.get(i) != null) {
                mCellWindow.get(i).setPosition(i);
                if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                    mCellWindow.get(i).initCellWindow(mParent.getCustomResource(),
                            mParent.getEventHandle(), mParent.getPolicy(), i);

                    if (startIndex <= i && i < endIndex) {
                        // 显示该页上的所有窗口
                        mCellWindow.get(i).showCellWindow();
                        mCellWindow.get(i).refreshCellWindow();
                    }

                    // Focus goes to the key equal to the parent's selected window index; every
                    // other cell on the page loses it.
                    if (i == mParent.getSelectedWindowIndex()) {
                        mCellWindow.get(i).showFocus();
                    } else {
                        mCellWindow.get(i).lostFocus();
                    }
                }
            }
        }
        setSplitModeInside(true);
        // 重设一下播放边框
        resetCellBorder();
        resetCustomViewLayout();
        MethodTrace.end(30383);
        return true;
    }

    protected void resumeCellWin(CellWindow cellWindow) {
        // Restores the grid after a maximize: the current page is attached and laid out, the cell
        // is selected without an event, and message 1 runs doForceLayout and the border layout on
        // a later pass, after the immediate border and custom view updates.
        MethodTrace.begin(30390);
        AppLog.info("46085","resumeCellWin");
        setSplitModeInside(false);
        updateCellWindows(mCellWindow);
        setCellSelected(cellWindow, false);
        handler.sendEmptyMessage(1);
        AppLog.info(TAG, "VideoWindow restore cell win");
        resetCellBorder();
        resetCustomViewLayout();
        MethodTrace.end(30390);
    }

    protected void setAllCellTollbarVisible(int dwVisible) {
        // dwVisible is a View visibility value applied to each cell's toolbar that exists.
        MethodTrace.begin(30428);
        for (int i = 0; i < mCellWindow.size(); i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                if (mCellWindow.get(i).getToolBar() != null) {
                    mCellWindow.get(i).getToolBar().setVisibility(dwVisible);
                }
            }
        }
        MethodTrace.end(30428);
    }

    protected int setCellSelected(CellWindow cell, boolean isEventNotify) {
        // In the grid, the given cell gets focus and every other cell in all pages' keys loses it;
        // while maximized only the given cell is focused and the rest are left as they are. It
        // returns 0 on every path.
        MethodTrace.begin(30403);
        if (!mParent.getPageHandle().isMaxingCell()) {
            int realCount = getRealPageCellNumber();
            for (int index = 0; index < realCount; index++) {
                if (mCellWindow.containsKey(index) && mCellWindow.get(index) != null) {
                    if (mCellWindow.get(index) == cell) {
                        mCellWindow.get(index).setFocusCell();
                    } else {
                        mCellWindow.get(index).lostFocusCell();
                    }
                }
            }
        } else {
            // 最大化了
            cell.setFocusCell();
        }
        MethodTrace.end(30403);
        return 0;
    }

    public void setCellWindowBorderColor(int colorID) {
        MethodTrace.begin(30452);
        // The border exists only after initPageWindow, hence the null check in this setter and the
        // next.
        if (mCellWindowBorder != null)
            mCellWindowBorder.setColorID(colorID);
        MethodTrace.end(30452);
    }

    public void setCellWindowBorderWidth(int width) {
        MethodTrace.begin(30453);
        if (mCellWindowBorder != null)
            mCellWindowBorder.setWidth(width);
        MethodTrace.end(30453);
    }

    public void setCoordinateData(CellWindow cellWindow, WinCoordinateInfo coordinateInfo) {
        MethodTrace.begin(30454);
        // A null cell is ignored.
        if (cellWindow != null)
            cellWindow.setCoordinateData(coordinateInfo);
        MethodTrace.end(30454);
    }

    protected void setWindowRelative(CellWindow cellWindow) {
        MethodTrace.begin(30414);
        // Sizes the cell to the rectangle that CellWindowPosition gives for slot 1 in the parent's
        // current size, whatever the cell's own position is.
        Rect rect = new Rect(0, 0, mParent.getWidth(), mParent.getHeight());
        cellWindow.setLayoutParams(getRelativeParam(cellWindow, mPosition.getCellWindowRect(1,
                rect)));
        MethodTrace.end(30414);
    }

    public void showCellView(int startMode, int mode, int splitMode) {
        MethodTrace.begin(30424);
        // Split modes 1 and 2 return at once; otherwise cells and rendering are shown for keys
        // from startMode up to mode.
        switch (splitMode) {
        case 1:
        case 2:
            MethodTrace.end(30424);
            return;
        default:
            break;
        }
        for (int i = startMode; i < mode; i++) {
            if (mCellWindow.containsKey(i) && mCellWindow.get(i) != null) {
                mCellWindow.get(i).showCellWindow();
                mCellWindow.get(i).showPlayRander();
            }
        }
        MethodTrace.end(30424);
    }

    public void showEmptyCellView(int startIndex, int pageEnd) {
        MethodTrace.begin(30425);
        // Among visible cells in [startIndex, pageEnd) whose position the page handle reports
        // empty, rendering is swapped for the default view, and focus is shown again on cells that
        // report a focus state.
        for (int index = startIndex; index < pageEnd; index++) {
            if (mCellWindow.containsKey(index) && mCellWindow.get(index) != null) {
                boolean isCellEmpty = mParent.getPageHandle().isCellEmpty(
                        mCellWindow.get(index).getPosition());
                if (mCellWindow.get(index).getVisibility() == View.VISIBLE && isCellEmpty) {
                    // 显示空窗口
                    mCellWindow.get(index).hidePlayRander();
                    mCellWindow.get(index).showDefaultView();
                    if (mCellWindow.get(index).isShowFocusState()) {
                        mCellWindow.get(index).showFocus();
                    }
                }
            }
        }
        MethodTrace.end(30425);
    }

    public void showMovingFocus(CellWindow movingCell, CellWindow overCell) {
        // While a cell is dragged, the cell under it gets focus, the dragged cell keeps its state,
        // and every other cell loses focus; if both arguments are the same cell, the first branch
        // focuses it.
        MethodTrace.begin(30447);
        int pageCount = getRealPageCellNumber();
        for (int index = 0; index < pageCount; index++) {
            if (mCellWindow.containsKey(index) && mCellWindow.get(index) != null) {
                if (mCellWindow.get(index) == overCell) {
                    // 当前需要显示的窗口
                    mCellWindow.get(index).setFocusCell();
                } else if (mCellWindow.get(index) == movingCell) {
                    // 移动的窗口
                    continue;
                } else {
                    mCellWindow.get(index).lostFocusCell();
                }
            }
        }
        MethodTrace.end(30447);
    }

    protected void swapWindowPosition(int callPosition, CellWindow sourceCell) {
        MethodTrace.begin(30416);
        // The page handle swaps first, and the target cell is looked up while positions are still
        // unchanged. Then map entries and positions are exchanged and both directions are recorded
        // in mPositionIndexMap. Source at position 1 and target at 3: key 3 holds the source, key
        // 1 the target, the map gets 3 to 1 and 1 to 3, and message 0 lays the page out again.
        mParent.getPageHandle().doSwapCell(sourceCell.getPosition(), callPosition);
        CellWindow desCell = (CellWindow) getWindowByPosition(callPosition);
        int sourcePosition = sourceCell.getPosition();
        int desPosition = desCell.getPosition();
        mCellWindow.put(desPosition,sourceCell);
        mCellWindow.put(sourcePosition,desCell);
        mPositionIndexMap.put(desPosition, sourcePosition);
        mPositionIndexMap.put(sourcePosition, desPosition);
        sourceCell.setPosition(desPosition);
        desCell.setPosition(sourcePosition);
        handler.sendEmptyMessage(0);
        MethodTrace.end(30416);
    }

    /**
     * 换两个窗口位置
     *
     * @param cell
     * @return 成功返回目标位置的逻辑号 失败返回-1
     */
    public int trySwapWindow(CellWindow cell) {
        // Looks over all pages' keys for the first visible other cell that the policy says the
        // dragged cell is over, swaps into its position and returns that position's window index;
        // -1 when no cell qualifies.
        MethodTrace.begin(30445);
        HashMap<Integer, CellWindow> cellWin = getCellWin();
        for (int i = 0; i < getRealPageCellNumber(); i++) {
            if (cellWin.containsKey(i) && cellWin.get(i) != cell && cellWin.get(i).getVisibility() == View.VISIBLE
                    && mParent.getPolicy().isWindowSwapEventHappen(cellWin.get(i), cell)) {
                // Read before the swap, since swapWindowPosition gives that cell the dragged
                // cell's position.
                int desWinIndex = mParent.getPageHandle().getWinIndexByPostion(
                        cellWin.get(i).getPosition());
                swapWindowPosition(cellWin.get(i).getPosition(), cell);
                MethodTrace.end(30445);
                return desWinIndex;
            }
        }
        MethodTrace.end(30445);
        return -1;
    }

    private FrameLayout.LayoutParams getRelativeParam(CellWindow cellWindow, Rect rect) {
        // A null rectangle gives zero-sized params with no margins. Otherwise width and height
        // come from the rectangle, left and top margins from its corner, with fixed -250 px right
        // and bottom margins; (0, 450, 540, 900) gives 540 by 450 at (0, 450). The cell argument
        // is not read.
        MethodTrace.begin(30419);
        FrameLayout.LayoutParams layoutParams = null;
        if (rect == null)
        {
            layoutParams = new LayoutParams(0, 0);
        }
        else
        {
            layoutParams = new LayoutParams(rect.right - rect.left, rect.bottom
                    - rect.top);
            layoutParams.leftMargin = rect.left;
            layoutParams.topMargin = rect.top;
            layoutParams.rightMargin = 250 * -1;
            layoutParams.bottomMargin = 250 * -1;
        }
        MethodTrace.end(30419);
        return layoutParams;

    }

    /**
     * Runs deferred layout on the UI looper: 0 is needLayout at the measured size, posted by the
     * first onLayout and by swaps; 1 is doForceLayout at the measured size, posted by
     * resumeCellWin; 2 is needLayout at the size carried in the message, posted by forceLayout.
     * Every message, an unknown code included, ends by placing the border, using the parent's
     * current size when the code set none.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.begin(33278);
            int width = mParent.getWidth();
            int height = mParent.getHeight();
            switch (msg.what) {
            case 0:
                width = mParent.getMeasuredWidth();
                height = mParent.getMeasuredHeight();
                // 重新布局
                needLayout(width, height);
                break;
            case 1:
                width = mParent.getMeasuredWidth();
                height = mParent.getMeasuredHeight();
                doForceLayout(width, height);
                break;
            case 2:
                // The Intent only carries the two int extras; a missing extra reads as 0.
                Intent intent = (Intent) msg.obj;
                width = intent.getIntExtra("width", 0);
                height = intent.getIntExtra("height", 0);
                needLayout(width, height);
                break;
            default:
                break;
            }

            layoutCellBorderWindow(width, height);
            MethodTrace.end(33278);
        }
    };
}
