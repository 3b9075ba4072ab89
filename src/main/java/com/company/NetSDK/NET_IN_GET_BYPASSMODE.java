package com.company.NetSDK;

import java.io.Serializable;

/** Input of the bypass mode query of the given zones. */
public class NET_IN_GET_BYPASSMODE implements Serializable {
    private static final long serialVersionUID = 1L;

    /** How many entries of arrZones are used. */
    public int nZoneNum;
    /** Zone numbers (1-based). */
    public int[] arrZones = new int[72];
}
