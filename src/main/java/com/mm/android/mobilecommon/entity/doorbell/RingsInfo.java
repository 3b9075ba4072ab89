/*
 * Serializable ring choice: a position index, a display name and a checked flag for selection.
 */
package com.mm.android.mobilecommon.entity.doorbell;

public class RingsInfo implements java.io.Serializable {
    /**
     * Reads as 0 when never set, which cannot be told apart from an explicit index 0.
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    private String ringsName;

    public String getRingsName() {
        return ringsName;
    }

    public void setRingsName(String ringsName) {
        this.ringsName = ringsName;
    }
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
