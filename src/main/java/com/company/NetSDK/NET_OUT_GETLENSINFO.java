/*
 * Carries a single lens type int, which starts at zero.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GETLENSINFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emLensType;
}
