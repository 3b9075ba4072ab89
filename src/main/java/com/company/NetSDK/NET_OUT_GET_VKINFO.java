/*
 * Wraps one NET_VKINFO object, which the constructor creates so it starts non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GET_VKINFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public NET_VKINFO stuVKInfo;

	public NET_OUT_GET_VKINFO() {
		stuVKInfo = new NET_VKINFO();
	}
}
