/*
 * Holds a float temperature, a unit code and an over-temperature flag.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_MAN_TEMPERATURE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public float fCurrentTemperature;
	public int emTemperatureUnit;
	public boolean bIsOverTemperature;
}
