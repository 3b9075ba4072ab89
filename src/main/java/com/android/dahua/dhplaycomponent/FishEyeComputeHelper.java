/*
 * Keeps the fish-eye correction layout of one play window and turns touch gestures into calls on
 * PlayManagerProxy. setFishEyeType sets the install type, the correct mode and the main window
 * index, and the touch handlers ignore input until both type values are set. The resolution
 * setters and the mode-change reset rebuild the sub-window rectangles in mSubWinCoordinate and the
 * boundary polygons in mFishEyeCoordinateMap on the Handler. The gesture handlers read those
 * arrays, call the library, and push a fresh WinCoordinateInfo through setCoordinateData.
 * setPlayManager must run before any of these, because almost every path dereferences
 * mPlayManager.
 */
package com.android.dahua.dhplaycomponent;

import android.graphics.Color;
import android.os.Handler;

import com.android.dahua.dhplaycomponent.common.AppLog;

import com.android.dahua.dhplaycomponent.common.CorrectMode;
import com.android.dahua.dhplaycomponent.common.InstallType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * @function: 鱼眼相关事件处理类
 */
public class FishEyeComputeHelper {
    /***
     * 相机安装方式
     */
    private int installType = -1;
    /***
     * 矫正模式
     */
    private int correctMode = -1;
    /***
     * 主窗口的编号
     */
    private int mainWinIndex = -1;
    /***
     * 子窗口坐标信息，集合，集合大小大于0，小于等于9
     * 信息包括：
     * int windowIndex 窗口的索引，由于不同鱼眼模式下，窗口个数和排版均不相同，使用索引号区分不同的窗口，值的范围在0-8之内
     * int x 子窗口的相对于播放窗口的x轴坐标，区域：0-窗口分辨率width,下同
     * int y 子窗口的相对于播放窗口的y轴坐标
     * int width 子窗口的宽度，如果宽度、长度均为0，该项无效
     * int height 子窗口的高度，如果宽度、长度均为0，该项无效
     * 主窗口和子窗口均需要传入信息，宽度和高度传入0表示该窗口未使用
     */
    private int[][] mSubWinCoordinate = new int[9][5];
    /**
     * key is the child window index, value is its fish eye coordinates
     */
    private Map<Integer, int[][]> mFishEyeCoordinateMap = new HashMap<>();
    /***
     * 用于抛到UI线程执行
     */
    private Handler mHandler=new Handler();
    /***
     * 触屏坐标，用于点击、位移
     */
    private int preXTouch, preYTouch;
    /***
     * 点击坐标，用于点击区分子窗口
     */
    private int preXClick, preYClick;
    /***
     * 鱼眼画面的窗口分辨率
     */
    private int screenResolutionH, screenResolutionW;
    /**
     * Play window size, set by setPlayWindowResolution. Both values are integer divisors when
     * getChildWindowRect scales library rectangles, so they must be non-zero before any recompute
     * in a mode that queries the library.
     */
    private int playWindowHeight, playWindowWidth;
    /***
     * 当前所选择的窗口编号
     */
    private int currentSelectWinID = -1;
    /***
     * 当前所选择的子窗口编号，在主窗口中有效
     */
    private int childWinID = -1;
    /**
     * Target of every library and redraw call in this class, assigned only by setPlayManager.
     */
    private PlayManagerProxy mPlayManager;

    /**
     * Keys 0 to 7 are ordinary window colors and key 8 is the main window color.
     * getWinCoordinateInfo remaps rows onto these keys, so exactly nine entries are needed.
     */
    private static final Map<Integer, Integer> ColorIDMap = new HashMap<Integer, Integer>() {
        {
            put(0, Color.argb(255, 0x25, 0xFD, 0x22));//window0’s color
            put(1, Color.argb(255, 0x15, 0x07, 0xA2));//window1’s color
            put(2, Color.argb(255, 0xEE, 0xF3, 0x65));//window2’s color
            put(3, Color.argb(255, 0x94, 0x2A, 0xB0));//window3’s color
            put(4, Color.argb(255, 0x4D, 0xC0, 0xC7));//window4’s color
            put(5, Color.argb(255, 0x68, 0x23, 0x1C));//window5’s color
            put(6, Color.argb(255, 0x5D, 0xD1, 0xA4));//window6’s color
            put(7, Color.argb(255, 0x10, 0x00, 0x00));//window7’s color
            put(8, Color.argb(255, 0xAA, 0x27, 0x2C));//main window’s color
        }
    };
    /***
     * 判断是否显示坐标线
     */
    private boolean isShowCoordinate = true;

