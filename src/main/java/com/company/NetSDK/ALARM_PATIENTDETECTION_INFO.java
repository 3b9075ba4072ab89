/*
 * Carries a patient-monitoring event: a 256-byte reserved padding buffer ahead of the event time,
 * a detection type code and a one-byte action, with nothing beyond trace calls in the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 病人监视事件
public class ALARM_PATIENTDETECTION_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public byte[] byReserved = new byte[256];      // 为了字节对齐
	public NET_TIME stuTime = new NET_TIME();                   // 事件发生的时间
	public int emDetectionType;                 // 检测类型，参考枚举EM_DETECTION_TYPE
	public byte bEventAction;                    // 事件动作，0-脉冲事件，1-开始事件，2-结束事件

	public ALARM_PATIENTDETECTION_INFO()
	{
		MethodTrace.begin(56826);
		MethodTrace.end(56826);
	}
}
