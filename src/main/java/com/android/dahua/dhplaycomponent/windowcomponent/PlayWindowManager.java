/*
 * Keeps the state of a paged grid of video play windows and drives their streams as the user
 * pages, maximises, swaps or re-splits the grid. Each window has a fixed global index, a
 * CellWindowInfo keyed by that index, and a separate on-screen position that doSwapCell can
 * exchange; PageInfo lists hold window indexes per page. onPreSetSpllitWindow has to run before
 * createPlayer or replacePlayer, because those read the last page and the cell already stored at
 * the index. Start, stop and seek calls pick their path from text found in the window's stored
 * play JSON (real-time, playback, or a generic JSON string). Page, focus, maximise and long-press
 * events are reported to the IWindowCall listener.
 */
package com.android.dahua.dhplaycomponent.windowcomponent;

import android.text.TextUtils;

import com.android.dahua.dhplaycomponent.common.AppLog;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCamera;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBRecordFileInfo;
import com.android.dahua.dhplaycomponent.camera.RTCamera.LCRTCamera;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.IWindowCall;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.LCOpenSDK_EventListener;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;
import com.lorreno.opensdk.LCOpenSDK_Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 播放窗口管理器
 * 管理所有播放窗口相关内容
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class PlayWindowManager {
    private boolean mDispatchTouchEvent = true;
    // Window index to the start and end seconds of the record file that playLCOpenPB last started
    // there; seekLCOpenPBByTime reads it to choose between a seek inside that file and a fresh
    // playback.
    private Map<Integer, LCOpenExInfo> mLCOpenExInfoMap;

    // Scans the files in list order and returns the first one that contains the time or starts
    // after it, or -1 for a null or empty list or a time past all files. Example: files [100,200)
    // and [300,400); 150 gives 0, 250 gives 1 (the next file), 450 gives -1.
    public int getFileIndex(int timeSecond, List<LCPBRecordFileInfo> files) {
        MethodTrace.B(31143);
        int index = -1;
        if (null == files || 0 == files.size()) {
            MethodTrace.F(31143);
            return index;
        }
        for (int i = 0; i < files.size(); i++) {
            LCPBRecordFileInfo fileInfo = files.get(i);
            long beginTime = fileInfo.getBeginTime();
            long endTime = fileInfo.getEndTime();
            // The end bound is exclusive: a time equal to a file's end time falls through to the
            // next file.
            if ((timeSecond >= beginTime && timeSecond < endTime) || timeSecond < beginTime) {
                index = i;
                break;
            }
        }
        MethodTrace.F(31143);
        return index;
    }

    // Start and end seconds of the file a window last played. Both stay 0 until playLCOpenPB sets
    // them, and a 0..0 range makes any seek take the replay path, because no time is both above 0
    // and below 0.
    private class LCOpenExInfo {
        private int startTime;   //单位:秒
        private int endTime;     //单位:秒

        private LCOpenExInfo() {
            this.startTime = 0;
            this.endTime = 0;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }

    private int mWaitSeconds = -1;
    private IWindowCall mListener;
    // Global window index to window state. It is a concurrent map, so clearEmptyPage can remove
    // entries while destroyAllPlayer is still iterating over it without a
    // ConcurrentModificationException.
    private Map<Integer, CellWindowInfo> mCellWinMap = new ConcurrentHashMap<Integer, CellWindowInfo>();
    // Holds the swapped positions of cells that were dropped along with a trailing page. An entry
    // is used and removed when a cell with that index is created again, so a swap survives a page
    // being dropped and rebuilt.
    private Map<Integer, Integer> mCellWinPosMap = new HashMap<Integer, Integer>();
    // Pages in order. getPageInfo matches on the pageIndex field, not on list position, so the two
    // must stay equal when pages are added or removed.
    private List<PageInfo> mPageList = new LinkedList<PageInfo>();
    private boolean mCustomStopPlay;//是否自定义关流

    // A window index, not a position; getSelectPosition converts it through the cell's winPos.
    private int mSelectWinIndex = 0;                 // 当前选中的窗口索引（即是全局索引）
    private int mMaxCellIndex = 0;                   // 当前最大化的窗口索引（即是全局索引）

    private boolean mIsMaxCell = false;              // 是否在最大化窗口下
    private boolean mFishEyeMode = false;            // 鱼眼模式开关
    private boolean mFreezeMode = false;             // 是否禁止预览操作（移动、分屏切换、翻页）
    private boolean mIsMoveMode = true;              // 是否允许窗口移动（默认开启）
    // setUIControlMode with Key_BanDragging writes this same flag, which onLongClickBegin and
    // onLongClickMoveEnd also set and clear.
    private boolean mIsDragMode = false;             // 当前是否在长按移动窗口状态
    private boolean mIsPageChage = true;             // 是否允许窗口翻页（默认开启）
    private boolean mIsLongClickEnable = false;      // 是否允许长按
    private boolean mOpenCloseUserFunction = false;  // 是否打开用户主动关闭窗口的功能
    private boolean mIsDeviceOffline = false;        // 设备是否离线（默认在线）

    // Stays 0 until the first onPreSetSpllitWindow. switchToPage and setSelectPosition divide by
    // it.
    private int mWinCountPerPage = 0;                // 每页窗口数量
    private int mPreWinCountPerPage = 0;             // 上一次窗口数量
    private int mPrePageIndex = 0;
    private int mCurPageIndex = 0;                   // 当前页索引
    private int mTotalPageNumber = 1;                // 总页数（默认存在一页）
    // Kept equal to page count times windows per page by the split rebuild, by page growth in
    // createPlayer/replacePlayer and by clearEmptyPage.
    private int mTotalCellNumber = 0;                // 所有页面一共的窗口总数
    // A value of 0 means no cap: page growth and the split rebuild both treat 0 as unlimited.
    private int mMaxCellNumber = 16;                 // 窗口最大总数
    private boolean mRetainEmpty = false;            // 是否默认预留一页空页面
    // The four Key_ values select which flag setUIControlMode and getUIControlMode read or write.
    public static final int Key_Freeze = 0;          // 播放窗口冻结操作按键状态
    public static final int Key_BanMoving = 1;       // 播放窗口禁止移动按键状态
    public static final int Key_BanDragging = 2;     // 播放窗口禁止长按拖动按键状态
    public static final int Key_BanPageChange = 3;   // 播放窗口禁止窗口翻页按键状态

    public void setNetWaitTime(int time) {
        mWaitSeconds = time;
    }

    public IWindowCall getListener() {
        return mListener;
    }

    public void setListener(IWindowCall listener) {
        mListener = listener;
    }

    public boolean isCustomStopPlay() {
        return mCustomStopPlay;
    }

    public void setCustomStopPlay(boolean customStopPlay) {
        mCustomStopPlay = customStopPlay;
    }

    public boolean isDispatchTouchEvent() {
        return mDispatchTouchEvent;
    }

    public void setDispatchTouchEvent(boolean dispatchTouchEvent) {
        mDispatchTouchEvent = dispatchTouchEvent;
    }

    public boolean isRetainEmpty() {
        return mRetainEmpty;
    }

    public void setRetainEmpty(boolean retainEmpty) {
        mRetainEmpty = retainEmpty;
    }

    public void setOpenCloseUserFunction(boolean open) {
        mOpenCloseUserFunction = open;
    }

    // Both the logger and the play SDK log level switch between two fixed values. The
    // stream-saving flag follows the same switch, so turning logs on also turns stream saving on.
    public void setLogEnable(boolean open) {
        MethodTrace.B(31004);
        if (open) {
            Logger.setLogLevel(5, "");
            LCOpenSDK_Utils.setPlaysdkLogLevel(6);
        } else {
            Logger.setLogLevel(1, "");
            LCOpenSDK_Utils.setPlaysdkLogLevel(1);
        }
        LCOpenSDK_Utils.setSaveStreamFlag(open);
        MethodTrace.F(31004);
    }

    /**
     * 构造函数
     */
    public PlayWindowManager() {
        // Only the file-range map is created here. The page list stays empty until
        // onPreSetSpllitWindow builds pages and cells.
        MethodTrace.B(31003);
        mLCOpenExInfoMap = new HashMap<Integer, LCOpenExInfo>();
        MethodTrace.F(31003);
    }

    /**
     * 创建窗口，若窗口已经被使用则先清空原有数据
     * 若最后一页已满且未超出最大窗口数，则扩展一页
     *
     * @return 总是返回true
     */
    public boolean createPlayer(int index, LCOpenSDK_PlayWindow player, String jsonPlayInfo) {
        MethodTrace.B(31005);
        /* 如果窗口已经被使用先清空当前窗口内数据 */
        if ( mCellWinMap.containsKey(index) && !mCellWinMap.get(index).isEmpty ) {
            clearPlayer(index);
        }

        /* 创建窗口数据并添加至集合中 */
        CellWindowInfo cellData = mCellWinMap.get(index);
        // The cell object already in the map is reused, not replaced, so its position and flags
        // such as isPauseByUser or isOfflineDevice carry over to the new player.
        cellData.player = player;
        cellData.cameraInfo = jsonPlayInfo;
        cellData.isEmpty = false;

        /* 设置当前窗口参数 */
        cellData.listener = new PlayerWindowListener(this);
        player.setWindowListener(cellData.listener);

        /* 没有空间存放新的播放窗口,主动扩展一页 */
        if ( mPageList.get(mTotalPageNumber - 1).isDataFull() ) {
            // The check uses the total before growth. With 16 cells and a cap of 16, no page is
            // added.
            if ( ((mTotalCellNumber < mMaxCellNumber) || (mMaxCellNumber == 0)) ) {
                mTotalPageNumber++;
                mTotalCellNumber += mWinCountPerPage;
                PageInfo pageInfo = new PageInfo();
                pageInfo.pageIndex = mPageList.size();
                mPageList.add(pageInfo);

                if ( mWinCountPerPage > 0 ) {
                    // Window indexes on the new page continue from the previous pages: (pages - 1)
                    // * per page. For the second page at 4 per page, that is 4.
                    int winIndex = (mTotalPageNumber - 1) * mWinCountPerPage;
                    for ( int i = 0; i < mWinCountPerPage; winIndex++, i++ ) {
                        CellWindowInfo cellInfo = new CellWindowInfo();
                        cellInfo.index = winIndex;
                        cellInfo.player = null;
                        cellInfo.isEmpty = true;

                        // A position saved when this index was last dropped is restored, so a swap
                        // made earlier still holds; otherwise the position equals the index.
                        if ( null != mCellWinPosMap.get(winIndex) ) {
                            cellInfo.winPos = mCellWinPosMap.get(winIndex);
                            mCellWinPosMap.remove(winIndex);
                        } else {
                            cellInfo.winPos = winIndex;
                        }

                        mCellWinMap.put(winIndex, cellInfo);
                        pageInfo.cellIndexList.add(winIndex);
                    }
                }
            }
        }

        MethodTrace.F(31005);
        return true;
    }

    /**
     * 设置附加智能数据
     */
    public void addBrotherCamera(int index, String jsonPlayInfo) {
        MethodTrace.B(31006);
        // The extra-stream JSON is only stored here. playCurPageAsync, onResumeWindow,
        // onChangePage and onChangeSplit start it right after the main stream.
        CellWindowInfo cellInfo = getCellInfo(index);
        if ( null != cellInfo ) {
            cellInfo.brotherCameraInfo = jsonPlayInfo;
        }
        MethodTrace.F(31006);
    }

    /**
     * 仅更新窗口的播放信息
     * 返回值:true:更新成功,false:窗口不存在
     */
    public boolean onlyUpdateCameraInfo(int index, String jsonPlayInfo) {
        MethodTrace.B(31018);
        // Only the stored JSON changes. A running stream keeps playing and the new info takes
        // effect at the next start, and stopPlay reads it from then on.
        if ( !mCellWinMap.containsKey(index) ) {
            AppLog.d("PlayWindowManager", "index= " + index + " is not exist");
            MethodTrace.F(31018);
            return false;
        }

        CellWindowInfo cellData = mCellWinMap.get(index);
        cellData.cameraInfo = jsonPlayInfo;
        mCellWinMap.put(index, cellData);

        MethodTrace.F(31018);
        return true;
    }

    /**
     * 修改窗口播放器的播放参数
     */
    public void changePlayParams(int index, String textBar) {
        MethodTrace.B(31137);
        // Nothing happens when no player is bound, including when the index has no cell.
        LCOpenSDK_PlayWindow player = getPlayer(index);
        if ( null != player ) {
            player.changePlayParams(textBar);
        }
        MethodTrace.F(31137);
    }

    /**
     * 获取窗口附加智能流的播放信息
     */
    public String getBrotherPlayInfo(int index) {
        MethodTrace.B(31020);
        // "" means the window does not exist. An existing window with no extra stream set returns
        // null, the field's default.
        if ( !mCellWinMap.containsKey(index) ) {
            AppLog.d("PlayWindowManager", "index= " + index + " is not exist");
            MethodTrace.F(31020);
            return "";
        }

        String brotherCameraInfo = mCellWinMap.get(index).brotherCameraInfo;
        MethodTrace.F(31020);
        return brotherCameraInfo;
    }

    /**
     * 获取窗口的播放信息
     */
    public String getPlayInfo(int index) {
        MethodTrace.B(31015);
        // "" for a missing window. A cell that never got play info returns null, which the
        // TextUtils.isEmpty checks in stopPlay and startPlay accept.
        if ( !mCellWinMap.containsKey(index) ) {
            AppLog.d("PlayWindowManager", "index= " + index + " is not exist");
            MethodTrace.F(31015);
            return "";
        }

        String cameraInfo = mCellWinMap.get(index).cameraInfo;
        MethodTrace.F(31015);
        return cameraInfo;
    }

    /**
     * 替换窗口的播放器及播放信息
     *
     * @param jsonPlayInfo jsonPlayInfo 播放窗口json数据
     */
    public void replacePlayer(int index, LCOpenSDK_PlayWindow player, String jsonPlayInfo) {
        MethodTrace.B(31010);
        // Unlike createPlayer, a missing window is logged and ignored.
        if ( !mCellWinMap.containsKey(index) ) {
            AppLog.d("PlayWindowManager", "!mCellWinMap.containsKey( " + index + " )");
            MethodTrace.F(31010);
            return;
        }

        /* 若窗口已有播放器则先停止并释放 */
        if ( null != mCellWinMap.get(index).player ) {
            mCellWinMap.get(index).isEmpty = false;
            mCellWinMap.get(index).listener = null;
            stopPlay(index, mCellWinMap.get(index).player);
            mCellWinMap.get(index).player.setWindowListener(null);
            mCellWinMap.get(index).player = null;
            clearEmptyPage(false, false);
        }

        /* 创建窗口数据并添加至集合中 */
        CellWindowInfo cellData = mCellWinMap.get(index);
        cellData.player = player;
        cellData.cameraInfo = jsonPlayInfo;
        cellData.isEmpty = false;

        /* 设置当前窗口参数 */
        cellData.listener = new PlayerWindowListener(this);
        player.setWindowListener(cellData.listener);

        // The same page-growth rule as createPlayer; see the example there.
        if ( mPageList.get(mTotalPageNumber - 1).isDataFull() ) {
            if ( ((mTotalCellNumber < mMaxCellNumber) || (mMaxCellNumber == 0)) ) {
                mTotalPageNumber++;
                mTotalCellNumber += mWinCountPerPage;
                PageInfo pageInfo = new PageInfo();
                pageInfo.pageIndex = mPageList.size();
                mPageList.add(pageInfo);

                if ( mWinCountPerPage > 0 ) {
                    int winIndex = (mTotalPageNumber - 1) * mWinCountPerPage;
                    for ( int i = 0; i < mWinCountPerPage; winIndex++, i++ ) {
                        CellWindowInfo cellInfo = new CellWindowInfo();
                        cellInfo.index = winIndex;
                        cellInfo.player = null;
                        cellInfo.isEmpty = true;

                        if ( null != mCellWinPosMap.get(winIndex) ) {
                            cellInfo.winPos = mCellWinPosMap.get(winIndex);
                            mCellWinPosMap.remove(winIndex);
                        } else {
                            cellInfo.winPos = winIndex;
                        }

                        mCellWinMap.put(winIndex, cellInfo);
                        pageInfo.cellIndexList.add(winIndex);
                    }
                }
            }
        }

        MethodTrace.F(31010);
    }

    /**
     * 销毁窗口播放器，停止播放并将窗口数据置为空
     */
    public void destroyPlayer(int index) {
        MethodTrace.B(31008);
        // Only windows with a bound player are destroyed. The play JSON is left in place, and the
        // cell stays in the map unless clearEmptyPage drops its page.
        if ( mCellWinMap.containsKey(index) && (null != mCellWinMap.get(index).player) ) {
            mCellWinMap.get(index).isEmpty = true;
            mCellWinMap.get(index).listener = null;
            stopPlay(index, mCellWinMap.get(index).player);
            mCellWinMap.get(index).player.setWindowListener(null);
            mCellWinMap.get(index).player = null;
            // This can remove trailing empty pages and, if the current page was removed, stop
            // every player and return to page 0.
            clearEmptyPage(false, false);
        }
        MethodTrace.F(31008);
    }

    /**
     * 清除末尾的空页面（前一页未满时），可能时回到第一页
     *
     * @param must      为true时仅在所有窗口均为空时执行
     * @param clearOnce 单次执行
     */
    private void clearEmptyPage(boolean must, boolean clearOnce) {
        // Trims pages from the end. A page is dropped only when it is empty and the page before it
        // is not full, so an empty last page survives only after a full page and still offers the
        // free slot that createPlayer fills next.
        MethodTrace.B(31122);
        /* 存在有数据的窗口则不处理 */
        if ( must ) {
            for ( Map.Entry<Integer, CellWindowInfo> item : mCellWinMap.entrySet() ) {
                if ( !(item.getValue().isEmpty) ) {
                    MethodTrace.F(31122);
                    return;
                }
            }
        }

        /* 从最后一页开始移除空页面 */
        while ( mTotalPageNumber > 1 ) {
            PageInfo pageInfoLast = getPageInfo(mTotalPageNumber - 1);
            PageInfo pageInfoBefore = getPageInfo(mTotalPageNumber - 2);
            if ( ((null != pageInfoLast) && (pageInfoLast.isDataEmpty()))
                    && ((null != pageInfoBefore) && (!pageInfoBefore.isDataFull())) ) {
                mTotalPageNumber--;
                mTotalCellNumber = mWinCountPerPage * mTotalPageNumber;

                // Positions that differ from the index are saved before the cell is removed, so
                // the swap comes back if the page is built again.
                for ( Integer winIndex : pageInfoLast.cellIndexList ) {
                    int winPos = mCellWinMap.get(winIndex).winPos;
                    if ( winPos != winIndex ) {
                        mCellWinPosMap.put(winIndex, mCellWinMap.get(winIndex).winPos);
                    }
                    mCellWinMap.remove(winIndex);
                }
                mPageList.remove(pageInfoLast);
            } else {
                break;
            }

            /* 是否是单次执行 */
            if ( clearOnce ) {
                MethodTrace.F(31122);
                return;
            }
        }

        // The current page no longer exists: every stream is stopped (stopPlay skips null players)
        // and the view jumps to page 0, moving the selection.
        if ( mCurPageIndex >= mTotalPageNumber ) {
            for ( Map.Entry<Integer, CellWindowInfo> item : mCellWinMap.entrySet() ) {
                stopPlay(item.getKey(), item.getValue().player);
            }
            switchToPage(0, true);
        }

        PageInfo pageInfo = getPageInfo(mTotalPageNumber - 1);
        // The same fallback, limited to the case where empty pages are not retained and the last
        // page is empty.
        if ( (!mRetainEmpty) && (null != pageInfo) && pageInfo.isDataEmpty() ) {
            if ( mCurPageIndex > mTotalPageNumber - 1 && mTotalPageNumber > 1 ) {
                for ( Map.Entry<Integer, CellWindowInfo> item : mCellWinMap.entrySet() ) {
                    stopPlay(item.getKey(), item.getValue().player);
                }
                switchToPage(0, true);
            }
        }

        MethodTrace.F(31122);
    }

    /**
     * 销毁全部窗口播放器，将窗口数据设置为空
     */
    public void destroyAllPlayer() {
        MethodTrace.B(31042);
        // Unlike destroyPlayer, streams are not stopped and SDK window listeners are not detached;
        // only the references and flags are cleared. clearEmptyPage runs once per entry while the
        // map is being iterated.
        for ( Map.Entry<Integer, CellWindowInfo> item : mCellWinMap.entrySet() ) {
            if ( null != item.getValue().player ) {
                item.getValue().listener = null;
                item.getValue().isEmpty = true;
                item.getValue().player = null;
            }
            clearEmptyPage(false, false);
        }
        // The page index resets to 0 without a doPageChange call.
        mPrePageIndex = mCurPageIndex;
        mCurPageIndex = 0;
        // doMaxCell toggles, so here it leaves maximised mode.
        if ( isMaxingCell() ) {
            doMaxCell(getSelectWinIndex());
        }
        // This compares the selected window index with the per-page count. A selection beyond the
        // first page's index range moves to position 0 and switches page.
        if ( getSelectWinIndex() >= mWinCountPerPage ) {
            setSelectPosition(0, true);
        }
        MethodTrace.F(31042);
    }

    public void closeAllAudio() {
        MethodTrace.B(31060);
        // Covers every bound player on every page, not only the current page.
        for ( Map.Entry<Integer, CellWindowInfo> item : mCellWinMap.entrySet() ) {
            if ( null != item.getValue().player )
                item.getValue().player.stopAudio();
        }
        MethodTrace.F(31060);
    }

    /**
     * 停止全部播放窗口并删除全部播放窗口对象
     */
    public void unitAllPlayers() {
        MethodTrace.B(31045);
        // Each player's SDK window is uninitialised without a prior stopPlay. Cells and pages stay
        // in place, now empty.
        for ( Map.Entry<Integer, CellWindowInfo> item : mCellWinMap.entrySet() ) {
            if ( item.getValue().player != null ) {
                item.getValue().listener = null;
                item.getValue().player.setWindowListener(null);
                item.getValue().player.uninitPlayWindow();
                item.getValue().isEmpty = true;
                item.getValue().player = null;
            }
        }
        MethodTrace.F(31045);
    }

    /**
     * 开始播放当前页所有窗口
     */
    public void playCurPageAsync() {
        MethodTrace.B(31051);
        // For each bound window on the current page: the main stream starts, then the extra stream
        // if one is stored, the view switches to the extra stream if the window's flag is set, and
        // the listener hears the start request. isCloseByUser is not checked here.
        PageInfo pageInfo = getPageInfo(mCurPageIndex);
        if ( null != pageInfo ) {
            for ( Integer winIndex : pageInfo.cellIndexList ) {
                LCOpenSDK_PlayWindow player = getPlayer(winIndex);
                if ( null != player ) {
                    startPlay(player, mCellWinMap.get(winIndex).cameraInfo);
                    if ( !TextUtils.isEmpty(mCellWinMap.get(winIndex).brotherCameraInfo) ) {
                        player.playBrotherWithJsonString(winIndex, mCellWinMap.get(winIndex).brotherCameraInfo);
                        if ( isPlayBrother(winIndex) ) {
                            player.switcherPlayer(false, false);
                        }
                    }
                    if ( null != mListener ) {
                        mListener.onStreamStartRequest(winIndex);
                    }
                }
            }
        }
        MethodTrace.F(31051);
    }

    /**
     * 停止播放当前页所有窗口
     */
    public void stopCurPageAsync() {
        MethodTrace.B(31053);
        // stopPlay returns at once for windows with no player.
        PageInfo pageInfo = getPageInfo(mCurPageIndex);
        if ( null != pageInfo ) {
            for ( Integer winIndex : pageInfo.cellIndexList ) {
                LCOpenSDK_PlayWindow player = getPlayer(winIndex);
                stopPlay(winIndex, player);
            }
        }
        MethodTrace.F(31053);
    }

    /**
     * 暂停当前页所有窗口
     */
    public void pauseCurPageAsync() {
        MethodTrace.B(31056);
        // Calls pause on the SDK player directly. The isPauseByUser flag is left unchanged.
        PageInfo pageInfo = getPageInfo(mCurPageIndex);
        if ( null != pageInfo ) {
            for ( Integer winIndex : pageInfo.cellIndexList ) {
                LCOpenSDK_PlayWindow player = getPlayer(winIndex);
                if ( null != player ) {
                    player.pause();
                }
            }
        }
        MethodTrace.F(31056);
    }

    /**
     * 恢复当前页所有窗口
     */
    public void resumeCurPageAsync() {
        MethodTrace.B(31058);
        // Calls resume on the bound players only; no stream is restarted.
        PageInfo pageInfo = getPageInfo(mCurPageIndex);
        if ( null != pageInfo ) {
            for ( Integer winIndex : pageInfo.cellIndexList ) {
                LCOpenSDK_PlayWindow player = getPlayer(winIndex);
                if ( null != player ) {
                    player.resume();
                }
            }
        }
        MethodTrace.F(31058);
    }

    /**
     * 根据窗口索引判断该窗口是否正在播放
     *
     * @return true 正在播放
     * false  未在播放
     */
    public boolean isWinIndexPlaying(int index) {
        MethodTrace.B(31094);
        // The flag is set by setPlayingFlag, for example by playLCOpenPB. A missing window reports
        // false.
        CellWindowInfo cellInfo = getCellInfo(index);
        if ( null != cellInfo ) {
            boolean isPlaying = cellInfo.isPlaying;
            MethodTrace.F(31094);
            return isPlaying;
        }
        MethodTrace.F(31094);
        return false;
    }

    /**
     * 根据窗口索引判断该窗口设备是否离线
     */
    public boolean getDeviceState(int index) {
        MethodTrace.B(31033);
        CellWindowInfo cellInfo = getCellInfo(index);
        boolean isOfflineDevice;
        // A missing window counts as offline.
        isOfflineDevice = null == cellInfo || cellInfo.isOfflineDevice;
        MethodTrace.F(31033);
        return isOfflineDevice;
    }

    /**
     * 根据窗口索引判断该窗口是否用户主动暂停
     */
    public boolean isPauseByUser(int index) {
        MethodTrace.B(31029);
        CellWindowInfo cellInfo = getCellInfo(index);
        boolean isPauseByUser;
        // A missing window counts as paused by the user.
        isPauseByUser = null == cellInfo || cellInfo.isPauseByUser;
        MethodTrace.F(31029);
        return isPauseByUser;
    }

    /**
     * Whether the window at index holds a player with a camera (not an empty cell).
     */
    public boolean isPlayerExist(int index) {
        // A bound player alone is not enough: the cell must also be marked non-empty.
        return mCellWinMap.containsKey(index) && mCellWinMap.get(index).player != null
                && !mCellWinMap.get(index).isEmpty;
    }

    /**
     * 根据窗口索引获取该窗口所属播放器
     */
    public LCOpenSDK_PlayWindow getPlayer(int index) {
        MethodTrace.B(31013);
        // Returns null both for a missing window and for an empty one.
        if ( !mCellWinMap.containsKey(index) ) {
            AppLog.d("PlayWindowManager", "index= " + index + " is not exist");
            MethodTrace.F(31013);
            return null;
        }
        LCOpenSDK_PlayWindow cellPlayer;
        cellPlayer = mCellWinMap.get(index).player;
        MethodTrace.F(31013);
        return cellPlayer;
    }

    /**
     * 开始播放
     */
    public void startPlay(LCOpenSDK_PlayWindow player, String info) {
        // The path is chosen by text in the JSON, checked in order: "LCRTCamera" starts a
        // real-time stream, "LCPBCamera" starts playback, and anything else is passed as a generic
        // JSON string. Malformed JSON in the first two cases makes Gson throw, and nothing here
        // catches it.
        MethodTrace.B(31134);
        if ( null == player ) {
            MethodTrace.F(31134);
            return;
        }
        if ( !TextUtils.isEmpty(info) && info.contains("LCRTCamera") ) {
            LCRTCamera cameraBean = new Gson().fromJson(info, LCRTCamera.class);
            if ( null != cameraBean ) {
                String token = cameraBean.getCameraParam().getToken();
                String deviceID = cameraBean.getCameraParam().getDeviceID();
                String encryptKey = cameraBean.getCameraParam().getEncryptKey();
                int channelID = cameraBean.getCameraParam().getChannelID();
                int bateMode = cameraBean.getCameraParam().getBateMode();
                // Each camera parameter is passed to the real-time call exactly as parsed.
                player.playRtspReal(token, deviceID, encryptKey, channelID, bateMode);
            }
        } else if ( !TextUtils.isEmpty(info) && info.contains("LCPBCamera") ) {
            LCPBCamera cameraBean = new Gson().fromJson(info, LCPBCamera.class);
            if ( null != cameraBean ) {
                playLCOpenPB(player, cameraBean);
            }
        } else if ( !(mCellWinMap.get(player.getIndex()).isOfflineDevice) && (!TextUtils.isEmpty(info)) && (!JsonNull.INSTANCE.toString().equals(info)) ) {
            AppLog.g("PlayWindowManager", "startPlay playWithJsonString: " + info);
            player.playWithJsonString(info);
        }
        MethodTrace.F(31134);
    }

    /**
     * 播放LCOpen回看数据源
     *
     * @param player 播放器
     * @param camera 回看json数据
     */
    public void playLCOpenPB(LCOpenSDK_PlayWindow player, LCPBCamera camera) {
        // Starts the file chosen by the camera's fileIndex in one of four modes and records that
        // file's range for later seeks. An empty file list only seeks to 0 and does not mark the
        // window as playing.
        MethodTrace.B(31149);
        if ( (player == null) || (camera == null) ) {
            MethodTrace.F(31149);
            return;
        }
        final String token = camera.getCameraParam().getToken();
        final String deviceID = camera.getCameraParam().getDeviceID();
        final int channelID = camera.getCameraParam().getChannelID();
        final String encryptKey = camera.getCameraParam().getEncryptKey();
        final List<LCPBRecordFileInfo> fileInfoList = camera.getCameraParam().getRecordFilelist();

        if ( fileInfoList == null || fileInfoList.size() == 0 ) {
            player.seekAsync(0L);
            MethodTrace.F(31149);
            return;
        }

        // fileIndex must be within the list (seekLCOpenPBByTime sets it from getFileIndex);
        // otherwise List.get throws.
        LCPBRecordFileInfo fileInfo = fileInfoList.get(camera.getCameraParam().getFileIndex());
        if ( camera.getCameraParam().getIsCloud() ) {//云录像
            String recordID = fileInfo.getRecordID();
            int recordType = fileInfo.getRecordType();
            int offsetTime = camera.getCameraParam().getOffsetTime();
            // The last argument is the fixed product 24*60*60 = 86400.
            player.playCloud(token, deviceID, String.valueOf(channelID), encryptKey, recordID, recordType, offsetTime, 24 * 60 * 60);
        } else if ( camera.getCameraParam().getIsByFile() ) {//回看按文件
            String recordID = fileInfo.getRecordID();
            int offsetTime = camera.getCameraParam().getOffsetTime();
            // File bounds are converted from seconds to milliseconds in long arithmetic. Example:
            // 1,000,000,000 s becomes 1,000,000,000,000 ms, which would overflow an int.
            player.playRtspPlayback(token, deviceID, channelID, encryptKey, recordID, fileInfo.getBeginTime() * 1000L, fileInfo.getEndTime() * 1000L, offsetTime);
        } else if ( camera.getCameraParam().getIsByTime() ) {//回看按时间
            // The start is the file begin plus the offset, widened to long before the addition.
            // Example: begin 1000 and offset 30 give 1,030,000 ms.
            player.playRtspPlaybackByUtcTime(token, deviceID, encryptKey, channelID, ((long) fileInfo.getBeginTime() + camera.getCameraParam().getOffsetTime()) * 1000L, fileInfo.getEndTime() * 1000L);
        } else {
            // The fallback mode uses the camera's own start and end times instead of the file's,
            // but the file's record ID.
            player.playRtspPlayback(token, deviceID, channelID, encryptKey, fileInfo.getRecordID(), camera.getCameraParam().getStartTime() * 1000L,
                    camera.getCameraParam().getEndTime() * 1000L, camera.getCameraParam().getOffsetTime());
        }
        // Setting the playing flag also marks the cell non-empty.
        setPlayingFlag(player.getIndex(), true);
        // Finds the window by player identity and falls back to 0 when the player is not found.
        int index = getWinIndexByPlayer(player);
        LCOpenExInfo lcExInfo;
        if ( mLCOpenExInfoMap.containsKey(index) ) {
            lcExInfo = mLCOpenExInfoMap.get(index);
        } else {
            lcExInfo = new LCOpenExInfo();
            mLCOpenExInfoMap.put(index, lcExInfo);
        }
        // The stored range is the file's own range even in the fallback mode that played camera
        // start/end times.
        lcExInfo.setStartTime(fileInfo.getBeginTime());
        lcExInfo.setEndTime(fileInfo.getEndTime());
        MethodTrace.F(31149);
    }

    /**
     * 停止播放LCOpen回看数据源
     *
     * @param player 播放器
     * @param camera 回看json数据
     */
    public void stopLCOpenPB(LCOpenSDK_PlayWindow player, LCPBCamera camera) {
        MethodTrace.B(31150);
        if ( camera == null ) {
            MethodTrace.F(31150);
            return;
        }
        // The caller must pass a non-null player; stopPlay checks this before calling.
        if ( camera.getCameraParam().getIsCloud() ) {
            player.stopCloud();
        } else {
            player.stopRtspPlayback();
        }
        MethodTrace.F(31150);
    }

    /**
     * 停止播放
     */
    public void stopPlay(int index, LCOpenSDK_PlayWindow player) {
        MethodTrace.B(31131);
        if ( null == player ) {
            MethodTrace.F(31131);
            return;
        }
        // The stop call is chosen from the JSON stored for the index, not from the player, so that
        // JSON must still describe the running stream (replacePlayer depends on this order).
        if ( !TextUtils.isEmpty(getPlayInfo(index)) && getPlayInfo(index).contains("LCRTCamera") ) {
            player.stopRtspReal();
        } else if ( !TextUtils.isEmpty(getPlayInfo(index)) && getPlayInfo(index).contains("LCPBCamera") ) {
            LCPBCamera cameraBean = new Gson().fromJson(getPlayInfo(index), LCPBCamera.class);
            if ( null != cameraBean ) {
                stopLCOpenPB(player, cameraBean);
            }
        } else {
            // On the generic path, the extra stream stops before the main one, and mCustomStopPlay
            // chooses which stopPlay overload is used.
            player.stopBrotherPlay();
            if (mCustomStopPlay) {
                player.stopPlay(true);
            } else {
                player.stopPlay();
            }
        }
        MethodTrace.F(31131);
    }

    /**
     * 按时间定位播放，LCOpen回看按秒定位
     *
     * @param index 窗口索引
     * @param time  定位时间
     */
    public void seekByTime(int index, long time) {
        MethodTrace.B(31136);
        LCOpenSDK_PlayWindow player = getPlayer(index);
        if ( null != player ) {
            String playInfo = getPlayInfo(index);
            // Playback sources seek in whole seconds: the long is cast to int, which drops the
            // high bits of very large values. Other sources pass the time to seekAsync unchanged.
            if ( !TextUtils.isEmpty(playInfo) && playInfo.contains("LCPBCamera") ) {
                LCPBCamera cameraBean = new Gson().fromJson(playInfo, LCPBCamera.class);
                if ( null != cameraBean ) {
                    seekLCOpenPBByTime(index, (int) time, cameraBean);
                }
            } else {
                player.seekAsync(time);
            }
        }
        MethodTrace.F(31136);
    }

    /**
     * LCOpen回看按时间定位，超出当前文件范围时重新播放对应文件
     *
     * @param index      窗口索引
     * @param timeSecond 定位时间（秒）
     * @param camera     回看json数据
     */
    public void seekLCOpenPBByTime(int index, int timeSecond, LCPBCamera camera) {
        // Moves playback to an absolute time in seconds. Inside the file that is already playing
        // it seeks by the offset from that file's start; otherwise it picks the file, sets
        // fileIndex and offset on the camera object and restarts playback. The changes go only to
        // the object passed in, and seekByTime passes a newly parsed one, so the stored JSON is
        // not updated.
        MethodTrace.B(31140);
        if ( camera == null ) {
            MethodTrace.F(31140);
            return;
        }
        if ( !mLCOpenExInfoMap.containsKey(index) ) {
            mLCOpenExInfoMap.put(index, new LCOpenExInfo());
        }
        int startTime = mLCOpenExInfoMap.get(index).getStartTime();
        int endTime = mLCOpenExInfoMap.get(index).getEndTime();
        LCOpenSDK_PlayWindow player = getPlayer(index);
        List<LCPBRecordFileInfo> fileInfoList = camera.getCameraParam().getRecordFilelist();
        if ( fileInfoList == null || fileInfoList.size() == 0 ) {
            MethodTrace.F(31140);
            return;
        }
        int fileIndex = getFileIndex(timeSecond, fileInfoList);
        if ( fileIndex < 0 ) {
            MethodTrace.F(31140);
            return;
        }
        LCPBRecordFileInfo fileInfo = fileInfoList.get(fileIndex);
        camera.getCameraParam().setFileIndex(fileIndex);
        // A time in a gap before the chosen file is clamped to offset 0. Example: files [100,200)
        // and [300,400) with time 250 give file 1 and offset -50, which becomes 0, so playback
        // starts at 300.
        int offsetTime = timeSecond - fileInfo.getBeginTime();
        offsetTime = offsetTime <= 0 ? 0 : offsetTime;
        camera.getCameraParam().setOffsetTime(offsetTime);
        if ( null != player ) {
            // Uses the range of the file played before and compares strictly: a time equal to its
            // start replays. Example: range 1000..2000 and playing, time 1500, gives
            // seekAsync(500).
            if ( timeSecond > startTime && timeSecond < endTime ) {
                if ( !isWinIndexPlaying(index) ) {
                    if ( null != mListener ) {
                        mListener.onStreamStartRequest(index);
                    }
                    playLCOpenPB(player, camera);
                } else {
                    player.seekAsync(timeSecond - startTime);
                }
            } else {
                if ( null != mListener ) {
                    mListener.onStreamStartRequest(index);
                }
                playLCOpenPB(player, camera);
            }
        }
        MethodTrace.F(31140);
    }

    /**
     * 根据当前窗口索引获取该窗口工具栏显示文字
     *
     * @param index 窗口索引
     * @return 文字字符串
     */
    public String getToolbarText(int index) {
        MethodTrace.B(31099);
        // A missing window gives "".
        CellWindowInfo cellInfo = getCellInfo(index);
        String strToolbarText = "";
        if ( null != cellInfo ) {
            strToolbarText = cellInfo.strToolbarText;
            MethodTrace.F(31099);
            return strToolbarText;
        }
        MethodTrace.F(31099);
        return strToolbarText;
    }

    /**
     * 根据窗口位置获取该窗口是否为空
     *
     * @param index 窗口位置
     * @return 为空或窗口不存在时为true, 非空时为false
     */
    public boolean isCellEmpty(int index) {
        MethodTrace.B(31098);
        // Takes a position, not an index, and finds the cell by scanning winPos. The matching
        // setters take window indexes.
        CellWindowInfo cellInfo = getCellInfoByPos(index);
        if ( null != cellInfo ) {
            boolean isEmpty = cellInfo.isEmpty;
            MethodTrace.F(31098);
            return isEmpty;
        }
        MethodTrace.F(31098);
        return true;
    }

    /**
     * 根据窗口位置获取该窗口是否支持电子云台
     *
     * @param index 窗口位置
     * @return 支持true, 不支持false
     */
    public boolean isEPTZEnable(int index) {
        MethodTrace.B(31097);
        CellWindowInfo cellInfo = getCellInfoByPos(index);
        if ( null != cellInfo ) {
            boolean enableEptz = cellInfo.enableEptz;
            MethodTrace.F(31097);
            return enableEptz;
        }
        MethodTrace.F(31097);
        return false;
    }

    /**
     * 根据窗口位置获取该窗口是否支持云台操作
     *
     * @param index 窗口位置
     * @return 支持true, 不支持false
     */
    public boolean isPTZEnable(int index) {
        MethodTrace.B(31095);
        CellWindowInfo cellInfo = getCellInfoByPos(index);
        if ( null != cellInfo ) {
            boolean enablePtz = cellInfo.enablePtz;
            MethodTrace.F(31095);
            return enablePtz;
        }
        MethodTrace.F(31095);
        return false;
    }

    /**
     * 进入最大化窗口时停止原页面中其他窗口的播放（回看窗口则暂停）
     *
     * @param excludeWinIndex 被排除的窗口索引
     * @param sourcePageIndex 原始页码（即进入最大化前的页码）
     * @param winCountPerPage 每页播放窗口数量
     */
    public void onMaxWindow(int excludeWinIndex, int sourcePageIndex, int winCountPerPage) {
        MethodTrace.B(31063);
        // Walks the positions of the page shown before maximising and maps each to its window. The
        // position range is the source page times the per-page count plus 0..count-1, e.g. page 1
        // at 4 per page is 4..7.
        for ( int index = sourcePageIndex * winCountPerPage, total = index + winCountPerPage; index < total; index++ ) {
            int winIndex = getWinIndexByPostion(index);
            if ( winIndex == excludeWinIndex ) {
                continue;
            }
            CellWindowInfo cellInfo = getCellInfo(winIndex);
            if ( cellInfo != null && null != cellInfo.player
                    && !TextUtils.isEmpty(getPlayInfo(winIndex)) && !JsonNull.INSTANCE.toString().equals(getPlayInfo(winIndex)) ) {
                // Recording stops before the stream so it does not outlive the stream.
                if ( cellInfo.player.isRecording() ) {
                    cellInfo.player.stopRecord();
                }
                // The broad "PBCamera" or "PbCamera" check also matches "LCPBCamera" JSON.
                // Playback windows pause so they can resume where they were, and other windows
                // stop.
                if ( getPlayInfo(winIndex).contains("PBCamera") || getPlayInfo(winIndex).contains("PbCamera") ) {
                    cellInfo.player.pause();
                } else {
                    stopPlay(winIndex, cellInfo.player);
                }
            }
        }
        MethodTrace.F(31063);
    }

    /**
     * 退出最大化窗口时恢复原页面中其他窗口的播放
     *
     * @param excludeWinIndex 被排除的窗口索引
     * @param sourcePageIndex 原始页码（即进入最大化前的页码）
     * @param winCountPerPage 每页播放窗口数量
     */
    public void onResumeWindow(int excludeWinIndex, int sourcePageIndex, int winCountPerPage) {
        MethodTrace.B(31066);
        // Mirrors onMaxWindow over the same positions, but restarts live windows without checking
        // isCloseByUser.
        for ( int index = sourcePageIndex * winCountPerPage, total = index + winCountPerPage; index < total; index++ ) {
            int winIndex = getWinIndexByPostion(index);
            if ( winIndex == excludeWinIndex ) {
                continue;
            }

            CellWindowInfo cellInfo = getCellInfo(winIndex);
            if ( cellInfo != null && null != cellInfo.player
                    && !TextUtils.isEmpty(getPlayInfo(winIndex)) && !JsonNull.INSTANCE.toString().equals(getPlayInfo(winIndex)) ) {
                if ( getPlayInfo(winIndex).contains("PBCamera") || getPlayInfo(winIndex).contains("PbCamera") ) {
                    // A playback window the user paused stays paused.
                    if ( !cellInfo.isPauseByUser ) {
                        cellInfo.player.resume();
                    }
                } else {
                    startPlay(cellInfo.player, cellInfo.cameraInfo);
                    if ( !TextUtils.isEmpty(mCellWinMap.get(winIndex).brotherCameraInfo) ) {
                        cellInfo.player.playBrotherWithJsonString(winIndex, mCellWinMap.get(winIndex).brotherCameraInfo);
                        if ( isPlayBrother(winIndex) ) {
                            cellInfo.player.switcherPlayer(false, false);
                        }
                    }
                    if ( null != mListener ) {
                        mListener.onStreamStartRequest(winIndex);
                    }
                }
            }
        }
        MethodTrace.F(31066);
    }

    /**
     * 根据播放信息是否使用智能流
     */
    public boolean isPlayBrother(int index) {
        MethodTrace.B(31129);
        // The flag only records the choice; switchPlayBrother toggles it, and the start paths read
        // it.
        CellWindowInfo cellInfo = getCellInfo(index);
        if ( null != cellInfo ) {
            boolean isPlayBrother = cellInfo.isPlayBrother;
            MethodTrace.F(31129);
            return isPlayBrother;
        }
        MethodTrace.F(31129);
        return false;
    }

    /**
     * 根据窗口位置判断该窗口是否开启鱼眼模式
     */
    public boolean isFishEyeMode(int index) {
        MethodTrace.B(31126);
        CellWindowInfo cellInfo = getCellInfoByPos(index);
        if ( null != cellInfo ) {
            boolean enableFishEye = cellInfo.enableFishEye;
            MethodTrace.F(31126);
            return enableFishEye;
        }
        MethodTrace.F(31126);
        return false;
    }

    /**
     * 根据窗口位置判断该窗口是否开启端坐位
     */
    public boolean isSitPositionMode(int index) {
        MethodTrace.B(31127);
        CellWindowInfo fishEyeInfo = getCellInfoByPos(index);
        if ( null != fishEyeInfo ) {
            boolean enableSitPosition = fishEyeInfo.enableSitPosition;
            MethodTrace.F(31127);
            return enableSitPosition;
        }
        MethodTrace.F(31127);
        return false;
    }

    /**
     * 根据播放器获取窗口索引，找不到时返回0
     */
    private int getWinIndexByPlayer(LCOpenSDK_PlayWindow player) {
        // A null player, an empty map and no match all give 0, the same value as a real window 0.
        MethodTrace.B(31138);
        if ( null == player || mCellWinMap.size() == 0 ) {
            MethodTrace.F(31138);
            return 0;
        }
        for ( Map.Entry<Integer, CellWindowInfo> item : mCellWinMap.entrySet() ) {
            if ( item.getValue().player == player ) {
                int index = item.getKey();
                MethodTrace.F(31138);
                return index;
            }
        }
        MethodTrace.F(31138);
        return 0;
    }

    /**
     * 根据窗口位置获取该窗口的索引ID，若不存在则返回本身ID值
     */
    public int getWinIndexByPostion(int index) {
        MethodTrace.B(31087);
        // Falls back to the position itself when no cell holds it.
        CellWindowInfo cellInfo = getCellInfoByPos(index);
        if ( null != cellInfo ) {
            int winPos = cellInfo.index;
            MethodTrace.F(31087);
            return winPos;
        }
        MethodTrace.F(31087);
        return index;
    }

    /**
     * 根据窗口索引ID获取该窗口的物理位置ID
     */
    public int getPositionByWinIndex(int index) {
        MethodTrace.B(31089);
        // Unlike the reverse lookup, a missing window gives 0, not the input.
        CellWindowInfo cellInfo = getCellInfo(index);
        if ( null != cellInfo ) {
            int winIndex = cellInfo.winPos;
            MethodTrace.F(31089);
            return winIndex;
        }
        MethodTrace.F(31089);
        return 0;
    }

    /**
     * 根据当前窗口索引判断该窗口所在页
     *
     * @return 当前索引处于第几页
     */
    public int getPageIndexByWinIndex(int index) {
        MethodTrace.B(31090);
        // Searches the page lists, which hold window indexes, and gives 0 when none contains the
        // index.
        for ( PageInfo pageInfo : mPageList ) {
            for ( Integer winIndex : pageInfo.cellIndexList ) {
                if ( winIndex == index ) {
                    int pageIndex = pageInfo.pageIndex;
                    MethodTrace.F(31090);
                    return pageIndex;
                }
            }
        }
        MethodTrace.F(31090);
        return 0;
    }

    /**
     * 获取所有页面的窗口总数
     *
     * @return 窗口总数
     */
    public int getTotalCellNumber() {
        return mTotalCellNumber;
    }

    /**
     * 获取所有页面总数，最大化模式下为窗口总数
     *
     * @return 页数
     */
    public int getTotalPageNumber() {
        // In maximised mode every cell counts as a page. An empty last page is left out of the
        // count unless empty pages are retained. Example: 4 per page, 3 pages, last one empty
        // gives 2 normally and 8 when maximised; with it not empty, 3 and 12.
        MethodTrace.B(31081);
        PageInfo pageInfo = getPageInfo(mTotalPageNumber - 1);
        int totalPages;
        if ( mIsMaxCell ) {
            if ( !mRetainEmpty && null != pageInfo && pageInfo.isDataEmpty() ) {
                int nowPageNumber = mTotalPageNumber - 1;
                if ( nowPageNumber < 1 ) {
                    nowPageNumber = 1;
                }
                totalPages = nowPageNumber * mWinCountPerPage;
            } else {
                totalPages = mTotalCellNumber;
            }
        } else {
            if ( !mRetainEmpty && null != pageInfo && pageInfo.isDataEmpty() ) {
                int nowPageNumber = mTotalPageNumber - 1;
                if ( nowPageNumber < 1 ) {
                    nowPageNumber = 1;
                }
                totalPages = nowPageNumber;
            } else {
                totalPages = mTotalPageNumber;
            }
        }
        MethodTrace.F(31081);
        return totalPages;
    }

    /**
     * 获取当前页面索引
     *
     * @return 获取当前已打开的播放窗口页面
     */
    public int getCurrentPageIndex() {
        MethodTrace.B(31083);
        int currentPageIndex;
        // In maximised mode the page index is the selected window's position, matching the
        // per-cell count above.
        currentPageIndex = mIsMaxCell ? getSelectPosition() : mCurPageIndex;
        MethodTrace.F(31083);
        return currentPageIndex;
    }

    /**
     * 获取分屏切换数量
     *
     * @return 分屏切换数量
     */
    public int getSplitNumber() {
        return mWinCountPerPage;
    }

    /**
     * 获取分屏每页窗口数量
     */
    public int getCellCountPerPage() {
        // The split count stays the same while maximised; only the visible count becomes 1.
        return mIsMaxCell ? 1 : mWinCountPerPage;
    }

    /**
     * 获取当前选中的窗口索引
     *
     * @return 当前选中窗口圈的窗口索引ID（即是全局窗口ID）
     */
    public int getSelectWinIndex() {
        return mSelectWinIndex;
    }

    /**
     * 当前是否处于最大化窗口
     *
     * @return True：处于最大化窗口，False：处于正常模式
     */
    public boolean isMaxingCell() {
        return mIsMaxCell;
    }

    /**
     * 获取当前选中的最大化窗口索引
     *
     * @return 最大化模式下的窗口索引
     */
    public int getMaxingCellWinIndex() {
        if ( mIsMaxCell ) {
            return mMaxCellIndex;
        }
        // -1 means not maximised.
        return -1;
    }

    /**
     * 获取是否允许长按
     *
     * @return True：允许长按, False：不允许长按
     */
    public boolean isLongClickEnable() {
        return mIsLongClickEnable;
    }

    /**
     * 获取播放窗口是否禁止全部预览操作
     *
     * @return True：不允许预览操作, False：允许预览操作
     */
    public boolean isFreezeMode() {
        return mFreezeMode;
    }

    /**
     * 设置播放窗口是否禁止预览操作（移动、分屏切换，翻页）
     *
     * @param freeze True：不允许预览操作, False：允许预览操作
     * @return True：设置成功, False：设置失败
     */
    public boolean setFreezeMode(boolean freeze) {
        mFreezeMode = freeze;
        return true;
    }

    /**
     * 设置是否允许长按
     *
     * @param enable True：允许长按, False：不允许长按
     * @return True：设置成功, False：设置失败
     */
    public boolean setLongClickEnable(boolean enable) {
        mIsLongClickEnable = enable;
        return true;
    }

    /**
     * 设置播放窗口是否启用电子云台，并将缩放恢复原始比例
     *
     * @return True：设置成功, False：窗口不存在
     */
    public boolean setEPTZMode(int index, boolean mode) {
        MethodTrace.B(31115);
        CellWindowInfo cellInfo = getCellInfo(index);
        if ( null != cellInfo ) {
            cellInfo.enableEptz = mode;
            if ( null != cellInfo.player ) {
                // Zooms by the reciprocal of the current scale, e.g. 2.0 gives 0.5, and leaves the
                // scale unchanged when it is 1.0.
                float scale = cellInfo.player.getScale();
                cellInfo.player.doEZooming(1.0f / scale);
            }
            MethodTrace.F(31115);
            return true;
        }
        MethodTrace.F(31115);
        return false;
    }

    /**
     * 设置播放窗口是否开启端坐位
     *
     * @return True：设置成功, False：设置失败
     */
    public boolean setEnableSitPostion(int index, boolean mode) {
        MethodTrace.B(31116);
        CellWindowInfo cellInfo = getCellInfo(index);
        if ( null != cellInfo ) {
            cellInfo.enableSitPosition = mode;
            MethodTrace.F(31116);
            return true;
        }
        MethodTrace.F(31116);
        return false;
    }

    /**
     * 播放窗口是否启用是否可以启动云台控制
     *
     * @return True：设置成功, False：窗口不存在
     */
    public boolean setPTZMode(int index, boolean mode) {
        MethodTrace.B(31114);
        CellWindowInfo cellInfo = getCellInfo(index);
        if ( null != cellInfo ) {
            cellInfo.enablePtz = mode;
            MethodTrace.F(31114);
            return true;
        }
        MethodTrace.F(31114);
        return false;
    }

    /**
     * 设置鱼眼模式
     */
    public void setFishEyeMode(int index, boolean mode) {
        MethodTrace.B(31125);
        CellWindowInfo cellInfo = getCellInfo(index);
        if ( null != cellInfo ) {
            cellInfo.enableFishEye = mode;
        }
        MethodTrace.F(31125);
    }

    /**
     * 设置播放窗口移动功能是否允许普通模式窗口移动操作（移动、交换）
     *
     * @param mode True：可以移动，False：不允许移动
     * @return True：设置成功，False：设置失败
     */
    public boolean setMoveMode(boolean mode) {
        mIsMoveMode = mode;
        return true;
    }

    /**
     * 设置当前窗口索引
     *
     * @param index 全局窗口索引
     * @return True：设置成功，False：设置失败
     */
    public boolean setSelectWinIndex(int index) {
        MethodTrace.B(31117);
        // The listener receives the new and the previous window index, even when both are the
        // same.
        int tempSelectWinIndex = mSelectWinIndex;
        mSelectWinIndex = index;
        if ( null != mListener ) {
            mListener.onSelectWinIndexChange(mSelectWinIndex, tempSelectWinIndex);
        }
        MethodTrace.F(31117);
        return true;
    }

    /**
     * 设置当前播放窗口工具栏显示文字并更新库内数据
     *
     * @param index          窗口索引
     * @param strToolbarText 需要设置的文字字符串
     */
    public boolean setToolbarText(int index, String strToolbarText) {
        MethodTrace.B(31118);
        CellWindowInfo cellInfo = getCellInfo(index);
        if ( null != cellInfo ) {
            cellInfo.strToolbarText = strToolbarText;
            MethodTrace.F(31118);
            return true;
        }
        MethodTrace.F(31118);
        return false;
    }

    /**
     * 设置窗口的播放状态标记，播放时同时标记窗口非空
     *
     * @param pos 全局窗口索引
     * @return True：设置成功，False：设置失败
     */
    public boolean setPlayingFlag(int pos, boolean isPlaying) {
        MethodTrace.B(31119);
        CellWindowInfo cellInfo = getCellInfo(pos);
        if ( null != cellInfo ) {
            cellInfo.isPlaying = isPlaying;
            // Clearing the flag does not mark the cell empty again.
            if ( isPlaying ) {
                cellInfo.isEmpty = false;
            }
            MethodTrace.F(31119);
            return true;
        }
        MethodTrace.F(31119);
        return false;
    }

    /**
     * 根据当前播放窗口索引切换该窗口智能流对应数据
     *
     * @param pos 全局窗口索引
     */
    public void switchPlayBrother(int pos) {
        MethodTrace.B(31128);
        CellWindowInfo cellInfo = getCellInfo(pos);
        if ( null != cellInfo ) {
            // Only flips the flag. The view switches at the next start in the play paths.
            cellInfo.isPlayBrother = !cellInfo.isPlayBrother;
        }
        MethodTrace.F(31128);
    }

    /**
     * 设置相应播放窗口是否用户主动暂停
     *
     * @param pos 窗口索引
     */
    public void setPauseByUser(int pos, boolean isPaused) {
        MethodTrace.B(31026);
        CellWindowInfo cellInfo = getCellInfo(pos);
        if ( null != cellInfo ) {
            cellInfo.isPauseByUser = isPaused;
        }
        MethodTrace.F(31026);
    }

    /**
     * 设置相应窗口关闭时是否用户主动的标记
     *
     * @param pos 窗口索引
     */
    public void setCloseByUser(int pos, boolean isCLosed) {
        MethodTrace.B(31024);
        CellWindowInfo cellInfo = getCellInfo(pos);
        if ( null != cellInfo ) {
            // Stays false unless the user-close feature is enabled. onChangePage and onChangeSplit
            // skip restarting windows with this flag set.
            cellInfo.isCloseByUser = isCLosed && mOpenCloseUserFunction;
        }
        MethodTrace.F(31024);
    }

    /**
     * 设置播放窗口设备离线
     *
     * @param pos 窗口索引
     */
    public void setDeviceState(int pos, boolean isOfflineDevice) {
        MethodTrace.B(31031);
        CellWindowInfo cellInfo = getCellInfo(pos);
        if ( null != cellInfo ) {
            // Only the generic JSON path of startPlay reads this flag; real-time and playback JSON
            // start regardless.
            cellInfo.isOfflineDevice = isOfflineDevice;
        }
        MethodTrace.F(31031);
    }

    /**
     * 设置播放窗口UI控制状态（冻结、禁止移动、禁止拖拽、禁止翻页）
     */
    public void setUIControlMode(int key, int mode) {
        // Freeze uses mode == 1, so any other value unfreezes. The three ban keys treat only 0 as
        // allowed, so mode 2 for Key_BanMoving bans moving. Unknown keys are ignored.
        switch ( key ) {
            case Key_Freeze: //窗口是否冻结，即是时候允许切换分屏，全屏，移动，翻页控制; 1:冻结，0:开放控制
                mFreezeMode = (mode == 1);
                break;
            case Key_BanDragging: //窗口禁止长按拖拽，1:禁止长按拖拽,0:允许长按拖拽
                mIsDragMode = (mode == 0);
                break;
            case Key_BanMoving: //窗口禁止移动，1:禁止移动,0:允许移动
                mIsMoveMode = (mode == 0);
                break;
            case Key_BanPageChange: //窗口禁止翻页, 1:禁止翻页，0:允许翻页
                mIsPageChage = (mode == 0);
                break;
        }
    }

    /**
     * 获取播放窗口是否允许切换分屏操作，1:翻页，全屏和移动禁用，0:翻页，全屏和移动可以使用
     *
     * @return 禁用 1 否则 0
     */
    public int getUIControlMode(int key) {
        // Reports the inverse of each stored flag for the ban keys. Unknown keys report 0.
        switch ( key ) {
            case Key_Freeze: //窗口是否冻结，即是时候允许切换分屏，全屏，移动，翻页控制; 1:冻结，0:开放控制
                return mFreezeMode ? 1 : 0;
            case Key_BanDragging: //窗口禁止长按拖拽，1:禁止长按拖拽,0:允许长按拖拽
                return mIsDragMode ? 0 : 1;
            case Key_BanMoving: //窗口禁止移动，1:禁止移动,0:允许移动
                return mIsMoveMode ? 0 : 1;
            case Key_BanPageChange: //窗口禁止翻页, 1:禁止翻页，0:允许翻页
                return mIsPageChage ? 0 : 1;
            default:
                break;
        }
        return 0;
    }

    /**
     * 总是返回true
     */
    public boolean switchPage(int key) {
        // The key is ignored.
        return true;
    }

    /**
     * 根据页码切换到相应页
     *
     * @param pageIndex   页码（最大化模式下为窗口位置）
     * @param doChangeSel 是否需要改变选中窗口
     */
    private void switchToPage(int pageIndex, boolean doChangeSel) {
        // Normal mode keeps the same slot inside the page: page * per page + position % per page.
        // Example: 4 per page, selected position 6, going to page 0 gives position 2. Change type
        // 0 is what onChangePage acts on.
        MethodTrace.B(31121);
        if ( !isMaxingCell() ) {
            int selectWinPos = getSelectPosition();
            selectWinPos = (selectWinPos == -1) ? 0 : selectWinPos;
            int winPos = pageIndex * mWinCountPerPage + (selectWinPos % mWinCountPerPage);
            mPrePageIndex = mCurPageIndex;
            mCurPageIndex = pageIndex;
            if ( doChangeSel ) {
                setSelectPosition(winPos, false);
            }
            mListener.doPageChange(getCurrentPageIndex(), mPrePageIndex, getWinIndexByPostion(winPos), 0);
        } else {
            // In maximised mode the argument is a position. The page is that position divided by
            // the per-page count (position 6 at 4 per page is page 1), and the maximised window
            // becomes the window at that position.
            int selectWinPos = getSelectPosition();
            mPrePageIndex = mCurPageIndex;
            mCurPageIndex = pageIndex / mWinCountPerPage;
            if ( doChangeSel ) {
                setSelectPosition(pageIndex, false);
            }
            mMaxCellIndex = getWinIndexByPostion(pageIndex);
            mListener.doPageChange(pageIndex, selectWinPos, getWinIndexByPostion(pageIndex), 0);
        }
        MethodTrace.F(31121);
    }

    /**
     * 清除窗口的播放器数据并停止播放
     */
    private void clearPlayer(int cellIndex) {
        // Same as destroyPlayer without clearEmptyPage, because createPlayer fills the cell again
        // at once and the pages must not shrink in between.
        MethodTrace.B(31007);
        if ( mCellWinMap.containsKey(cellIndex) && (null != mCellWinMap.get(cellIndex).player) ) {
            mCellWinMap.get(cellIndex).isEmpty = true;
            mCellWinMap.get(cellIndex).listener = null;
            stopPlay(cellIndex, mCellWinMap.get(cellIndex).player);
            mCellWinMap.get(cellIndex).player.setWindowListener(null);
            mCellWinMap.get(cellIndex).player = null;
        }
        MethodTrace.F(31007);
    }

    /**
     * 分屏切换前根据新的每页窗口数量重建页面数据
     *
     * @return True：表示分屏切换成功，False：表示分屏切换失败
     */
    public boolean onPreSetSpllitWindow(int maxCell, int splitNumber) {
        MethodTrace.B(31111);
        // Freeze blocks the change before anything is touched, including the cap.
        if ( isFreezeMode() ) {
            MethodTrace.F(31111);
            return false;
        }
        // The cap is stored, and maximised mode is left, before the same-count check, so both
        // happen even when the split count does not change.
        mMaxCellNumber = maxCell;
        /* 获取当前选中窗口索引 */
        int curSelectPos = getSelectPosition();
        /* 若处于最大化窗口，则关闭 */
        if ( isMaxingCell() ) {
            doMaxCell(curSelectPos);
        }
        /* 分屏数量未变化则不处理 */
        if ( splitNumber == mWinCountPerPage ) {
            MethodTrace.F(31111);
            return false;
        }

        // 原始窗口数量
        mPreWinCountPerPage = mWinCountPerPage;
        /* 目标窗口数量 */
        mWinCountPerPage = splitNumber;
        /* 重置当前窗口索引 */
        curSelectPos = (mPreWinCountPerPage == 0) ? 0 : curSelectPos;
        /* 计算当前停留页码 */
        mPrePageIndex = mCurPageIndex;
        // The page shown next is the one holding the selected position under the new count.
        // Example: position 5 with 4 per page gives page 1.
        mCurPageIndex = curSelectPos / mWinCountPerPage;
        /* 根据最大窗口、每页填入的窗口数量和目前的实际窗口生成最终窗口 */
        int totalWinNumber;

        if ( mTotalCellNumber > mMaxCellNumber && (mMaxCellNumber != 0) ) {
            totalWinNumber = mMaxCellNumber;
        } else {
            totalWinNumber = mTotalCellNumber;
        }

        // Rounds up to whole pages, with at least one. Example: 10 cells at 4 per page gives 3
        // pages and a total of 12 cells.
        mTotalPageNumber = (totalWinNumber + mWinCountPerPage - 1) / mWinCountPerPage;
        mTotalPageNumber = (mTotalPageNumber == 0) ? 1 : mTotalPageNumber;
        mTotalCellNumber = mTotalPageNumber * mWinCountPerPage;

        mPageList.clear();
        // Page lists are rebuilt from positions, so windows moved by doSwapCell land on their new
        // pages. Missing cells are created with key equal to position. Cells keyed beyond the new
        // total stay in the map but belong to no page.
        for ( int pos = 0; pos < mTotalCellNumber; pos++ ) {
            PageInfo pageInfo;
            int pageIndex = pos / mWinCountPerPage;

            if ( pageIndex < mPageList.size() ) {
                pageInfo = mPageList.get(pageIndex);
            } else {
                pageInfo = new PageInfo();
                pageInfo.pageIndex = pageIndex;
                mPageList.add(pageInfo);
            }

            pageInfo.cellIndexList.add(getWinIndexByPostion(pos));
            if ( !mCellWinMap.containsKey(pos) ) {
                CellWindowInfo cellInfo = new CellWindowInfo();
                cellInfo.index = pos;
                cellInfo.player = null;
                cellInfo.isEmpty = true;

                if ( null != mCellWinPosMap.get(pos) ) {
                    cellInfo.winPos = mCellWinPosMap.get(pos);
                    mCellWinPosMap.remove(pos);
                } else {
                    cellInfo.winPos = pos;
                }

                mCellWinMap.put(pos, cellInfo);
            }
        }
        // Trailing empty pages created by the rounding above are dropped again here.
        clearEmptyPage(false, false);
        MethodTrace.F(31111);
        return true;
    }

    /**
     * 分屏切换后通知监听者
     *
     * @param splitMode 分屏模式
     * @return 总是返回true
     */
    public boolean onAfterSetSpllitWindow(int splitMode) {
        MethodTrace.B(31112);
        if ( null != mListener ) {
            // Reports the counts and pages stored by onPreSetSpllitWindow, so this call must
            // follow it.
            mListener.onSplitNumber(mWinCountPerPage, getCurrentPageIndex(), mPreWinCountPerPage, mPrePageIndex);
        }
        MethodTrace.F(31112);
        return true;
    }

    /**
     * 获取转换为索引前的窗口位置接口
     *
     * @return 窗口位置
     */
    private int getSelectPosition() {
        MethodTrace.B(31124);
        // A selected index with no cell gives 0.
        int position = getPositionByWinIndex(getSelectWinIndex());
        MethodTrace.F(31124);
        return position;
    }

    /**
     * 设置选中窗口
     *
     * @param position         窗口位置
     * @param stopOtherRunning 跨页时是否切换页面
     * @return 修改成功OK
     */
    private boolean setSelectPosition(int position, boolean stopOtherRunning) {
        MethodTrace.B(31123);
        // Positions at or beyond the cell total are rejected without any change.
        if ( position >= mTotalCellNumber ) {
            MethodTrace.F(31123);
            return false;
        }
        int preSelect = getSelectPosition();
        // Pages come from integer division. Example: 4 per page, position 9 is on page 2.
        int curSelectedPage = position / mWinCountPerPage;
        int preSelectedPage = (preSelect / mWinCountPerPage);

        /* 1.设置选定窗口索引 */
        int winIndex = getWinIndexByPostion(position);
        setSelectWinIndex(winIndex);

        /* 2.需要展示选中框 */
        mListener.doShowFocusCell(position);

        /* 3.是否为非当前页需要进行页面切换动作*/
        if ( (curSelectedPage != preSelectedPage) && stopOtherRunning ) {
            // switchToPage gets false here so that it does not call back into setSelectPosition.
            switchToPage(curSelectedPage, false);
        }

        /* 4.非最大化且多窗口模式下, 隐藏当前页其他窗口的选中框 */
        if ( !(isMaxingCell()) && mWinCountPerPage != 1 ) {
            PageInfo pageInfo = getPageInfo(mCurPageIndex);
            if ( null != pageInfo ) {
                for ( Integer curWinIndex : pageInfo.cellIndexList ) {
                    CellWindowInfo cellInfo = getCellInfo(curWinIndex);
                    if ( null != cellInfo && cellInfo.winPos != position ) {
                        mListener.doHideFocusCell(cellInfo.winPos);
                    }
                }
            }
        }
        MethodTrace.F(31123);
        return true;
    }

    /**
     * 窗口双击时进入、退出最大化窗口接口
     *
     * @param selectWinPos 窗口位置
     * @return 冻结模式或窗口不存在时返回FALSE，否则返回监听者的处理结果
     */
    private boolean doMaxCell(int selectWinPos) {
        // A toggle: the same call enters or leaves maximised mode, depending on the current flag.
        MethodTrace.B(31120);
        /* 是否处于冻结模式, 如果在冻结模式则不进行该操作 */
        if ( isFreezeMode() ) {
            MethodTrace.F(31120);
            return false;
        }

        /* 获取当前翻页索引 */
        int preSelectPageNO = mCurPageIndex;

        /* 1.以窗口位置寻找当前索引窗口 */
        CellWindowInfo cellInfo = getCellInfoByPos(selectWinPos);
        if ( null == cellInfo ) {
            MethodTrace.F(31120);
            return false;
        }

        /* 2.同步选中窗口 */
        setSelectWinIndex(cellInfo.index);

        /* 3.切换动作 */
        if ( mIsMaxCell ) {
            // The flag is cleared before doPageChange so that getCurrentPageIndex reports the
            // page, not the position. Types 2 and 1 tell onChangePage to do nothing.
            mIsMaxCell = false;
            mListener.doPageChange(getCurrentPageIndex(), preSelectPageNO, mSelectWinIndex, 2);
            boolean result = mListener.doResumeCell(selectWinPos);
            MethodTrace.F(31120);
            return result;
        } else {
            // The flag is set first, so the reported current page is the selected position.
            mMaxCellIndex = cellInfo.index;
            mIsMaxCell = true;
            mListener.doPageChange(getCurrentPageIndex(), preSelectPageNO, mSelectWinIndex, 1);
            boolean result = mListener.doMaxCell(selectWinPos);
            MethodTrace.F(31120);
            return result;
        }
    }

    /**
     * 窗口双击接口，进入或退出最大化
     *
     * @return True处理正常，交由UI处理后续工作
     */
    public boolean onDBClick(int cellIndex) {
        MethodTrace.B(31100);
        // All three public entry points call the same toggle, so onMaxWindow on a maximised grid
        // leaves maximised mode.
        boolean bRet = doMaxCell(cellIndex);
        MethodTrace.F(31100);
        return bRet;
    }

    /**
     * 进入或退出最大化窗口
     *
     * @param cellIndex 窗口位置
     */
    public boolean onMaxWindow(int cellIndex) {
        MethodTrace.B(31101);
        boolean bRet = doMaxCell(cellIndex);
        MethodTrace.F(31101);
        return bRet;
    }

    /**
     * 进入或退出最大化窗口
     *
     * @param cellIndex 窗口位置
     */
    public boolean onResumeWindow(int cellIndex) {
        MethodTrace.B(31102);
        boolean bRet = doMaxCell(cellIndex);
        MethodTrace.F(31102);
        return bRet;
    }

    /**
     * 获取页面数据
     *
     * @param pageIndex 页面索引
     * @return 页面数据PageInfo对象
     */
    private PageInfo getPageInfo(int pageIndex) {
        MethodTrace.B(31047);
        // Matches on the pageIndex field and returns null when no page has it, such as before the
        // first split.
        for ( PageInfo pageInfo : mPageList ) {
            if ( pageInfo.pageIndex == pageIndex ) {
                MethodTrace.F(31047);
                return pageInfo;
            }
        }
        MethodTrace.F(31047);
        return null;
    }

    /**
     * 根据窗口索引获获得窗口数据
     *
     * @param cellIndex 窗口索引
     * @return 窗口数据CellInfo对象
     */
    private CellWindowInfo getCellInfo(int cellIndex) {
        MethodTrace.B(31022);
        CellWindowInfo cellInfo;
        if ( !mCellWinMap.containsKey(cellIndex) ) {
            AppLog.d("PlayWindowManager", "index= " + cellIndex + " is not exist");
            MethodTrace.F(31022);
            return null;

        }
        cellInfo = mCellWinMap.get(cellIndex);
        MethodTrace.F(31022);
        return cellInfo;
    }

    /**
     * 根据窗口位置索引获得窗口数据
     *
     * @param pos 窗口位置索引
     * @return 窗口数据CellInfo对象
     */
    private CellWindowInfo getCellInfoByPos(int pos) {
        MethodTrace.B(31037);
        // A linear scan over the concurrent map that returns the first cell holding the position.
        for ( Map.Entry<Integer, CellWindowInfo> item : mCellWinMap.entrySet() ) {
            CellWindowInfo cellInfo = item.getValue();
            if ( cellInfo.winPos == pos ) {
                MethodTrace.F(31037);
                return cellInfo;
            }
        }
        MethodTrace.F(31037);
        return null;
    }

    /**
     * 判断是否存在下一页
     *
     * @return 存在下一页为true 否则false
     */
    private boolean isNextPageExist() {
        MethodTrace.B(31109);
        // In maximised mode both sides count cells, so paging moves from one window to the next.
        boolean nextPageExist = getTotalPageNumber() > (getCurrentPageIndex() + 1);
        MethodTrace.F(31109);
        return nextPageExist;
    }

    /**
     * 判断是否存在上一页
     *
     * @return 存在上一页为true 否则false
     */
    private boolean isPrePageExist() {
        MethodTrace.B(31108);
        boolean prePageExit = (0 != getCurrentPageIndex());
        MethodTrace.F(31108);
        return prePageExit;
    }

    /**
     * 手势翻页控制接口，切换到下一页
     */
    public void doNextPageTask() {
        MethodTrace.B(31110);
        if ( isFreezeMode() || (!mIsPageChage) ) {
            MethodTrace.F(31110);
            return;
        }
        if ( !isNextPageExist() ) {
            // The listener's argument tells which end was reached: false means there is no next
            // page.
            mListener.onNomorePage(false);
            MethodTrace.F(31110);
            return;
        }
        switchToPage(getCurrentPageIndex() + 1, true);
        MethodTrace.F(31110);
    }

    /**
     * 手势翻页控制接口，切换到上一页
     */
    public void doPrePageTask() {
        MethodTrace.B(31107);
        if ( isFreezeMode() || (!mIsPageChage) )
        {
            MethodTrace.F(31107);
            return;
        }

        if ( !isPrePageExist() ) {
            mListener.onNomorePage(true);
            MethodTrace.F(31107);
            return;
        }
        // At most one trailing empty page is trimmed before moving back, so leaving an empty last
        // page can remove it.
        clearEmptyPage(false, true);
        switchToPage(getCurrentPageIndex() - 1, true);
        MethodTrace.F(31107);
    }

    /**
     * 窗口长按移动开始接口
     */
    public boolean onLongClickBegin(int pos, float x, float y) {
        MethodTrace.B(31103);
        /* 1. 检测动作 */
        if ( mListener.onLongClickMoveBegin(getWinIndexByPostion(pos), x, y) ) {
            MethodTrace.F(31103);
            return false;
        }

        /* 2. 冻结、禁止移动或已在拖动状态时不处理 */
        if ( isFreezeMode() || (!mIsMoveMode) || mIsDragMode ) {
            MethodTrace.F(31103);
            return false;
        }

        /* 3. 进入长按移动状态 */
        mIsDragMode = true;

        /* 4.设置选定窗口 */
        setSelectWinIndex(getWinIndexByPostion(pos));
        MethodTrace.F(31103);
        return true;
    }

    /**
     * 窗口移动过程接口
     */
    public boolean onLongClickMoving(int pos, float x, float y) {
        MethodTrace.B(31104);
        /* 1.移动动作开始 */
        int winIndex = getWinIndexByPostion(pos);
        // Only forwards the event, with the return value inverted.
        if ( mListener.onLongClickMoving(winIndex, x, y) ) {
            MethodTrace.F(31104);
            return false;
        }
        MethodTrace.F(31104);
        return true;
    }

    /**
     * 窗口移动结束
     */
    public boolean onLongClickMoveEnd(int pos, float x, float y) {
        MethodTrace.B(31105);
        if ( mListener.onLongClickMoveEnd(getWinIndexByPostion(pos), x, y) ) {
            MethodTrace.F(31105);
            return false;
        }

        /* 1.是否冻结 */
        if ( isFreezeMode() || (!mIsMoveMode) || (!mIsDragMode) ) {
            MethodTrace.F(31105);
            return false;
        }

        /* 2.取消窗口长按状态 */
        mIsDragMode = false;
        MethodTrace.F(31105);
        return true;
    }

    /**
     * 主动交换两个窗口的位置
     */
    public boolean doSwapCell(int srcPos, int dstPos) {
        MethodTrace.B(31106);
        // Only the two positions are exchanged; players, indexes and page lists stay the same.
        // Position-based loops see the swap at once, while page lists pick it up at the next split
        // rebuild.
        CellWindowInfo srcCellInfo = getCellInfoByPos(srcPos);
        CellWindowInfo dstCellInfo = getCellInfoByPos(dstPos);
        if ( null == srcCellInfo || null == dstCellInfo ) {
            MethodTrace.F(31106);
            return false;
        }
        int srcTemptWinPos = srcCellInfo.winPos;
        srcCellInfo.winPos = dstCellInfo.winPos;
        dstCellInfo.winPos = srcTemptWinPos;
        MethodTrace.F(31106);
        return true;
    }

    /**
     * 窗口冲突处理后，将新的播放器绑定到该位置的窗口
     *
     * @param pos    窗口位置
     * @param player 播放器
     */
    public void notifyWinConflictDeal(int pos, LCOpenSDK_PlayWindow player) {
        MethodTrace.B(31113);
        // Binds by position with a new listener. The play JSON and the empty flag stay as they
        // were.
        CellWindowInfo cellInfo = getCellInfoByPos(pos);
        if ( null != cellInfo ) {
            PlayerWindowListener listener = new PlayerWindowListener(this);
            player.setWindowListener(listener);
            cellInfo.player = player;
            cellInfo.listener = listener;
        }
        MethodTrace.F(31113);
    }

    /**
     * 页面切换后监听接口，切换类型为页面切换
     *
     * @param changeType 1、2时不处理
     */
    public void onChangePage(int selectPageIndex, int selectedPageIndex, int changeType) {
        MethodTrace.B(31071);
        // Types 1 and 2 come from doMaxCell and are ignored. Type 0 comes from switchToPage.
        // selectPageIndex is the new page and selectedPageIndex the page being left.
        if ( (changeType == 1) || (2 == changeType) ) {
            MethodTrace.F(31071);
            return;
        }

        /* 1.关闭上一页所有播放窗口,若有录制则先停止录制 */
        int winNumber = mIsMaxCell ? 1 : mWinCountPerPage;
        // The positions of the page being left: one per page when maximised, otherwise the split
        // count. Example: 4 per page, page 1 gives positions 4..7.
        for ( int index = winNumber * selectedPageIndex, total = winNumber * (selectedPageIndex + 1); index < total; index++ ) {
            int winIndex = getWinIndexByPostion(index);
            CellWindowInfo cellInfo = getCellInfo(winIndex);
            if ( (cellInfo != null) && (cellInfo.player != null) ) {
                if ( cellInfo.player.isRecording() ) {
                    cellInfo.player.stopRecord();
                }
                if ( getPlayInfo(winIndex).contains("PBCamera") || getPlayInfo(winIndex).contains("PbCamera") ) {
                    cellInfo.player.pause();
                } else {
                    stopPlay(winIndex, cellInfo.player);
                }
            }
        }

        /* 2.开启该页面所有窗口播放, 若该窗口被用户关闭则不重新播放 */
        winNumber = mIsMaxCell ? 1 : mWinCountPerPage;
        for ( int index = winNumber * selectPageIndex, total = winNumber * (selectPageIndex + 1); index < total; index++ ) {
            int winIndex = getWinIndexByPostion(index);
            CellWindowInfo cellInfo = getCellInfo(winIndex);
            // Windows with no player, with a stream already running, or with no play info are
            // skipped.
            if ( (cellInfo == null) || (cellInfo.player == null) || cellInfo.player.isStreamPlayed() ) {
                continue;
            }
            if ( TextUtils.isEmpty(getPlayInfo(winIndex)) || JsonNull.INSTANCE.toString().equals(getPlayInfo(winIndex)) ) {
                continue;
            }
            if ( getPlayInfo(winIndex).contains("PBCamera") || getPlayInfo(winIndex).contains("PbCamera") ) {
                // Playback windows resume unless the user paused them. Live windows restart unless
                // the user closed them.
                if ( !cellInfo.isPauseByUser ) {
                    cellInfo.player.resume();
                }
            } else {
                if ( !(cellInfo.isCloseByUser) ) {
                    startPlay(cellInfo.player, cellInfo.cameraInfo);
                    if ( !TextUtils.isEmpty(mCellWinMap.get(winIndex).brotherCameraInfo) ) {
                        cellInfo.player.playBrotherWithJsonString(winIndex, mCellWinMap.get(winIndex).brotherCameraInfo);
                        if ( isPlayBrother(winIndex) ) {
                            cellInfo.player.switcherPlayer(false, false);
                        }
                    }
                    if ( null != mListener ) {
                        mListener.onStreamStartRequest(winIndex);
                    }
                }
            }
        }
        MethodTrace.F(31071);
    }

    /**
     * 窗口分屏个数切换后页面切换接口
     */
    public void onChangeSplit(int selectPageWinNumber, int selectPageIndex, int selectedPageWinNumber, int selectedPageIndex) {
        // selectPageWinNumber and selectPageIndex describe the new layout, and the other two the
        // old one.
        MethodTrace.B(31075);
        /* 1. 若新的分屏比原分屏更多则开启新页面索引所有停止窗口 */
        if ( selectPageWinNumber >= selectedPageWinNumber ) {
            // When the new count is not smaller, no old window falls outside the new page range,
            // so windows are only started. The range uses the stored count, not the argument.
            int winNumber = mIsMaxCell ? 1 : mWinCountPerPage;
            for ( int index = winNumber * selectPageIndex, total = winNumber * (selectPageIndex + 1); index < total; index++ ) {
                int winIndex = getWinIndexByPostion(index);
                CellWindowInfo cellInfo = getCellInfo(winIndex);
                if ( null == cellInfo || null == cellInfo.player ) {
                    continue;
                } else if ( cellInfo.player.isStreamPlayed() || (cellInfo.isCloseByUser) || TextUtils.isEmpty(cellInfo.cameraInfo) ) {
                    continue;
                } else {
                    startPlay(cellInfo.player, cellInfo.cameraInfo);
                    /* 播放附加智能流 */
                    if ( !TextUtils.isEmpty(mCellWinMap.get(winIndex).brotherCameraInfo) ) {
                        cellInfo.player.playBrotherWithJsonString(winIndex, mCellWinMap.get(winIndex).brotherCameraInfo);
                        if ( isPlayBrother(winIndex) ) {
                            cellInfo.player.switcherPlayer(false, false);
                        }
                    }
                    if ( null != mListener ) {
                        mListener.onStreamStartRequest(winIndex);
                    }
                }
            }
        } else { //2.若新的分屏比原分屏更少则关闭原页面中不在新页面的窗口并开启新页面内的窗口
            // Example: old 9 per page on page 0 (positions 0..8), new 4 per page on page 0 (0..3).
            // Positions 4..8 are stopped, and 0..3 are started if not already running.
            int winNumber = mIsMaxCell ? 1 : selectedPageWinNumber;
            int curWinNumber = mIsMaxCell ? 1 : mWinCountPerPage;
            int curBegin = curWinNumber * selectPageIndex;
            int curEnd = curWinNumber * (selectPageIndex + 1);
            for ( int winIndexOrigin = winNumber * selectedPageIndex, tempOrigin = winNumber * (selectedPageIndex + 1); winIndexOrigin < tempOrigin; winIndexOrigin++ ) {
                int winIndex = getWinIndexByPostion(winIndexOrigin);
                /* 1.2 关闭不在新页面内的窗口 */
                if ( (winIndexOrigin < curBegin) || (winIndexOrigin >= curEnd) ) {
                    CellWindowInfo cellInfo = getCellInfo(winIndex);
                    if ( cellInfo == null || cellInfo.player == null ) {
                        continue;
                    }
                    if ( cellInfo.player.isRecording() ) {
                        cellInfo.player.stopRecord();
                    }
                    stopPlay(winIndex, cellInfo.player);
                } else /* 2.1 新页面内的窗口开启播放 */ {
                    CellWindowInfo cellInfo = getCellInfo(winIndex);
                    if ( cellInfo == null || cellInfo.player == null ) {
                        continue;
                    } else if ( cellInfo.player.isStreamPlayed() || (cellInfo.isCloseByUser) ) {
                        continue;
                    }
                    startPlay(cellInfo.player, cellInfo.cameraInfo);
                    if ( !TextUtils.isEmpty(mCellWinMap.get(winIndex).brotherCameraInfo) ) {
                        cellInfo.player.playBrotherWithJsonString(winIndex, mCellWinMap.get(winIndex).brotherCameraInfo);
                        if ( isPlayBrother(winIndex) ) {
                            cellInfo.player.switcherPlayer(false, false);
                        }
                    }
                    if ( null != mListener ) {
                        mListener.onStreamStartRequest(winIndex);
                    }
                }
            }
        }
        MethodTrace.F(31075);
    }

    /**
     * 页面数据
     */
    private class PageInfo {
        int pageIndex;
        List<Integer> cellIndexList;

        private PageInfo() {
            MethodTrace.B(33776);
            cellIndexList = new ArrayList<Integer>();
            MethodTrace.F(33776);
        }

        /**
         * 页面内所有窗口均为空时返回true
         */
        public boolean isDataEmpty() {
            // Missing cells count as empty, and a page with no windows counts as empty.
            MethodTrace.B(33777);
            for ( Integer winIndex : cellIndexList ) {
                CellWindowInfo cellInfo = getCellInfo(winIndex);
                if ( null != cellInfo && !cellInfo.isEmpty ) {
                    MethodTrace.F(33777);
                    return false;
                }
            }
            MethodTrace.F(33777);
            return true;
        }

        /**
         * 页面内所有窗口均存在且非空时返回true
         */
        public boolean isDataFull() {
            // Missing cells count as not full. A page with no windows counts as full, because
            // nothing in the loop rejects it.
            MethodTrace.B(33778);
            for ( Integer winIndex : cellIndexList ) {
                CellWindowInfo cellInfo = getCellInfo(winIndex);
                if ( null == cellInfo || cellInfo.isEmpty ) {
                    MethodTrace.F(33778);
                    return false;
                }
            }
            MethodTrace.F(33778);
            return true;
        }
    }

    /**
     * 窗口数据
     */
    private class CellWindowInfo {
        String brotherCameraInfo;
        Map<Integer, String> btnTexts;
        String cameraInfo;
        Map<String, String> contents;
        int index;                          // 窗口索引
        LCOpenSDK_EventListener listener;
        LCOpenSDK_PlayWindow player;
        int winPos;                         // 窗口位置
        boolean isPlayBrother = false;
        boolean enableFishEye = false;
        boolean enablePtz = false;
        boolean enableEptz = false;
        boolean enableSitPosition = false;
        boolean isEmpty = true;
        boolean isPlaying = false;
        boolean isCloseByUser = false;
        boolean isPauseByUser = false;
        boolean isOfflineDevice = false;
        String strToolbarText = "";
    }

}
