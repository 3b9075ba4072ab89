/*
 * Holds a device ID, a table of IDs with a separate nIDsNum, start and end times and a bEndTime
 * flag. Both time objects exist from construction.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_SCADA_START_FIND implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEndTime;
	public int nIDsNum;
	public NET_TIME stuEndTime;
	public NET_TIME stuStartTime;
	public byte[] szDeviceID;
	public byte[][] szIDs;

	public NET_IN_SCADA_START_FIND() {
		stuEndTime = new NET_TIME();
		stuStartTime = new NET_TIME();
		szDeviceID = new byte[128];
		// The table has 32 rows of 64 bytes, 2048 bytes in all, and each row is allocated at once.
		szIDs = new byte[32][64];
	}
}
