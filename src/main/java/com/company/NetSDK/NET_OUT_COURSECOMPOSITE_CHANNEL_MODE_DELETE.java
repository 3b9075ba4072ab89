/*
 * Holds a count and a 64-entry int array, nReturnCode; the constructor sizes the array and leaves
 * every entry and nReturnNum at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public final class NET_OUT_COURSECOMPOSITE_CHANNEL_MODE_DELETE implements Serializable {
    private static final long serialVersionUID = 1;
    public int[] nReturnCode;
    public int nReturnNum;

    public NET_OUT_COURSECOMPOSITE_CHANNEL_MODE_DELETE() {
        MethodTrace.enter(80194);
        this.nReturnCode = new int[64];
        MethodTrace.exit(80194);
    }
}
