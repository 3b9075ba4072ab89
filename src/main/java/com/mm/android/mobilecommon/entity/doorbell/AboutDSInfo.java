/*
 * Serializable list item pairing a name and serial number with a checked flag.
 */
package com.mm.android.mobilecommon.entity.doorbell;

public class AboutDSInfo implements java.io.Serializable {
    private String name;

    public String getName() {
        return name;
    }
    private String sn;

    public String getSn() {
        return sn;
    }
    /**
     * False by default, so a new item starts unchecked until setChecked(true) is called.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
