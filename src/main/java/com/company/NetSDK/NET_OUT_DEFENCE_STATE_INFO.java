/*
 * Holds a 128-entry int array, anDefenceState, which is all 0 after construction, and a count,
 * nDefenceNum, left at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_DEFENCE_STATE_INFO implements Serializable {
    private static final long serialVersionUID = 1;
    public int[] anDefenceState;
    public int nDefenceNum;

    public NET_OUT_DEFENCE_STATE_INFO() {
        MethodTrace.enter(80200);
        this.anDefenceState = new int[128];
        MethodTrace.exit(80200);
    }
}
