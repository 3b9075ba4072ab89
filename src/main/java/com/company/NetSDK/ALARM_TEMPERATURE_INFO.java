/*
 * Carries a temperature alarm: a 64-byte sensor name buffer, the sensor channel, an action code,
 * the current reading as a float and the event time; only trace calls run in the constructor.
 */
package com.company.NetSDK;

import diagnostics.MethodTrace;

import java.io.Serializable;

// 温度报警
public class ALARM_TEMPERATURE_INFO implements Serializable {

    private static final long serialVersionUID = 1L;
	public byte[] szSensorName = new byte[64];               // 传感器名称
	public int nChannelID;                  // 传感器通道
	public int nAction;                     // 0x01:脉冲事件，0x02:开始，0x03:结束
	public float fTemperature;               // 当前温度值
	public NET_TIME stTime = new NET_TIME();                   // 时间

	public ALARM_TEMPERATURE_INFO()
	{
		MethodTrace.begin(57420);
		MethodTrace.end(57420);
	}
}
