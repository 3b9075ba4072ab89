package com.company.NetSDK;

import java.io.Serializable;

/** State of one zone. */
public class NET_ZONE_STATUS implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Zone number (1-based). */
    public int nIndex;
    /** Zone state; 1 means the zone is open (alarming). */
    public int emStatus;
}
