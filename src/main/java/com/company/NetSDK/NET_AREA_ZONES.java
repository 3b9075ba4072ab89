package com.company.NetSDK;

import java.io.Serializable;

/** Zones of one alarm area. */
public class NET_AREA_ZONES implements Serializable {
    private static final long serialVersionUID = 1L;

    /** How many entries of arrZones are filled. */
    public int nZoneRet;
    /** Zone numbers (1-based). */
    public int[] arrZones = new int[72];
}
