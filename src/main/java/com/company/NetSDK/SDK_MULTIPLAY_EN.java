/*
 * One int field, nEnable, which starts at 0.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDK_MULTIPLAY_EN implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nEnable;
}
