/*
 * Holds a count and a 64-entry int array, nReturnCode; the constructor sets the count to 0 and
 * sizes the array, with all entries 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public final class NET_OUT_COURSECOMPOSITE_CHANNEL_MODE_MODIFY implements Serializable {
    private static final long serialVersionUID = 1;
    public int nReturnNum;
    public int[] nReturnCode;

    public NET_OUT_COURSECOMPOSITE_CHANNEL_MODE_MODIFY() {
        MethodTrace.enter(80196);
        this.nReturnNum = 0;
        this.nReturnCode = new int[64];
        MethodTrace.exit(80196);
    }
}
