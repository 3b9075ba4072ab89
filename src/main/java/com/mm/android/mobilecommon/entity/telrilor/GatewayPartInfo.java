/*
 * Serializable gateway part with serial number, name and type fixed at construction, plus an
 * online value that is the only field with a setter.
 */
package com.mm.android.mobilecommon.entity.telrilor;

public class GatewayPartInfo implements java.io.Serializable {
    private String name;

    public String getName() {
        return name;
    }
    /**
     * Boxed, so it may be null; unboxing a null into an int throws NullPointerException.
     */
    private Integer online;

    public Integer getOnline() {
        return online;
    }

    public void setOnline(Integer online) {
        this.online = online;
    }
    private String sn;

    public String getSn() {
        return sn;
    }
    private int type;

    public int getType() {
        return type;
    }

    public GatewayPartInfo(String sn, String name, int type, Integer online) {
        this.sn = sn;
        this.name = name;
        this.type = type;
        this.online = online;
    }
}
