/*
 * Queries a device over NetSDK for one solar system's current readings and for its statistics over
 * a day, a month or a year, posting each result to an Android Handler. saveSolarSystemItem must be
 * called first, because both load methods read the stored item's id and device inside their task.
 * Work runs through the thread pool of the single RxThread. loadSolarSystems answers with what
 * 3149890 and a ConfigValues, loadSolarSystemById with what 3149891 and a StatisticsData, and
 * either one sends a null obj on failure. For history, TimeRange sets the query window,
 * getQueryCount sets the record count and getTimeField picks each record's bucket.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;
import android.os.Message;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_SCADA_DO_FIND;
import com.company.NetSDK.NET_IN_SCADA_START_FIND;
import com.company.NetSDK.NET_OUT_SCADA_DO_FIND;
import com.company.NetSDK.NET_OUT_SCADA_START_FIND;
import com.company.NetSDK.NET_SCADA_INFO_BY_ID;
import com.company.NetSDK.NET_TIME;
import com.mm.android.devicemodule.devicemanager_base.entity.ConfigValues;
import com.mm.android.devicemodule.devicemanager_base.entity.SolarSystemItem;
import com.mm.android.devicemodule.devicemanager_base.entity.StatisticsData;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import diagnostics.MethodTrace;

import java.util.Calendar;

public class SolarSystemModel2 implements SolarSystemModel{
	/**
	 * Set by saveSolarSystemItem and read only when a queued task runs, so a later save changes
	 * what a pending task queries.
	 */
	private SolarSystemItem solarSystemItem;
	
	RxThread rxThread;
	
	
	public SolarSystemModel2(){
		MethodTrace.enter(61351);
		rxThread = new RxThread();
		MethodTrace.exit(61351);
	}
	
	/**
	 * Sets the day to 1, then rolls the day back by one. roll wraps within the month without
	 * changing the month, so the result is the month's last day, for example 29 for February of a
	 * leap year.
	 */
	private static int getDaysInCurrentMonth(){
		MethodTrace.enter(61355);
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DATE, 1);  
        calendar.roll(Calendar.DATE, -1);  
        int maxDate = calendar.get(Calendar.DATE);
		MethodTrace.exit(61355);
        return maxDate;    		
	}
	
	/**
	 * Start and end of the query window, with 1-based months. The end is always now. The start is
	 * midnight today for mode 100, midnight on day 1 of this month for mode 101, and midnight on 1
	 * January for any other mode. On day 15 of month 3 at 14:05:09, mode 101 gives 3-1 00:00:00 to
	 * 3-15 14:05:09.
	 */
	private class TimeRange{
		public int startYear;
		public int endYear;
		public int startMonth;
		public int endMonth;
		public int startDay;
		public int endDay;
		public int startHour;
		public int endHour;
		public int startMinute;
		public int endMinute;
		public int startSecond;
		public int endSecond;
		
		public TimeRange(int dateMode) {
			MethodTrace.enter(83300);
			Calendar calendar = Calendar.getInstance();

			startYear = endYear = calendar.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, hence the +1.
			endMonth = calendar.get(Calendar.MONTH) + 1;
			endDay = calendar.get(Calendar.DAY_OF_MONTH);
			endHour = calendar.get(Calendar.HOUR_OF_DAY);
			endMinute = calendar.get(Calendar.MINUTE);
			endSecond = calendar.get(Calendar.SECOND);
			
			startHour = startMinute = startSecond = 0;
			if (dateMode == 100) {
				startMonth = endMonth;
				startDay = endDay;
			} 
			else if (dateMode == 101) {
				startMonth = endMonth;
				startDay = 1;				
			} 
			else{
				startMonth = 1; //一年第一个月
				startDay = 1;   //一月第一天
			}
			
			LogHelper.d("blue", "beg time:" + String.format("%d-%d-%d:%d-%d-%d", startYear, startMonth, startDay, startHour, startMinute, startSecond), null);
			LogHelper.d("blue", "end time:" + String.format("%d-%d-%d:%d-%d-%d", endYear, endMonth, endDay, endHour, endMinute, endSecond), null);
			MethodTrace.exit(83300);
		}		
	}
	
	/**
	 * Picks the record time field that serves as its bucket index: the hour for mode 100, the day
	 * for 101 and the month otherwise, matching the window that TimeRange builds.
	 */
	private long getTimeField(int dateMode, NET_TIME net_time) {
		if (100 == dateMode) {
			return net_time.dwHour;
		} else if (101 == dateMode) {
			return net_time.dwDay;
		} else {
			return net_time.dwMonth;
		}
	}
	
	/**
	 * Number of records requested in one DoFindSCADA call, which also sizes the output buffer. It
	 * is 48 for mode 100, twice the days of the current month for 101 (62 for a 31-day month) and
	 * 24 otherwise. Each branch closes the trace before it returns.
	 */
	private int getQueryCount(int dateMode) {
		MethodTrace.enter(61354);
		if (100 == dateMode) {
			MethodTrace.exit(61354);
			return 48;
		} else if (101 == dateMode) {
			Calendar calendar = Calendar.getInstance();
			int day = getDaysInCurrentMonth();
			LogHelper.d("blue", String.format("current month has %d days", day), null);
			MethodTrace.exit(61354);
			return 2 * day;
		} else {
			MethodTrace.exit(61354);
			return 24;
		}
	}
	

	@Override
	public void saveSolarSystemItem(SolarSystemItem solarSystemItem) {
		this.solarSystemItem = solarSystemItem;
	}
	
	@Override
	public SolarSystemItem getSolarSystemItem(){
		return this.solarSystemItem;
	}
	
	/**
	 * Reads current values for the saved item's sensor id. If QueryDevState fails, the message obj
	 * is null; otherwise each returned record adds one entry, keyed by its id, to the
	 * ConfigValues.
	 */
	@Override
	public void loadSolarSystems(final Handler mHandler) {
		MethodTrace.enter(61352);
		BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(mHandler) {
			@Override
			public void doTask() throws BusinessException {
				MethodTrace.enter(96533);
				ConfigValues item = new ConfigValues();
				item.setTag(solarSystemItem.getId());
				item.reset(solarSystemItem.getName());
				
				NET_SCADA_INFO_BY_ID net_scada_info_by_id = new NET_SCADA_INFO_BY_ID(32);
				// Copies the id bytes into the fixed sensor buffer; the id must fit in that buffer
				// or arraycopy throws.
				System.arraycopy(solarSystemItem.getId().getBytes(), 0, net_scada_info_by_id.szSensorID, 0, solarSystemItem.getId().getBytes().length);
				net_scada_info_by_id.bIsHandle = true;
				net_scada_info_by_id.nIDs = 0;
				LoginHandle loginHandle = LoginModule.instance().getLoginHandle(solarSystemItem.getmDevice());
				if (!INetSDK.QueryDevState(loginHandle.handle, 5488, net_scada_info_by_id, 5000)) {
					LogHelper.e("blue", "query real-time data failed:" + Integer.toHexString(INetSDK.GetLastError()), null);
					item = null;
				}
				else{
					for (int i = 0; i < net_scada_info_by_id.nRetCount; ++i) {
						LogHelper.i("blue", net_scada_info_by_id.pstuInfo[i].toString(), null);		
						// new String over the whole fixed buffer keeps any NUL padding, which trim
						// strips because it removes every char up to U+0020.
						String id = (new String(net_scada_info_by_id.pstuInfo[i].szID)).trim();
						// These ids are stored as whole numbers from nMeasuredVal; every other id
						// is stored as a float from fMeasureVal.
						if (id.equals("20132001") || id.equals("20124001") || id.equals("20133001")
								|| id.equals("20137001") || id.equals("20140001") || id.equals("20131001")) {
							item.setIntValue(id, net_scada_info_by_id.pstuInfo[i].nMeasuredVal);
						}
						else{
							item.setFloatValue(id, net_scada_info_by_id.pstuInfo[i].fMeasureVal);
						}	
					}		
				}

				Message message = new Message();
				message.what = 3149890;
				message.obj = item;
				mHandler.sendMessage(message);
				MethodTrace.exit(96533);
			}
		};
		
		rxThread.createThreadWithThreadPool(subscribe);
		MethodTrace.exit(61352);
	}

	/**
	 * Collects two series for the chosen mode and posts a StatisticsData. The obj is null when the
	 * login, the start, the result count or the fetch fails. The pair of ids requested depends on
	 * dateMode, and records are sorted back into primary and secondary values by those same ids.
	 */
	@Override
	public void loadSolarSystemById(final Handler mHandler, final int dateMode) {
		MethodTrace.enter(61353);
		BaseRxOnSubscribe subscribe = new BaseRxOnSubscribe(mHandler) {
			@Override
			public void doTask() throws BusinessException {
				MethodTrace.enter(60715);
			
				Message message = new Message();
				message.what = 3149891;
				final StatisticsData statisticsData = new StatisticsData();
				statisticsData.setDateMode(dateMode);
				statisticsData.reset();

				NET_IN_SCADA_START_FIND start = new NET_IN_SCADA_START_FIND();
				start.bEndTime = true;
				TimeRange timeRange = new TimeRange(dateMode);
				start.stuStartTime.setTime(timeRange.startYear, timeRange.startMonth, timeRange.startDay, 
						timeRange.startHour, timeRange.startMinute, timeRange.startSecond);
				start.stuEndTime.setTime(timeRange.endYear, timeRange.endMonth, timeRange.endDay, 
						timeRange.endHour, timeRange.endMinute, timeRange.endSecond);
				
				System.arraycopy(solarSystemItem.getId().getBytes(), 0, start.szDeviceID, 0, solarSystemItem.getId().getBytes().length);
				// Exactly two ids are requested, filling szIDs[0] and szIDs[1].
				start.nIDsNum = 2;
				if (100 == dateMode) {
					System.arraycopy("20125001".getBytes(), 0, start.szIDs[0], 0, "20125001".getBytes().length);
					System.arraycopy("20119001".getBytes(), 0, start.szIDs[1], 0, "20125001".getBytes().length);
				} else if (101 == dateMode) {
					System.arraycopy("20126001".getBytes(), 0, start.szIDs[0], 0, "20126001".getBytes().length);
					System.arraycopy("20138001".getBytes(), 0, start.szIDs[1], 0, "20138001".getBytes().length);
				} else {
					System.arraycopy("20127001".getBytes(), 0, start.szIDs[0], 0, "20127001".getBytes().length);
					System.arraycopy("20139001".getBytes(), 0, start.szIDs[1], 0, "20139001".getBytes().length);
				}
				
				LoginHandle loginHandle = LoginModule.instance().getLoginHandle(solarSystemItem.getmDevice());
				// A handle of 0 means the device is not logged in; the message is still sent, with
				// a null obj.
				if (0 == loginHandle.handle) {
					 LogHelper.d("blue", "login devcie failed:" + solarSystemItem.getmDevice().getIp(), null);
					 message.obj = null;
				} else {
					NET_OUT_SCADA_START_FIND net_out_scada_start_find = new NET_OUT_SCADA_START_FIND();
					long lFindHandle = INetSDK.StartFindSCADA(loginHandle.handle, start, net_out_scada_start_find, 5000);
					if(0 == lFindHandle){
						LogHelper.i("blue","get find handle failed",null);
						message.obj = null;
					}
					else if (net_out_scada_start_find.dwTotalCount <= 0) {
						LogHelper.i("blue","get find handle ok, but no data",null);
						message.obj = null;
						// The find opened successfully, so it is closed here even though there is
						// nothing to read.
						INetSDK.StopFindSCADA(lFindHandle);
					}
					else{
						NET_IN_SCADA_DO_FIND net_in_scada_do_find = new NET_IN_SCADA_DO_FIND();
						net_in_scada_do_find.nStartNo = 0;
						net_in_scada_do_find.nCount = getQueryCount(dateMode);
						NET_OUT_SCADA_DO_FIND net_out_scada_do_find = new NET_OUT_SCADA_DO_FIND(net_in_scada_do_find.nCount);
						if (INetSDK.DoFindSCADA(lFindHandle, net_in_scada_do_find, net_out_scada_do_find, 5000)) {
							int nMaxNum = net_out_scada_do_find.nRetNum;
							// nRetNum is capped at nMaxNum so the loop never reads past the
							// records the output holds.
							if (net_out_scada_do_find.nRetNum > net_out_scada_do_find.nMaxNum) {
								nMaxNum = net_out_scada_do_find.nMaxNum;
							}
							
							for (int i = 0; i < nMaxNum; ++i) {
								LogHelper.i("blue", net_out_scada_do_find.pstuInfo[i].toString(), null);
								String id = (new String(net_out_scada_do_find.pstuInfo[i].szID)).trim();
								// For example, in mode 100 a record stamped 09:00 goes into bucket
								// 9.
								long index = getTimeField(dateMode, net_out_scada_do_find.pstuInfo[i].stuTime);
								LogHelper.i("blue", "id and index: " + id + ", " + String.valueOf(index), null);
								// Records whose id matches neither set are logged and dropped.
								if (id.equals("20125001") || id.equals("20126001") || id.equals("20127001")) {
									statisticsData.putPrimaryValue(index, net_out_scada_do_find.pstuInfo[i].fMeasureVal);
								}
								else if (id.equals("20119001") || id.equals("20138001") || id.equals("20139001")) {
									statisticsData.putSecondaryValue(index, net_out_scada_do_find.pstuInfo[i].fMeasureVal);
								}								

							}
							
							message.obj = statisticsData;
							
						} else {
							// Only the low 16 bits of the error code are logged.
							LogHelper.i("blue", "DoFindSCADA Failed!" + (INetSDK.GetLastError() & 0xffff), null);
							message.obj = null;
						}
						
						// Closes the find whether DoFindSCADA succeeded or failed.
						INetSDK.StopFindSCADA(lFindHandle);	
						
					}
				}

				// Every path that does not throw reaches this send, so each call yields one
				// message.
				mHandler.sendMessage(message);	
				MethodTrace.exit(60715);
			}
		};
		
		rxThread.createThreadWithThreadPool(subscribe);
		MethodTrace.exit(61353);
	}
}
