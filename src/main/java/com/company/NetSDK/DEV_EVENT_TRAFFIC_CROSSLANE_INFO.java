/*
 * Holds one cross-lane traffic event as public fields. These cover the channel, name bytes, lane,
 * action flag, time and timestamp, and speed, plus snapshot data with nested object, vehicle,
 * file, resolution and traffic-car records. The single constructor allocates the name buffer and
 * every nested record up front, so no reference field is null on a new instance and callers can
 * fill them in place.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/** 
*变道事件信息  	事件类型 : EVENT_IVS_TRAFFIC_CROSSLANE(变道)
*/
public class DEV_EVENT_TRAFFIC_CROSSLANE_INFO implements Serializable {
    /**
     * Kept at 1 so the serialized form keeps the same version tag while fields change; changing it
     * makes earlier serialized instances fail to deserialize.
     */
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
	public double               PTS;                        
	public int                 nEventID;                   

	/*车辆速度:km/h (负数(-1)表示车速不能确定, 0表示车速小于每秒一个像素)*/
	public int                 nSpeed;
	// 智能事件共有体
	public EVENT_COMM_INFO    stCommInfo;                         
	
	public byte                byImageIndex;                //图片序号，从0开始，"09"表示是第10张
	public int                 dwSnapFlagMask;              //抓图标志,请参考"EVENT_COMM_SNAPFLAG(智能事件公共抓图标志)"
	public SDK_MSG_OBJECT       stuObject;                    //触发报警物体信息(废弃,参照stuVehicle)
	public SDK_MSG_OBJECT       stuVehicle;                   //触发报警车辆信息
	public SDK_EVENT_FILE_INFO stuFileInfo;                       // 多辅料文件信息
	public SDK_RESOLUTION_INFO stuResolution;                     //视频图像分辨率信息
	/**车辆信息*/
	public DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO stuTrafficCar; 

	/**
	 * The name is a fixed 128-byte buffer whose unused bytes stay zero. Primitives keep Java's
	 * default 0, so a new instance reports speed 0, which the field comment reads as under one
	 * pixel per second rather than unknown (-1).
	 */
	public DEV_EVENT_TRAFFIC_CROSSLANE_INFO() {
		MethodTrace.enter(72815);
		szName = new byte[128];
		UTC = new NET_TIME_EX();
		stuObject = new SDK_MSG_OBJECT();
		stuVehicle = new SDK_MSG_OBJECT();
		stuFileInfo = new SDK_EVENT_FILE_INFO();
		stuResolution = new SDK_RESOLUTION_INFO();
		stuTrafficCar = new DEV_EVENT_TRAFFIC_TRAFFICCAR_INFO();
		stCommInfo = new EVENT_COMM_INFO();
		MethodTrace.exit(72815);
	}
}
