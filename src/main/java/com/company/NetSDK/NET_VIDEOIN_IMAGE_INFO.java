/*
 * Two boolean fields, bFlip and bMirror, and an int nRotate90, all false or 0 at start.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_VIDEOIN_IMAGE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bFlip;
	public boolean bMirror;
	public int nRotate90;
}
