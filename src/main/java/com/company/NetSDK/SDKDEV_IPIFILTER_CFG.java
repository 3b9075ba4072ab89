/*
 * IP filter setting: an enable value, a list type, and separate banned and trusted IP lists.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDKDEV_IPIFILTER_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public int             dwEnable;
    public int             dwType;         // 0: 禁止IP列表;1: 允许IP列表
    public IPIFILTER_INFO	BannedIP;
    public IPIFILTER_INFO    TrustIP;

    public SDKDEV_IPIFILTER_CFG() {
        MethodTrace.enter(81851);
        // Both lists are created here rather than at their declarations, so a new object starts
        // with BannedIP and TrustIP non-null.
        BannedIP = new IPIFILTER_INFO();
        TrustIP = new IPIFILTER_INFO();
        MethodTrace.exit(81851);
    }
};
