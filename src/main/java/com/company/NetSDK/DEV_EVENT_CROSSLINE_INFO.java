/*
 * Holds one line-crossing event as plain public fields: the channel, event id, timestamp, name
 * bytes, triggering object and file info, plus warning-line and track points with their counts.
 * Field initializers create every nested object and array. The constructor then fills both 20-slot
 * point arrays with fresh SDK_POINT objects between MethodTrace enter and exit calls. The class is
 * Serializable with a fixed serialVersionUID.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEV_EVENT_CROSSLINE_INFO implements Serializable {
	public int            nChannelID;                      // 通道号
    public int            nEventID;		                   // 事件ID
    public double         PTS;                             // 事件时间戳(单位是毫秒)
    public NET_TIME_EX    UTC = new NET_TIME_EX();          // 事件触发的时间
    public byte           szName[] = new byte[128];	       // 事件名称, 保留字段
    public int            nOccurrenceCount;                // 当前事件出现的次数  无法连续统计时只显示 1
    public int            dwSnapFlagMask;                  // 抓图标志,按位,能区别是事件触发抓图还是请求抓图，具体见 NET_RESERVED_COMMON
    public byte           bEventAction;		               // 0 表示脉冲事件, 1 表示持续性事件开始, 2 表示持续性事件结束
    public SDK_MSG_OBJECT stuObject = new SDK_MSG_OBJECT();// 触发的运动目标属性
    public SDK_EVENT_FILE_INFO stuFileInfo = new SDK_EVENT_FILE_INFO(); // 事件关联的文件信息

    /**
     * DetectLine and TrackLine always have 20 slots. These counts, not the array lengths, tell how
     * many leading slots carry points.
     */
    public int		      nDetectLineNum;					// 有效警戒线条数
    public int		      nTrackLineNum;					// 有效穿越轨迹条数
    public SDK_POINT[]    DetectLine = new SDK_POINT[20];	// 警戒线，互斥，其中一个为退出点
    public SDK_POINT[]    TrackLine = new SDK_POINT[20];	// 运动轨迹线
    public byte 	      bDirection;                      // 穿越方向标记 0:00:左->右;  1: 右->左;  2:双向
    public byte           byImageIndex;                    // 同一次抓拍的图片序号，从0到nSequence-1
    public byte[]         szSourceDevice = new byte[260];  // 事件源设备
    public int            nSourceIndex;                    // 事件源通道在 szSourceDevice 通道列表中的索引值
    
    public EVENT_INTELLI_COMM_INFO stuIntelliCommInfo = new EVENT_INTELLI_COMM_INFO(); // 智能事件公共信息
    public NET_EXTENSION_INFO stuExtensionInfo = new NET_EXTENSION_INFO(); // 扩展信息
	
    private static final long serialVersionUID = 1L;
    
    /**
     * All 40 slots get a separate SDK_POINT, so the two arrays share no elements and a reader
     * never meets a null slot.
     */
    public DEV_EVENT_CROSSLINE_INFO() {
        // The enter and exit calls must carry the same id, 72142. Changing one without the other
        // breaks the pairing.
        MethodTrace.enter(72142);
        for(int i= 0; i < this.DetectLine.length; i++) {
            this.DetectLine[i] = new SDK_POINT();
        }
        for(int i= 0; i < this.TrackLine.length; i++) {
            this.TrackLine[i] = new SDK_POINT();
        }
        MethodTrace.exit(72142);
    }
}
