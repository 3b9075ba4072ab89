/*
 * Holds a byte count and 32 pre-created SDKDEV_WLAN_DEVICE_EX entries, none null at start.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDKDEV_WLAN_DEVICE_LIST_EX implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A signed byte, so values above 127 read back negative.
	 */
	public byte bWlanDevCount;
	public SDKDEV_WLAN_DEVICE_EX[] lstWlanDev;

	public SDKDEV_WLAN_DEVICE_LIST_EX() {
		lstWlanDev = new SDKDEV_WLAN_DEVICE_EX[32];
		for (int i = 0; i < lstWlanDev.length; i++) {
			lstWlanDev[i] = new SDKDEV_WLAN_DEVICE_EX();
		}
	}
}
