package com.company.NetSDK;

import java.io.Serializable;

/** Input of the alarm region query of the areas' zone states (no parameters). */
public class NET_IN_GET_AREAS_STATUS implements Serializable {
    private static final long serialVersionUID = 1L;
}
