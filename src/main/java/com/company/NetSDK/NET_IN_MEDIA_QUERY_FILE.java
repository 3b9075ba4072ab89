/*
 * Holds a channel, a media type, a stream byte, a time range whose two time objects are
 * pre-created, and flag values with a separate count.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_MEDIA_QUERY_FILE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte byVideoStream;
	public int[] emFalgLists;
	public int nChannelID;
	public int nFalgCount;
	public int nMediaType;
	public NET_TIME stuEndTime;
	public NET_TIME stuStartTime;
	public String szDirs;

	public NET_IN_MEDIA_QUERY_FILE() {
		// The array has sixteen slots, so nFalgCount can refer to at most sixteen usable flags.
		emFalgLists = new int[16];
		stuEndTime = new NET_TIME();
		stuStartTime = new NET_TIME();
		szDirs = "";
	}
}
