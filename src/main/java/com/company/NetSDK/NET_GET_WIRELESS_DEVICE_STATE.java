package com.company.NetSDK;

import java.io.Serializable;

public class NET_GET_WIRELESS_DEVICE_STATE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nQueryNum;
	public int nRetQueryNum;
	public int nStartIndex;
	public NET_WIRELESS_DEVICE_INFO[] pstuDeviceInfo;

	/**
	 * Room for nMaxNum entries, which the device fills in.
	 */
	public NET_GET_WIRELESS_DEVICE_STATE(int nMaxNum) {
		// The device answers at most 10 entries a round.
		nQueryNum = Math.min(nMaxNum, 10);
		pstuDeviceInfo = new NET_WIRELESS_DEVICE_INFO[nMaxNum];
		for (int i = 0; i < nMaxNum; i++) {
			pstuDeviceInfo[i] = new NET_WIRELESS_DEVICE_INFO();
		}
	}
}
