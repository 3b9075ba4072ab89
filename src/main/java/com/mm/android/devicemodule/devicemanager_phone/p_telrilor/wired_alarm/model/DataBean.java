/*
 * Holds one expandable area row of the wired alarm security list together with its zone rows. Both
 * classes are Serializable, so an area can travel whole with its zone list inside an Intent or
 * Bundle. Every value is a plain field set by whoever builds the list. Nothing here derives the
 * counts from the child list, so the builder must keep them in step.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.wired_alarm.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One area (partition) of a wired alarm host, as listed on the security page: its position (zero-based;
 * the host's area number is position + 1), name, arming state, zone counts and its zones.
 */
public class DataBean implements Serializable {

    private int position;
    private String parentAreaName;
    /**
     * Raw arming state number as the host reports it; how it is shown is left to the code that
     * fills and displays this bean.
     */
    private int parentArmingState;
    private int parentTotalZoneNum;
    /**
     * Count of open zones out of parentTotalZoneNum, stored so the area header can show it without
     * walking the child list.
     */
    private int parentZoneOpenNum;
    /**
     * Starts as an empty list, so the getter returns null only if null was set. The getter hands
     * out the live list, so a caller that adds to it changes this bean.
     */
    private ArrayList<ChildBean> childBeanArrayList = new ArrayList<>();

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getParentAreaName() {
        return parentAreaName;
    }

    public void setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
    }

    public int getParentArmingState() {
        return parentArmingState;
    }

    public void setParentArmingState(int parentArmingState) {
        this.parentArmingState = parentArmingState;
    }

    public int getParentTotalZoneNum() {
        return parentTotalZoneNum;
    }

    public void setParentTotalZoneNum(int parentTotalZoneNum) {
        this.parentTotalZoneNum = parentTotalZoneNum;
    }

    public int getParentZoneOpenNum() {
        return parentZoneOpenNum;
    }

    public void setParentZoneOpenNum(int parentZoneOpenNum) {
        this.parentZoneOpenNum = parentZoneOpenNum;
    }

    public ArrayList<ChildBean> getChildBeanArrayList() {
        return childBeanArrayList;
    }

    /**
     * Stores the given reference rather than a copy, so later changes to that list show up here.
     */
    public void setChildBeanArrayList(ArrayList<ChildBean> childBeanArrayList) {
        this.childBeanArrayList = childBeanArrayList;
    }

    /** One zone of an area: its number, name, state texts and linked camera name. */
    public static class ChildBean implements Serializable {
        /**
         * Area number stored on the zone itself, so a zone passed on alone still tells which area
         * it belongs to.
         */
        private int areaNo;
        private int childZoneNum;
        private String childZoneName;
        /**
         * State and bypass state are kept as display text rather than codes, so any comparison
         * must use exactly the strings the filler wrote.
         */
        private String childZoneState;
        private String childZoneBypassState;
        private String childZoneRelativeIPC;

        public int getAreaNo() {
            return areaNo;
        }

        public void setAreaNo(int areaNo) {
            this.areaNo = areaNo;
        }

        public int getChildZoneNum() {
            return childZoneNum;
        }

        public void setChildZoneNum(int childZoneNum) {
            this.childZoneNum = childZoneNum;
        }

        public String getChildZoneName() {
            return childZoneName;
        }

        public void setChildZoneName(String childZoneName) {
            this.childZoneName = childZoneName;
        }

        public String getChildZoneState() {
            return childZoneState;
        }

        public void setChildZoneState(String childZoneState) {
            this.childZoneState = childZoneState;
        }

        public String getChildZoneBypassState() {
            return childZoneBypassState;
        }

        public void setChildZoneBypassState(String childZoneBypassState) {
            this.childZoneBypassState = childZoneBypassState;
        }

        public String getChildZoneRelativeIPC() {
            return childZoneRelativeIPC;
        }

        public void setChildZoneRelativeIPC(String childZoneRelativeIPC) {
            this.childZoneRelativeIPC = childZoneRelativeIPC;
        }
    }
}
