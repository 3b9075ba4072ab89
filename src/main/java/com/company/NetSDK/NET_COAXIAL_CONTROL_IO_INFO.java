/*
 * Serializable holder for three integer fields, with no behaviour.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_COAXIAL_CONTROL_IO_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emType;
	public int emSwicth;
	public int emMode;
}
