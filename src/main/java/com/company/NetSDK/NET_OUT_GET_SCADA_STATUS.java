/*
 * Holds a device status count and sixteen pre-created status entries; indices past 15 do not
 * exist.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GET_SCADA_STATUS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nDevStatusNum;
	public NET_SCADA_DEVICE_STATUS[] stuStatusInfo;

	public NET_OUT_GET_SCADA_STATUS() {
		stuStatusInfo = new NET_SCADA_DEVICE_STATUS[16];
		for (int i = 0; i < stuStatusInfo.length; i++) {
			stuStatusInfo[i] = new NET_SCADA_DEVICE_STATUS();
		}
	}
}
