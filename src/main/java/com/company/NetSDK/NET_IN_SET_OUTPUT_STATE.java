/*
 * Holds an action boolean, an output type int and a channel number.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_IN_SET_OUTPUT_STATE implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean action;
	public int emType;
	public int nChannel;
}
