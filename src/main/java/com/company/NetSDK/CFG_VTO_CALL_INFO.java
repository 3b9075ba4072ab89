/*
 * Serializable holder for one 128-byte buffer allocated by the constructor.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_VTO_CALL_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szVTOShortNumber;

	public CFG_VTO_CALL_INFO() {
		szVTOShortNumber = new byte[128];
	}
}
