package com.company.NetSDK;

import java.io.Serializable;

/** Output of the arm mode query: one entry per area (area number = index + 1). */
public class NET_OUT_GET_ALARMMODE implements Serializable {
    private static final long serialVersionUID = 1L;

    public NET_ARMMODE_INFO[] stuArmMode = new NET_ARMMODE_INFO[8];

    public NET_OUT_GET_ALARMMODE() {
        for (int i = 0; i < stuArmMode.length; i++) {
            stuArmMode[i] = new NET_ARMMODE_INFO();
        }
    }
}
