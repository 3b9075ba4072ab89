/*
 * Holds one phone-side setting, the start default view, as a plain string with a getter and a
 * setter.
 */
package com.mm.android.mobilecommon.entity.config;

public class UpdatePhoneConfig implements java.io.Serializable {
    private String startDefaultViewSetting;

    public String getStartDefaultViewSetting() {
        return startDefaultViewSetting;
    }

    public void setStartDefaultViewSetting(String startDefaultViewSetting) {
        this.startDefaultViewSetting = startDefaultViewSetting;
    }


}
