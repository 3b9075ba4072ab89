/*
 * Serializable wrapper owning one CTRL_ARM_DISARM_PARAM_EX_IN, created at construction so stuIn
 * starts non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CTRL_ARM_DISARM_PARAM_EX implements Serializable
{
	private static final long serialVersionUID = 1L;

	public CTRL_ARM_DISARM_PARAM_EX_IN stuIn;

	public CTRL_ARM_DISARM_PARAM_EX() {
		stuIn = new CTRL_ARM_DISARM_PARAM_EX_IN();
	}
}
