/*
 * Serializable holder for an enable flag and a CFG_ALARM_MSG_HANDLE that the constructor creates,
 * so it starts non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_LOCAL_EXT_ALARME_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public CFG_ALARM_MSG_HANDLE stuEventHandler;
	public boolean bEnable;

	public CFG_LOCAL_EXT_ALARME_INFO() {
		stuEventHandler = new CFG_ALARM_MSG_HANDLE();
	}
}
