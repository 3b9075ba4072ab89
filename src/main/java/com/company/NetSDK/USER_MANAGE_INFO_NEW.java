/*
 * The constructor makes both arrays length 0, so they hold no entries until replaced.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class USER_MANAGE_INFO_NEW implements Serializable
{
	private static final long serialVersionUID = 1L;

	public OPR_RIGHT_NEW[] rightList;
	public USER_INFO_NEW[] userList;

	public USER_MANAGE_INFO_NEW() {
		rightList = new OPR_RIGHT_NEW[0];
		userList = new USER_INFO_NEW[0];
	}
}
