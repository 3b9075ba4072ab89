package com.company.NetSDK;

import java.io.Serializable;

/** Output of setting the areas' arm mode (no data). */
public class NET_OUT_SET_ALARMMODE implements Serializable {
    private static final long serialVersionUID = 1L;
}
