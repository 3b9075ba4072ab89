/*
 * Serializable holder for two boolean capability flags, both false until set.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CHANNEL_SUBSCRIBE_EVENT_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bIsSupportProfileAlarmTransmit;
	public boolean bIsSupportCallNoAnswered;
}
