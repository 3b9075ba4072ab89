/*
 * Output of adding organization tree nodes: the caller picks the capacity, the constructor builds
 * that many result entries in advance, and nRetResultCount reports how many were actually
 * returned.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 新增组织树节点，返回参数
 */
public class SDK_OUT_ORGANIZATION_ADD_NODES implements Serializable{
    /**
     * A count of zero gives an empty array; a negative count makes the array allocation throw
     * NegativeArraySizeException.
     */
    public SDK_OUT_ORGANIZATION_ADD_NODES(int nMaxResultCount){
        MethodTrace.enter(83223);
        this.nMaxResultCount = nMaxResultCount;
        pstuResults = new SDK_ORGANIZATION_ADD_NODE_RESULT[this.nMaxResultCount];
        for(int i=0;i<nMaxResultCount;i++){
            pstuResults[i] = new SDK_ORGANIZATION_ADD_NODE_RESULT();
        }
        MethodTrace.exit(83223);
    }
	private static final long serialVersionUID = 1L;
	
	public SDK_ORGANIZATION_ADD_NODE_RESULT[] pstuResults; // 接口返回插入的情况
	public int nMaxResultCount; // pstuResults 缓存申请的个数
	public int nRetResultCount; // pstuResults 接口返回的个数
}
