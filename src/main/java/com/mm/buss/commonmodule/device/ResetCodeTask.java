/*
 * Asks the Easy4Ip component, on a background thread, to reset a device's security code, then
 * reports the outcome to a callback on the UI thread. doInBackground picks an app identifier from
 * appType, calls ResetSecurityCode and parses the JSON reply, which may also fill errorCode.
 * onPostExecute hands the result code and errorCode to the listener.
 */
package com.mm.buss.commonmodule.device;

import android.os.AsyncTask;

import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.easy4IpApi.Easy4IpComponentApi;
import app.provider2.ProviderFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetCodeTask extends AsyncTask<String, Integer, Integer>{
	
	public interface ResetCodeCallback{
		void onResetResult(int resultCode, String errorCode);
	}
	
	private ResetCodeCallback listener;
	private String serialNumber;
	private String appType;
	private String securityCode = "";
	private String plusResetType = "YOUR_PLUS_RESET_APP_ID";
	
	private String viewerResetType = "YOUR_VIEWER_RESET_APP_ID";
	private String errorCode;
	
	public ResetCodeTask(ResetCodeCallback listener, String snstring, String appType){
		this.listener = listener;
		this.serialNumber = snstring;
		this.appType = appType;
	}
	
	/**
	 * Returns 1 only when the reply's Success is true, and -1 otherwise. errorCode is set only on
	 * an explicit failure that carries ErrorCode, so it stays null after a success or after a
	 * reply that fails to parse.
	 */
	private int parseResult(String s){
		try {
			JSONObject jsonObject = new JSONObject(s);
			boolean success = jsonObject.getBoolean("Success");
			if(success){
				return 1;
			}
			errorCode = jsonObject.getString("ErrorCode");
		} catch (JSONException e) {
			e.printStackTrace();
			return -1;
		}
		return -1;
	}
	
	protected Integer resetCode(String... params){
		// If appType matches neither group and the app is not a Plus app, securityCode keeps its
		// empty default.
		if("Plus".equals(appType) || "Lite".equals(appType) || ProviderFactory.getInstance().isPlusApp()){
			securityCode = plusResetType;
		}else if("EasyViewerPlus".equals(appType) || "EasyViewerLite".equals(appType)){
			securityCode = viewerResetType;
		}
		String result = Easy4IpComponentApi.instance().ResetSecurityCode(serialNumber, "YOUR_RESET_KEY", 1, 2, securityCode);
		LogHelper.i("device_reset", result, null);
		return parseResult(result);
	}
	
	protected void notifyResult(Integer resultCode){
		if(listener != null){
			listener.onResetResult(resultCode, errorCode);
		}
	}
	
	@Override
	protected Integer doInBackground(String... params){
		return resetCode(params);
	}
	
	@Override
	protected void onPostExecute(Integer resultCode){
		notifyResult(resultCode);
	}
}
