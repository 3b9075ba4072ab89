/*
 * Holds a driving direction code and two 16-byte buffers for upward and downward lane
 * destinations, both allocated in the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_TRAFFIC_FLOWSTAT_DIR_INFO implements  Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * Starts at 0 and is stored as a plain int code.
     */
    public int emDrivingDir;//是否显示车辆行驶去向(上行、下行、左行、右行、左转、右转、掉头、直行和未知)
    public byte[] szUpGoing; // 车道上行去向
    public byte[] szDownGoing; // 车道下行去向

    public CFG_TRAFFIC_FLOWSTAT_DIR_INFO() {
        MethodTrace.enter(71985);
        szUpGoing = new byte[16];
        szDownGoing = new byte[16];
        MethodTrace.exit(71985);
    }
}
