/*
 * Holds two int state codes and a 48-byte szSerialNumber buffer created by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_WIRELESS_DEVICE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emOnlineState;
	public int emPowerState;
	public byte[] szSerialNumber;

	public NET_WIRELESS_DEVICE_INFO() {
		szSerialNumber = new byte[48];
	}
}
