/*
 * Has no fields beyond serialVersionUID, so an instance carries no data.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_SET_SMART_LOCK_USERNAME implements Serializable
{
	private static final long serialVersionUID = 1L;

}
