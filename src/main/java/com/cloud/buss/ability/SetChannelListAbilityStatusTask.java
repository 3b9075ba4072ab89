/*
 * Writes ability switches for several channels of one device to the SaaS provider. The constructor
 * converts every channel's boolean map into "on"/"off" strings. doInBackground looks up the
 * device's channel count in the local database: a one-channel device gets a device-level map,
 * otherwise a filtered channel array is sent. The listener receives a status code together with
 * the caller's original map.
 */
package com.cloud.buss.ability;

import android.os.AsyncTask;
import android.util.SparseArray;

import app.provider2.ProviderFactory;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.user.AbilityStatusInfo;
import com.mm.android.mobilecommon.exception.BusinessException;

import java.util.HashMap;
import java.util.Map;

public class SetChannelListAbilityStatusTask extends AsyncTask{
	private SetChannelAbilityStatusListener mListener;
	private String sn;
	/**
	 * Keyed by channel number, and each inner map uses the same keys as the input with "on"/"off"
	 * values.
	 */
	private HashMap<Integer,HashMap<String,String>> realMap = new HashMap<Integer,HashMap<String,String>>();
	private HashMap<Integer,HashMap<String,Boolean>> map;

	public SetChannelListAbilityStatusTask(SetChannelAbilityStatusListener mListener, String sn, HashMap<Integer,HashMap<String,Boolean>> map){
		MethodTrace.begin(44511);
		this.mListener = mListener;
		this.sn = sn;
		this.map = map;
		// For example {0:{"AlarmMD":true},1:{"MobileDetect":false}} becomes
		// {0:{"AlarmMD":"on"},1:{"MobileDetect":"off"}}; the map, its inner maps and their values
		// must be non-null.
		for (Map.Entry<Integer,HashMap<String,Boolean>> entry : map.entrySet()) {
			HashMap<String,Boolean> dataMap = entry.getValue();
			HashMap<String, String> realValueMap = new HashMap<String, String>();
			for (Map.Entry<String, Boolean> insideEntry : dataMap.entrySet()) {
				realValueMap.put(insideEntry.getKey(), insideEntry.getValue() ? "on" : "off");
			}
			realMap.put(entry.getKey(), realValueMap);
		}
		MethodTrace.end(44511);
	}

	// Raw AsyncTask entry points forward to the typed overloads below.
	@Override
	protected Object doInBackground(Object[] params) {
		MethodTrace.begin(44515);
		Integer integer = doInBackground((String[]) params);
		MethodTrace.end(44515);
		return integer;
	}

	@Override
	protected void onPostExecute(Object result) {
		MethodTrace.begin(44514);
		onPostExecute((Integer) result);
		MethodTrace.end(44514);
	}

	protected Integer doInBackground(String... params) {
		MethodTrace.begin(44512);
		// 60001 is returned unless the chosen provider call succeeds.
		int result = 60001;
		try {
			AbilityStatusInfo abilityStatusInfo = new AbilityStatusInfo();
			// Looks up the device in the DAO scoped to the account name returned by
			// getUsername(3). With exactly one channel, only the entry for channel 0 is sent, as a
			// device map with an empty channel argument.
			if(DeviceDao.getInstance(ProviderFactory.getAppProvider().getContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(sn).getChannelCount() == 1){
				abilityStatusInfo.setDeviceMap(realMap.get(0));
				boolean success = ProviderFactory.getSaasProvider().setAbilityStatus(sn, "", abilityStatusInfo, 15000);
				if(success){
					result = 20000;
				}
			}else{
				// More than one channel: each requested channel is looked up by serial number and
				// number before it is added.
				ChannelDao channelDao = ChannelDao.getInstance(ProviderFactory.getAppProvider().getContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3));
				SparseArray<HashMap<String,String>> array = new SparseArray<HashMap<String,String>>();
				for(Map.Entry<Integer, HashMap<String, String>> entry : realMap.entrySet()){
					ChannelEntity channelEntity = channelDao.getChannelBySNAndNum(sn, entry.getKey());
					// A channel is sent only if its online status is 0 and it has AlarmMD or
					// MobileDetect. For example, if channels 0 and 1 are requested and channel 1
					// has status 1, only channel 0 goes into the array.
					if(channelEntity.getOnlineStatus() == 0 && (channelEntity.hasAbility("AlarmMD") || channelEntity.hasAbility("MobileDetect"))){
						array.put(entry.getKey(), entry.getValue());
					}
				}
				abilityStatusInfo.setChannelArray(array);
				// "-1" is the channel argument used when a channel array is sent.
				boolean success = ProviderFactory.getSaasProvider().setAbilityStatus(sn, String.valueOf(-1), abilityStatusInfo, 15000);
				if(success){
					result = 20000;
				}
			}
		} catch (BusinessException e) {
			e.printStackTrace();
		}
		Integer integer = result;
		MethodTrace.end(44512);
		return integer;
	}

	protected void onPostExecute(Integer integer) {
		MethodTrace.begin(44513);
		super.onPostExecute(integer);
		if (mListener != null) {
			// The listener gets the full original map, including any channels the filter left out
			// of the request.
			mListener.setChannelAbilityStatusResult(integer, sn, map);
		}
		MethodTrace.end(44513);
	}

	public interface SetChannelAbilityStatusListener {
		void setChannelAbilityStatusResult(int result, String sn, HashMap<Integer,HashMap<String,Boolean>> dataMap);
	}
}
