/*
 * Lists remote files to remove, with nFileCount equal to the length of pszPath as built.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_IN_REMOVE_REMOTE_FILES implements Serializable
{
	private static final long serialVersionUID = 1L;
	public int     nFileCount;			// 文件个数
    public String[]  pszPath;			// 文件路径
    
    public SDK_IN_REMOVE_REMOTE_FILES(int nCount)
    {
    	MethodTrace.enter(82816);
    	nFileCount = nCount;
    	// Entries start null; a negative count throws NegativeArraySizeException here.
    	pszPath = new String[nCount];
    	MethodTrace.exit(82816);
    }
}
