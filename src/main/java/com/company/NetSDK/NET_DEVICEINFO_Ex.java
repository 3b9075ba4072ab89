/*
 * Serializable record of device counts and type as integers, plus a 48-byte serial buffer
 * allocated at construction.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_DEVICEINFO_Ex implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] sSerialNumber;
	public int byLeftLogTimes;
	public int nAlarmInPortNum;
	public int nAlarmOutPortNum;
	public int nDiskNum;
	public int nDVRType;
	public int nChanNum;

	public NET_DEVICEINFO_Ex() {
		sSerialNumber = new byte[48];
	}
}
