/*
 * Holds a count and a three-slot access point array, with every element built from the
 * constructor's nApnType.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_NETAPP_ACCESSPOINT implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * The constructor leaves this at 0, while the array still holds three entries.
     */
    public int nValidAPNum;
    public NET_ACCESSPOINT_INFO[] stuAccessPoints;

    public NET_NETAPP_ACCESSPOINT(int nApnType) {
        MethodTrace.enter(80177);
        this.stuAccessPoints = new NET_ACCESSPOINT_INFO[3];
        for (int i = 0; i < 3; i++) {
            this.stuAccessPoints[i] = new NET_ACCESSPOINT_INFO(nApnType);
        }
        MethodTrace.exit(80177);
    }
}
