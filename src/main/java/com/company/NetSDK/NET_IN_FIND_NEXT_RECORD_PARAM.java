/*
 * Holds a type, a file count and a long lFindeHandle, which has the same type as
 * NET_OUT_FIND_RECORD_PARAM's.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_FIND_NEXT_RECORD_PARAM implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emType;
	public long lFindeHandle;
	public int nFileCount;
}
