/*
 * Holds a function type, a channel and a preset count as ints; pFuncTypeInfo is an Object that
 * starts null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_DEV_VARIABLE_CAPS_MANAGER_CHECK_START_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emFuncType;
	public int nChannel;
	public int nPtzPresetNum;
	public Object pFuncTypeInfo;
}
