package com.company.NetSDK;

import java.io.Serializable;

/** Output of setting an output (PGM) state (no data). */
public class NET_OUT_SET_OUTPUT_STATE implements Serializable {
    private static final long serialVersionUID = 1L;
}
