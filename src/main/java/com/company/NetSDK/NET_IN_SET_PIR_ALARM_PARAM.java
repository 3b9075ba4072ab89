/*
 * Holds a channel, a count nPirAlarmNum and four PIR alarm entries, which the constructor creates
 * so no slot is null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_SET_PIR_ALARM_PARAM implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannel;
	public int nPirAlarmNum;
	public NET_PIR_ALARM_INFO[] stPirAlarmInfoEx;

	public NET_IN_SET_PIR_ALARM_PARAM() {
		// The array is fixed at four, so only indices 0 to 3 exist, whatever nPirAlarmNum holds.
		stPirAlarmInfoEx = new NET_PIR_ALARM_INFO[4];
		for (int i = 0; i < stPirAlarmInfoEx.length; i++) {
			stPirAlarmInfoEx[i] = new NET_PIR_ALARM_INFO();
		}
	}
}
