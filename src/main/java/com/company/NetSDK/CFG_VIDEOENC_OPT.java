/*
 * Serializable holder for audio and video enable flags plus a CFG_VIDEO_FORMAT created at
 * construction, so it starts non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_VIDEOENC_OPT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bAudioEnable;
	public boolean bVideoEnable;
	public CFG_VIDEO_FORMAT stuVideoFormat;

	public CFG_VIDEOENC_OPT() {
		stuVideoFormat = new CFG_VIDEO_FORMAT();
	}
}