    /***
     * 得到子窗口坐标并进行比例换算，返回结果是本地实际窗口中的坐标
     */
    private void getChildWindowRect() {
        // Double panorama needs no library call: two full-width halves are written straight in
        // screen-resolution units. For a height of 1080, window 0 covers y 0 to 540 and window 1
        // starts at y 540, each 540 high. An odd height leaves the last row uncovered.
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_DOUBLE_PANORAMA)) {
            mSubWinCoordinate[0][0] = 0;
            mSubWinCoordinate[0][1] = 0;
            mSubWinCoordinate[0][2] = 0;
            mSubWinCoordinate[0][3] = screenResolutionW;
            mSubWinCoordinate[0][4] = screenResolutionH / 2;

            mSubWinCoordinate[1][0] = 1;
            mSubWinCoordinate[1][1] = 0;
            mSubWinCoordinate[1][2] = screenResolutionH / 2;
            mSubWinCoordinate[1][3] = screenResolutionW;
            mSubWinCoordinate[1][4] = screenResolutionH / 2;
            return;
        }
        // Plain panorama is one window covering the whole screen resolution, and the other eight
        // rows stay zero.
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA)) {
            mSubWinCoordinate[0][0] = 0;
            mSubWinCoordinate[0][1] = 0;
            mSubWinCoordinate[0][2] = 0;
            mSubWinCoordinate[0][3] = screenResolutionW;
            mSubWinCoordinate[0][4] = screenResolutionH;
            return;
        }

        // Every other mode asks the library to fill mSubWinCoordinate. The second argument is 0
        // for circle modes and 1 otherwise. The third argument is 0 only for panorama plus one
        // EPTZ. The 160-point table is scratch and is dropped.
        mPlayManager.fishEyeGetOptInfo( mPlayManager.getSelectedWindowIndex(), (isCircleType() ? 0 : 1),
                correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_ONE_EPTZ) ? 0 : 1,
                screenResolutionH, screenResolutionW, new int[160][2], mSubWinCoordinate);
        // Rectangles come back in play-window units and are rescaled to screen resolution.
        // Multiplying first keeps precision before truncation: x 400 with play width 800 and
        // screen width 1920 gives 400*1920/800 = 960. Column 0, the window number, is left as is,
        // and zero rows stay zero.
        for (int i = 0; i < mSubWinCoordinate.length; i++) {
            mSubWinCoordinate[i][1] = mSubWinCoordinate[i][1] * screenResolutionW / playWindowWidth;
            mSubWinCoordinate[i][2] = mSubWinCoordinate[i][2] * screenResolutionH / playWindowHeight;
            mSubWinCoordinate[i][3] = mSubWinCoordinate[i][3] * screenResolutionW / playWindowWidth;
            mSubWinCoordinate[i][4] = mSubWinCoordinate[i][4] * screenResolutionH / playWindowHeight;
        }
    }

    /**
     * 鱼眼模式或摄像机安装方式变化后触发或重新获取窗口坐标
     */
    public void setFishEyeModeChange() {
        // The selection and polygon state is cleared at once, but mainWinIndex is kept, so the
        // mode set by setFishEyeType still applies.
        mFishEyeCoordinateMap.clear();
        currentSelectWinID = -1;
        childWinID = -1;
        mSubWinCoordinate = new int[9][5];
        // The rebuild runs 200 ms later on the Handler. Until then the rectangle array is all
        // zeros, so getTouchInWindowID returns -1 for any point.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getChildWindowRect();
                // Polygons exist only in modes that have a main window, because
                // changeFishEyeCoordinateLocal indexes by mainWinIndex.
                if (mainWinIndex >= 0) {
                    getFishEyeCoordinate();
                }
                mPlayManager.setCoordinateData( mPlayManager.getSelectedWindowIndex(), getWinCoordinateInfo());
            }
        }, 200);

    }

    /**
     * Unlike setFishEyeModeChange, this also drops mainWinIndex and pushes at once. The pushed
     * info colors every row as an ordinary window and carries no polygons. setFishEyeType must run
     * again before polygons can return.
     */
    public void clearFishEyeModeChange() {
        mFishEyeCoordinateMap.clear();
        currentSelectWinID = -1;
        mainWinIndex = -1;
        childWinID = -1;
        mSubWinCoordinate = new int[9][5];
        mPlayManager.setCoordinateData( mPlayManager.getSelectedWindowIndex(), getWinCoordinateInfo());
    }

    /**
     * 设置窗口分辨率并获取窗口坐标
     *
     * @param height 窗口分辨率高度
     * @param width  窗口分辨率宽度
     */
    public void setPlayWindowResolution(int height, int width) {
        // The new size takes effect only in the delayed rebuild. Any touch handled during the 200
        // ms still sees rectangles scaled from the old size.
        playWindowHeight = height;
        playWindowWidth = width;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getChildWindowRect();
                if (mainWinIndex >= 0) {
                    getFishEyeCoordinate();
                }
                mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(), getWinCoordinateInfo());
            }
        }, 200);

    }

    /**
     * 设置鱼眼窗口分辨率
     *
     * @param height 窗口分辨率高度
     * @param width  窗口分辨率宽度
     * @param isHalf 为true时立即重新获取窗口坐标
     */
    public void setScreenResolution(int height, int width, boolean isHalf) {
        // The values are always stored. The rebuild is posted, with no delay, only when isHalf is
        // true. Otherwise it waits for a later mode or play-window change.
        screenResolutionH = height;
        screenResolutionW = width;
        if (isHalf) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    getChildWindowRect();
                    if (mainWinIndex >= 0) {
                        getFishEyeCoordinate();
                    }
                    mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(), getWinCoordinateInfo());
                }
            });
        }
    }

    /**
     * 设置鱼眼模式
     *
     * @param installType 相机安装方式
     * @param correctMode 矫正模式
     */
    public void setFishEyeType(int installType, int correctMode) {
        this.installType = installType;
        this.correctMode = correctMode;
        // Derived from the correctMode just assigned, so the two assignments must come before this
        // call.
        mainWinIndex = getMainWindowID();
    }

    /**
     * 判断是否是圆类型，即矫正模式是否为原始画面加多个EPTZ区域的模式
     */
    private boolean isCircleType() {
        // Only the four original-plus-EPTZ modes count. The result picks 0 or 1 for the library's
        // shape argument and chooses between rotate and move on drag and between the library check
        // and the polygon test on click.
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_TWO_EPTZ_REGION) ||
                correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_THREE_EPTZ_REGION) ||
                correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_FOUR_EPTZ_REGION) ||
                correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_EIGHT_EPTZ_REGION)) {
            return true;
        }
        return false;
    }

    /***
     * 获取坐标所在的子窗口编号
     *
     * @param xs x轴坐标，应该在窗口分辨率范围内
     * @param ys y轴坐标，应该在窗口分辨率范围内
     * @return -1表示不在任何一个窗口内部
     */
    public int getTouchInWindowID(int xs, int ys) {
        // The first matching row wins. The bounds are strict, so border pixels match nothing: a
        // window at x 0 and width 960 accepts x 1 to 959 only. Rows with zero size can never
        // match.
        for (int i = 0; i < mSubWinCoordinate.length; i++) {
            if (xs > mSubWinCoordinate[i][1] && xs < mSubWinCoordinate[i][1] + mSubWinCoordinate[i][3]
                    && ys > mSubWinCoordinate[i][2] && ys < mSubWinCoordinate[i][2] + mSubWinCoordinate[i][4]) {
                return i;
            }
        }
        return -1;
    }

    /***
     * 获取主窗口编号
     *
     * @return -1 表示当前矫正模式没有主窗口
     */
    private int getMainWindowID() {
        // These are fixed row indices of the main window per mode. Panorama, double panorama and
        // any unlisted mode get -1, which disables polygons and child selection.
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_ONE_EPTZ)) {
            return 1;
        }
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_TWO_EPTZ_REGION)) {
            return 0;
        }
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_THREE_EPTZ_REGION)) {
            return 0;
        }
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_FOUR_EPTZ_REGION)) {
            return 0;
        }
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_SIX_EPTZ_REGION)) {
            return 6;
        }
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_ORIGINAL_PLUS_EIGHT_EPTZ_REGION)) {
            return 4;
        }
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_THREE_EPTZ_REGION)) {
            return 0;
        }
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_FOUR_EPTZ_REGION)) {
            return 0;
        }
        if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA_PLUS_EIGHT_EPTZ_REGION)) {
            return 4;
        }

        return -1;
    }

    /**
     * 开始触屏，记录触屏坐标
     *
     * @param xTouch 触屏的x轴坐标
     * @param yTouch 触屏的y轴坐标
     */
    public void doUserTouchBegin(int xTouch, int yTouch) {
        // Each touch handler returns early until setFishEyeType has supplied both values.
        if (installType == -1 || correctMode == -1) {
            return;
        }
        preXTouch = xTouch;
        preYTouch = yTouch;
    }

    /**
     * 告知算法点击的坐标，选择所在的窗口区域
     *
     * @param xClick 点击的x轴坐标
     * @param yClick 点击的y轴坐标
     */
    public void doUserTouchClick(int xClick, int yClick) {
        if (installType == -1 || correctMode == -1) {
            return;
        }
        preXClick = xClick;
        preYClick = yClick;

        // A click inside the main window looks for a child region under the point. A click
        // anywhere else makes the clicked row itself the child, so childWinID can be -1. A child
        // of 0 or more always means currentSelectWinID is also 0 or more.
        currentSelectWinID = getTouchInWindowID(xClick, yClick);
        if (currentSelectWinID == mainWinIndex && mainWinIndex >= 0) {
            //当选择主窗口时，在确定是哪个子窗口被选取
            childWinID = getSelectWinIDInMainWindow(preXClick, preYClick);
        } else {
            childWinID = currentSelectWinID;
        }
        mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(), getWinCoordinateInfo());
    }

    /**
     * 结束触屏操作，一次触屏事件结束，清除触屏坐标和选择的窗口
     */
    public void doUserTouchEnd(int xMove, int yMove) {
        if (installType == -1 || correctMode == -1) {
            return;
        }
        // After this, a move with no new begin measures its offset from 0, 0.
        preXTouch = 0;
        preYTouch = 0;
        currentSelectWinID = -1;
        childWinID = -1;
    }

    /**
     * 记录触屏移动，利用前一个触屏坐标换算出本次需要移动的距离和本次触屏的坐标
     *
     * @param xTouch 本次触屏的坐标x轴
     * @param yTouch 本次触屏的坐标y轴
     */
    public void doUserTouchMoving(int xTouch, int yTouch) {
        if (installType == -1 || correctMode == -1) {
            return;
        }
        // The offset is taken from the last recorded point, and preXTouch is moved forward at the
        // end, so each move event is incremental.
        int xOffset = xTouch - preXTouch;
        int yOffset = yTouch - preYTouch;
        AppLog.log("26499", "doUserTouchMoving offsetX: " + xOffset + " offsetY: " + yOffset);
        //当选择主窗口中的子窗口时，调用拖动接口
        if (childWinID >= 0 && mainWinIndex >= 0) {
            // The drag path runs only with a child selected in a mode that has a main window. The
            // offsets are normalised to an 8192-wide scale of the selected window: 30 px on a
            // width of 960 gives 30*8192/960 = 256. The library fills the table with the dragged
            // region's outline, which is stored under childWinID.
            int[][] BaseCoordinateTable = new int[160][2];
            mPlayManager.fishEyeDragPic( mPlayManager.getSelectedWindowIndex(), (isCircleType() ? 0 : 1), childWinID, xOffset * 8192 / mSubWinCoordinate[currentSelectWinID][3],
                    yOffset * 8192 / mSubWinCoordinate[currentSelectWinID][4], BaseCoordinateTable);
            mFishEyeCoordinateMap.put(childWinID, changeFishEyeCoordinateLocal(BaseCoordinateTable));
            mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(), getWinCoordinateInfo());
        } else if (isCircleType()) {
            //当选择在圆中，调用旋转接口
            mPlayManager.fishEyeRotate(mPlayManager.getSelectedWindowIndex(), getCircleDirection(preXTouch, preYTouch, xTouch, yTouch), mainWinIndex,
                    new int[160][2]);
            // The rotate call above gets its angle from getCircleDirection and is applied to the
            // main window index. All outlines are then read again before redrawing.
            if (mainWinIndex >= 0)
                getFishEyeCoordinate();
            mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(), getWinCoordinateInfo());
        } else {
            //当选择窗口部分或者除去圆窗口外的窗口时，调用移动接口
            if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_DOUBLE_PANORAMA)) {
                // Both halves get the same direction and range so they move in step. This branch
                // and the panorama branch do not push new coordinate data.
                mPlayManager.fishEyeMove( mPlayManager.getSelectedWindowIndex(), getMoveDirection(xOffset, yOffset), getMoveRange(xOffset, yOffset), 0,
                        new int[160][2]);

                mPlayManager.fishEyeMove( mPlayManager.getSelectedWindowIndex(), getMoveDirection(xOffset, yOffset), getMoveRange(xOffset, yOffset), 1,
                        new int[160][2]);
            } else if (correctMode == CorrectMode.getValue(CorrectMode.FISHEYECALIBRATE_MODE_PANORAMA)) {
                // The panorama target is the selected row, which is 0 inside the single window or
                // -1 outside it.
                mPlayManager.fishEyeMove( mPlayManager.getSelectedWindowIndex(), getMoveDirection(xOffset, yOffset), getMoveRange(xOffset, yOffset), currentSelectWinID,
                        new int[160][2]);
            } else {
                // The remaining modes always move the main window, then refresh the outlines and
                // redraw.
                mPlayManager.fishEyeMove( mPlayManager.getSelectedWindowIndex(), getMoveDirection(xOffset, yOffset), getMoveRange(xOffset, yOffset), mainWinIndex,
                        new int[160][2]);
                if (mainWinIndex >= 0) {
                    getFishEyeCoordinate();
                }
                mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(), getWinCoordinateInfo());
            }
        }
        // Stored last so that the direction and range above use the previous point.
        preXTouch = xTouch;
        preYTouch = yTouch;
    }
    /**
     * 记录缩放操作，用于发出缩放接口
     *
     * @param scale 缩放比例，大于1为放大
     */
    public void doUserZooming(float scale) {
        if (installType == -1 || correctMode == -1) {
            return;
        }
        // Zoom acts only on a selected child. A scale above 1 sends 0, and anything else,
        // including exactly 1, sends 1. The step is fixed at 4.
        if (childWinID >= 0) {
            mPlayManager.fishEyeExtend( mPlayManager.getSelectedWindowIndex(), scale > 1 ? 0 : 1, 4, childWinID, new int[160][2]);
            if (mainWinIndex >= 0) {
                getFishEyeCoordinate();
            }
            mPlayManager.setCoordinateData(mPlayManager.getSelectedWindowIndex(), getWinCoordinateInfo());
        }
    }

    /***
     * 根据触摸操作判断移动方向
     * @return 方向编号：壁装时按y轴偏移返回2或3，否则按x轴偏移返回0或1
     */
    private int getMoveDirection(int xOffset, int yOffset) {
        // Wall mounts use vertical motion: a positive y offset gives 2, and zero or negative gives
        // 3. Other mounts use x: a negative offset gives 0, and zero or positive gives 1.
        if (installType == InstallType.getValue(InstallType.FISHEYEMOUNT_MODE_WALL)) {
            if (yOffset > 0) {
                return 2;
            } else {
                return 3;
            }
        } else {
            if (xOffset < 0) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /***
     * 获取移动旋转幅度，按当前选择窗口的宽高换算
     */
    private int getMoveRange(int xOffset, int yOffset) {
        // With no selected window the range is 0. Wall mount: 54 px on a height of 540 gives
        // 54*8192/540 = 819. Other mounts divide before multiplying by 15, so 30 px on a width of
        // 960 gives 256*15 = 3840.
        if (currentSelectWinID < 0) return 0;
        if (installType == InstallType.getValue(InstallType.FISHEYEMOUNT_MODE_WALL)) {
            return (Math.abs(yOffset) * 8192 / mSubWinCoordinate[currentSelectWinID][4]);
        } else {
            return (Math.abs(xOffset) * 8192 / mSubWinCoordinate[currentSelectWinID][3]) * 15;
        }
    }

    /***
     * 获取圆窗口移动旋转方向/角度，以当前选择窗口的坐标换算出基准点
     * 旋转角度区间是 -128*180~128*180 -/+表示旋转方向，逆时针方向为-，顺时针方向为+
     *
     * @param xMoveStart x轴零点参考系下移动轨迹起点的x轴坐标
     * @param yMoveStart y轴零点参考系下移动轨迹起点的y轴坐标
     * @param xMoveEnd   x轴零点参考系下移动轨迹终点的x轴坐标
     * @param yMoveEnd   y轴零点参考系下移动轨迹终点的y轴坐标
     */
    private int getCircleDirection(int xMoveStart, int yMoveStart, int xMoveEnd, int yMoveEnd) {
        // With no window selected, the rotation is 0.
        if (currentSelectWinID < 0) return 0;
        // The reference point is x + width / 2 and y + height / 2 of the selected window. For
        // a window at x 0 and width 800, midX is 400.
        int midX = mSubWinCoordinate[currentSelectWinID][1] + mSubWinCoordinate[currentSelectWinID][3] / 2;
        int midY = mSubWinCoordinate[currentSelectWinID][2] + mSubWinCoordinate[currentSelectWinID][4] / 2;
        // Both points become vectors from the window centre, so the angle between them is the turn
        // about the centre.
        double startX = xMoveStart - midX;
        double startY = yMoveStart - midY;
        double endX = xMoveEnd - midX;
        double endY = yMoveEnd - midY;
        // cos of the angle is the dot product over the product of the lengths. For start (100,0)
        // and end (0,100), m = 0, rad = pi/2, degree = 90 and the result is 90*128 = 11520.
        double m = startX * endX + startY * endY;
        double a = Math.sqrt(startX * startX + startY * startY);
        double b = Math.sqrt(endX * endX + endY * endY);
        // If either point sits on the centre, a*b is 0 and the quotient is NaN, as it is when
        // rounding pushes it past 1. acos then yields NaN, and Java casts NaN to 0, so no rotation
        // is sent.
        double rad = Math.acos(m / (a * b));
        double degree = rad * 180 / Math.PI;
        // The sign of the 2D cross product sets the sign of the result. In the example, 100*100 -
        // 0*0 = 10000 > 0, so the result is +11520.
        if ((xMoveStart - midX) * (yMoveEnd - midY) - (xMoveEnd - midX) * (yMoveStart - midY) > 0) {
            return (int) (degree * 128);
        } else {
            return -(int) (degree * 128);
        }
    }

    /***
     * 获取主窗口中点击选择的子窗口编号
     * @return -1表示没有选中子窗口
     */
    private int getSelectWinIDInMainWindow(int xClick, int yClick) {
        // Outside circle modes, the library decides membership. The click is converted to the main
        // window's 8192 scale: main window x 0 and width 1920 with a click at 480 gives
        // 480*8192/1920 = 2048. The first window number other than the main one that the library
        // accepts is returned.
        if (!isCircleType()) {
            for (int i = 0; i < mSubWinCoordinate.length; i++) {
                int windowNum = mSubWinCoordinate[i][0];
                if (windowNum != mainWinIndex) {
                    if (mPlayManager.fishEyeCheckPointPosition( mPlayManager.getSelectedWindowIndex(), windowNum, (xClick - mSubWinCoordinate[mainWinIndex][1]) * 8192 / mSubWinCoordinate[mainWinIndex][3],
                            (yClick - mSubWinCoordinate[mainWinIndex][2]) * 8192 / mSubWinCoordinate[mainWinIndex][4])) {
                        return windowNum;
                    }
                }
            }
        } else {
            // Circle modes test the stored outlines for keys 0 to size-1. A missing key gives
            // null, which IsWithIn rejects.
            for (int i = 0; i < mFishEyeCoordinateMap.size(); i++) {
                if (IsWithIn(xClick, yClick, mFishEyeCoordinateMap.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /***
     * 算法库返回的位置坐标是区域宽度为8192的坐标系，需要转换为窗口的坐标系
     */
    private int[][] changeFishEyeCoordinateLocal(int[][] src) {
        // Every outline is mapped into the main window's rectangle, whichever child it belongs to,
        // so mainWinIndex must be 0 or more. For src x 4096, main window x 0 and width 1920, the
        // point lands at 960. The result always has 160 rows.
        int[][] value = new int[160][2];
        for (int i = 0; i < src.length; ++i) {
            //应该按照比例，乘以真正窗口的宽高并加上当前窗口的坐标偏移
            value[i][0] = mSubWinCoordinate[mainWinIndex][1] + mSubWinCoordinate[mainWinIndex][3] * src[i][0] / 8192;
            value[i][1] = mSubWinCoordinate[mainWinIndex][2] + mSubWinCoordinate[mainWinIndex][4] * src[i][1] / 8192;
        }
        return value;
    }

    /***
     * 获取和显示窗口4边顶点坐标直线有关的信息
     */
    private void getFishEyeCoordinate() {
        // One outline is requested per row of positive size, passing that row's window number. It
        // is stored under the row index, not the window number. The 9-by-5 array is scratch.
        for (int i = 0; i < mSubWinCoordinate.length; i++) {
            if (mSubWinCoordinate[i][3] > 0 && mSubWinCoordinate[i][4] > 0) {
                int[][] mBaseCoordinate = new int[160][2];
                mPlayManager.fishEyeGetOptInfo( mPlayManager.getSelectedWindowIndex(), (isCircleType() ? 0 : 1), mSubWinCoordinate[i][0],
                        screenResolutionH, screenResolutionW, mBaseCoordinate, new int[9][5]);
                mFishEyeCoordinateMap.put(i, changeFishEyeCoordinateLocal(mBaseCoordinate));
            }
        }
    }

    /***
     * 获取要展示的坐标信息，因为算法库只是传递了坐标，而信息确是需要颜色等。
     */
    private WinCoordinateInfo getWinCoordinateInfo() {
        // Builds a snapshot of the current selection, colors, rectangles and, optionally, outlines
        // for the redraw.
        WinCoordinateInfo winCoordinateInfo = new WinCoordinateInfo();
        winCoordinateInfo.setChildID(childWinID);
        winCoordinateInfo.setSelectMainWindow(currentSelectWinID == mainWinIndex);
        //将颜色信息添加到map中
        Map<Integer, Integer> colorIDMap = new HashMap<>();
        for (int i = 0; i < mSubWinCoordinate.length; i++) {
            // With no main window, row i takes color i. Otherwise the main row takes color 8 and
            // later rows shift down one, keeping colors 0 to 7 contiguous. With main 4, rows 0 to
            // 3 take 0 to 3, row 4 takes 8, and rows 5 to 8 take 4 to 7.
            if (mainWinIndex == -1) {
                colorIDMap.put(i, ColorIDMap.get(i));
            } else {
                if (i == mainWinIndex) {
                    colorIDMap.put(i, ColorIDMap.get(8));
                } else if (i < mainWinIndex) {
                    colorIDMap.put(i, ColorIDMap.get(i));
                } else {
                    colorIDMap.put(i, ColorIDMap.get(i - 1));
                }
            }
        }
        winCoordinateInfo.setColorIDMap(colorIDMap);
        //窗口需要重绘边框的坐标
        winCoordinateInfo.setSubWinCoordinateMap(mSubWinCoordinate);
        //主窗口信息
        winCoordinateInfo.setMainWinID(mainWinIndex);
        //子窗口的4个边上指点的坐标
        if (mainWinIndex >= 0 && isShowCoordinate) {
            // Outlines are attached only when a main window exists and showing is enabled.
            // Otherwise the field is left unset.
            winCoordinateInfo.setFishEyeCoordinate(mFishEyeCoordinateMap);
        }
        return winCoordinateInfo;
    }

    /***
     * 该区域检测采用射线法算法，即从区域的边缘直线走到坐标区域结束，碰到线为单数的为在区域内，否则为在区域外
     *
     * @param x       待检测点的x轴坐标
     * @param y       待检测点的y轴坐标
     * @param polygon 区域顶点坐标
     * @return 是否在区域内
     */
    public boolean IsWithIn(int x, int y, int[][] polygon) {
        // Null, empty and fewer than three vertices all count as outside.
        if (null == polygon || polygon.length == 0)
            return false;

        if (polygon.length < 3)
            return false;

        int i, j;
        boolean inside = false;

        double dLineStartX;
        double dLineStartY;
        double dLineEndX;
        double dLineEndY;

        // Each vertex i pairs with i+1, and the last pairs with vertex 0, closing the outline.
        for (i = 0, j = polygon.length - 1; i <= j; ++i) {
            if (i == j) {
                //第一个点与最后一个点时
                dLineStartX = polygon[i][0];
                dLineStartY = polygon[i][1];
                dLineEndX = polygon[0][0];
                dLineEndY = polygon[0][1];
            } else {
                dLineStartX = polygon[i][0];
                dLineStartY = polygon[i][1];
                dLineEndX = polygon[i + 1][0];
                dLineEndY = polygon[i + 1][1];
            }

            // The half-open test counts a vertex shared by two edges once. Horizontal edges are
            // skipped by the dSubY check.
            if ((y >= dLineStartY && y < dLineEndY) || (y >= dLineEndY && y < dLineStartY)) {
                double dSubY = (dLineStartY - dLineEndY);

                if (Math.abs(dSubY) > 0) {
                    // This finds where the edge meets the horizontal line through the point, and
                    // each crossing left of x flips the result. For the square
                    // (0,0),(10,0),(10,10),(0,10) and the point (5,5), only the edge at x 0 lies
                    // left, so the result is inside.
                    double dGetCoordinateX = dLineStartX - ((dLineStartX - dLineEndX) * (dLineStartY - y)) / dSubY;
                    if (dGetCoordinateX < x)
                        inside = !inside;
                }
            }
        }
        return inside;
    }

    public void setShowCoordinateLine(boolean showCoordinate) {
       // Read only in getWinCoordinateInfo, so the change shows on the next push.
       isShowCoordinate = showCoordinate;
    }

    public void setPlayManager(PlayManagerProxy playManager){
        // Must be called before any method that recomputes, handles touch or pushes coordinate
        // data.
        mPlayManager=playManager;
    }

}
