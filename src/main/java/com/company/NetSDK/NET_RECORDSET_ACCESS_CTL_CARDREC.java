/*
 * Holds a status flag, two int codes, a temperature object, a time, and two 64-byte buffers.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_RECORDSET_ACCESS_CTL_CARDREC implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bStatus;
	public int emMethod;
	public int nErrorCode;
	public NET_MAN_TEMPERATURE_INFO stuManTemperatureInfo;
	public NET_TIME stuTime;
	public byte[] szCardName;
	public byte[] szUserID;

	/**
	 * Allocates all four reference fields, so a fresh record has no null members.
	 */
	public NET_RECORDSET_ACCESS_CTL_CARDREC() {
		stuManTemperatureInfo = new NET_MAN_TEMPERATURE_INFO();
		stuTime = new NET_TIME();
		szCardName = new byte[64];
		szUserID = new byte[64];
	}
}
