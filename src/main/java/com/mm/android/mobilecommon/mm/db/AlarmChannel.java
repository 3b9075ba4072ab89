/*
 * Serializable holder of an alarm channel's mode, name, number and state, with no logic in any
 * accessor.
 */
package com.mm.android.mobilecommon.mm.db;

public class AlarmChannel implements java.io.Serializable {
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
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
    /**
     * did and id have setters only. Their values travel with the object when it is serialized, but
     * no method here reads them.
     */
    private int did;

    public void setDid(int did) {
        this.did = did;
    }
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
