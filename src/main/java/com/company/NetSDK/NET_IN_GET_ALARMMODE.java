package com.company.NetSDK;

import java.io.Serializable;

/** Input of the alarm region query of the areas' arm modes (no parameters). */
public class NET_IN_GET_ALARMMODE implements Serializable {
    private static final long serialVersionUID = 1L;
}
