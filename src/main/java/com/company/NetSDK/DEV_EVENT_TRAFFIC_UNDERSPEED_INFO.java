/*
 * Serializable holder for an under-speed event that combines the shared event fields with the
 * measured speed, the configured speed bounds and the under-speed percentage; the constructor
 * allocates every reference field, so a new instance can be filled without null checks.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 欠速事件
 */
public class DEV_EVENT_TRAFFIC_UNDERSPEED_INFO implements Serializable{
	private static final long serialVersionUID = 1L;
	public int 						nEventID;		// 事件ID
	public int 						nChannelID;		// 通道号
	public byte  					bEventAction;		// 事件动作, 0表示脉冲事件,1表示开始事件,2表示结束事件	
	public byte[]   				szName;			// 事件名称，用来区分事件源
	public NET_TIME_EX 				UTC;				// 事件发生的时间
	public int						nLane;			// 车道号
	public int						nSpeed;			// 车速   Km/h
	public int						dwSnapFlagMask;		// 抓拍标志
	public byte 					byImageIndex;		// 在该次抓拍中图片的序号
	public SDK_MSG_OBJECT 			stuObject;		// 目标对象的包围盒
	public SDK_MSG_OBJECT 			stuVehicle;		// 交通机动车目标对象信息
	public DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO stTrafficCar;
	public SDK_EVENT_FILE_INFO 		stuFileInfo;		// 保留
	public SDK_RESOLUTION_INFO 		stuResolution;	// 保留
	public double					PTS;			// 时间戳(ms)
	public int						nSequence;		// 序号
	/**
	 * nSpeed and both limits use km/h, so the measured speed can be compared with them without
	 * conversion.
	 */
	public int                      nSpeedUpperLimit;//车速上限   Km/h
	public int                      nSpeedLowerLimit;//车速下限   Km/h
	/**
	 * Holds the percentage as a whole number, so 60 means 60%.
	 */
	public int                      nUnderSpeedingPercentage;//欠速百分比(如：60%),只有有效时才会上传数据
	public EVENT_COMM_INFO 			stCommInfo;		// 事件公共字段

	public DEV_EVENT_TRAFFIC_UNDERSPEED_INFO() {
		MethodTrace.begin(72846);
		// The buffer is zero-filled, so bytes after a shorter name stay zero.
		szName = new byte[128];
		UTC = new NET_TIME_EX();
		stuObject = new SDK_MSG_OBJECT();
		stuVehicle = new SDK_MSG_OBJECT();
		stuFileInfo = new SDK_EVENT_FILE_INFO();
		stuResolution = new SDK_RESOLUTION_INFO();
		stTrafficCar = new DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO();
		stCommInfo = new EVENT_COMM_INFO();
		MethodTrace.end(72846);
	}
}
