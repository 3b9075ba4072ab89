/*
 * Describes a server with byte buffers for name, address and user name, plus integer port and
 * status.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_ISCSI_TARGET implements Serializable
{
	private static final long serialVersionUID = 1L;
	public byte[]	szName;					// 服务端名称
    public byte[]	szAddress;				// 服务端地址
    public int		nPort;					// 服务端端口
    public byte[]	szUser;					// 关联用户名
    public int		nStatus;				// 服务端状态

    public SDK_ISCSI_TARGET()
    {
    	MethodTrace.enter(82847);
    	// The lengths 128, 64 and 128 are set here, so any text copied into these buffers must fit
    	// them.
    	szName = new byte[128];
        szAddress = new byte[64];
        szUser = new byte[128];
        MethodTrace.exit(82847);
    }
}
