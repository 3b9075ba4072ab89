/*
 * Serializable search condition with two enable flags, a start and end NET_TIME and six
 * NET_FIND_RECORD_ORDER slots, all created by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class FIND_RECORD_ACCESSCTLCARDREC_CONDITION_EX implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bCardNoEnable;
	public boolean bTimeEnable;
	public int nOrderNum;
	public NET_TIME stEndTime;
	public NET_TIME stStartTime;
	public NET_FIND_RECORD_ORDER[] stuOrders;

	public FIND_RECORD_ACCESSCTLCARDREC_CONDITION_EX() {
		stEndTime = new NET_TIME();
		stStartTime = new NET_TIME();
		// nOrderNum is not set from this array; it stays 0 until the caller sets it, and only six
		// slots exist.
		stuOrders = new NET_FIND_RECORD_ORDER[6];
		for (int i = 0; i < stuOrders.length; i++) {
			stuOrders[i] = new NET_FIND_RECORD_ORDER();
		}
	}
}
