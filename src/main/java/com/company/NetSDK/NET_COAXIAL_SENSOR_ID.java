/*
 * Serializable holder for one integer sensor type value.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_COAXIAL_SENSOR_ID implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emSensorType;
}
