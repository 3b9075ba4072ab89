/*
 * Carries global light switches: a 16-entry boolean array, all false after construction, and a
 * separate count nLightGlobalCount that starts at 0 and is not tied to that length.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class CFG_LIGHT_GLOBAL implements Serializable {
    private static final long serialVersionUID = 1L;
    public boolean[] bLightEnable;       // 总使能是否开启（Boolean） [ EnableStatus接口可获取] 0-关闭 1-打开
    public int       nLightGlobalCount;      // 控制全局总灯光个数

    public CFG_LIGHT_GLOBAL()
    {
        MethodTrace.enter(69086);
        bLightEnable = new boolean[16];
        MethodTrace.exit(69086);
    }
}
