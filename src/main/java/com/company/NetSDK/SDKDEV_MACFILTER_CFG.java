/*
 * MAC filter setting: an enable value, a list type, and separate banned and trusted MAC lists.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDKDEV_MACFILTER_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public int					dwEnable;
    public int					dwType;		// 禁止MAC列表:0, 允许MAC列表:1.
    public MACFILTER_INFO		stuBannedMac;
    public MACFILTER_INFO		stuTrustMac;

    public SDKDEV_MACFILTER_CFG() {
        MethodTrace.enter(81855);
        // Both lists are built here, so a new object starts with stuBannedMac and stuTrustMac
        // non-null.
        stuBannedMac = new MACFILTER_INFO();
        stuTrustMac = new MACFILTER_INFO();
        MethodTrace.exit(81855);
    }
};
