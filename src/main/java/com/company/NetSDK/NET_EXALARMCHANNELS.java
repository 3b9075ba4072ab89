/*
 * Serializable result holder whose input array is sized and filled from the caller's
 * nMaxExAlarmIn, while nMaxExAlarmOut is only stored.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_EXALARMCHANNELS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nRetExAlarmInCount;
	public int nRetExAlarmOutCount;
	public NET_EXALARMCHANNELS_INFO[] pstuExAlarmInInfo;
	public int nMaxExAlarmIn;
	public int nMaxExAlarmOut;

	/**
	 * Room for nMaxExAlarmIn input entries; nMaxExAlarmOut is the most outputs the caller takes.
	 */
	public NET_EXALARMCHANNELS(int nMaxExAlarmIn, int nMaxExAlarmOut) {
		this.nMaxExAlarmIn = nMaxExAlarmIn;
		this.nMaxExAlarmOut = nMaxExAlarmOut;
		// With nMaxExAlarmIn of 4, four NET_EXALARMCHANNELS_INFO objects are created; zero gives
		// an empty array and a negative value throws NegativeArraySizeException.
		pstuExAlarmInInfo = new NET_EXALARMCHANNELS_INFO[nMaxExAlarmIn];
		for (int i = 0; i < nMaxExAlarmIn; i++) {
			pstuExAlarmInInfo[i] = new NET_EXALARMCHANNELS_INFO();
		}
	}
}
