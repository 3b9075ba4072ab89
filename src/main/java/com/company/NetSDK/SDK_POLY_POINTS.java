/*
 * Polygon with 20 vertex slots built in advance, plus nPointNum giving how many of them are valid.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * 多边形点坐标信息
 */
public class SDK_POLY_POINTS implements Serializable{
    public SDK_POLY_POINTS(){
        MethodTrace.enter(83261);
        this.stuPoints = new SDK_POINT[20];
        // The loop bound must track the array size of 20 so that no vertex slot is left null.
        for(int i=0;i<20;i++){
            stuPoints[i] = new SDK_POINT();
        }
        MethodTrace.exit(83261);
    }
	private static final long serialVersionUID = 1L;
	
	public SDK_POINT[] stuPoints; //多边形点坐标信息
	public int nPointNum; //有效顶点的个数
}
