/*
 * Three byte fields; as Java bytes they are signed, each from -128 to 127.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class SDKDEV_SYSTEM_ATTR_CFG implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte byAlarmOutNum;
	public byte byVideoCaptureNum;
	public byte byVideoStandard;
}
