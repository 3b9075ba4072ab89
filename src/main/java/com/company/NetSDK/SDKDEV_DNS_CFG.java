/*
 * Holds primary and secondary DNS server IP addresses, each in a fixed 16-byte buffer created with
 * the object.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

//DNS配置
public class SDKDEV_DNS_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    public byte[] szPrimaryIp = new byte[16];    // DNS:IP
    public byte[] szSecondaryIp = new byte[16];    //备用DNS:IP

    public SDKDEV_DNS_CFG() {
        MethodTrace.enter(81842);
        MethodTrace.exit(81842);
    }
}
