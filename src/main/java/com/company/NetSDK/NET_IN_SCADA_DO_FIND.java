/*
 * Holds a start number and a count, both ints that default to zero.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_SCADA_DO_FIND implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nCount;
	public int nStartNo;
}
