/*
 * Serializable holder of a region string with its row and column counts, plus sensitive, stall and
 * threshold ints, all through plain getters and setters.
 */
package com.mm.android.mobilecommon.entity.things;

public class MotionRegionInfo implements java.io.Serializable {
    /**
     * Defaults to 0 until set, like the other int fields.
     */
    private int column;

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }
    /**
     * Stored as given; nothing here checks that its contents agree with row and column.
     */
    private String region;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
    private int row;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }
    private int sensitive;

    public int getSensitive() {
        return sensitive;
    }

    public void setSensitive(int sensitive) {
        this.sensitive = sensitive;
    }
    private int stall;

    public int getStall() {
        return stall;
    }

    public void setStall(int stall) {
        this.stall = stall;
    }
    private int threshold;

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }
}
