/*
 * Serializable query parameters: a channel, a stream type, begin and end NET_TIME objects and a
 * 16-slot integer type array.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class MEDIAFILE_SMD_RECORD_FILE_PARAM implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int[] emSmdRecordType;
	public int emVideoStream;
	public int nChannelID;
	public int nSmdRecordTypeNum;
	public NET_TIME stuBeginTime;
	public NET_TIME stuEndTime;

	public MEDIAFILE_SMD_RECORD_FILE_PARAM() {
		// nSmdRecordTypeNum starts at 0; a count above 16 is more entries than this array holds.
		emSmdRecordType = new int[16];
		stuBeginTime = new NET_TIME();
		stuEndTime = new NET_TIME();
	}
}
