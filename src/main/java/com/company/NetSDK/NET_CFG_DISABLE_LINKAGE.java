/*
 * Serializable holder for a single enable flag, with no behaviour.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CFG_DISABLE_LINKAGE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEnable;
}
