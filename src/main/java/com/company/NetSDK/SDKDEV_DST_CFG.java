/*
 * Daylight saving setup: a start point, an end point, and a type that picks date mode, week mode,
 * or turns the feature off.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 开启夏令时结构体
public class SDKDEV_DST_CFG implements Serializable
{
    private static final long serialVersionUID = 1L;

    public SDK_DST_POINT stDSTStart = new SDK_DST_POINT(); // 夏令时开始时间
    public SDK_DST_POINT stDSTEnd = new SDK_DST_POINT();  // 夏令时结束时间
	public int nDSTType; //开启夏令时类型。0:Date 方式,1:Week 方式,2:关闭夏令时功能

    public SDKDEV_DST_CFG()
    {
        MethodTrace.enter(81845);
        MethodTrace.exit(81845);
    }
}
