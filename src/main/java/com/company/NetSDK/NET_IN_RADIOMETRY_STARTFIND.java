/*
 * Request holder for starting a radiometry search over a time range on one channel, with the meter
 * type and period passed as int codes from the named enums.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class NET_IN_RADIOMETRY_STARTFIND implements Serializable {

    private static final long serialVersionUID = 1L;

    public int nChannel;                                  // 测温仪通道号
    public NET_TIME stStartTime;                          // 开始时间
    public NET_TIME stEndTime;                            // 结束时间
    public int nMeterType;                                // 表计类型  参考EM_METER_CHANNEL_TYPE
    public int emPeriod;                                  // 查询周期 参考EM_RADIOMETRY_PERIOD_TYPE

    public NET_IN_RADIOMETRY_STARTFIND() {
        MethodTrace.enter(80122);
        // Both time objects are created here so callers only set their fields; nChannel,
        // nMeterType and emPeriod start at 0.
        this.stStartTime = new NET_TIME();
        this.stEndTime = new NET_TIME();
        MethodTrace.exit(80122);
    }
}
