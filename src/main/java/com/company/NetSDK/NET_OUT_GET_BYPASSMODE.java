package com.company.NetSDK;

import java.io.Serializable;

/** Output of the bypass mode query: the mode of zone n at arrModes[n - 1]. */
public class NET_OUT_GET_BYPASSMODE implements Serializable {
    private static final long serialVersionUID = 1L;

    public int[] arrModes = new int[72];
}
