/*
 * Holds one long lFindeHandle, which has the same type as the next-record and count inputs'.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_FIND_RECORD_PARAM implements Serializable
{
	private static final long serialVersionUID = 1L;

	public long lFindeHandle;
}
