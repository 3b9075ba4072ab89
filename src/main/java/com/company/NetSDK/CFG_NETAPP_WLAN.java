/*
 * Holds WLAN entries in a fixed eight-slot array, all created up front. nNum is separate from the
 * array length and starts at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * WIFI信息
 *<->'WIFI Information'</->
 */
public class CFG_NETAPP_WLAN implements Serializable {

    private static final long serialVersionUID = 1L;
    public int nNum;                    // 数组使用个数
    public CFG_WLAN_INFO stuWlanInfo[]; // WIFI信息
    public CFG_NETAPP_WLAN() {
        MethodTrace.enter(69528);
        this.stuWlanInfo = new CFG_WLAN_INFO[8];
        for (int i = 0; i < this.stuWlanInfo.length; i++) {
            this.stuWlanInfo[i] = new CFG_WLAN_INFO();
        }
        MethodTrace.exit(69528);
    }
}
