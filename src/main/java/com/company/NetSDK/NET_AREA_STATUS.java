package com.company.NetSDK;

import java.io.Serializable;

/** Zone states of one alarm area. */
public class NET_AREA_STATUS implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Area number (1-based). */
    public int nArea;
    /** How many entries of stuZoneStatus are filled. */
    public int nZoneRet;
    public NET_ZONE_STATUS[] stuZoneStatus = new NET_ZONE_STATUS[72];

    public NET_AREA_STATUS() {
        for (int i = 0; i < stuZoneStatus.length; i++) {
            stuZoneStatus[i] = new NET_ZONE_STATUS();
        }
    }
}
