/*
 * Turns one channel's boolean ability switches into "on"/"off" strings and writes them to the SaaS
 * provider on a worker thread. The conversion happens in the constructor. doInBackground wraps the
 * result in an AbilityStatusInfo keyed by the channel id. onPostExecute reports a status code
 * along with the caller's original arguments.
 */
package com.cloud.buss.ability;

import android.os.AsyncTask;
import android.util.SparseArray;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;

import java.util.HashMap;
import java.util.Map;

public class SetChannelAbilityStatusByPaasTask extends AsyncTask{

	private SetChannelAbilityStatusByPaasListener mListener;
	private HashMap<String,Boolean> map;
	/**
	 * String form of map, built once in the constructor and sent as-is in doInBackground.
	 */
	private HashMap<String,String> realMap = new HashMap<String,String>();
	private String sn;
	private int channelId;

	public SetChannelAbilityStatusByPaasTask(SetChannelAbilityStatusByPaasListener listener,String sn, int channelId, HashMap<String,Boolean> map) {
		MethodTrace.begin(44742);
		this.mListener = listener;
		this.sn = sn;
		this.channelId = channelId;
		this.map = map;
		// map and each of its values must be non-null: a null map fails in the loop, and a null
		// Boolean fails when unboxed for the ternary. For example {"AlarmMD":true} becomes
		// {"AlarmMD":"on"}.
		for(Map.Entry<String, Boolean> entry : map.entrySet()){
			realMap.put(entry.getKey(), entry.getValue()?"on":"off");
		}
		MethodTrace.end(44742);
	}
	
	// Raw AsyncTask entry points forward to the typed overloads below.
	@Override
	protected Object doInBackground(Object[] params) {
		MethodTrace.begin(44746);
		Integer integer = doInBackground((String[]) params);
		MethodTrace.end(44746);
		return integer;
	}

	@Override
	protected void onPostExecute(Object result) {
		MethodTrace.begin(44745);
		onPostExecute((Integer) result);
		MethodTrace.end(44745);
	}

	protected Integer doInBackground(String... params) {
		MethodTrace.begin(44743);
		// 60001 is returned unless the provider reports success, and that includes the case where
		// a BusinessException is caught.
		int result = 60001;
		try {
			AbilityStatusInfo abilityStatusInfo = new AbilityStatusInfo();
			SparseArray<HashMap<String,String>> array = new SparseArray<HashMap<String,String>>();
			// The channel array holds only this one channel.
			array.put(channelId, realMap);
			abilityStatusInfo.setChannelArray(array);
			// The "-1" second argument goes together with a channel array, just as in the
			// multi-channel branch of SetChannelListAbilityStatusTask.
			boolean success = ProviderFactory.getSaasProvider().setAbilityStatus(sn, String.valueOf(-1), abilityStatusInfo, 15000);
			if(success){
				result = 20000;
			}
		} catch (BusinessException e) {
			e.printStackTrace();
		}
		Integer integer = result;
		MethodTrace.end(44743);
		return integer;
	}

	protected void onPostExecute(Integer integer) {
		MethodTrace.begin(44744);
		super.onPostExecute(integer);
		if (mListener != null) {
			// The listener gets the original boolean map, not the on/off strings.
			mListener.setChannelAbilityStatusResult(integer, sn, channelId, map);
		}
		MethodTrace.end(44744);
	}

	public interface SetChannelAbilityStatusByPaasListener {
		void setChannelAbilityStatusResult(int result, String sn, int channelId,
				HashMap<String,Boolean> map);
	}


}
