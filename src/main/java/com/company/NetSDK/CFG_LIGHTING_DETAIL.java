/*
 * Serializable holder for a single integer mode value, with no behaviour.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_LIGHTING_DETAIL implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emMode;
}
