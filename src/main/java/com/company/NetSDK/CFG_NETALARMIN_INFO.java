/*
 * Serializable holder for a channel number, an enable flag and a CFG_ALARM_MSG_HANDLE created at
 * construction, so it starts non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_NETALARMIN_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannelID;
	public boolean bEnable;
	public CFG_ALARM_MSG_HANDLE stuEventHandler;

	public CFG_NETALARMIN_INFO() {
		stuEventHandler = new CFG_ALARM_MSG_HANDLE();
	}
}
