/*
 * Serializable holder with one int field, dwTotalCount, which starts at 0.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_SCADA_START_FIND implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int dwTotalCount;
}
