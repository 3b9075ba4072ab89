/*
 * Holds a 1024-entry int array, nEventChannelList, which is all 0 after construction, and a count,
 * nChannelNum, left at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_EVENT_CHANNELS implements Serializable {
    private static final long serialVersionUID = 1;
    public int[] nEventChannelList;
    public int nChannelNum;

    public NET_OUT_EVENT_CHANNELS() {
        MethodTrace.enter(80208);
        this.nEventChannelList = new int[1024];
        MethodTrace.exit(80208);
    }
}
