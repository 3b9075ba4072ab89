/*
 * Serializable option with a name that can only be read and a selected flag that can be changed.
 */
package com.mm.android.mobilecommon.entity.wifi;

public class WifiSecurityInfo implements java.io.Serializable {
    private String name;

    public String getName() {
        return name;
    }
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
