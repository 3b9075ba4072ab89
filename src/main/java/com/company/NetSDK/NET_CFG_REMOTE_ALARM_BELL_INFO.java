/*
 * Serializable holder for one integer mode value, with no behaviour.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CFG_REMOTE_ALARM_BELL_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emMode;
}
