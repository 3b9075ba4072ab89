package com.company.NetSDK;

import java.io.Serializable;

/** Output of the area zones query: one entry per requested area, in request order. */
public class NET_OUT_GET_AREAZONES implements Serializable {
    private static final long serialVersionUID = 1L;

    public NET_AREA_ZONES[] stuAreaInfo = new NET_AREA_ZONES[8];

    public NET_OUT_GET_AREAZONES() {
        for (int i = 0; i < stuAreaInfo.length; i++) {
            stuAreaInfo[i] = new NET_AREA_ZONES();
        }
    }
}
