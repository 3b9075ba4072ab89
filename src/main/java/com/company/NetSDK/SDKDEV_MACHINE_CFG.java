/*
 * Conference sub-unit setting holding a name and an address, each in a fixed 64-byte buffer.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 会议子机配置
public class SDKDEV_MACHINE_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public byte[]  szMachineName = new byte[64];   // 别名
    public byte[]  szMachineAddress = new byte[64];

    public SDKDEV_MACHINE_CFG() {
        MethodTrace.enter(81856);
        MethodTrace.exit(81856);
    }
}
