/*
 * Carries a parent path and the node to set; the constructor builds the node up front, while
 * pszPath stays null until assigned.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_IN_ORGANIZATION_SET_NODE implements Serializable
{
	private static final long serialVersionUID = 1L;
	public String pszPath;                      /// 所属父组织路径,根目录时为NULL
    public SDK_ORGANIZATION_NODE stuNode; 	    /// 要设置的节点
    
    public SDK_IN_ORGANIZATION_SET_NODE() {
    	MethodTrace.enter(82814);
    	stuNode = new SDK_ORGANIZATION_NODE();
    	MethodTrace.exit(82814);
    }
}
