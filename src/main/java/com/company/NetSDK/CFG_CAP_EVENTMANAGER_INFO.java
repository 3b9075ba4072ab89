/*
 * Serializable holder of two int fields, nSupportDisableLinkage and
 * nSupportDisableLinkageTimeSection.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_CAP_EVENTMANAGER_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nSupportDisableLinkage;
	public int nSupportDisableLinkageTimeSection;
}
