/*
 * Carries one channel number and nothing else.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_GET_COAXIAL_CONTROL_IO_CAPS implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nChannel;
}
