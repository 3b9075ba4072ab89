/*
 * Holds three 64-byte buffers, szDeviceID, szDevName and szDeviceName, plus an int emDevStatus
 * that starts at 0.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_SCADA_CONTROLLER_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szDeviceID;
	public byte[] szDevName;
	public int emDevStatus;
	public byte[] szDeviceName;

	public NET_SCADA_CONTROLLER_INFO() {
		szDeviceID = new byte[64];
		szDevName = new byte[64];
		szDeviceName = new byte[64];
	}
}
