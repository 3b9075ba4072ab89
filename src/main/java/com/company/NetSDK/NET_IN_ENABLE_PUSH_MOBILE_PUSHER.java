/*
 * Carries a single boolean push switch, which is false on a new instance.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_ENABLE_PUSH_MOBILE_PUSHER implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEnablePush;
}
