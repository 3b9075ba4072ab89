/*
 * Serializable holder for two byte buffers allocated at construction, 64 bytes for the ID and 128
 * for the name.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_FACERECONGNITION_GROUP_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szGroupId;
	public byte[] szGroupName;

	public NET_FACERECONGNITION_GROUP_INFO() {
		szGroupId = new byte[64];
		szGroupName = new byte[128];
	}
}
