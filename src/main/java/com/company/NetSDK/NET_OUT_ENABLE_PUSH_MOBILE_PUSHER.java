/*
 * No fields, so it carries no data.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_ENABLE_PUSH_MOBILE_PUSHER implements Serializable
{
	private static final long serialVersionUID = 1L;

}
