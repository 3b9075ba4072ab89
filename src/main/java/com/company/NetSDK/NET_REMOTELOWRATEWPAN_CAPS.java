/*
 * One boolean field, bSupportWirelessGateway, which is false until set.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_REMOTELOWRATEWPAN_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bSupportWirelessGateway;
}
