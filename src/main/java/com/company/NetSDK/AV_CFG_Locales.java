/*
 * Groups a 32-byte time format buffer with a daylight-saving switch and its start and end times.
 * The constructor allocates the buffer and both AV_CFG_DSTTime objects, so none is null on a new
 * object.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class AV_CFG_Locales implements Serializable {
    private static final long serialVersionUID = 1L;
    public byte[]             szTimeFormat;             // 时间格式
    /**
     * Starts false, as no constructor sets it.
     */
    public boolean            bDSTEnable;               // 夏令时使能
    public AV_CFG_DSTTime     stuDstStart;              // 开始时间
    public AV_CFG_DSTTime     stuDstEnd;                // 结束时间

    public AV_CFG_Locales(){
        MethodTrace.begin(58245);
        szTimeFormat = new byte[32];
        stuDstStart = new AV_CFG_DSTTime();
        stuDstEnd = new AV_CFG_DSTTime();
        MethodTrace.end(58245);
    }

}
