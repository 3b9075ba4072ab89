/*
 * Serializable holder of int start, end and number, which have setters only. All start at 0, and
 * their order is not checked.
 */
package com.mm.android.mobilecommon.entity;

public class Line implements java.io.Serializable {
    private int end;

    public void setEnd(int end) {
        this.end = end;
    }
    private int number;

    public void setNumber(int number) {
        this.number = number;
    }
    private int start;

    public void setStart(int start) {
        this.start = start;
    }
}
