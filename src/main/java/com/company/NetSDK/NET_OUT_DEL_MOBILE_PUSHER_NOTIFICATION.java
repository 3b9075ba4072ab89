/*
 * Empty type that declares no fields.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_DEL_MOBILE_PUSHER_NOTIFICATION implements Serializable
{
	private static final long serialVersionUID = 1L;

}
