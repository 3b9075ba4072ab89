/*
 * Serializable pair of a door id and a door name, both text with getter and setter.
 */
package com.mm.android.mobilecommon.entity.doorbell;

public class DoorInfo implements java.io.Serializable {
    /**
     * Text, so ids must be compared with equals, not ==.
     */
    private String doorId;

    public String getDoorId() {
        return doorId;
    }

    public void setDoorId(String doorId) {
        this.doorId = doorId;
    }
    private String doorName;

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }
}
