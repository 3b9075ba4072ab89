/*
 * Describes one output with a device ID buffer, a channel number and a name buffer. The
 * constructor allocates both 64-byte buffers, which start zero-filled, while nChannelID starts at
 * 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class AV_CFG_MonitorWallTVOut implements Serializable {
    private static final long serialVersionUID = 1L;
    public byte[]             szDeviceID;                       // 序列号
    public int                nChannelID;                       // 通道号
    public byte[]             szName;                           // 名字

    public AV_CFG_MonitorWallTVOut(){
        MethodTrace.begin(58248);
        szDeviceID = new byte[64];
        szName = new byte[64];
        MethodTrace.end(58248);
    }

}
