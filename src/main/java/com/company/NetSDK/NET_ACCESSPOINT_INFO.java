/*
 * Serializable holder for one integer, which the only constructor requires.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_ACCESSPOINT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nApnType;

	public NET_ACCESSPOINT_INFO(int nApnType) {
		this.nApnType = nApnType;
	}
}
