/*
 * Serializable holder for 16 NET_FACE_REGISTER_GROUP slots, each created by the constructor, and
 * an integer count that starts at 0.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_CUSTOM_TILTER_OF_FACE_COMPARISION implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nRegisterGroupCount;
	public NET_FACE_REGISTER_GROUP[] stuRegisterGroup;

	public NET_CUSTOM_TILTER_OF_FACE_COMPARISION() {
		// Sixteen separate objects, so every slot is non-null.
		stuRegisterGroup = new NET_FACE_REGISTER_GROUP[16];
		for (int i = 0; i < stuRegisterGroup.length; i++) {
			stuRegisterGroup[i] = new NET_FACE_REGISTER_GROUP();
		}
	}
}
