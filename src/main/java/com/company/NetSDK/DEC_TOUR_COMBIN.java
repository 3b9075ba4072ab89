/*
 * Holds a decode channel tour: a total, two parallel 32-byte arrays for combine IDs and their
 * states, and a tour interval.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEC_TOUR_COMBIN implements Serializable {
	/**
	 * 解码通道轮巡信息
	 * 
	 */
	private static final long serialVersionUID = 1L;

	public int nCombinNum;// 合并总数
	public byte bCombinID[];// 合并序列
	public byte bCombinState[];// 合并序列状态 0，无效；1，有效
	public int nTourTime;// 轮询时间间隔
	
	public DEC_TOUR_COMBIN() {
		MethodTrace.enter(72101);
		bCombinID = new byte[32];
		// Both arrays are the same length, so index i in each describes the same entry. Both start
		// all zero, which the field comment reads as invalid.
		bCombinState = new byte[32];
		MethodTrace.exit(72101);
	}
};
