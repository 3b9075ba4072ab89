/*
 * Holds a flag, two counts, a point-data array and a 128-byte szSensorID; the two constructors
 * differ only in the size of pstuInfo.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_SCADA_INFO_BY_ID implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bIsHandle;
	public int nIDs;
	public int nRetCount;
	public NET_SCADA_POINT_DATA[] pstuInfo;
	public byte[] szSensorID;

	public NET_SCADA_INFO_BY_ID() {
		// A length-0 array, so this form has no room for results.
		pstuInfo = new NET_SCADA_POINT_DATA[0];
		szSensorID = new byte[128];
	}

	/**
	 * Room for nMaxNum entries, which the device fills in.
	 */
	public NET_SCADA_INFO_BY_ID(int nMaxNum) {
		// A negative nMaxNum throws NegativeArraySizeException, and 0 gives an empty array.
		pstuInfo = new NET_SCADA_POINT_DATA[nMaxNum];
		for (int i = 0; i < nMaxNum; i++) {
			pstuInfo[i] = new NET_SCADA_POINT_DATA();
		}
		szSensorID = new byte[128];
	}
}
