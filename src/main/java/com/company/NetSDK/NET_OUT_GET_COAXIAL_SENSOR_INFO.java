/*
 * Holds a returned count and sixteen pre-created sensor entries. The array is fixed, so only
 * indices 0 to 15 exist.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GET_COAXIAL_SENSOR_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nRetCount;
	public NET_COAXIAL_SENSOR_INFO[] stSensorInfo;

	public NET_OUT_GET_COAXIAL_SENSOR_INFO() {
		stSensorInfo = new NET_COAXIAL_SENSOR_INFO[16];
		for (int i = 0; i < stSensorInfo.length; i++) {
			stSensorInfo[i] = new NET_COAXIAL_SENSOR_INFO();
		}
	}
}
