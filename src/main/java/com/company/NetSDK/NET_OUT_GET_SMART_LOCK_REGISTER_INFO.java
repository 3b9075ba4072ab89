/*
 * Holds total and returned counts and register entries created up front. The array is fixed at 32
 * slots, whatever nTotalCount reports.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_GET_SMART_LOCK_REGISTER_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nReturnCount;
	public int nTotalCount;
	public NET_SMART_LOCK_REGISTER_INFO[] stuRegisterInfo;

	public NET_OUT_GET_SMART_LOCK_REGISTER_INFO() {
		stuRegisterInfo = new NET_SMART_LOCK_REGISTER_INFO[32];
		for (int i = 0; i < stuRegisterInfo.length; i++) {
			stuRegisterInfo[i] = new NET_SMART_LOCK_REGISTER_INFO();
		}
	}
}
