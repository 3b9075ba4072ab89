/*
 * Carries a speed-limit alarm: 32-byte buffers for the alarm type text and crossing number, the
 * limit and actual speed in km/h, the pass time, integer coordinates and an offline flag byte.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 限速信息
public class ALARM_SPEED_LIMIT implements Serializable {

    private static final long serialVersionUID = 1L;
	public byte[] szType = new byte[32]; // 报警类型,"OverSpeed":超速限速,"UnderSpeed":低速限速
    public byte[] szCrossingID = new byte[32]; // 十字路口编号
    public int iSpeedLimit; // 限制速度(公里/小时)
    public int iSpeed; // 车辆速度(公里/小时)
    public SDKDEVTIME stTime = new SDKDEVTIME(); // 车辆通过路口时间
    public int dwLongitude; // 经度
    public int dwLatidude; // 纬度
    public byte bOffline; // 0:非离线数据, 1:离线数据

	public ALARM_SPEED_LIMIT()
	{
		MethodTrace.begin(56846);
		MethodTrace.end(56846);
	}
}
