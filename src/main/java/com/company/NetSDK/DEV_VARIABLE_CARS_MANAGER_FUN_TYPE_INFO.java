/*
 * Serializable holder for a single integer count, with no behaviour.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class DEV_VARIABLE_CARS_MANAGER_FUN_TYPE_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nMutexFuncTypeNum;
}
