package com.company.NetSDK;

import java.io.Serializable;

/** Output of the output (PGM) state query: whether output i + 1 is on. */
public class NET_OUT_GET_OUTPUT_STATE implements Serializable {
    private static final long serialVersionUID = 1L;

    /** How many entries of arrStates are filled. */
    public int nStateRet;
    public boolean[] arrStates = new boolean[64];
}
