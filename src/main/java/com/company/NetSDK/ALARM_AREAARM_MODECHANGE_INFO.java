/*
 * Reports an arming-state change for a zone, with the time, an event id, integer codes for the new
 * state, the trigger source and the user type, plus the user id.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 安防防区布撤防信息(对应 EVENT_IVS_AREA_ARMMODE_CHANGE)
 */
public class ALARM_AREAARM_MODECHANGE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
    public int  nAreaIndex;	              ///< 区域的个数
    public NET_TIME_EX UTC; ///< 发生时间
    public int  nEventID ;                /// 此次事件的ID
    public int emArmState;               /// 防区布撤防状态,0:未知,1:防区撤防,2:防区布防,3:防区外出布防,4:防区居家布防
    public int emTriggerMode;            /// 触发方式,0:未知,1:APP远程,2:本地设备,3:远程平台
    public int nID;                      /// 操作防区的用户ID
    public int emUser;                   /// //触发人类型,0:未知,1:网络用户,2:子系统用户
    /**
     * Only UTC is created; emArmState and emTriggerMode start at 0, which their comments define as
     * unknown.
     */
    public ALARM_AREAARM_MODECHANGE_INFO(){
    	MethodTrace.begin(56697);
    	UTC = new NET_TIME_EX();
    	MethodTrace.end(56697);
    }
}
