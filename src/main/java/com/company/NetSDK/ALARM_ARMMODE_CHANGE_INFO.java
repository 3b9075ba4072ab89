/*
 * Reports a change of arming mode, with an arm flag, the time, a trigger mode, a scene mode and a
 * trigger id.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 布防模式变化报警事件(对应 EVENT_IVS_ARMMODE_CHANGE)
 */
public class ALARM_ARMMODE_CHANGE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	
    public int bArm;                    ///0 为撤防，1为布防
    public NET_TIME stuTime;            ///< 发生时间
    public int emTriggerMode;           ///  NET_ARM_DISARM_TRIGGER_MODE消警触发方式
    public int emSceneMode;           /// 情景模式  NET_SCENE_MODE布防模式
    public int dwID;       /// 触发ID
    /**
     * Only stuTime is allocated; bArm starts at 0, meaning disarmed by its field comment.
     */
    public ALARM_ARMMODE_CHANGE_INFO(){
    	MethodTrace.begin(56698);
    	stuTime = new NET_TIME();
    	MethodTrace.end(56698);
    }
}
