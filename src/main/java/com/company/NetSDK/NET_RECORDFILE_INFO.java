/*
 * Describes one record file through byte flags, int counters, a 128-char filename array, and start
 * and end NET_TIME values.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_RECORDFILE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte bHint;
	public byte bImportantRecID;
	public byte bRecType;
	public int ch;
	public int driveno;
	public NET_TIME endtime;
	public char[] filename;
	public int framenum;
	public byte nRecordFileType;
	public int size;
	public int startcluster;
	public NET_TIME starttime;

	/**
	 * Creates both NET_TIME objects, so neither is null on a new instance.
	 */
	public NET_RECORDFILE_INFO() {
		endtime = new NET_TIME();
		filename = new char[128];
		starttime = new NET_TIME();
	}
}
