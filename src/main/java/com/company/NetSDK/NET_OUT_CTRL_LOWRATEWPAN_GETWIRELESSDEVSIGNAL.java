/*
 * Holds a count and an 80-slot NET_WIRELESSDEVSIGNAL_INFO array; the constructor fills every slot
 * with a new instance and leaves nWirelessDevNum at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_OUT_CTRL_LOWRATEWPAN_GETWIRELESSDEVSIGNAL implements Serializable {
    private static final long serialVersionUID = 1;
    public NET_WIRELESSDEVSIGNAL_INFO[] stuDevSignal;
    public int nWirelessDevNum;

    public NET_OUT_CTRL_LOWRATEWPAN_GETWIRELESSDEVSIGNAL() {
        MethodTrace.enter(80199);
        // The loop bound repeats the literal 80, so the two must change together.
        this.stuDevSignal = new NET_WIRELESSDEVSIGNAL_INFO[80];
        for (int i = 0; i < 80; i++) {
            this.stuDevSignal[i] = new NET_WIRELESSDEVSIGNAL_INFO();
        }
        MethodTrace.exit(80199);
    }
}
