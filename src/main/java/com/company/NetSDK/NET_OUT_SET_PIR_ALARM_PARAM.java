/*
 * Has no fields beyond serialVersionUID, so an instance carries no data.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_SET_PIR_ALARM_PARAM implements Serializable
{
	private static final long serialVersionUID = 1L;

}
