/*
 * Multi-DDNS support: a count of usable servers and a fixed table of 10 server entries, each
 * created by the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

//多重DDNS支持
public class SDKDEV_MULTI_DDNS_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    // DDNS服务器当前可设的数量，为实际有效个数
    public int dwDdnsServerNum;
    // DDNS服务器属性数组
    public SDK_DDNS_SERVER_CFG[] struDdnsServer = new SDK_DDNS_SERVER_CFG[10];

    public SDKDEV_MULTI_DDNS_CFG() {
        MethodTrace.enter(81860);
        // All 10 slots are filled whatever dwDdnsServerNum later holds.
        for (int i = 0; i < 10; i++) {
            struDdnsServer[i] = new SDK_DDNS_SERVER_CFG();
        }

        MethodTrace.exit(81860);
    }
}
