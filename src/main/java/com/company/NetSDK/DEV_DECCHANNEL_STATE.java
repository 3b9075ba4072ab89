/*
 * Holds a decode channel's state: two flux counters, three single-byte fields and a 16-byte
 * resolution buffer. The buffer is the only field the constructor allocates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEV_DECCHANNEL_STATE implements Serializable {
	/**
	 * 解码通道状态信息
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
	public int nChannelFLux;	// 网络流量(KByte/S)
	public int nDecodeFlux;  	// 解码流量(KByte/S)
	/**
	 * Java bytes are signed, so values above 127 read back as negative; mask with 0xFF to get 0 to
	 * 255.
	 */
	public byte byFrame; 		// 当前帧率
	public byte byDecoderID; 	// 当前解码器ID
	/**
	 * Starts at 0, which the field comment reads as stopped.
	 */
	public byte byChnState; 	// 通道状态 0停止 1 手动控制流(根据接收端) 2 动态连接流(根据发送端) 3 预案启动动态连接
	public byte szResolution[]; 	// 当前解码分辨率
	
	public DEV_DECCHANNEL_STATE() {
		MethodTrace.enter(72118);
		szResolution = new byte[16];
		MethodTrace.exit(72118);
	}
};
