/*
 * Holds one motion event: the event header, the triggering object, file info, a detection region
 * and a track line, each with its own count, and source-device details. Field initializers
 * allocate the nested objects and both 20-slot arrays. The constructor gives every slot of both
 * arrays its own SDK_POINT, bracketed by paired trace calls.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEV_EVENT_MOVE_INFO implements Serializable {
	public int        	 nChannelID;           	          // 通道号
    public int            nEventID;		                  // 事件ID
    public double         PTS;                                // 事件时间戳(单位是毫秒) 
    public NET_TIME_EX    UTC = new NET_TIME_EX();	          // 事件触发的时间
	public byte           szName[] = new byte[128];	      // 事件名称, 保留字段
	public int            nOccurrenceCount;                   // 当前事件出现的次数  无法连续统计时只显示 1
	public int            dwSnapFlagMask;                     // 抓图标志,按位,能区别是事件触发抓图还是请求抓图，具体见 NET_RESERVED_COMMON
	public byte           bEventAction;		                  // 0 表示脉冲事件, 1 表示持续性事件开始, 2 表示持续性事件结束
	public SDK_MSG_OBJECT stuObject = new SDK_MSG_OBJECT(); // 触发的运动目标属性
	public SDK_EVENT_FILE_INFO stuFileInfo = new SDK_EVENT_FILE_INFO(); // 事件关联的文件信息

	/**
	 * Each array is paired with the count declared after it: DetectRegion with nDetectRegionNum,
	 * and stuTrackLine with nTrackLineNum. For example, a count of 4 means slots 0 through 3 carry
	 * points out of the 20 allocated.
	 */
	public SDK_POINT[]	  DetectRegion = new SDK_POINT[20];		// 检测区域，矩形框
	public int			  nDetectRegionNum;			          // 检测区域端点个数，实际端点个数
	public SDK_POINT[]	  stuTrackLine = new SDK_POINT[20]; 	// 运动轨迹线
	public int			  nTrackLineNum;				          // 轨迹端点个数，实际端点个数
    public byte           byImageIndex;                       // 同一次抓拍的图片序号，从0到nSequence-1
    public byte[]         szSourceDevice = new byte[260];     // 事件源设备
    public int            nSourceIndex;                       // 事件源通道在 szSourceDevice 通道列表中的索引值
    
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The two loops fill 40 separate SDK_POINT objects in total. The enter and exit ids must stay
     * equal at 72159.
     */
    public DEV_EVENT_MOVE_INFO() {
        MethodTrace.enter(72159);
        for(int i= 0; i < this.DetectRegion.length; i++) {
            this.DetectRegion[i] = new SDK_POINT();
        }
        for(int i= 0; i < this.stuTrackLine.length; i++) {
            this.stuTrackLine[i] = new SDK_POINT();
        }
        MethodTrace.exit(72159);
    }
}
