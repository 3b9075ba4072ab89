/*
 * Serializable record of a NET_COAXIAL_SENSOR_ID created at construction, a 32-byte and a 64-byte
 * buffer, and an online flag.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_COAXIAL_SENSOR_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public NET_COAXIAL_SENSOR_ID stSensorID;
	public byte[] szSN;
	public byte[] szAlarmName;
	public boolean bIsOnLine;

	public NET_COAXIAL_SENSOR_INFO() {
		stSensorID = new NET_COAXIAL_SENSOR_ID();
		szSN = new byte[32];
		szAlarmName = new byte[64];
	}
}
