/*
 * Fire alarm setting: an enable flag and a message handling block, created when the object is
 * built.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

//火警相关
public class SDKDEV_FIRE_ALARM_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean byFireEn;//是否使能
    public SDK_MSG_HANDLE_EX struHandle = new SDK_MSG_HANDLE_EX();

    public SDKDEV_FIRE_ALARM_CFG() {
        MethodTrace.enter(81849);
        MethodTrace.exit(81849);
    }
}
