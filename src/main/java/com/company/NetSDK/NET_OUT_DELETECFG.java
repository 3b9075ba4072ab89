/*
 * Holds an option mask, an error code and a restart value as ints.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_DELETECFG implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int dwOptionMask;
	public int nError;
	public int nRestart;
}
