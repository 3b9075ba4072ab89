package com.company.NetSDK;

import java.io.Serializable;

/** Arm mode of one alarm area. */
public class NET_ARMMODE_INFO implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Arm state of the area (as NET_IN_SET_ALARMMODE.emArmType). */
    public int emArmState;
}
