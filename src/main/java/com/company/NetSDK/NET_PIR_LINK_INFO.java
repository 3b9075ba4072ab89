/*
 * Groups a record latch, a lighting link, a time schedule and two more settings; the constructor
 * creates both nested objects so neither starts null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_PIR_LINK_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nRecordLatch;
	public NET_PIR_LIGHTING_LINK stLightingLink;
	public NET_PIR_TIME_SCHEDULE stTimeShecule;
	public boolean bRecordEnable;
	public int nDejitter;

	public NET_PIR_LINK_INFO() {
		stLightingLink = new NET_PIR_LIGHTING_LINK();
		stTimeShecule = new NET_PIR_TIME_SCHEDULE();
	}
}
