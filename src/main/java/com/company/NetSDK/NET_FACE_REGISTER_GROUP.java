/*
 * Serializable holder for an index, a count and a 32-by-64 byte table allocated at construction.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_FACE_REGISTER_GROUP implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nIndex;
	public int nGroupCount;
	public byte[][] szGroup;

	public NET_FACE_REGISTER_GROUP() {
		szGroup = new byte[32][64];
	}
}
