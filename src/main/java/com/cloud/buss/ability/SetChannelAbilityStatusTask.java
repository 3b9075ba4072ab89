/*
 * Sends one channel's ability switches to a device through Easy4IpComponentApi rather than the
 * SaaS provider. JsonUtil builds the request body from the channel id and boolean map and then
 * parses the returned string into an integer code. That code is passed to the listener on the main
 * thread.
 */
package com.cloud.buss.ability;

import android.os.AsyncTask;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.util.HashMap;

public class SetChannelAbilityStatusTask extends AsyncTask{

	private SetChannelAbilityStatusListener mListener;
	private String deviceSN;
	private HashMap<String,Boolean> map;
	private int channelId;

	public SetChannelAbilityStatusTask(SetChannelAbilityStatusListener listener, String sn, int channelId, HashMap<String,Boolean> map) {
		this.mListener = listener;
		this.deviceSN = sn;
		this.channelId = channelId;
		this.map = map;
	}
	
	// Raw AsyncTask entry points forward to the typed overloads below.
	@Override
	protected Object doInBackground(Object[] params) {
		MethodTrace.begin(44228);
		Integer integer = doInBackground((String[]) params);
		MethodTrace.end(44228);
		return integer;
	}

	@Override
	protected void onPostExecute(Object result) {
		MethodTrace.begin(44227);
		onPostExecute((Integer) result);
		MethodTrace.end(44227);
	}

	protected Integer doInBackground(String... params) {
		MethodTrace.begin(44225);
		// The boolean map goes straight to JsonUtil, with no "on"/"off" conversion here, unlike
		// the PaaS tasks.
		String body = JsonUtil.makeSetChannelAbilityStatusBody(channelId, map).toString();
		// Synchronous call that returns the raw response string; it is not wrapped in a try/catch.
		String result =  Easy4IpComponentApi.instance().SetDeviceAbilityStatus(deviceSN, body);
		// The listener sees whatever code JsonUtil derives from the response.
		Integer integer = JsonUtil.parseJSONToResult(result);
		MethodTrace.end(44225);
		return integer;
	}

	protected void onPostExecute(Integer integer) {
		MethodTrace.begin(44226);
		super.onPostExecute(integer);
		if (mListener != null) {
			// Passes back the original arguments so the caller can match the result to its
			// request.
			mListener.setChannelAbilityStatusResult(integer, deviceSN, channelId, map);
		}
		MethodTrace.end(44226);
	}

	public interface SetChannelAbilityStatusListener {
		void setChannelAbilityStatusResult(int result, String sn, int channelId,
				HashMap<String,Boolean> map);
	}


}
