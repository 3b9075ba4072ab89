/*
 * Carries one alarm type's id, display name, list of chosen numbers and selected flag for a
 * two-level subscription list. It is plain state with getters and setters, and alarmId is fixed at
 * construction.
 */
package com.mm.android.devicemodule.devicemanager_base.entity;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class SubscribeShow2LevelBean {
    private int alarmId;
    private String alarmName;
    /**
     * Starts empty. getSelectedNums hands out this same list, so callers can edit it in place, and
     * setSelectedNums replaces it, including with null.
     */
    private List<Integer> selectedNums = new ArrayList<>();
    private boolean isSelected;

    public SubscribeShow2LevelBean(int alarmId, String alarmName) {
        MethodTrace.begin(86925);
        this.alarmId = alarmId;
        this.alarmName = alarmName;
        MethodTrace.end(86925);
    }

    public int getAlarmId() {
        return alarmId;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public List<Integer> getSelectedNums() {
        return selectedNums;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectedNums(List<Integer> selectedNums) {
        this.selectedNums = selectedNums;
    }

    /**
     * The output labels the list selectNum and the flag isSelect rather than using the field
     * names.
     */
    @Override
    public String toString() {
        MethodTrace.begin(86926);
        String str = "SubscribeShow2LevelBean{" +
                "alarmId=" + alarmId +
                ", alarmName='" + alarmName + '\'' +
                ", selectNum=" + selectedNums +
                ", isSelect=" + isSelected +
                '}';
        MethodTrace.end(86926);
        return str;
    }
}
