/*
 * Holds a 40-byte MAC buffer, a 16-byte security buffer and a one-byte status field; the
 * constructor sizes both buffers.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_NETACCESS implements Serializable {
    private static final long serialVersionUID = 1L;

    public byte[] szMac;

    public byte[] szSecurity;

    public byte byInitStaus;

    public NET_IN_NETACCESS() {
        MethodTrace.enter(80115);
        this.szMac = new byte[40];
        this.szSecurity = new byte[16];
        MethodTrace.exit(80115);
    }
}
