/*
 * Holds a caller-sized array of entries. The only constructor needs a size, so capacity is fixed
 * at creation and can be read back as pstuCheckStartInfo.length.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_DEV_VARIABLE_CAPS_MANAGER_CHECK_START_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public DEV_VARIABLE_CARS_MANAGER_FUN_TYPE_INFO[] pstuCheckStartInfo;

	/**
	 * Room for nMaxNum entries, which the device fills in.
	 */
	public NET_OUT_DEV_VARIABLE_CAPS_MANAGER_CHECK_START_INFO(int nMaxNum) {
		// An nMaxNum of 0 gives an empty array; a negative value throws
		// NegativeArraySizeException.
		pstuCheckStartInfo = new DEV_VARIABLE_CARS_MANAGER_FUN_TYPE_INFO[nMaxNum];
		for (int i = 0; i < nMaxNum; i++) {
			pstuCheckStartInfo[i] = new DEV_VARIABLE_CARS_MANAGER_FUN_TYPE_INFO();
		}
	}
}
