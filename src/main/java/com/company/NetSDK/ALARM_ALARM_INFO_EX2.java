/*
 * Describes an alarm on an input channel: a cumulative channel number, the time, an action and the
 * trigger sense type.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 输入通道报警信息
 */
public class ALARM_ALARM_INFO_EX2 implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	public int  nChannelID;	    ///< 通道号（累计）， 从0 开始
    public NET_TIME stuTime;		    ///< 发生时间
    public int  nAction ;		    ///< 0:停止 1:开始 2:脉冲
    public int emSenseType;      /// 触发方式：0低电平，1高电平，2下降沿，3上升沿，4脉冲沿，5双沿
    /**
     * Here nAction 0 means stop and 2 means pulse, so a new object starts as stop, and emSenseType
     * starts at 0, low level.
     */
    public ALARM_ALARM_INFO_EX2(){
    	MethodTrace.begin(56692);
    	stuTime = new NET_TIME();
    	MethodTrace.end(56692);
    }
}
