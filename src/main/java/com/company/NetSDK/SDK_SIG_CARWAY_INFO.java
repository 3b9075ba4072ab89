package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_SIG_CARWAY_INFO implements Serializable {
	private static final long	serialVersionUID	= 1L;

	public byte bType;
	public byte bSigSequence;	//同一方向是哪一相
	public byte bLightColor;	//灯色: 0红 1黄 2绿 3右转 4掉头
	public byte bDirection;		//方向, 0东 1南 2西 3北
	public float fRedTime;		// 红灯倒计时
	public float fCapTime;		// 抓拍Frame时间, 
	public short snCarLength;	// 车身长度，单位cm，车检器下发
	public short snSpeed;		//速度
	public byte[] bSnapFlag;//抓图标志 0x10：车牌抓图 0x20：车型抓图 0x40：车身抓图 0x30(0x10|0x20) 车牌+车型

	/**
	 * Only bSnapFlag is allocated, as 16 zero bytes; the other fields stay 0, which reads as a red
	 * light facing east.
	 */
	public SDK_SIG_CARWAY_INFO() {
		MethodTrace.start(83484);
		bSnapFlag = new byte[16];
		MethodTrace.end(83484);
	}
}
