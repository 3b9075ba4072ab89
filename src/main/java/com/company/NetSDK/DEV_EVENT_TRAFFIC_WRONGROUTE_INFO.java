package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 车辆违章,对应事件类型 {@link com.company.NetSDK.NET_EVENT_TYPE#EVENT_IVS_TRAFFIC_WRONGROUTE EVENT_IVS_TRAFFIC_WRONGROUTE}<br>
 * 对应报警指针 {@link com.company.NetSDK.fMessCallBackEx fMessCallBackEx}<br>
 * 建议使用 {@link com.company.NetSDK.DEV_EVENT_TRAFFIC_WRONGROUTE_INFOEx DEV_EVENT_TRAFFIC_WRONGROUTE_INFOEx}
 */
public class DEV_EVENT_TRAFFIC_WRONGROUTE_INFO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public int 							nChannelID;					// 事件产生的通道号
	/**
	 * Fixed at 128 bytes; a new array is all zeros.
	 */
	public byte[] 						szName = new byte[128];		// 事件名称
	public byte 						bEventAction;				// 事件动作：0 表示脉冲事件, 1 表示持续性事件开始, 2 表示持续性事件结束
	public byte							byImageIndex;				// 事件的第几张图片，多张图片上传的时候需要合成事件
	public double 						PTS;                 		// 时间戳，用来同步不同码流事件的发生时间(单位是毫秒),精度到百毫秒
	public NET_TIME_EX 					UTC = new NET_TIME_EX();	// 事件发生的时间		
	public int 							nEventID;					// 事件ID
	public int 							nLane;                		// 车道号
	public SDK_MSG_OBJECT				stuVehicle = new SDK_MSG_OBJECT();// 从stTrafficCar中拆解出来
	public int							nSpeed;						// 车速信息,单位为km/h 
	public SDK_MSG_OBJECT				stuObject = new SDK_MSG_OBJECT(); //人 派生的对象结构体
	public SDK_EVENT_FILE_INFO			stuFileInfo = new SDK_EVENT_FILE_INFO(); // 事件相关图片信息
	public SDK_RESOLUTION_INFO          stuResolution = new SDK_RESOLUTION_INFO();  // 视频分辨率
	public DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO stTrafficCar = new DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO(); // 车 详细信息扩展
	public EVENT_COMM_INFO				stCommInfo = new EVENT_COMM_INFO();			// 事件公共扩展字段
	/**
	 * Bitwise flags: 3 = 1 | 2 means active and passive capture together, so test single bits with
	 * & instead of ==.
	 */
	public int							dwSnapFlagMask;             	// 抓拍的标志位,按位表示,1为主动抓拍,2为被动抓拍,3为合并数. 0为老设备,不支持该字段含义

	/**
	 * Nested structs are all created at declaration, so the constructor only traces and no object
	 * field starts null.
	 */
	public DEV_EVENT_TRAFFIC_WRONGROUTE_INFO()
	{
		MethodTrace.begin(72850);
		MethodTrace.end(72850);
	}
}
