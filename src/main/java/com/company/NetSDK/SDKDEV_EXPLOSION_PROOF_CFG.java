/*
 * Explosion-proof setting: an enable flag plus a message handling block that the field initializer
 * creates with each object.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

//防爆相关
public class SDKDEV_EXPLOSION_PROOF_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean bEnable; // 是否使能
    public SDK_MSG_HANDLE_EX struHandle = new SDK_MSG_HANDLE_EX();

    public SDKDEV_EXPLOSION_PROOF_CFG() {
        MethodTrace.enter(81848);
        MethodTrace.exit(81848);
    }
}
