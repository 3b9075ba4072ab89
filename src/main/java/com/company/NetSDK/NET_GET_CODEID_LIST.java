package com.company.NetSDK;

import java.io.Serializable;

public class NET_GET_CODEID_LIST implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nQueryNum;
	public int nRetCodeIDNum;
	public int nStartIndex;
	public NET_CODEID_INFO[] pstuCodeIDInfo;

	/**
	 * Room for nMaxNum entries, which the device fills in.
	 */
	public NET_GET_CODEID_LIST(int nMaxNum) {
		// The device answers at most 10 entries a round.
		nQueryNum = Math.min(nMaxNum, 10);
		pstuCodeIDInfo = new NET_CODEID_INFO[nMaxNum];
		for (int i = 0; i < nMaxNum; i++) {
			pstuCodeIDInfo[i] = new NET_CODEID_INFO();
		}
	}
}
