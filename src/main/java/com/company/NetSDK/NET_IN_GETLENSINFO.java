/*
 * Carries only a channel number, which is zero on a fresh instance.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_GETLENSINFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannel;
}
