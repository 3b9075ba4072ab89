/*
 * Holds one alarm type's id, name and selected flag, plus the list of chosen subscription ids.
 * setName, setNums and setChecked simply forward to the main setters, and alarmId is fixed at
 * construction.
 */
package com.mm.android.devicemodule.devicemanager_base.entity;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class SubscribeShowItem {

    private int alarmId;
    private String alarmName;
    //存放Subscribe布防通道(物联网通道的物理通道、逻辑通道)对应的subId
    private List<Integer> selectedNums = new ArrayList<>();
    private boolean isSelected;

    public SubscribeShowItem(int alarmId, String alarmName) {
        MethodTrace.begin(97326);
        this.alarmId = alarmId;
        this.alarmName = alarmName;
        MethodTrace.end(97326);
    }

    public int getAlarmId() {
        return alarmId;
    }

    public String getAlarmName() {
        return alarmName;
    }

    /**
     * If setSelectedNums was given null, each call returns a new empty list, and items added to it
     * are not kept; call setSelectedNums to store them. Otherwise the stored list itself is
     * returned.
     */
    public List<Integer> getSelectedNums() {
        MethodTrace.begin(97327);
        if (selectedNums == null) {
            MethodTrace.end(97327);
            return new ArrayList<>();
        }
        MethodTrace.end(97327);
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

    // Names SubscribePresenter uses.

    public void setName(String name) {
        setAlarmName(name);
    }

    /**
     * Stores the given list by reference; a null list is accepted and then handled by
     * getSelectedNums.
     */
    public void setNums(List<Integer> nums) {
        setSelectedNums(nums);
    }

    public void setChecked(boolean checked) {
        setSelected(checked);
    }
}
