/*
 * Wraps one organization tree node path in a 260-byte buffer, the same size used for the path in
 * SDK_ORGANIZATION_ADD_NODE_RESULT.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_ORGANIZATION_NODE_PATH implements Serializable{
    public SDK_ORGANIZATION_NODE_PATH(){
        MethodTrace.enter(83211);
        this.szPath = new byte[260];
        MethodTrace.exit(83211);
    }
	private static final long serialVersionUID = 1L;
	
	public byte[] szPath; // 节点路径以':' 为分隔符，如: 节点1:节点2:本节点
}
