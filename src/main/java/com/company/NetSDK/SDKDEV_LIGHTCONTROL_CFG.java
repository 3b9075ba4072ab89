/*
 * Distribution box setting: a controller count byte and a fixed table of 64 controller entries,
 * each built in the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

//配电箱模块配置
public class SDKDEV_LIGHTCONTROL_CFG implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * As a Java byte this count is signed, so it holds only -128 to 127.
     */
    public byte      bControlerNum; //控制器数量
    public SDK_CONFIG_CONTROLER[]  struControlers  = new SDK_CONFIG_CONTROLER[64]; //控制器结构

    public SDKDEV_LIGHTCONTROL_CFG() {
        MethodTrace.enter(81854);
        for (int i = 0; i < 64; i++) {
            struControlers[i] = new SDK_CONFIG_CONTROLER();
        }
        MethodTrace.exit(81854);
    }
}
