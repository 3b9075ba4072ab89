package com.mm.android.mobilecommon.entity;

public class GearInfo implements java.io.Serializable {
    private int realValue;

    public int getRealValue() {
        return realValue;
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
