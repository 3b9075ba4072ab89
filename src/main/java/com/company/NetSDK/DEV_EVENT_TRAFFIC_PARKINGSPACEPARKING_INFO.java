/*
 * Holds one occupied-parking-space event with the same fields as the no-parking record in this
 * document. These are channel, name bytes, lane, action, time, integer PTS, event ID, sequence,
 * parking-space image, and the shared snapshot and vehicle records. The constructor allocates the
 * 128-byte name buffer and all eight nested records before returning.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
* 车位有车事件信息	事件类型 : EVENT_IVS_TRAFFICPARKINGSPACEPARKING(车位有车事件)
*/
public class DEV_EVENT_TRAFFIC_PARKINGSPACEPARKING_INFO implements Serializable  {
    private static final long serialVersionUID = 1L;

    public int                 nChannelID;
	/*事件名称*/
	public byte                szName[];   
	/*事件对应的车道*/
	public int                 nLane;                      
	/* 事件动作,1表示脉冲事件,0表示持续性事件的开始(开始后会有结束标志的信息,
	 * 两次开始之间必然有一次结束)*/
	public byte                bEventAction;               
	/*事件产生的时间*/
	public NET_TIME_EX         UTC;                        
	/*编码时间戳(单位是毫秒)*/
	public int                 PTS;                        
	public int                 nEventID;                   

	/*序号(预留因为有些产品可能有规则编号)*/		
    public int                 nSequence;
	/**
	 * Parking-space image record. The constructor creates it, so it is non-null on a new instance.
	 */
	public NET_INTELLIGENCE_IMAGE_INFO    stuParkingImage;
	
	// 智能事件共有体
	public EVENT_COMM_INFO     stCommInfo;                         
	public byte                byImageIndex;               //图片序号，从0开始，"09"表示是第10张
	public int                 dwSnapFlagMask;             //抓图标志,请参考"EVENT_COMM_SNAPFLAG(智能事件公共抓图标志)"
	public SDK_MSG_OBJECT       stuObject;            //触发报警物体信息(废弃,参照stuVehicle)
	public SDK_MSG_OBJECT       stuVehicle;           //触发报警车辆信息
	public SDK_EVENT_FILE_INFO     stuFileInfo;            // 多辅料文件信息
	public SDK_RESOLUTION_INFO     stuResolution;          //视频图像分辨率信息
	/**车辆信息*/
	public DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO    stTrafficCar;            

	/**
	 * MethodTrace.exit runs only if every allocation above succeeds, since no finally block wraps
	 * them. If an allocation throws, the exit call is skipped and the entry recorded by enter has
	 * no matching exit.
	 */
	public DEV_EVENT_TRAFFIC_PARKINGSPACEPARKING_INFO() {
		MethodTrace.enter(72827);
		szName = new byte[128];
		UTC = new NET_TIME_EX();
		stuObject = new SDK_MSG_OBJECT();
		stuVehicle = new SDK_MSG_OBJECT();
		stuFileInfo = new SDK_EVENT_FILE_INFO();
		stuResolution = new SDK_RESOLUTION_INFO();
		stTrafficCar = new DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO();
		stCommInfo = new EVENT_COMM_INFO();
		stuParkingImage = new NET_INTELLIGENCE_IMAGE_INFO();
		MethodTrace.exit(72827);
	}
}
