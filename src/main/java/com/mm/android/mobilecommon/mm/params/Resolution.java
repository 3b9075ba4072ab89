/*
 * Immutable width and height in pixels, fixed by the constructor.
 */
package com.mm.android.mobilecommon.mm.params;

/** A picture size in pixels. */
public class Resolution implements java.io.Serializable {

    private final int width;
    private final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Takes two ints, so it does not override Object.equals; two Resolution objects compare by
     * identity unless callers use this overload.
     */
    public boolean equals(int width, int height) {
        return this.width == width && this.height == height;
    }
}
