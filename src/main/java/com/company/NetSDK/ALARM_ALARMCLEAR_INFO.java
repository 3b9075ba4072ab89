/*
 * Holds one alarm report: the channel, the time and whether the event is a pulse, a start or an
 * end.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 警情上报信息(对应 EVENT_IVS_AAP_ALARM_CLEAR)
*/
public class ALARM_ALARMCLEAR_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
    public int nChannelID;          ///< 通道号，事件通道，0 开始，-1表示设备外部报警
    public NET_TIME stuTime;				///< 发生时间
    public int bEventAction;        ///< 事件动作，0:表示脉冲事件，1:表示持续性事件开始，2:表示持续性事件结束
    /**
     * Only stuTime needs allocation; nChannelID starts at 0, the first channel, and bEventAction
     * at 0, a pulse.
     */
    public ALARM_ALARMCLEAR_INFO(){
    	MethodTrace.begin(56684);
    	stuTime = new NET_TIME();
    	MethodTrace.end(56684);
    }
}
