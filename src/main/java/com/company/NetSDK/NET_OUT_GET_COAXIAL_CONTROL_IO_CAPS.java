/*
 * Holds two booleans for light and speaker control support, both false by default.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bSupportControlLight;
	public boolean bSupportControlSpeaker;
}
