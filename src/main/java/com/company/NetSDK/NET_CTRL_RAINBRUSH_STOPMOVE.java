/*
 * Serializable holder for a single integer channel number, no behaviour.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CTRL_RAINBRUSH_STOPMOVE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannel;
}
