/*
 * Carries a video frame loss event: channel index, an action code that starts at 1 rather than 0,
 * port number and a 40-byte IP address buffer.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 视频帧丢失事件信息
public class ALARM_VIDEO_FRAME_LOSS_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nChannelID;             // 通道索引
	public int nEventAction;           // 0x01:脉冲事件，0x02:开始，0x03:结束
	public int nPort;                  // 端口号
	public byte[] szIP = new byte[40];                  // IP地址

	public ALARM_VIDEO_FRAME_LOSS_INFO()
	{
		MethodTrace.begin(57802);
		MethodTrace.end(57802);
	}
}
