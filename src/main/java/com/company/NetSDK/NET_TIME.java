package com.company.NetSDK;

import java.io.Serializable;

public class NET_TIME implements Serializable
{
	private static final long serialVersionUID = 1L;

	public long dwDay;
	public long dwHour;
	public long dwMinute;
	public long dwMonth;
	public long dwSecond;
	public long dwYear;

	public void setTime(long year, long month, long day, long hour, long minute, long second) {
		dwYear = year;
		dwMonth = month;
		dwDay = day;
		dwHour = hour;
		dwMinute = minute;
		dwSecond = second;
	}

	/**
	 * The time as "yyyy-MM-dd HH:mm:ss", the form that callers parse back into a date.
	 */
	@Override
	public String toString() {
		return String.format(java.util.Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", dwYear, dwMonth, dwDay, dwHour, dwMinute, dwSecond);
	}
}
