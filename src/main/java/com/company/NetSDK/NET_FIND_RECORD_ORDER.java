/*
 * Serializable pair of integer values, an order type and a field.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_FIND_RECORD_ORDER implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emOrderType;
	public int emField;
}
