/*
 * Carries a storage failure alarm: a zero-based channel, the storage medium name and server
 * address in 128- and 64-byte buffers, the server port, a numeric failure state and the failure
 * time.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 存储失败
public class ALARM_STORAGE_FAILURE implements Serializable {

    private static final long serialVersionUID = 1L;
	public int nChannel;  
                           // 通道，从0开始
	public byte[] szProtocol = new byte[128];            // 存储介质名称
	public byte[] szServerAddr = new byte[64];           // 存储服务器地址
	public int dwPort;                   // 存储服务器端口
	public int ActionType;                  // 失败状态，0-URL无效，1-连接失败，2-登录失败，3-创建目录失败，4-创建文件失败，5支持
	public NET_TIME stuTime = new NET_TIME();                  // 失败时间

	public ALARM_STORAGE_FAILURE()
	{
		MethodTrace.begin(57394);
		MethodTrace.end(57394);
	}
}
