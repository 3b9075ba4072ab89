/*
 * Coordinates are public floats that can be set directly or through setters; the no-arg
 * constructor gives (0, 0). SegmentsIntersect compares them with exact float equality.
 */
package com.mm.android.mobilecommon.entity;

/** A point of a drawn region, in view coordinates. */
public class Point implements java.io.Serializable {

    public float x;
    public float y;

    public Point() {
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
