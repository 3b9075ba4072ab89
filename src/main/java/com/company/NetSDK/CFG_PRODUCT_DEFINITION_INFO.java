/*
 * Serializable holder for one integer count, with no behaviour.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class CFG_PRODUCT_DEFINITION_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nCoaxialAlarmCount;
}
