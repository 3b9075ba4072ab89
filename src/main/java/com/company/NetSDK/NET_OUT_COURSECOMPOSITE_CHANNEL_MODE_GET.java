/*
 * Holds a count, a 64-entry int array nMode, and a 64-slot NET_COMPOSITECHANNELMODE_INFO array
 * whose slots are filled with new instances.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public final class NET_OUT_COURSECOMPOSITE_CHANNEL_MODE_GET implements Serializable {
    private static final long serialVersionUID = 1;
    public int nReturnNum;
    public int[] nMode;
    public NET_COMPOSITECHANNELMODE_INFO[] stModeInfo;

    public NET_OUT_COURSECOMPOSITE_CHANNEL_MODE_GET() {
        MethodTrace.enter(80195);
        this.nReturnNum = 0;
        // Both arrays have length 64, so an index that is valid in one is valid in the other.
        this.nMode = new int[64];
        this.stModeInfo = new NET_COMPOSITECHANNELMODE_INFO[64];
        for (int i = 0; i < 64; i++) {
            this.stModeInfo[i] = new NET_COMPOSITECHANNELMODE_INFO();
        }
        MethodTrace.exit(80195);
    }
}
