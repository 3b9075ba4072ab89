/*
 * Holds a count and a 128-slot stuInfo array whose entries the constructor creates, so every slot
 * is non-null from the start.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_WLAN_ACCESSPOINT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nCount;
	public NET_WLAN_ACCESSPOINT_INFO[] stuInfo;

	public NET_OUT_WLAN_ACCESSPOINT() {
		stuInfo = new NET_WLAN_ACCESSPOINT_INFO[128];
		for (int i = 0; i < stuInfo.length; i++) {
			stuInfo[i] = new NET_WLAN_ACCESSPOINT_INFO();
		}
	}
}
