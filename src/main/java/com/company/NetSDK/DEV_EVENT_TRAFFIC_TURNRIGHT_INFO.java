/*
 * Serializable holder for a right-turn traffic event with the same field layout as the left-turn
 * record; the constructor allocates the 128-byte name buffer and each nested object, so only the
 * primitive fields start at zero.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEV_EVENT_TRAFFIC_TURNRIGHT_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int 						nEventID;		// 事件ID
	public int 						nChannelID;		// 通道号
	public byte  					bEventAction;		// 事件动作, 0表示脉冲事件,1表示开始事件,2表示结束事件	
	public byte[]   				szName;			// 事件名称，用来区分事件源
	public NET_TIME_EX 				UTC;				// 事件发生时间
	public int						nLane;			// 车道号
	public int						nSpeed;			// 车速   Km/h
	public int						dwSnapFlagMask;		// 抓拍标志
	/**
	 * Signed byte: indices above 127 read as negative unless masked with 0xFF.
	 */
	public byte 					byImageIndex;		// 同一次抓拍的图片序号,用于表示同一次抓拍的多张图片
	public SDK_EVENT_FILE_INFO 		stuFileInfo;		// 事件相关录像信息，用来查询录像用，保留
	public SDK_RESOLUTION_INFO 		stuResolution;	// 图片分辨率，保留
	public SDK_MSG_OBJECT 			stuObject;		// Ivs目标对象，保留
	public SDK_MSG_OBJECT 			stuVehicle;		// 交通机动车目标对象信息
	public DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO stTrafficCar;
	public double					PTS;			// 时间戳(ms)
	public int						nSequence;		// 序号
	public EVENT_COMM_INFO 			stCommInfo;		// 事件公共字段

	public DEV_EVENT_TRAFFIC_TURNRIGHT_INFO()
	{
		// Begin and end use the same id, 72845, bracketing all allocations in this constructor.
		MethodTrace.begin(72845);
		szName = new byte[128];
		UTC = new NET_TIME_EX();
		stuObject = new SDK_MSG_OBJECT();
		stuVehicle = new SDK_MSG_OBJECT();
		stuFileInfo = new SDK_EVENT_FILE_INFO();
		stuResolution = new SDK_RESOLUTION_INFO();
		stTrafficCar = new DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO();
		stCommInfo = new EVENT_COMM_INFO();
		MethodTrace.end(72845);
	}
}
