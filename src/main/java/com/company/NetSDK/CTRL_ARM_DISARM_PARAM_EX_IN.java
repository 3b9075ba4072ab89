/*
 * Serializable input record of two integer states and two strings.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CTRL_ARM_DISARM_PARAM_EX_IN implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emSceneMode;
	public int emState;
	public String szDevID;
	public String szDevPwd;

	public CTRL_ARM_DISARM_PARAM_EX_IN() {
		// Both strings start empty rather than null, so they can be read without a null check.
		szDevID = "";
		szDevPwd = "";
	}
}
