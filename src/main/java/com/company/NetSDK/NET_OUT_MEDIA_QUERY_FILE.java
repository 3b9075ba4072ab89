/*
 * Holds a stream byte, start and end times that are created up front, a file path and a thumbnail
 * buffer.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_MEDIA_QUERY_FILE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte byVideoStream;
	public NET_TIME stuEndTime;
	public NET_TIME stuStartTime;
	public char[] szFilePath;
	public byte[] szThumbnail;

	public NET_OUT_MEDIA_QUERY_FILE() {
		stuEndTime = new NET_TIME();
		stuStartTime = new NET_TIME();
		// Java chars are 16-bit, so this 260-char path occupies twice the memory of the 260-byte
		// thumbnail buffer.
		szFilePath = new char[260];
		szThumbnail = new byte[260];
	}
}
