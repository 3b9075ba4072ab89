package com.company.NetSDK;

import java.io.Serializable;

/** Input of the output (PGM) state query. */
public class NET_IN_GET_OUTPUT_STATE implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Output type (1 or 2, as NET_IN_SET_OUTPUT_STATE.emType). */
    public int emType;
}
