/*
 * Holds decoder combine settings: two ints that stay 0 until set, and a 16-byte display channel
 * array built by the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEC_COMBIN_INFO implements Serializable {
	/**
	 * 解码合并信息
	 * 
	 */
	private static final long serialVersionUID = 1L;

	public int nCombinID;// 合并后的屏数
	public int nSplitType; // 分割模式
	public byte bDisChn[];// 显示通道号
	
	public DEC_COMBIN_INFO() {
		MethodTrace.enter(72093);
		bDisChn = new byte[16] ;// 显示通道号
		MethodTrace.exit(72093);
	}
};
