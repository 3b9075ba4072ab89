/*
 * Directory entry of the organization tree, storing a name and a control ID in fixed byte buffers
 * of 64 and 128 bytes that the constructor allocates.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 组织节点目录
 */
public class SDK_ORGANIZATION_NODE_DIRECTORY implements Serializable{
    public SDK_ORGANIZATION_NODE_DIRECTORY(){
        MethodTrace.enter(83209);
        this.szName = new byte[64];
        this.szControlID = new byte[128];
        MethodTrace.exit(83209);
    }
	private static final long serialVersionUID = 1L;
	
	public byte[] szName; // 名称
	public byte[] szControlID; // 控件ID
}
