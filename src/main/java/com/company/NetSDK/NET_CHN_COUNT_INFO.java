/*
 * Serializable holder for two integer fields, with no checks.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CHN_COUNT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nMaxLocal;
	public int nMaxTotal;
}
