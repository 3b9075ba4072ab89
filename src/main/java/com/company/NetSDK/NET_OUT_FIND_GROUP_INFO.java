/*
 * Holds a returned count and a caller-sized group array. Capacity is pGroupInfos.length, and
 * nRetGroupNum is a separate field.
 */
package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_FIND_GROUP_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nRetGroupNum;
	public NET_FACERECONGNITION_GROUP_INFO[] pGroupInfos;

	/**
	 * Room for nMaxNum entries, which the device fills in.
	 */
	public NET_OUT_FIND_GROUP_INFO(int nMaxNum) {
		// Every slot gets its own object, so an nMaxNum of 10 creates ten entries; a negative size
		// throws.
		pGroupInfos = new NET_FACERECONGNITION_GROUP_INFO[nMaxNum];
		for (int i = 0; i < nMaxNum; i++) {
			pGroupInfos[i] = new NET_FACERECONGNITION_GROUP_INFO();
		}
	}
}
