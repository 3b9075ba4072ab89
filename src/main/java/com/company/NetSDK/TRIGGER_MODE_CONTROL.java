/*
 * Two short fields, index and mode, both 0 until set.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class TRIGGER_MODE_CONTROL implements Serializable
{
	private static final long serialVersionUID = 1L;

	public short index;
	public short mode;
}
