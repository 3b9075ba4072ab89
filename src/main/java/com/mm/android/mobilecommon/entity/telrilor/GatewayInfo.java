/*
 * Serializable entry of the gateway list that holds a serial number, a name, an int type, capType
 * and xvrSN. Each field can be read by a getter and replaced by a setter.
 */
package com.mm.android.mobilecommon.entity.telrilor;

public class GatewayInfo implements java.io.Serializable {

    /** A heading row of the gateway list (no serial number): its title and kind. */
    public GatewayInfo(String sn, String name, int type) {
        this.sn = sn;
        this.name = name;
        this.type = type;
    }
    private String capType;

    public String getCapType() {
        return capType;
    }
    private String name;

    public String getName() {
        return name;
    }
    private String sn;

    public String getSn() {
        return sn;
    }
    private int type;

    public int getType() {
        return type;
    }
    private String xvrSN;

    public String getXvrSN() {
        return xvrSN;
    }

    /**
     * Leaves every field at its default (null strings, type 0) so that the setters can fill them.
     */
    public GatewayInfo() {
    }

    /**
     * Full entry. Unlike the three-argument constructor, this one also sets capType and xvrSN,
     * which otherwise stay null.
     */
    public GatewayInfo(String sn, String name, int type, String capType, String xvrSN) {
        this.sn = sn;
        this.name = name;
        this.type = type;
        this.capType = capType;
        this.xvrSN = xvrSN;
    }

    public void setCapType(String capType) {
        this.capType = capType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setXvrSN(String xvrSN) {
        this.xvrSN = xvrSN;
    }
}
