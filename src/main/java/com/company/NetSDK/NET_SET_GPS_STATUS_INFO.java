/*
 * Has no fields beyond serialVersionUID, so an instance carries no data.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_SET_GPS_STATUS_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

}
