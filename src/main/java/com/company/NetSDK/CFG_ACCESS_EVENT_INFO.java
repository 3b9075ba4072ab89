/*
 * Serializable holder of two int fields: emState and nUnlockHoldInterval.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_ACCESS_EVENT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emState;
	public int nUnlockHoldInterval;
}
