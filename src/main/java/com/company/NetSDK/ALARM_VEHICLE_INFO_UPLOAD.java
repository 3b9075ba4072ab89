/*
 * Carries a vehicle status report: check type text, its matching value and the driver licence
 * number in 32-byte buffers, the time the vehicle passed the check point, and an offline flag
 * byte.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 车辆状态上报
public class ALARM_VEHICLE_INFO_UPLOAD implements Serializable {

    private static final long serialVersionUID = 1L;
	public byte[] szType = new byte[32]; // 检验类型，"OverSpeed":超速限速,"UnderSpeed":低速限速,"RedSourning":闯红灯
    public byte[] szCheckInfo = new byte[32]; // 校验类型对应的值
    public byte[] szDirverNO = new byte[32]; // 驾驶证号码
    public SDKDEVTIME stTime = new SDKDEVTIME(); // 车辆通过校验点时间
    public byte bOffline; // 0:非离线数据，1:离线数据

	public ALARM_VEHICLE_INFO_UPLOAD()
	{
		MethodTrace.begin(57798);
		MethodTrace.end(57798);
	}
}
