/*
 * Carries one boolean switch, which is false on a fresh instance.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_MEDIA_ENCRYPT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bKeyFrameEncryptEnable;
}
