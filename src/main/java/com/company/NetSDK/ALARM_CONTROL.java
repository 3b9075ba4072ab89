/*
 * Serializable holder of two public short fields, index and state.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class ALARM_CONTROL implements Serializable
{
	private static final long serialVersionUID = 1L;

	public short index;
	public short state;
}
