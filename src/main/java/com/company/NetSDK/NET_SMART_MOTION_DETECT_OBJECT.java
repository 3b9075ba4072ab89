/*
 * Two boolean fields, bHuman and bVehicle, both false until set.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_SMART_MOTION_DETECT_OBJECT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bHuman;
	public boolean bVehicle;
}
