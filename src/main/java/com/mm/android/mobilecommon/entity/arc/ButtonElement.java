/*
 * Describes one button: an enable flag, a type string and a list of siren linkage ids, the list
 * kept as the same reference that setSirenLinkage receives.
 */
package com.mm.android.mobilecommon.entity.arc;

import java.util.ArrayList;

public class ButtonElement implements java.io.Serializable {
    private boolean enable;

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
    /**
     * null until set, not an empty list.
     */
    private ArrayList<Integer> sirenLinkage;

    public ArrayList<Integer> getSirenLinkage() {
        return sirenLinkage;
    }

    public void setSirenLinkage(ArrayList<Integer> sirenLinkage) {
        this.sirenLinkage = sirenLinkage;
    }
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
