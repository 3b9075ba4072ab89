/*
 * Serializable holder for two boolean flags and a 32-by-32 byte table allocated at construction.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_PTZ_PROTOCOL_CAPS_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public boolean bAux;
	public boolean bWiper;
	public byte[][] szAuxs;

	public CFG_PTZ_PROTOCOL_CAPS_INFO() {
		szAuxs = new byte[32][32];
	}
}
