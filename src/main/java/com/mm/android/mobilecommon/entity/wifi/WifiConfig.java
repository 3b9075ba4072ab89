/*
 * Serializable Wi-Fi configuration: a list of WifiInfo entries and an enable flag.
 */
package com.mm.android.mobilecommon.entity.wifi;

import java.util.List;

public class WifiConfig implements java.io.Serializable {
    private List<WifiInfo> wifiInfos;

    public List<WifiInfo> getWifiInfos() {
        return wifiInfos;
    }

    public void setWifiInfos(List<WifiInfo> wifiInfos) {
        this.wifiInfos = wifiInfos;
    }
    /**
     * A boxed Boolean, so isEnable returns null when unset; using that result directly as a
     * condition throws NullPointerException.
     */
    private Boolean enable;

    public Boolean isEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
