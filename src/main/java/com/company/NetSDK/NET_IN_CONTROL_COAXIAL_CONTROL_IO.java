/*
 * Holds a channel number, a separate nInfoCount and four coaxial IO entries, which the constructor
 * creates so no slot is null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_CONTROL_COAXIAL_CONTROL_IO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannel;
	public int nInfoCount;
	public NET_COAXIAL_CONTROL_IO_INFO[] stInfo;

	public NET_IN_CONTROL_COAXIAL_CONTROL_IO() {
		// The array is fixed at four slots, so only indices 0 to 3 exist, whatever nInfoCount
		// holds.
		stInfo = new NET_COAXIAL_CONTROL_IO_INFO[4];
		for (int i = 0; i < stInfo.length; i++) {
			stInfo[i] = new NET_COAXIAL_CONTROL_IO_INFO();
		}
	}
}
