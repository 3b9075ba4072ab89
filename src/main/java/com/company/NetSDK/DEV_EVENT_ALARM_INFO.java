/*
 * Carries an alarm event reported by a device: channel and event ids, a 128-byte name, a timestamp
 * with a UTC fallback, linked file info and common event info. The constructor builds every
 * reference field, so none starts null.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class DEV_EVENT_ALARM_INFO implements Serializable{
    /**
	 * 设备上报的报警事件 回调接口(扩展)
	 * 
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * Stored one above the channel index, so channel index 3 is stored as 4, and 0 means all
     * channels.
     */
    public int        nChannelID;  // 通道号 +1  0表示对所有通道有效
    public int		nEventID; 	// 事件类型 0:丢包 1:误码 2:CPU
    public byte    szName[];        			// 事件类型
    /**
     * Starts at 0.0, which per the field comment makes UTC the time to read.
     */
    public double   PTS;						// 时间戳(单位毫秒) 时间戳为0时，后面UTC时间才有效
    public NET_TIME_EX UTC;	// 事件发生的时间，如果时间戳为0，该字段有效
    public SDK_EVENT_FILE_INFO stuFileInfo; //< 关联文件的信息,例如抓图唯一标识
    public EVENT_COMM_INFO stCommInfo;
    
    public DEV_EVENT_ALARM_INFO() {
    	MethodTrace.enter(72133);
    	szName = new byte[128];
    	UTC = new NET_TIME_EX();
    	stuFileInfo = new SDK_EVENT_FILE_INFO();
    	stCommInfo = new EVENT_COMM_INFO();
    	MethodTrace.exit(72133);
    }
};
