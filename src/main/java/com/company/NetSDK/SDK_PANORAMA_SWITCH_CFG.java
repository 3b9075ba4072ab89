/*
 * Panorama switch configuration: an enable flag, a 7 by 6 grid of SDK_TSECT entries and a message
 * handle, all created by the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 全景切换配置
 */
public class SDK_PANORAMA_SWITCH_CFG implements Serializable{
    public SDK_PANORAMA_SWITCH_CFG(){
        MethodTrace.enter(83247);
        stSect = new SDK_TSECT[7][6];
        struHandle = new SDK_MSG_HANDLE();
        int i,j=0;
        // Both loop bounds must match the dimensions given to the array above; all 42 cells are
        // filled, so none is null.
        for(i = 0; i < 7; i++){
            for(j = 0; j < 6; j++){
                stSect[i][j] = new SDK_TSECT();
            }
        }
        MethodTrace.exit(83247);
    }
	private static final long serialVersionUID = 1L;
	
	public boolean bEnable; //使能
	public SDK_TSECT[][] stSect;
	public SDK_MSG_HANDLE struHandle ; //消息通告
}
