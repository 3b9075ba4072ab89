/*
 * Holds one loitering alarm: occurrence counts, tracked people, their paths and the rule polygon,
 * all in fixed-size arrays. Java object arrays start full of nulls, so the constructor fills every
 * slot of the three object arrays with a fresh element. Callers can then write into any slot
 * without checks. Counts such as nObjectNum sit beside the arrays as separate fields.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 行人闲逛事件,对应事件类型 {@link com.company.NetSDK.NET_EVENT_TYPE#EVENT_IVS_WANDER EVENT_IVS_WANDER}<br>
 * 对应回调函数 {@link com.company.NetSDK.fMessCallBackEx fMessCallBackEx}<br>
 * 对应结构体 {@link com.company.NetSDK.DEV_EVENT_WANDER_INFO DEV_EVENT_WANDER_INFO}
 */
public class DEV_EVENT_WANDER_INFO implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public int		 					 nChannelID;					// 事件产生的通道号
	public byte[] 					     szName = new byte[128];		// 事件名称
	public int  						nEventID;						// 事件 ID
	public byte 					    bEventAction;					// 事件动作：1 表示脉冲事件, 2 表示持续性事件开始, 3 表示持续性事件结束
	public byte							byImageIndex;			           			// 事件的第几张图片，多张图片上传的时候需要合成事件
	public NET_TIME_EX                  UTC = new NET_TIME_EX();              			// 事件发生的时间  
	public double 				        PTS;              	    // 时间戳，用来同步不同码流事件的发生时间(单位是毫秒),精度到百毫秒
	public int   					    nSourceIndex;	        // 事件源,同一区域内发生多次闲逛事件时需要增加事件源来区分，需要与报警输入通道对应
	public int   					    nOccurrenceCount;	    // 同一源上的事件发生次数统计，溢出后翻转到0  
		
	public int   					    nObjectNum;	            // 检测到的人的个数
	public SDK_MSG_OBJECT[]             stuObjectIDs = new SDK_MSG_OBJECT[16];        // 关联的对象信息  
	public int   					    nTrackNum;	            // 运动轨迹个数
	public SDK_POLY_POINTS[]            stuTrackInfo = new SDK_POLY_POINTS[16];   		// 每个人的运动轨迹
	public int   					    nDetectRegionNum;		// 检测规则区域个数
	public SDK_POINT[]                  DetectRegion = new SDK_POINT[20];		// 检测规则区域(多边形),这里默认使用SDK_POINT[20],可能不够，使用突破值SDK_RULE_REGION_POINT_NUM
	public SDK_EVENT_FILE_INFO          stuFileInfo = new SDK_EVENT_FILE_INFO();      // 目标图片信息，包括图片大小及url，以\0结尾
	public byte[]						szSourceDevice =  new byte[260];	//事件源文件，运程视频输入设备
	public int							dwSnapFlagMask;             		// 抓拍的标志位,按位表示,0001为主动抓拍,0010为被动抓拍,0011为合并数. 0为老设备,不支持该字段含义
	
	public DEV_EVENT_WANDER_INFO()
	{
		MethodTrace.begin(72853);
		// One loop fills both 16-slot arrays, so both lengths must stay equal to this bound. A
		// larger array would keep null slots, and a smaller one would throw
		// ArrayIndexOutOfBoundsException.
		for(int i = 0;i<16;i++)
		{
			stuObjectIDs[i] = new SDK_MSG_OBJECT();
			stuTrackInfo[i] = new SDK_POLY_POINTS();
		}

	    // Bound 20 must track DetectRegion's length, for the same reason as the loop above.
	    for(int i=0; i<20; i++)
	    {
	    	DetectRegion[i] = new SDK_POINT();
	    }
		MethodTrace.end(72853);
	}
}
