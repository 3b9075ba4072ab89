package com.mm.android.mobilecommon.entity;

/** One edge of a drawn region: its two end points and its number in the region. */
public class PointLine implements java.io.Serializable {

    private Point start;
    private Point end;
    private int number;

    public Point getStart() {
        return start;
    }

    public void setStart(Point start) {
        this.start = start;
    }

    public Point getEnd() {
        return end;
    }

    public void setEnd(Point end) {
        this.end = end;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
