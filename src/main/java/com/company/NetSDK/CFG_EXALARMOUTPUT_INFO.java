/*
 * Serializable holder for an integer mode and a 64-byte name buffer allocated at construction.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_EXALARMOUTPUT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nOutputMode;
	public byte[] szChnName;

	public CFG_EXALARMOUTPUT_INFO() {
		szChnName = new byte[64];
	}
}
