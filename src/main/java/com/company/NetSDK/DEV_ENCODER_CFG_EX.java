/*
 * Describes an encoder's video channels and holds several capability flags as single bytes. The
 * constructor fills all 128 channel slots with new DEV_ENCODER_INFO objects, so entries past
 * nChannels still exist but hold default values.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEV_ENCODER_CFG_EX implements Serializable {
	/**
	 * 编码器信息
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
	public int nChannels ;// 视频通道数
	public DEV_ENCODER_INFO stuDevInfo[]; // 视频通道信息
	public byte byHDAbility;     			// 高清盘能力   (注意用该字段之前请先判定其他高清能力字段，如果其他高清能力字段有效，则使用其他高清能力字段)
	public byte bTVAdjust; 					// 该设备显示是否支持时间和通道名称偏移,TRUE:支持，FALSE:不支持
	public byte bDecodeTour;  				// 支持轮巡解码,TRUE:支持，FALSE:不支持
	public byte bRemotePTZCtl; 				// 支持远程PTZ控制 该项为TRUE时，连接断开时pu串口协议内容自己获取。该项为FALSE时，连接断开时远程PTZ控制客户端需主动恢复pu串口协议内容
	
	public DEV_ENCODER_CFG_EX() {
		MethodTrace.enter(72125);
		stuDevInfo = new DEV_ENCODER_INFO[128];
		// The loop bound matches the array size. Changing one without the other leaves null slots
		// or throws ArrayIndexOutOfBoundsException.
		for (int i=0; i < 128; i++) {
			stuDevInfo[i] = new DEV_ENCODER_INFO();
		}
		MethodTrace.exit(72125);
	}	
};
