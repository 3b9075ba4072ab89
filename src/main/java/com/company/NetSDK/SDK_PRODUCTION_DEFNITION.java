/*
 * Two boolean flags and two int counts, all false or 0 until set.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDK_PRODUCTION_DEFNITION implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bRainBrushControl;
	public boolean bTalkTransfer;
	public int nMaxRemoteInputChannels;
	public int nVideoInChannel;
}
