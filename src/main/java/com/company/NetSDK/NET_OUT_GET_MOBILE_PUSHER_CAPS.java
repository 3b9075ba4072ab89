/*
 * Holds six capability booleans, all false on a new instance, and a channel subscribe caps object
 * that the constructor creates, so it starts non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GET_MOBILE_PUSHER_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bAddNotification;
	public boolean bDelNotification;
	public boolean bEnablePush;
	public boolean bPushEventSchedule;
	public boolean bSupportPriority;
	public NET_CHANNEL_SUBSCRIBE_EVENT_CAPS stuChannelSubscribeEvent;
	public boolean bVTOPushErrorCode;

	public NET_OUT_GET_MOBILE_PUSHER_CAPS() {
		stuChannelSubscribeEvent = new NET_CHANNEL_SUBSCRIBE_EVENT_CAPS();
	}
}
