/*
 * Two short fields, snWidth and snHight; as signed shorts, each holds at most 32767.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDK_RESOLUTION_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public short snWidth;
	public short snHight;
}
