/*
 * Serializable record of one file entry: channel, cluster, drive and size integers, a start and
 * end NET_TIME and a 260-byte path buffer, all allocated by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class MEDIAFILE_SMD_RECORD_FILE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannelID;
	public int nCluster;
	public int nDriveNo;
	public int nFileSize;
	public int nVideoStream;
	public NET_TIME stuEndTime;
	public NET_TIME stuStartTime;
	public byte[] szFilePath;

	public MEDIAFILE_SMD_RECORD_FILE_INFO() {
		stuEndTime = new NET_TIME();
		stuStartTime = new NET_TIME();
		szFilePath = new byte[260];
	}
}
