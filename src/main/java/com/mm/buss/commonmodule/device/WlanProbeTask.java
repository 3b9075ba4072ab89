/*
 * Logs in to a device by IP on a background thread, asks it for the access points matching the
 * SSID pattern "*", and hands the raw SDK result and the login handle to a callback. It builds its
 * Device with the same port and type as WlanListTask but keeps its own static uid. When no handle
 * is obtained, it returns the login's errorCode.
 */
package com.mm.buss.commonmodule.device;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_WLAN_ACCESSPOINT;
import com.company.NetSDK.NET_OUT_WLAN_ACCESSPOINT;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class WlanProbeTask extends AsyncTask<String, Integer, Integer>{

	public interface WlanProbeCallback{
		void onAccessPointsLoaded(int resultCode, NET_OUT_WLAN_ACCESSPOINT accessPoints, long loginHandle);
	}
	
	private LoginHandle loginHandle;
	private Device device;
	private String ip;
	private String userName;
	private String password;
	private WlanProbeCallback listener;
	private NET_OUT_WLAN_ACCESSPOINT accessPoints;
	
	private static String deviceUid = "";
	public WlanProbeTask(WlanProbeCallback callback, String ip, String userName, String password){
		this.listener = callback;
		this.ip = ip;
		this.userName = userName;
		this.password = password;
		device = createDevice();
	}
	
	private Device createDevice(){
		if (TextUtils.isEmpty(deviceUid)) {
			deviceUid = UUID.randomUUID().toString();
		}
		Device device = new Device();
		device.setUid(deviceUid);
		device.setIp(ip);
		device.setPort(String.valueOf(37777));
		device.setUserName(userName);
		device.setPassWord(password);
		device.setDeviceType(3);
		return device;
	}
	
	protected Integer queryAccessPoints(String... params){
		loginHandle = LoginModule.instance().getLoginHandle(device);
		int resultCode = LoginSAASModule.instance().getErrCode(loginHandle.deviceId);
		if(loginHandle.handle == 0){
			// Unlike the query failure below, a missing handle reports loginHandle.errorCode
			// rather than the SAAS module's code.
			return loginHandle.errorCode;
		}else{
			NET_IN_WLAN_ACCESSPOINT szAccesspoint = new NET_IN_WLAN_ACCESSPOINT();
			try {
				// Every Java platform must support UTF-8, so the catch below cannot run here.
				System.arraycopy("*".getBytes("UTF-8"), 0, szAccesspoint.szSSID, 0,
						"*".getBytes("UTF-8").length);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			NET_OUT_WLAN_ACCESSPOINT accessPointInfos = new NET_OUT_WLAN_ACCESSPOINT();
			
			boolean bSuccess = INetSDK.QueryDevInfo(
					loginHandle.handle,
					25, szAccesspoint,
					accessPointInfos, null, 10000);
			if (bSuccess)
			{
				// accessPoints is assigned only when nCount is above 0. A successful query that
				// finds nothing still returns 0, but the listener receives null.
				for(int i=0; i<accessPointInfos.nCount; ++i){
					this.accessPoints = accessPointInfos;
				}
				return 0;
			}else{
				return resultCode;
			}
		}
	}
	
	protected void notifyResult(Integer resultCode){
		if(listener != null){
			listener.onAccessPointsLoaded(resultCode, accessPoints, loginHandle.handle);
		}
	}
	
	@Override
	protected Integer doInBackground(String... params){
		return queryAccessPoints(params);
	}
	
	@Override
	protected void onPostExecute(Integer resultCode){
		notifyResult(resultCode);
	}
}
