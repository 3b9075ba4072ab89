/*
 * Mutable holder for a SparseBooleanArray keyed by int, plus int radius and result values. The
 * array is stored and returned by reference, so changes made through either side show in the
 * other.
 */
package com.mm.android.mobilecommon.entity;

import android.util.SparseBooleanArray;

public class PIRAreaInfo implements java.io.Serializable {
    private SparseBooleanArray boolArray;

    public SparseBooleanArray getBoolArray() {
        return boolArray;
    }

    public void setBoolArray(SparseBooleanArray boolArray) {
        this.boolArray = boolArray;
    }
    private int radius;

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
    private int result;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
