/*
 * Holds a single long lFindeHandle, which has the same type as NET_OUT_FIND_RECORD_PARAM's.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_QUEYT_RECORD_COUNT_PARAM implements Serializable
{
	private static final long serialVersionUID = 1L;

	public long lFindeHandle;
}
