/*
 * Serializable record of plain integer and boolean video format fields, with no validation and no
 * defaults beyond Java's zero and false.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_VIDEO_FORMAT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean abProfile;
	public int emBitRateControl;
	public int emCompression;
	public int emImageQuality;
	public int emProfile;
	public int nBitRate;
	public int nFrameRate;
	public int nHeight;
	public int nWidth;
	public int nIFrameInterval;
}
