/*
 * Pairs a channel number with a lens focus command object, which the constructor creates so
 * stuCmdInfo starts non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_ADJUSTRELATIVELENSFOCUS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannel;
	public NET_LENS_FOCUS_CMD_INFO stuCmdInfo;

	public NET_IN_ADJUSTRELATIVELENSFOCUS() {
		stuCmdInfo = new NET_LENS_FOCUS_CMD_INFO();
	}
}
