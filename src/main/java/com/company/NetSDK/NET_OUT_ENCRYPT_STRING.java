/*
 * Holds one byte buffer, szEncryptString, which the constructor allocates at 1024 bytes, zero
 * until written.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_ENCRYPT_STRING implements Serializable {
    private static final long serialVersionUID = 1;
    public byte[] szEncryptString;

    public NET_OUT_ENCRYPT_STRING() {
        MethodTrace.enter(80207);
        this.szEncryptString = new byte[1024];
        MethodTrace.exit(80207);
    }
}
