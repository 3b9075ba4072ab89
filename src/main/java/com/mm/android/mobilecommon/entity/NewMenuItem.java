/*
 * Serializable menu entry holding only an index, fixed when the object is constructed.
 */
package com.mm.android.mobilecommon.entity;

public class NewMenuItem implements java.io.Serializable {
    private int index;

    public int getIndex() {
        return index;
    }

    public NewMenuItem(int index) {
        this.index = index;
    }
}
