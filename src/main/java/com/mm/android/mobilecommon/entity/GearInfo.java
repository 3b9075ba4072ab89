package com.mm.android.mobilecommon.entity;

public class GearInfo implements java.io.Serializable {
    /** The gear's value (the callers read it under this name and set it as value). */
    public int getRealValue() {
        return value;
    }
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
