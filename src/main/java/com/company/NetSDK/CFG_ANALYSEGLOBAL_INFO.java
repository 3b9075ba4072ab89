package com.company.NetSDK;

import java.io.Serializable;

public class CFG_ANALYSEGLOBAL_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public byte[] szSceneType;
	public byte[][] szSceneTypeList;

	public CFG_ANALYSEGLOBAL_INFO() {
		szSceneType = new byte[128];
	}

	/**
	 * Room for nMaxSceneTypes scene type names of nMaxSceneTypeLen bytes each.
	 */
	public CFG_ANALYSEGLOBAL_INFO(int nMaxSceneTypes, int nMaxSceneTypeLen) {
		this();
		szSceneTypeList = new byte[nMaxSceneTypes][nMaxSceneTypeLen];
	}
}
