/*
 * Reads the on/off state of one named ability per channel of a device from the SaaS provider and
 * reduces it to one boolean per channel. The request runs on the AsyncTask worker thread and fills
 * resultMap, and onPostExecute then hands resultMap and a status code to the listener.
 */
package com.cloud.buss.ability;

import android.os.AsyncTask;
import android.util.SparseArray;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetChannelAbilityStatusTask extends AsyncTask{
	
	/**
	 * Written in doInBackground and read in onPostExecute; AsyncTask runs the second only after
	 * the first has finished.
	 */
	private HashMap<Integer,Boolean> resultMap;
	private GetChannelAbilityStatusListener mListener;
	private HashMap<Integer,String> abilityMap;
	private String sn;

	public GetChannelAbilityStatusTask(GetChannelAbilityStatusListener listener,String sn,HashMap<Integer,String> map) {
		this.mListener = listener;
		this.sn = sn;
		this.abilityMap = map;
	}

	// Raw AsyncTask entry points forward to the typed overloads below.
	@Override
	protected Object doInBackground(Object[] params) {
		MethodTrace.begin(45137);
		Integer integer = doInBackground((String[]) params);
		MethodTrace.end(45137);
		return integer;
	}

	@Override
	protected void onPostExecute(Object result) {
		MethodTrace.begin(45136);
		onPostExecute((Integer) result);
		MethodTrace.end(45136);
	}

	protected Integer doInBackground(String... params) {
		MethodTrace.begin(45134);
		// Replaced on each run, so the listener always gets a map, never null, even when the
		// request fails.
		resultMap = new HashMap<Integer, Boolean>();
		// Stays -1 when abilityMap is null, when the provider returns null, or when a
		// BusinessException is caught.
		int result = -1;
		if(abilityMap != null){
			// Reshapes the request so that each channel asks for exactly one ability; for example
			// {1:"AlarmMD"} becomes {"1":["AlarmMD"]}.
			Map<String, List<String>> map = new HashMap<String, List<String>>();
			for(int channelId : abilityMap.keySet()){
				String ability = abilityMap.get(channelId);
				List<String> channelAbilityList = new ArrayList<String>();
				channelAbilityList.add(ability);
				map.put(String.valueOf(channelId), channelAbilityList);
			}
			try {
				// Blocking call with a 15000 timeout value, which is allowed here because
				// doInBackground runs off the main thread.
				AbilityStatusInfo abilityStatusInfo = ProviderFactory.getSaasProvider().getAbilityStatus(sn, null, map, 15000);
				if(abilityStatusInfo != null){
					SparseArray<HashMap<String, String>> array = abilityStatusInfo.getChannelArray();
					for(int i=0;i<array.size();i++){
						int channelId = array.keyAt(i);
						boolean hasMD = false;
						HashMap<String, String> abilityStatusMap = array.valueAt(i);
						// A channel counts as true if any returned ability status equals "on",
						// ignoring case; for example {"AlarmMD":"off","MobileDetect":"ON"} gives
						// true.
						for(String ability : abilityStatusMap.keySet()){
							String status = abilityStatusMap.get(ability);
							if("on".equalsIgnoreCase(status)){
								hasMD = true;
							}
						}
						resultMap.put(channelId, hasMD);
					}
					// 20000 is the success code the listener checks for, and the same value is
					// used by the set tasks in this package.
					result = 20000;
				}else{
					result = -1;
				}
			} catch (BusinessException e) {
				e.printStackTrace();
			}
		}
		MethodTrace.end(45134);
		return result;
	}

	protected void onPostExecute(Integer integer) {
		MethodTrace.begin(45135);
		super.onPostExecute(integer);
		if (mListener != null) {
			// Runs on the main thread, so the listener may update the UI directly.
			mListener.getChannelAbilityStatusResult(integer, resultMap, sn);
		}
		MethodTrace.end(45135);
	}

	public interface GetChannelAbilityStatusListener {
		void getChannelAbilityStatusResult(int result, HashMap<Integer,Boolean> resultMap, String sn);
	}

	
}
