/*
 * Serializable holder of a channel id, an enable flag and a nested handler.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_ALARMIN_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannelID;
	public CFG_ALARM_MSG_HANDLE stuEventHandler;
	public boolean bEnable;

	public CFG_ALARMIN_INFO() {
		// Built here, so a new instance starts with a non-null handler.
		stuEventHandler = new CFG_ALARM_MSG_HANDLE();
	}
}
