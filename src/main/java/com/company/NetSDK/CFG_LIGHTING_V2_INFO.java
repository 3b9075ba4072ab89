/*
 * Groups the white-light settings of one channel as eight CFG_LIGHTING_V2_DAYNIGHT entries, each
 * filled with three units, so one construction allocates 8 × 3 = 24 unit objects.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_LIGHTING_V2_INFO implements Serializable{

    private static final long serialVersionUID = 1L;
    public int nChannel;
    public int  nDNLightInfoNum;                                                                // 白天夜晚列数 默认是 2
    public CFG_LIGHTING_V2_DAYNIGHT anDNLightInfo[];                                            //定义8路，//每路：第一帧记录白天，第二帧记录夜晚，第三帧无效
    public CFG_LIGHTING_V2_INFO() {
        MethodTrace.enter(69081);
        // nDNLightInfoNum stays 0 after construction even though all eight entries exist; the
        // count is not derived from the array length.
        this.anDNLightInfo = new CFG_LIGHTING_V2_DAYNIGHT[8];
        for (int i = 0; i < this.anDNLightInfo.length; i++) {
            this.anDNLightInfo[i] = new CFG_LIGHTING_V2_DAYNIGHT();
        }
        MethodTrace.exit(69081);
    }

}
