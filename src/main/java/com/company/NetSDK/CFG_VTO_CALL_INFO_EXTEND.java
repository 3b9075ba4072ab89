/*
 * Serializable holder for two integer values, with no behaviour.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_VTO_CALL_INFO_EXTEND implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int emRoomRule;
	public int nMaxExtensionIndex;
}
