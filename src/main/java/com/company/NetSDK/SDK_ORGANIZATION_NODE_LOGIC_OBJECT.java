/*
 * Logical object node of the organization tree: the name, logic type, device ID and control ID are
 * fixed-size byte buffers (64, 32, 128 and 128 bytes) created in the constructor, while nChannel
 * is a plain int that starts at 0.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 组织结构树逻辑对象
 */
public class SDK_ORGANIZATION_NODE_LOGIC_OBJECT implements Serializable{
    public SDK_ORGANIZATION_NODE_LOGIC_OBJECT(){
        MethodTrace.enter(83210);
        this.szName = new byte[64];
        this.szType = new byte[32];
        this.szDevID = new byte[128];
        this.szControlID = new byte[128];
        MethodTrace.exit(83210);
    }
	private static final long serialVersionUID = 1L;
	
	public byte[] szName; // 名称
	public byte[] szType; // 逻辑类型
	public byte[] szDevID; // 设备ID
	public int nChannel; // 通道号
	public byte[] szControlID; // 控件ID
}
