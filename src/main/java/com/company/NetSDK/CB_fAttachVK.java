package com.company.NetSDK;

/**
 * Called when the video key of a channel attached with INetSDK.AttachVK changes.
 */
public interface CB_fAttachVK
{
	void invoke(long lLoginID, long lAttachHandle, int nChannelID, NET_VKINFO vkinfo);
}
