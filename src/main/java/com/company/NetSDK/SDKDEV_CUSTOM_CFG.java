/*
 * Holds a fixed 1024-byte buffer of custom configuration content, allocated with the object so a
 * new instance never starts with it null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 定制配置
public class SDKDEV_CUSTOM_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public byte[] szData = new byte[1024];//定制配置内容

    public SDKDEV_CUSTOM_CFG() {
        MethodTrace.enter(81837);
        MethodTrace.exit(81837);
    }
}
