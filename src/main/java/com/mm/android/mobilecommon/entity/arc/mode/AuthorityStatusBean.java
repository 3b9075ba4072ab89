/*
 * Holds one entry of an authority list: a position, a selected flag that list code can flip
 * through setSelected, and a name that is fixed once built because it has no setter.
 */
package com.mm.android.mobilecommon.entity.arc.mode;

public class AuthorityStatusBean implements java.io.Serializable {

    /**
     * The no-argument form leaves index 0, selected false and authorityName null.
     */
    public AuthorityStatusBean() {
    }

    /** One arming authority shown in a list: its position, whether it is chosen, and its name. */
    public AuthorityStatusBean(int index, boolean selected, String authorityName) {
        this.index = index;
        this.selected = selected;
        this.authorityName = authorityName;
    }

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    private String authorityName;

    public String getAuthorityName() {
        return authorityName;
    }
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
