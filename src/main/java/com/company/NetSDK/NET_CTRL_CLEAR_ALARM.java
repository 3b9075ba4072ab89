/*
 * Serializable holder for a flag, a channel number and an event type.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CTRL_CLEAR_ALARM implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEventType;
	public int nChannelID;
	public int nEventType;
}
