/*
 * Peripheral version entry: a type value and a fixed table of 32 version integers, all zero on a
 * new object.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

//外设版本配置信息，最多32个
public class SDKDEV_ENCLOSURE_VERSION_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public int	unType;
    public int[] unVersion = new int[32]; 

    public SDKDEV_ENCLOSURE_VERSION_CFG() {
        MethodTrace.enter(81847);
        MethodTrace.exit(81847);
    }
}
