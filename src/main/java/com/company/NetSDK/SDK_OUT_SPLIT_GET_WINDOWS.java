/*
 * Output of a split-window list query, wrapping one SDK_BLOCK_COLLECTION that the constructor
 * creates to receive the windows.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_OUT_SPLIT_GET_WINDOWS implements Serializable {
    public SDK_OUT_SPLIT_GET_WINDOWS(){
        MethodTrace.enter(83236);
        this.stuWindows = new SDK_BLOCK_COLLECTION();
        MethodTrace.exit(83236);
    }
	private static final long serialVersionUID = 1L;
	
	public SDK_BLOCK_COLLECTION stuWindows;
}
