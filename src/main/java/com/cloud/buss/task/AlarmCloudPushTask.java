/*
 * Sends an alarm push configuration to the cloud off the UI thread and hands the parsed result
 * code back to a listener. doInBackground passes params[0] and params[1] to SetAlarmPushConfig and
 * parses the reply. onPostExecute then reports that code with the action and the subscription map
 * given at construction.
 */
package com.cloud.buss.task;

import android.os.AsyncTask;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.util.ArrayList;
import java.util.HashMap;

public class AlarmCloudPushTask extends AsyncTask<String, Integer, Integer> {

	private AlarmCloudPushListener mListener;
	private int mAction;
	private HashMap<String, ArrayList<Integer>> map = new HashMap<>();
	
	public AlarmCloudPushTask(AlarmCloudPushListener listener, int action, HashMap<String, ArrayList<Integer>> subStatusAndEvent) {
		MethodTrace.enter(44274);
		mListener = listener;
		mAction = action;
		// putAll copies only the entries into this task's own map; the lists inside are still the
		// caller's.
		map.putAll(subStatusAndEvent);
		MethodTrace.exit(44274);
	}
	
	@Override
	protected Integer doInBackground(String... params) {
		MethodTrace.enter(44275);
		String result = Easy4IpComponentApi.instance().SetAlarmPushConfig(params[0], params[1]);
		
		int code = JsonUtil.parseJSONToResult(result);
		// Both branches return the parsed code unchanged, so 20000 and any other value reach the
		// listener the same way.
		if(code == 20000){
			MethodTrace.exit(44275);
			return 20000;
		}else{
			MethodTrace.exit(44275);
			return code;
		}
	}

	@Override
	protected void onPostExecute(Integer code) {
		MethodTrace.enter(44276);
		super.onPostExecute(code);
		if(mListener != null){
			mListener.alarmCloudPushResult(code, mAction, map);
		}
		MethodTrace.exit(44276);
	}
	
	public interface AlarmCloudPushListener{
		public void alarmCloudPushResult(int result, int action, HashMap<String, ArrayList<Integer>> subStatusAndEvent);
	}

}
