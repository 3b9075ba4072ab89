/*
 * Holds one day-or-night group of white-light settings as a fixed three-slot array of
 * CFG_LIGHTING_V2_UNIT. The constructor fills all three slots, so none is null after construction.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 白光灯配置信息按照白天/黑夜区分
 */
public class CFG_LIGHTING_V2_DAYNIGHT implements Serializable {

    private static final long serialVersionUID = 1L;
    public int nLightInfoLen;                                            // 数组行内存 当前1 2 或 3
    public CFG_LIGHTING_V2_UNIT anLightInfo[];                            //每个时间段：假如是白天：第一段记录上午，第二段记录下午，第三段无效   假如是夜晚：第一段记录傍晚，第二段记录夜间，第三段无效
    public CFG_LIGHTING_V2_DAYNIGHT() {
        MethodTrace.enter(69079);
        // The array length is fixed at 3 whatever nLightInfoLen says, and that count stays 0 until
        // set.
        this.anLightInfo = new CFG_LIGHTING_V2_UNIT[3];
        for (int i = 0; i < this.anLightInfo.length; i++) {
            this.anLightInfo[i] = new CFG_LIGHTING_V2_UNIT();
        }
        MethodTrace.exit(69079);
    }

}
