/*
 * Serializable holder for an enable flag and one integer zone type.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_NTP_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEnable;
	public int emTimeZoneType;
}
