/*
 * Same shape as the plain IP filter setting, but its banned and trusted lists use the
 * IPIFILTER_INFO_EX type.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDKDEV_IPIFILTER_CFG_EX implements Serializable {
    private static final long serialVersionUID = 1L;

    public int             dwEnable;
    public int             dwType;         // 0: 禁止IP列表;1: 允许IP列表
    public IPIFILTER_INFO_EX	BannedIP;
    public IPIFILTER_INFO_EX    TrustIP;

    public SDKDEV_IPIFILTER_CFG_EX() {
        MethodTrace.enter(81852);
        // Builds both lists on construction so neither starts null.
        BannedIP = new IPIFILTER_INFO_EX();
        TrustIP = new IPIFILTER_INFO_EX();
        MethodTrace.exit(81852);
    }
};
