/*
 * Mutable, serializable fill-light settings: three lists of integer mode codes (AI mix, infrared,
 * white light) plus the currently selected mode and operation. An unset list reads null and an
 * unset int reads 0.
 */
package com.mm.android.mobilecommon.entity;

import java.util.List;

public class FillLightLightConfigModel implements java.io.Serializable {
    private List<Integer> aIMixLightModeList;

    public List<Integer> getAIMixLightModeList() {
        return aIMixLightModeList;
    }

    /**
     * The list reference is stored without copying, so later edits to the caller's list show up
     * here, and the getters hand out that same list.
     */
    public void setAIMixLightModeList(List<Integer> aIMixLightModeList) {
        this.aIMixLightModeList = aIMixLightModeList;
    }
    private int currentSelectMode;

    public int getCurrentSelectMode() {
        return currentSelectMode;
    }

    public void setCurrentSelectMode(int currentSelectMode) {
        this.currentSelectMode = currentSelectMode;
    }
    private int currentSelectOperation;

    public int getCurrentSelectOperation() {
        return currentSelectOperation;
    }

    public void setCurrentSelectOperation(int currentSelectOperation) {
        this.currentSelectOperation = currentSelectOperation;
    }
    private List<Integer> infraredLightModeList;

    public List<Integer> getInfraredLightModeList() {
        return infraredLightModeList;
    }

    public void setInfraredLightModeList(List<Integer> infraredLightModeList) {
        this.infraredLightModeList = infraredLightModeList;
    }
    private List<Integer> whiteLightModeList;

    public List<Integer> getWhiteLightModeList() {
        return whiteLightModeList;
    }

    public void setWhiteLightModeList(List<Integer> whiteLightModeList) {
        this.whiteLightModeList = whiteLightModeList;
    }
}
