/*
 * Serializable record of one alarm message row, holding the table name, the column names and a
 * field for each column. The column constants are plain strings, and nothing here links them to
 * the fields, so any SQL built from them must keep them in step.
 */
package com.mm.db;

import java.io.Serializable;

import diagnostics.MethodTrace;

/**
 * 消息表
 * 
 */
public class Messages implements Serializable {

	public static final String TAB_NAME = "messages";

	/**
	 * COL_DSN names the "sn" column, which holds deviceSN.
	 */
	public static final String COL_ID = "id";
	public static final String COL_DSN = "sn";
	public static final String COL_UID = "uid";
	public static final String COL_DEVICENAME = "devicename";
	public static final String COL_AREANO = "areano";
	public static final String COL_ZONENO = "zoneno";
	public static final String COL_MEANS = "means";
	public static final String COL_CHANNELNUM = "channelnum";
	public static final String COL_ALARMTYPE = "alarmtype";
	public static final String COL_ALARMTIME = "alarmtime";
	public static final String COL_CHECKED = "checked";
	public static final String COL_ALARMENABLE = "alarmenable";

	private int id;
	private String deviceSN;
	private String deviceName;
	private String uid;
	private int channelNum;
	private String alarmType;
	private String alarmTime;
	private boolean checked;
	private boolean alarmEnable;
	private int areaNo;
	private int zoneNo;
	private String means;

	/**
	 * Leaves every field at its Java default: 0, false or null.
	 */
	public Messages() {
		super();
	}

	/**
	 * areaNo, zoneNo and means are not set here, so they stay 0, 0 and null until their setters
	 * are called.
	 */
	public Messages(int id, String deviceSN, String deviceName, String uid,
					int channelNum, String alarmType, String alarmTime,
					boolean checked, boolean alarmEnable) {
		super();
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

	/**
	 * The boolean checked flag uses a get prefix, not is, unlike isAlarmEnable.
	 */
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
		MethodTrace.enter(45133);
		// areaNo, zoneNo and means are left out of this text.
		String s = "Messages [id=" + id + ", deviceSN=" + deviceSN
				+ ", deviceName=" + deviceName + ", uid=" + uid
				+ ", channelNum=" + channelNum + ", alarmType=" + alarmType
				+ ", alarmTime=" + alarmTime + ", checked=" + checked
				+ ", alarmEnable=" + alarmEnable + "]";
		MethodTrace.exit(45133);
		return s;
	}

}
