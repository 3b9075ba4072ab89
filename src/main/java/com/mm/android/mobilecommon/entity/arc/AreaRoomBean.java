/*
 * Describes one area: an id, a mode, a name and a zone list, plus selection and display flags,
 * with plain getters and setters. The selected and mulSelected flags are independent fields, and
 * no code here keeps them in step.
 */
package com.mm.android.mobilecommon.entity.arc;

import java.util.ArrayList;

public class AreaRoomBean implements java.io.Serializable {

    public AreaRoomBean() {
    }

    /**
     * Sets only the id. For example, new AreaRoomBean(3) has id 3, a null name, mode and zone, and
     * every flag false.
     */
    public AreaRoomBean(int id) {
        this.id = id;
    }
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * Typed as ArrayList, so callers must pass that class rather than any List; the list is kept
     * by reference.
     */
    private ArrayList<Integer> zone;

    public ArrayList<Integer> getZone() {
        return zone;
    }

    public void setZone(ArrayList<Integer> zone) {
        this.zone = zone;
    }
    private boolean allowanceSelect;

    public boolean isAllowanceSelect() {
        return allowanceSelect;
    }

    public void setAllowanceSelect(boolean allowanceSelect) {
        this.allowanceSelect = allowanceSelect;
    }
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
    private boolean mulSelected;

    public boolean isMulSelected() {
        return mulSelected;
    }

    public void setMulSelected(boolean mulSelected) {
        this.mulSelected = mulSelected;
    }
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    private boolean showAlarmIcon;

    public boolean isShowAlarmIcon() {
        return showAlarmIcon;
    }

    public void setShowAlarmIcon(boolean showAlarmIcon) {
        this.showAlarmIcon = showAlarmIcon;
    }
    /**
     * Public and without accessors, unlike the other fields; it reads 0 unless assigned directly.
     */
    public int item_type;

}
