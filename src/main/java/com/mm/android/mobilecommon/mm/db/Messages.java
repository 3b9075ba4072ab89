/*
 * Serializable record of one alarm message: device serial, name and uid, channel, alarm type and
 * time, enable and checked flags, and area and zone numbers. It also holds constants naming the
 * messages table and its columns. The fields are plain values with matching getters and setters
 * and no validation. The two flags are read through getChecked and isAlarmEnable.
 */
package com.mm.android.mobilecommon.mm.db;

import diagnostics.MethodTrace;

import java.io.Serializable;

public class Messages implements Serializable {
	public static final String TAB_NAME = "messages";
	public static final String COL_ID = "id";
	public static final String COL_DSN = "sn";
	public static final String COL_MEANS = "means";
	public static final String COL_DEVICENAME = "devicename";
	public static final String COL_UID = "uid";
	public static final String COL_CHANNELNUM = "channelnum";
	public static final String COL_ALARMTYPE = "alarmtype";
	public static final String COL_ALARMTIME = "alarmtime";
	public static final String COL_ALARMENABLE = "alarmenable";
	public static final String COL_CHECKED = "checked";
	public static final String COL_AREANO = "areano";
	public static final String COL_ZONENO = "zoneno";

	private int id;
	private String deviceSN;
	private String means;
	private String deviceName;
	private String uid;
	private int channelNum;
	private String alarmType;
	private String alarmTime;
	/**
	 * alarmEnable and checked default to false, and the int fields to 0, when the no-argument
	 * constructor is used.
	 */
	private boolean alarmEnable;
	private boolean checked;
    private int areaNo;
    private int zoneNo;

	public String getAlarmTime() {
		return alarmTime;
	}

	public String getAlarmType() {
		return alarmType;
	}

	public int getAreaNo() {
		return areaNo;
	}

	public int getChannelNum() {
		return channelNum;
	}

	public boolean getChecked() {
		return checked;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceSN() {
		return deviceSN;
	}

	public int getId() {
		return id;
	}

	public String getMeans() {
		return means;
	}

	public String getUid() {
		return uid;
	}

	public int getZoneNo() {
		return zoneNo;
	}

	public boolean isAlarmEnable() {
		return alarmEnable;
	}

	public void setAlarmEnable(boolean alarmEnable) {
		this.alarmEnable = alarmEnable;
	}

	public void setAlarmTime(String alarmTime) {
		this.alarmTime = alarmTime;
	}

	public void setAlarmType(String alarmType) {
		this.alarmType = alarmType;
	}

	public void setAreaNo(int areaNo) {
		this.areaNo = areaNo;
	}

	public void setChannelNum(int channelNum) {
		this.channelNum = channelNum;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setDeviceSN(String deviceSN) {
		this.deviceSN = deviceSN;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMeans(String means) {
		this.means = means;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setZoneNo(int zoneNo) {
		this.zoneNo = zoneNo;
	}

	@Override
	public String toString() {
        // Leaves out means, areaNo and zoneNo, so two messages that differ only in those fields
        // print the same.
        MethodTrace.enter(61411);
        String messages = "Messages [id=" + this.id + ", deviceSN=" + this.deviceSN + ", deviceName=" + this.deviceName + ", uid=" + this.uid + ", channelNum=" + this.channelNum + ", alarmType=" + this.alarmType + ", alarmTime=" + this.alarmTime + ", checked=" + this.checked + ", alarmEnable=" + this.alarmEnable + "]";
        MethodTrace.exit(61411);
		return messages;
	}

	/**
	 * Leaves every field at its Java default, for callers that fill it through the setters.
	 */
	public Messages() {
	}

	/**
	 * Sets nine fields. means stays null and areaNo and zoneNo stay 0, so callers that need them
	 * must use the setters. checked comes before alarmEnable here, the reverse of the field order,
	 * so swapping the two boolean arguments still compiles.
	 */
	public Messages(int id, String deviceSN, String deviceName, String uid,
			int channelNum, String alarmType, String alarmTime,
			boolean checked, boolean alarmEnable) {
        this.id = id;
		this.deviceSN = deviceSN;
		this.deviceName = deviceName;
		this.uid = uid;
		this.channelNum = channelNum;
		this.alarmType = alarmType;
		this.alarmTime = alarmTime;
		this.checked = checked;
		this.alarmEnable = alarmEnable;
	}
}
