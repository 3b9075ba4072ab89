package com.company.NetSDK;

import java.io.Serializable;

/** Input of the query of the zones that belong to the given areas. */
public class NET_IN_GET_AREAZONES implements Serializable {
    private static final long serialVersionUID = 1L;

    /** How many entries of arrAreas are used. */
    public int nAreaNum;
    /** Area numbers (1-based). */
    public int[] arrAreas = new int[8];
}
