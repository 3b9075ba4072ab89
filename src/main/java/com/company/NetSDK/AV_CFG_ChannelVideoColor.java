/*
 * Holds up to 24 video color settings and a count. The constructor fills every one of the 24 slots
 * with a fresh AV_CFG_VideoColor, so no element starts null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class AV_CFG_ChannelVideoColor implements Serializable {
    private static final long serialVersionUID = 1L;
    public AV_CFG_VideoColor[] stuColor;
    /**
     * nColorNum starts at 0 even though all 24 slots exist.
     */
    public int                 nColorNum;

    public AV_CFG_ChannelVideoColor(){
        MethodTrace.begin(57855);
        stuColor = new AV_CFG_VideoColor[24];
        for (int i = 0; i < 24; i++) {
            stuColor[i] = new AV_CFG_VideoColor();
        }
        MethodTrace.end(57855);
    }

}
