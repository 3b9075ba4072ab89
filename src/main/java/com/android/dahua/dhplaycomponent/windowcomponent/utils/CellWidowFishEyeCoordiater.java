/*
 * A View overlay that draws window outlines and fish-eye tracks from the WinCoordinateInfo given
 * to setCoordinateData. onDraw first draws rectangles from the sub-window table, then one polyline
 * per track index. Each shape uses the color mapped to its index, and the selected child gets a
 * thicker stroke. Nothing is drawn until data is set.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.WinCoordinateInfo;

import java.util.Map;

/**
 * 鱼眼坐标层
 *
 */
public class CellWidowFishEyeCoordiater extends View {
    /**
     * Holds the caller's object itself, so changes made to it show at the next draw.
     */
    private WinCoordinateInfo mWinCoordinateInfo = null;

    public CellWidowFishEyeCoordiater(Context context) {
        super(context);
    }

    /**
     * Stroke width is 3 for the index equal to getChildID and 2 for the rest, which highlights the
     * selected child.
     */
    private Paint createPaint(int chidID, int color) {
        MethodTrace.enter(33325);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE); //把paint设为空心，默认是实心的
        paint.setStrokeWidth(mWinCoordinateInfo.getChildID() == chidID ? 3:2);
        paint.setColor(color);
        MethodTrace.exit(33325);
        return paint;
    }

    /**
     * Visits indices 0 to size−1; a key at or above the map size is never drawn. An index needs
     * both a color and coordinates. Only the child's track is drawn unless the main window is
     * selected, in which case every track is drawn.
     */
    private void onDrawFishEyeCoordinate(Canvas canvas, Map<Integer, Integer> colorIdMap, Map<Integer, int[][]> fishEyeCoordinate) {
        MethodTrace.enter(33324);
        int size = fishEyeCoordinate.size();
        for(int i = 0; i < size; ++i){
            if(!colorIdMap.containsKey(i) || !fishEyeCoordinate.containsKey(i)){
                continue;
            }
            if(this.mWinCoordinateInfo.getChildID() != i && !this.mWinCoordinateInfo.isSelectMainWindow()) {
                continue;
            }
            int indexCoordinate[][] = fishEyeCoordinate.get(i);
            Path path = new Path();

            int lastx = -1, lasty = -1;
            boolean canBegin = false;
            // Columns 3 and 4 of the main window's row hold its width and height, matching how
            // onDrawWinCoordinateMap reads the table.
            int wWidth = mWinCoordinateInfo.getSubWinCoordinateMap()[mWinCoordinateInfo.getMainWinID()][3];
            int hHeight = mWinCoordinateInfo.getSubWinCoordinateMap()[mWinCoordinateInfo.getMainWinID()][4];
            for(int j = 0; j < indexCoordinate.length ; ++j){
                // A point with a zero x or y is skipped.
                if(indexCoordinate[j][0] == 0 || indexCoordinate[j][1] == 0){
                    continue;
                }
                // 与上一点相距过远时另起一段，不连线
                if(canBegin && Math.abs(indexCoordinate[j][0] - lastx) < (wWidth / 2) && Math.abs(indexCoordinate[j][1] - lasty) < (hHeight / 2)){
                    path.lineTo(indexCoordinate[j][0], indexCoordinate[j][1]);
                    canBegin = true;
                    lastx = indexCoordinate[j][0];
                    lasty = indexCoordinate[j][1];
                }else{
                    path.moveTo(indexCoordinate[j][0], indexCoordinate[j][1]);
                    canBegin = true;
                    lastx = indexCoordinate[j][0];
                    lasty = indexCoordinate[j][1];
                }
            }
            canvas.drawPath(path, createPaint(i, colorIdMap.get(i)));
        }
        MethodTrace.exit(33324);
    }

    /**
     * Each row is read as left [1], top [2], width [3], height [4]. The child's rectangle is
     * drawn, plus the main window's rectangle when the main window is selected.
     */
    private void onDrawWinCoordinateMap(Canvas canvas, Map<Integer, Integer> colorIdMap, int[][] coodrinate) {
        MethodTrace.enter(33323);
        int sfen = coodrinate.length;
        for(int i = 0; i < sfen; ++i){
            if(!colorIdMap.containsKey(i)){
                continue;
            }
            if(this.mWinCoordinateInfo.isSelectMainWindow() ? (this.mWinCoordinateInfo.getMainWinID() == i || this.mWinCoordinateInfo.getChildID() == i) : (this.mWinCoordinateInfo.getChildID() == i)) {
                int []stWin = coodrinate[i];
                canvas.drawRect(stWin[1], stWin[2], stWin[1] + stWin[3], stWin[2] + stWin[4], this.createPaint(i, colorIdMap.get(i)));
            }
        }
        MethodTrace.exit(33323);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(33322);
        super.onDraw(canvas);
        // No data set yet, so nothing but the default drawing happens.
        if(null == this.mWinCoordinateInfo) {
            MethodTrace.exit(33322);
            return;
        }

        Map<Integer, Integer> colorIDMap = this.mWinCoordinateInfo.getColorIDMap();
        int coodrinate[][] = this.mWinCoordinateInfo.getSubWinCoordinateMap();
        Map<Integer, int[][]> fishEyeCoordinate = this.mWinCoordinateInfo.getFishEyeCoordinate();

        this.onDrawWinCoordinateMap(canvas, colorIDMap, coodrinate);
        this.onDrawFishEyeCoordinate(canvas, colorIDMap, fishEyeCoordinate);
        MethodTrace.exit(33322);
    }

    public void reInit() {
    }

    public void setCoordinateData(WinCoordinateInfo winCoordinateInfo) {
        MethodTrace.enter(33321);
        mWinCoordinateInfo = winCoordinateInfo;
        this.requestLayout();
        MethodTrace.exit(33321);
    }
}
