/*
 * Holds a count and a 64-slot NET_COURSECOMPOSITE_CHANNEL_MODE_ADD_RESULT array, with each slot
 * pre-filled by a new instance.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public final class NET_OUT_COURSECOMPOSITE_CHANNEL_MODE_ADD implements Serializable {
    private static final long serialVersionUID = 1;
    public int nCount;
    public NET_COURSECOMPOSITE_CHANNEL_MODE_ADD_RESULT[] stResult;

    public NET_OUT_COURSECOMPOSITE_CHANNEL_MODE_ADD() {
        MethodTrace.enter(80193);
        // Set to zero explicitly, which is also the int default; the array size stays 64 whatever
        // this count holds.
        this.nCount = 0;
        this.stResult = new NET_COURSECOMPOSITE_CHANNEL_MODE_ADD_RESULT[64];
        for (int i = 0; i < 64; i++) {
            this.stResult[i] = new NET_COURSECOMPOSITE_CHANNEL_MODE_ADD_RESULT();
        }
        MethodTrace.exit(80193);
    }
}
