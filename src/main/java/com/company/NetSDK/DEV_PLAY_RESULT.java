/*
 * Serializable holder for an integer result code and a long handle.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class DEV_PLAY_RESULT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int dwResultCode;
	public long lPlayHandle;
}
