/*
 * Holds one PIR alarm entry plus a four-slot array. The constructor creates five separate objects,
 * so the single entry is not shared with any array slot.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GET_PIR_ALARM_PARAM implements Serializable
{
	private static final long serialVersionUID = 1L;

	public NET_PIR_ALARM_INFO stPirAlarmInfo;
	public NET_PIR_ALARM_INFO[] stPirAlarmInfoEx;

	public NET_OUT_GET_PIR_ALARM_PARAM() {
		stPirAlarmInfo = new NET_PIR_ALARM_INFO();
		stPirAlarmInfoEx = new NET_PIR_ALARM_INFO[4];
		for (int i = 0; i < stPirAlarmInfoEx.length; i++) {
			stPirAlarmInfoEx[i] = new NET_PIR_ALARM_INFO();
		}
	}
}
