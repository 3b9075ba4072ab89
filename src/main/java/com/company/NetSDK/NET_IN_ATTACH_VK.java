/*
 * Holds a channel ID and a CB_fAttachVK callback, which starts null until assigned.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_ATTACH_VK implements Serializable
{
	private static final long serialVersionUID = 1L;

	public CB_fAttachVK cbAttachVK;
	public int nChannelID;
}
