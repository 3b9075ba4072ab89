package com.company.NetSDK;

import java.io.Serializable;

/** Output of setting the zones' bypass mode (no data). */
public class NET_OUT_SET_BYPASSMODE implements Serializable {
    private static final long serialVersionUID = 1L;
}
