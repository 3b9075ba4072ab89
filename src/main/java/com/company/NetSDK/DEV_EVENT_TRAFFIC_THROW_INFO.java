/*
 * Serializable holder for a throwing-object traffic event with the shared event fields; the
 * constructor allocates the name buffer and every nested object, leaving the primitive fields at
 * their zero defaults until filled.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEV_EVENT_TRAFFIC_THROW_INFO implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int 						nEventID;	// 事件ID
	public int 						nChannelID;	// 通道号
	public byte  					bEventAction;	// 事件动作, 0表示脉冲事件,1表示开始事件,2表示结束事件	
	public byte[]   				szName;			// 事件名称，用来区分事件源
	public NET_TIME_EX 				UTC;			// 事件发生的时间
	public int						nLane;		// 车道号
	public int						dwSnapFlagMask;	// 抓拍标志
	public byte 					byImageIndex;	// 同一次抓拍的图片序号,用于表示同一次抓拍的多张图片
	public SDK_EVENT_FILE_INFO 		stuFileInfo;	// 事件相关录像信息，用来查询录像用，保留
	public SDK_RESOLUTION_INFO 		stuResolution;// 事件抓拍图片的分辨率，保留
	public SDK_MSG_OBJECT 			stuObject;			// 目标,保留
	/**
	 * Signed int milliseconds: values beyond 2,147,483,647 wrap to negative.
	 */
	public int						PTS;		// 时间戳(ms)
	public EVENT_COMM_INFO 			stCommInfo;		// 事件公共字段

	public DEV_EVENT_TRAFFIC_THROW_INFO()
	{
		// The begin and end calls share id 72841, and any allocation added to the constructor
		// belongs between them.
		MethodTrace.begin(72841);
		szName = new byte[128];
		UTC = new NET_TIME_EX();
		stuFileInfo = new SDK_EVENT_FILE_INFO();
		stuResolution = new SDK_RESOLUTION_INFO();
		stuObject = new SDK_MSG_OBJECT();
		stCommInfo = new EVENT_COMM_INFO();
		MethodTrace.end(72841);
	}
}
