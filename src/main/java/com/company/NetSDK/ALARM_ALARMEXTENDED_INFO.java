/*
 * Describes an extended alarm with its zero-based channel, time and pulse/start/stop action.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 扩展报警事件(对应 EVENT_IVS_ALARMEXTENDED)
 */
public class ALARM_ALARMEXTENDED_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int nChannelID;    //事件通道, 0 开始
    public NET_TIME stuTime;        //事件发生时间
    public int nAction;    //0:脉冲 1:开始 2:停止
    /**
     * Creates only stuTime; nAction starts at 0, which its comment defines as a pulse.
     */
    public ALARM_ALARMEXTENDED_INFO(){
    	MethodTrace.begin(56686);
    	stuTime = new NET_TIME();
    	MethodTrace.end(56686);
    }
}
