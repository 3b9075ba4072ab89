/*
 * Serializable holder for an enable flag, an integer level and a NET_SMART_MOTION_DETECT_OBJECT
 * created at construction, so it starts non-null.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CFG_SMART_MOTION_DETECT implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bEnable;
	public int emMotionDetectSensitivityLevel;
	public NET_SMART_MOTION_DETECT_OBJECT stuMotionDetectObject;

	public NET_CFG_SMART_MOTION_DETECT() {
		stuMotionDetectObject = new NET_SMART_MOTION_DETECT_OBJECT();
	}
}
