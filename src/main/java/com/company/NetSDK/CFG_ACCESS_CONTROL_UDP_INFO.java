/*
 * Holds a UDP address in a 64-byte buffer and a port number. The constructor allocates the buffer,
 * and nPort starts at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_ACCESS_CONTROL_UDP_INFO implements Serializable {
    private static final long serialVersionUID = 1L;
    public byte[]             szAddress;
    public int                nPort;

    public CFG_ACCESS_CONTROL_UDP_INFO(){
        MethodTrace.begin(63317);
        szAddress = new byte[64];
        MethodTrace.end(63317);
    }

}
