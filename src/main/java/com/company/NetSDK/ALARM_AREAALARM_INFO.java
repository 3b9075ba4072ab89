/*
 * Describes a zone alarm with a cumulative channel index, extended time, a zone-name buffer, an
 * event id and integer codes for the zone type and the trigger type.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 区域报警事件信息(对应 EVENT_IVS_AREA_ALARM)
 */
public class ALARM_AREAALARM_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
    public int  nIndex;	                 ///< 通道号（累计）， 从0 开始
    /**
     * Named UTC but typed NET_TIME_EX, the same time structure other classes here keep in a field
     * named stuTime.
     */
    public NET_TIME_EX UTC; ///< 发生时间
    public byte[] szName;          ///< 防区名字
    public int  nEventID ;               /// 此次事件的ID
    public int emDefenceAreaType;        /// 防区类型,第一个参数参考枚举类型:DEFENCEAREA_TYPE;
    public int  nAreaIndex;              /// 防区号	
    public int emTrigerType;             /*SDK_EventTriggerType, 防区触发类型
									   未知:SDK_EVENT_TRIGER_TYPE_UNKNOWN
									   移动:SDK_EVENT_TRIGER_TYPE_MOVED
									   防拆报警:SDK_EVENT_TRIGER_TYPE_DEMOLITION_ALARM
									   设防:SDK_EVENT_TRIGER_TYPE_DEPLOY
									   撤防:SDK_EVENT_TRIGER_TYPE_UNDEPLOY*/
    public ALARM_AREAALARM_INFO(){
    	MethodTrace.begin(56695);
    	// Allocates the time object and a 128-byte zone-name buffer; the integer code fields stay
    	// 0 until filled.
    	UTC = new NET_TIME_EX();
    	szName = new byte[128];
    	MethodTrace.end(56695);
    }
}
