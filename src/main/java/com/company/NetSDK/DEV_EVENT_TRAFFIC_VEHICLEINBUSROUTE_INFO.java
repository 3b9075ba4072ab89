/*
 * Holds one bus-lane occupancy alarm as a plain Serializable data carrier. Its public fields
 * mirror the device's report, and callers fill and read them directly, since the class has no
 * logic of its own. Each nested structure is created by its field initializer, so none is null
 * after construction.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 公交车辆占用公交车道,对应报警事件{@link com.company.NetSDK.NET_EVENT_TYPE#EVENT_IVS_TRAFFIC_VEHICLEINBUSROUTE EVENT_IVS_TRAFFIC_VEHICLEINBUSROUTE}<br>
 * 上传设备的报警信息 
 * 对应结构体 {@link com.company.NetSDK.DEV_EVENT_TRAFFIC_VEHICLEINBUSROUTE_INFO DEV_EVENT_TRAFFIC_VEHICLEINBUSROUTE_INFO}
 */
public class DEV_EVENT_TRAFFIC_VEHICLEINBUSROUTE_INFO implements Serializable{
	
	/**
	 * A fixed serialVersionUID stops Java serialization from computing a new id whenever the
	 * fields change, so any change must stay compatible with streams written earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	public int 							nChannelID;					// 事件产生的通道号
	/**
	 * Byte buffer fixed at 128 entries by its initializer; turning it into a String needs an
	 * explicit charset choice.
	 */
	public byte[] 						szName = new byte[128];		// 事件名称
	public byte 						bEventAction;				// 事件动作：0 表示脉冲事件, 1 表示持续性事件开始, 2 表示持续性事件结束
	public byte							byImageIndex;				// 事件的第几张图片，多张图片上传的时候需要合成事件
	public double 						PTS;                 		// 时间戳，用来同步不同码流事件的发生时间(单位是毫秒),精度到百毫秒
	public NET_TIME_EX 					UTC = new NET_TIME_EX();	// 事件发生的时间		
	public int 							nEventID;					// 事件ID
	public int 							nLane;                		// 车道号，返回-1代表信号由车道线输入获得
	public SDK_MSG_OBJECT				stuVehicle = new SDK_MSG_OBJECT();	// 从stTrafficCar中拆解出来
	public int							nSpeed;						// 车速信息,单位为km/h 
	public int							nSequence;					// 车当前方向上第几次车，开始区分倒车，返回0代表车从前方或者侧方闯入，未能判断方向，返回-1代表交通灯检测信号由车道线输入获得，返回-2代表车倒着闯入，返回-3代表车正着闯入
	public SDK_MSG_OBJECT				stuObject = new SDK_MSG_OBJECT();	//人 派生的对象结构体
	public SDK_EVENT_FILE_INFO			stuFileInfo = new SDK_EVENT_FILE_INFO(); // 事件相关图片信息
	public DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO stTrafficCar = new DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO(); // 车 详细信息扩展
	public SDK_RESOLUTION_INFO          stuResolution = new SDK_RESOLUTION_INFO();  // 视频分辨率, 仅根据车道线坐标计算车道号时有效
	public EVENT_COMM_INFO				stCommInfo = new EVENT_COMM_INFO();			// 事件公共扩展字段
	public int							dwSnapFlagMask;             				// 抓拍的标志位,按位表示,1为主动抓拍,2为被动抓拍,3为合并数. 0为老设备,不支持该字段含义

	public DEV_EVENT_TRAFFIC_VEHICLEINBUSROUTE_INFO()
	{
		MethodTrace.begin(72848);
		MethodTrace.end(72848);
	}
}
