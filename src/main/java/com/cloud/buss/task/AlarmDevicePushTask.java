/*
 * Registers push subscriptions on a logged-in device, first under an Android identifier and then
 * under an iOS one, and reports the outcome to a listener. The device goes into BaseTask's
 * mLoginDevice, and doTask receives the login handle from BaseTask. params[0] is the base
 * identifier, and params[1] and params[2] are passed through to both subscribe calls. The first
 * failed call stops the sequence and returns its SDK error id; only when both succeed is 20000
 * returned.
 */
package com.cloud.buss.task;

import diagnostics.MethodTrace;

import app.push.alarm.MobilePushHelper;

import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.mm.base.BaseTask;

import java.util.ArrayList;
import java.util.HashMap;

public class AlarmDevicePushTask extends BaseTask {

	private AlarmDevicePushListener mListener;
	private int mAction;
	private HashMap<String, ArrayList<Integer>> map = new HashMap<>();

	public AlarmDevicePushTask(Device device,AlarmDevicePushListener listener, int action, HashMap<String, ArrayList<Integer>> subStatusAndEvent) {
		MethodTrace.enter(44171);
		mListener = listener;
		this.mAction = action;
		this.mLoginDevice = device;
		this.map.clear();
		map.putAll(subStatusAndEvent);
		MethodTrace.exit(44171);
	}

	@Override
	protected Integer doTask(LoginHandle loginHandle, String... params) {
		MethodTrace.enter(44172);
		// 24 * 3600 is int arithmetic (86400), then the l suffix makes the product a long:
		// 86,400,000,000. The iOS call uses the same value.
		boolean android = MobilePushHelper.getInstance().setAndroidPushSubscribe(loginHandle.handle, params[0] + "_Android", 24 * 3600 * 1000000l, map, params[1], params[2]);
		if (!android) {
			// The last error is read right after the failed call, so it reflects that call.
			int errorId = INetSDK.GetLastError();
			MethodTrace.exit(44172);
			return errorId;
		}else{
			boolean ios = MobilePushHelper.getInstance().setIosPushSubscribe(loginHandle.handle, params[0] + "_IOS", 24 * 3600 * 1000000l, map, params[1], params[2]);
			if (!ios) {
				int errorId = INetSDK.GetLastError();
				MethodTrace.exit(44172);
				return errorId;
			} else {
				MethodTrace.exit(44172);
				return 20000;
			}
		}
	}

	@Override
	protected void onPostExecute(Integer code) {
		MethodTrace.enter(44173);
		super.onPostExecute(code);
		if(mListener != null){
			mListener.alarmDevicePushResult(code, mAction, map);
		}
		MethodTrace.exit(44173);
	}

	public interface AlarmDevicePushListener{
		public void alarmDevicePushResult(int result, int action, HashMap<String, ArrayList<Integer>> subStatusAndEvent);
	}

}
