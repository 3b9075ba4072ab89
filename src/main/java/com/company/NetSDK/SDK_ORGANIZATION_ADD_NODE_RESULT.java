/*
 * Result of one node insertion: a success flag and a 260-byte buffer for the new node's
 * colon-separated path, allocated up front so it can be filled in place.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_ORGANIZATION_ADD_NODE_RESULT implements Serializable{
    public SDK_ORGANIZATION_ADD_NODE_RESULT(){
        MethodTrace.enter(83203);
        this.szPath = new byte[260];
        MethodTrace.exit(83203);
    }
	private static final long serialVersionUID = 1L;
	
	public boolean bResult; // 是否成功
	public byte[] szPath; // 新增节点路径, Path1:Path2:Path3:...
}
