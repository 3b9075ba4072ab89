/*
 * Output of a split-window rectangle query, holding one SDK_RECT that the constructor allocates so
 * it can be filled in place.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class SDK_OUT_SPLIT_GET_RECT implements Serializable {
    public SDK_OUT_SPLIT_GET_RECT(){
        MethodTrace.enter(83232);
        this.stuRect = new SDK_RECT();
        MethodTrace.exit(83232);
    }
	private static final long serialVersionUID = 1L;
	
	public SDK_RECT stuRect;  //返回的矩形区域 
}
