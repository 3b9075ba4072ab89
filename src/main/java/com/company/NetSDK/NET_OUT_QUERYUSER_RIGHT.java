/*
 * Result holder with a count, a rights list and a user record, each allocated up front by the
 * constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_QUERYUSER_RIGHT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int dwRightNum;
	public OPR_RIGHT_NEW[] rightList;
	public USER_INFO_NEW userInfo;

	public NET_OUT_QUERYUSER_RIGHT() {
		// Fixed at 512 slots, each pre-filled so none starts null.
		rightList = new OPR_RIGHT_NEW[512];
		for (int i = 0; i < rightList.length; i++) {
			rightList[i] = new OPR_RIGHT_NEW();
		}
		userInfo = new USER_INFO_NEW();
	}
}
