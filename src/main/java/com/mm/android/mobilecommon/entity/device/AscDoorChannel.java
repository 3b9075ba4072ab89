/*
 * Serializable holder pairing a door index with a name; only the name has a getter.
 */
package com.mm.android.mobilecommon.entity.device;

public class AscDoorChannel implements java.io.Serializable {
    private int doorIndex;

    public void setDoorIndex(int doorIndex) {
        this.doorIndex = doorIndex;
    }
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
