/*
 * Stores eight plate hint entries of 128 bytes each beside nPlateHintNum, which starts at 0 and is
 * not checked against the eight rows.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_TRAFFIC_TOUR_SCENE_INFO implements  Serializable{
    private static final long serialVersionUID = 1L;

    public int nPlateHintNum;//轮巡范围内车牌提示信息
    public byte[][] szPlateHints;

    public CFG_TRAFFIC_TOUR_SCENE_INFO() {
        MethodTrace.enter(71992);
        szPlateHints = new byte[8][128];
        MethodTrace.exit(71992);
    }

}
