/*
 * Holds alarm-center upload settings as public fields, with the host address kept in a byte buffer
 * and the timing choices as plain ints.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

/**
 * @Description: 报警中心上传配置
 */
public class ALARMCENTER_UP_CFG implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	// 是否启用
	public byte   byEnable;
	public byte[] sHostIPAddr;                // 主机IP
	public short  wHostPort; 				  // 主机端口
    public int    nUploadHour;                // 本地时间闹钟质询时间,0-23
    public int    nUploadDay;                 // 本地时间闹钟质询时间,0-11 0-每天，1-周一，...，6-周六
    public int    nByTimeEn;                  // 定时上报是否启用：0-不启用， 1-周期上报， 2-每天定点上报
    /**
     * Only sHostIPAddr is allocated, at 16 bytes; the numeric fields stay 0, so nByTimeEn starts
     * as not enabled by its field comment.
     */
    public ALARMCENTER_UP_CFG() {
    	MethodTrace.begin(55949);
    	sHostIPAddr = new byte[16];
    	MethodTrace.end(55949);
    }
}
