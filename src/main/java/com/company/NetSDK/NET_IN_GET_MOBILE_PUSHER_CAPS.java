/*
 * Empty serializable type with no fields.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_GET_MOBILE_PUSHER_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

}
