/*
 * Holds a type code, a count and 16 controller entries; the constructor creates each entry, so the
 * array has no null slots.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_SCADA_DEVICE_STATUS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emDevType;
	public int nDevInfoNum;
	public NET_SCADA_CONTROLLER_INFO[] stuDevInfo;

	public NET_SCADA_DEVICE_STATUS() {
		stuDevInfo = new NET_SCADA_CONTROLLER_INFO[16];
		for (int i = 0; i < stuDevInfo.length; i++) {
			stuDevInfo[i] = new NET_SCADA_CONTROLLER_INFO();
		}
	}
}
