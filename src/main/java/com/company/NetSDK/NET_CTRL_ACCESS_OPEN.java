/*
 * Serializable holder for a channel number and a string that starts empty, not null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CTRL_ACCESS_OPEN implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannelID;
	public String szTargetID;

	public NET_CTRL_ACCESS_OPEN() {
		szTargetID = "";
	}
}
