/*
 * Holds a count and an SDK_NUMBERSTAT array sized by the caller's nMaxCount, with each slot filled
 * by a new instance.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_DOFINDNUMBERSTAT implements Serializable {
    private static final long serialVersionUID = 1;
    public int nCount;
    public SDK_NUMBERSTAT[] pstuNumberStat;

    public NET_OUT_DOFINDNUMBERSTAT(int nMaxCount) {
        MethodTrace.enter(80204);
        // A negative nMaxCount throws NegativeArraySizeException here, and zero gives an empty
        // array and skips the loop.
        this.pstuNumberStat = new SDK_NUMBERSTAT[nMaxCount];
        for (int i = 0; i < nMaxCount; i++) {
            this.pstuNumberStat[i] = new SDK_NUMBERSTAT();
        }
        MethodTrace.exit(80204);
    }
}
