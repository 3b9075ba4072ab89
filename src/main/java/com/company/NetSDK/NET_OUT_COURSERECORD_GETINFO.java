/*
 * Holds a 64-entry int array, nCanRecord, which is all 0 after construction, and a count,
 * nChannelNum, left at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_COURSERECORD_GETINFO implements Serializable {
    private static final long serialVersionUID = 1;
    public int[] nCanRecord;
    public int nChannelNum;

    public NET_OUT_COURSERECORD_GETINFO() {
        MethodTrace.enter(80198);
        this.nCanRecord = new int[64];
        MethodTrace.exit(80198);
    }
}
