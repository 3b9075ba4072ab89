/*
 * Serializable holder for a single boolean flag, with no behaviour.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_VIDEO_TALK_PHONE_GENERAL implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bLeaveMessageUpload;
}
