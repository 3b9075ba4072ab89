/*
 * Parameters for inserting one organization tree node: where to insert it and the node itself,
 * which the constructor creates empty.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 新增组织树节点参数
 */
public class SDK_ORGANIZATION_ADD_NODE_PARAM implements Serializable{
    public SDK_ORGANIZATION_ADD_NODE_PARAM(){
        MethodTrace.enter(83201);
        this.stuNode = new SDK_ORGANIZATION_NODE();
        MethodTrace.exit(83201);
    }
	private static final long serialVersionUID = 1L;
	
	/**
	 * With the default value 0 the node is appended at the end.
	 */
	public int nPosition; // 插入位置[0:插入末尾, n: 插入到索引为len n的后面]
	public SDK_ORGANIZATION_NODE stuNode; // 组织树节点
}
