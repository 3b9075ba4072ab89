/*
 * Serializable wrapper owning one NET_CHN_COUNT_INFO, created at construction so it starts
 * non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_DEV_CHN_COUNT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public NET_CHN_COUNT_INFO stuVideoIn;

	public NET_DEV_CHN_COUNT_INFO() {
		stuVideoIn = new NET_CHN_COUNT_INFO();
	}
}
