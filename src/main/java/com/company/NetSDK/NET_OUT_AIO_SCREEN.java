/*
 * Holds one byte buffer, szName, which the constructor allocates at 256 bytes, all zero until
 * written.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_AIO_SCREEN implements Serializable {
    private static final long serialVersionUID = 1;
    public byte[] szName;

    public NET_OUT_AIO_SCREEN() {
        MethodTrace.enter(80187);
        this.szName = new byte[256];
        MethodTrace.exit(80187);
    }
}
