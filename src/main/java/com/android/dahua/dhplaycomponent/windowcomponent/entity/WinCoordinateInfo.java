/*
 * Mutable value holder for window coordinate data: a main window ID, a child ID, a main-window
 * selection flag, an integer-to-integer map, a fixed 9-by-5 int grid and a map from integer keys
 * to int grids. Getters return the stored references and setters store the given ones, so changes
 * made through either are shared by every holder of the same object.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.entity;

import diagnostics.MethodTrace;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Map;

/**
 * 鱼眼坐标信息
 * 
 */
public class WinCoordinateInfo {
    private int childID;

    private boolean isSelectMainWindow;

    private int mainWinID;

    private Map<Integer, Integer> mColorIDMap;

    private int[][] mSubWinCoordinateMap;

    private Map<Integer, int[][]> mFishEyeCoordinate;

    public WinCoordinateInfo() {
        MethodTrace.enter(33779);
        mColorIDMap = new HashMap<Integer, Integer>();
        // Reflective form of new int[9][5]: nine zero-filled rows of five ints, which
        // setSubWinCoordinateMap can replace wholesale.
        mSubWinCoordinateMap = (int[][]) Array.newInstance(int.class, 9, 5);
        mFishEyeCoordinate = new HashMap<Integer, int[][]>();
        MethodTrace.exit(33779);
    }

    public int getChildID() {
        return childID;
    }

    public Map<Integer, Integer> getColorIDMap() {
        return mColorIDMap;
    }

    public Map<Integer, int[][]> getFishEyeCoordinate() {
        return mFishEyeCoordinate;
    }

    public int getMainWinID() {
        return mainWinID;
    }

    public int[][] getSubWinCoordinateMap() {
        return mSubWinCoordinateMap;
    }

    public boolean isSelectMainWindow() {
        return isSelectMainWindow;
    }

    public void setChildID(int childID) {
        this.childID = childID;
    }

    /**
     * Replaces the map reference without copying it; passing null makes getColorIDMap return null.
     */
    public void setColorIDMap(Map<Integer, Integer> map) {
        mColorIDMap = map;
    }

    public void setFishEyeCoordinate(Map<Integer, int[][]> map) {
        mFishEyeCoordinate = map;
    }

    public void setMainWinID(int mainWinID) {
        this.mainWinID = mainWinID;
    }

    public void setSelectMainWindow(boolean isSelectMainWindow) {
        this.isSelectMainWindow = isSelectMainWindow;
    }

    public void setSubWinCoordinateMap(int[][] subWinCoordinateMap) {
        mSubWinCoordinateMap = subWinCoordinateMap;
    }

}
