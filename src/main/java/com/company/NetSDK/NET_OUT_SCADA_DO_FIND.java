package com.company.NetSDK;

import java.io.Serializable;

public class NET_OUT_SCADA_DO_FIND implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nMaxNum;
	public int nRetNum;
	public NET_SCADA_POINT_DATA[] pstuInfo;

	/**
	 * Room for nMaxNum results; the finder fills the first nRetNum of them.
	 */
	public NET_OUT_SCADA_DO_FIND(int nMaxNum) {
		this.nMaxNum = nMaxNum;
		pstuInfo = new NET_SCADA_POINT_DATA[nMaxNum];
		for (int i = 0; i < nMaxNum; i++) {
			pstuInfo[i] = new NET_SCADA_POINT_DATA();
		}
	}
}
