/*
 * Holds a count and a ten-slot NET_NETAPP_COMMUNICATION_LIST array, with each slot filled by a new
 * instance so that no element starts null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_NETAPP_COMMUNICATION_LIST_CFG implements Serializable {
    private static final long serialVersionUID = 1;
    /**
     * Not set here, so it starts at 0 while the array has ten entries.
     */
    public int nConmmunicationListNum;
    public NET_NETAPP_COMMUNICATION_LIST[] stuCommunication;

    public NET_NETAPP_COMMUNICATION_LIST_CFG() {
        MethodTrace.enter(80179);
        this.stuCommunication = new NET_NETAPP_COMMUNICATION_LIST[10];
        for (int i = 0; i < 10; i++) {
            this.stuCommunication[i] = new NET_NETAPP_COMMUNICATION_LIST();
        }
        MethodTrace.exit(80179);
    }
}
