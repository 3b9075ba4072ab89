/*
 * Logs in to a device by IP on a background thread, fetches the Wi-Fi networks it can see, and
 * hands them to a callback together with the login handle. queryWlan uses useV3 to choose between
 * the legacy scan (loadWlanListV2) and the interface-aware scan (loadWlanListV3). Both scans
 * append WlanInfo entries to the shared wlanInfos list, converting each network's auth mode and
 * encryption algorithm with getEncryptionCode. The listener then gets 0 and the filled list, or an
 * error code and an empty list.
 */
package com.mm.buss.commonmodule.device;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_WLAN_ACCESSPOINT;
import com.company.NetSDK.NET_OUT_WLAN_ACCESSPOINT;
import com.company.NetSDK.SDKDEV_NETINTERFACE_INFO;
import com.company.NetSDK.SDKDEV_WLAN_DEVICE_LIST_EX;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class WlanListTask extends AsyncTask<String, Integer, Integer>{

	public interface WlanListCallback{
		void onWlanListLoaded(int resultCode, List<WlanInfo> infos, long loginHandle);
	}
	
	private LoginHandle loginHandle;
	private Device device;
	private String ip;
	private String userName;
	private String password;
	private WlanListCallback listener;
	/**
	 * Filled only by the load methods and passed to the listener as it stands. It stays empty
	 * whenever login or a load fails.
	 */
	List<WlanInfo> wlanInfos=new ArrayList<WlanInfo>();
	private boolean useV3;
	/**
	 * This field is static, so every WlanListTask in the process shares one random uid, generated
	 * when the first task is constructed.
	 */
	private static String deviceUid = "";
	public WlanListTask(WlanListCallback callback, String ip, String userName, String password, boolean useV3){
		this.listener = callback;
		this.ip = ip;
		this.userName = userName;
		this.password = password;
		this.useV3 = useV3;
		device = createDevice();
	}
	
	/**
	 * Describes the target for LoginModule: fixed port 37777 and device type 3, with the caller's
	 * IP and credentials.
	 */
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
	
	private boolean loadWlanListV2(long loginID){
		SDKDEV_WLAN_DEVICE_LIST_EX wlanDevList = new SDKDEV_WLAN_DEVICE_LIST_EX();
		// Command 88 on channel 0 fills wlanDevList, whose entries are read below, with a 10000 ms
		// timeout.
		boolean ret = INetSDK.GetDevConfig(loginID,
				88, 
				0, new Object[]{wlanDevList},
                new Integer(-1), 
                10000);
        if(!ret){
        	LogHelper.d("blue", "GetDevConfig error = " + INetSDK.GetLastError(), null);
        	return false;
        }
        byte count = wlanDevList.bWlanDevCount;
        for(int i=0; i<count; ++i){
        	
        	int encryType = getEncryptionCode(wlanDevList.lstWlanDev[i].byAuthMode, wlanDevList.lstWlanDev[i].byEncrAlgr);
        	LogHelper.d("blue", "byAuthMode : " + wlanDevList.lstWlanDev[i].byAuthMode + " byEncrAlgr : " + wlanDevList.lstWlanDev[i].byEncrAlgr + " encry : " + encryType, null);
        	String wlanName = "";
        	wlanName = new String(wlanDevList.lstWlanDev[i].szSSID).trim();
        	// Entries whose SSID is blank after trimming are dropped, so the list can hold fewer
        	// than count networks.
        	if(TextUtils.isEmpty(wlanName)){
            	continue;
            }
        	WlanInfo wlanInfo = new WlanInfo();
        	// The stored quality is nRSSIQuality plus 100, so a reported -60 becomes 40.
        	wlanInfo.setWlanQuality(wlanDevList.lstWlanDev[i].nRSSIQuality + 100);
        	wlanInfo.setWlanSSID(wlanName);
        	wlanInfo.setWlanEncry(encryType);
        	wlanInfo.setWlanAuthMode(wlanDevList.lstWlanDev[i].byAuthMode);
        	wlanInfo.setWlanEncrAlgr(wlanDevList.lstWlanDev[i].byEncrAlgr);
        	
        	wlanInfos.add(wlanInfo);
        }
		return true;
	}
	
	private boolean loadWlanListV3(long loginID){
		int nBufLen = 64;
		// Preallocates 64 interface objects for the SDK to fill. Only the first retLen of them are
		// examined.
		SDKDEV_NETINTERFACE_INFO[] interfaceinfo = new SDKDEV_NETINTERFACE_INFO[nBufLen];
		for (int i = 0; i < nBufLen; i++) {
			interfaceinfo[i] = new SDKDEV_NETINTERFACE_INFO();
		}
        Integer retLen = new Integer(0);
        boolean bSuccess = INetSDK.QueryDevStateEx(loginID, 69, interfaceinfo, 10000, retLen);
        boolean bHasWifi = false;
        // A failed interface query is only logged. The scan below still runs, just without an
        // interface name.
        if(bSuccess){
        	for(int i=0; i<retLen.intValue(); ++i){
        		String netName = new String(interfaceinfo[i].szName).trim();
        		LogHelper.d("blue", "name:" + netName, null);
        		if("wlan0".equalsIgnoreCase(netName)){
        			bHasWifi = true;
        			break;
        		}
        	}
        }else{
        	LogHelper.d("blue", "QueryDevStateEx error = " + INetSDK.GetLastError(), null);
        }
        
        // Scan on the wlan0 interface only if the device reports one
        NET_IN_WLAN_ACCESSPOINT szAccesspoint = new NET_IN_WLAN_ACCESSPOINT();
        // Copying an empty string copies no bytes, so szSSID keeps the contents it was constructed
        // with. The same holds for szName when no wlan0 was found.
        System.arraycopy("".getBytes(), 0, szAccesspoint.szSSID, 0,
                "".getBytes().length);
        if(bHasWifi){
        	System.arraycopy("wlan0".getBytes(), 0, szAccesspoint.szName, 0,
                    "wlan0".getBytes().length);
        }else{
        	System.arraycopy("".getBytes(), 0, szAccesspoint.szName, 0,
                    "".getBytes().length);
        }
        
        NET_OUT_WLAN_ACCESSPOINT budf = new NET_OUT_WLAN_ACCESSPOINT();
        bSuccess = INetSDK.QueryDevInfo(loginID, 25, szAccesspoint, budf, null, 10000);
        if (bSuccess)
        {
            for (int i = 0; i < budf.nCount; ++i)
            {
                int encryType = getEncryptionCode(budf.stuInfo[i].nAuthMode, budf.stuInfo[i].nEncrAlgr);
                String wlanName = new String(budf.stuInfo[i].szSSID).trim();

                LogHelper.d("blue", "ssidName : " + wlanName + " nAuthMode : " 
                        + budf.stuInfo[i].nAuthMode + " nEncrAlgr : " 
                        + budf.stuInfo[i].nEncrAlgr + " encry : " + encryType, null);

                if(TextUtils.isEmpty(wlanName)){
                	continue;
                }
                WlanInfo wlanInfo = new WlanInfo();
            	// Unlike the v2 path, nStrength is stored unchanged as the quality.
            	wlanInfo.setWlanQuality(budf.stuInfo[i].nStrength);
            	wlanInfo.setWlanSSID(wlanName);
            	wlanInfo.setWlanEncry(encryType);
            	wlanInfo.setWlanAuthMode(budf.stuInfo[i].nAuthMode);
            	wlanInfo.setWlanEncrAlgr(budf.stuInfo[i].nEncrAlgr);
            	
            	wlanInfos.add(wlanInfo);
            }
            return true;
        }
        else
        {
            LogHelper.d("blue", "QueryDevInfo error = " + INetSDK.GetLastError(), null);
            return false;
        }
	}
	
	protected Integer queryWlan(String... params){
		// When the login handle is 0, the task returns the error code the SAAS module holds for
		// the device. A failed scan returns that same code, and a successful scan returns 0.
		loginHandle = LoginModule.instance().getLoginHandle(device);
		int resultCode = LoginSAASModule.instance().getErrCode(loginHandle.deviceId);
		if(loginHandle.handle == 0){
			return resultCode;
		}else{
			if(useV3){
				LogHelper.d("blue", "support v3", null);
				if(loadWlanListV3(loginHandle.handle)){
					return 0;
				}else{
					return resultCode;
				}
			}else{
				LogHelper.d("blue", "support v2", null);
				if(loadWlanListV2(loginHandle.handle)){
					return 0;
				}else{
					return resultCode;
				}
			}
		}
	}
	
	// Maps the device's auth mode and encryption algorithm to the app's encryption code
	public static int getEncryptionCode(int nAuthMode, int nEncrAlgr){
		// Pairs are checked in order, and any pair not listed yields 12. For modes 2 to 5,
		// algorithms 3 and 4 map to the same code, so (2,3) and (2,4) both give 8. Modes 7 to 11
		// reuse the codes of other modes: 8 gives what mode 4 gives, 9 what mode 3 gives, and 7,
		// 10 and 11 what mode 5 gives. So (8,2) returns 6, just like (4,2).
		if(nAuthMode == 6 && nEncrAlgr == 0) {
			return 0;
		} else if(nAuthMode == 0 && nEncrAlgr == 0) {
			return 1;
		} else if(nAuthMode == 0 && nEncrAlgr == 1) {
			return 2;
		} else if(nAuthMode == 1 && nEncrAlgr == 1) {
			return 3;
		} else if(nAuthMode == 2 && nEncrAlgr == 2) {
			return 4;
		} else if(nAuthMode == 3 && nEncrAlgr == 2) {
			return 5;
		} else if(nAuthMode == 4 && nEncrAlgr == 2) {
			return 6;
		} else if(nAuthMode == 5 && nEncrAlgr == 2) {
			return 7;
		} else if(nAuthMode == 2 && nEncrAlgr == 3){
			return 8;
		} else if(nAuthMode == 3 && nEncrAlgr == 3){
			return 9;
		} else if(nAuthMode == 4 && nEncrAlgr == 3){
			return 10;
		} else if(nAuthMode == 5 && nEncrAlgr == 3){
			return 11;
		} else if(nAuthMode == 2 && nEncrAlgr == 4){
			return 8;
		} else if(nAuthMode == 3 && nEncrAlgr == 4){
			return 9;
		} else if(nAuthMode == 4 && nEncrAlgr == 4){
			return 10;
		} else if(nAuthMode == 5 && nEncrAlgr == 4){
			return 11;
		} else if( nAuthMode == 7 ){
			if(nEncrAlgr == 2){
				return 7;
			} else if(nEncrAlgr == 3 || nEncrAlgr == 4){
				return 11;
			} else {
				return 12;
			}
		} else if( nAuthMode == 8 ){
			if(nEncrAlgr == 2){
				return 6;
			} else if(nEncrAlgr == 3 || nEncrAlgr == 4){
				return 10;
			} else {
				return 12;
			}
		} else if( nAuthMode == 9 ){
			if(nEncrAlgr == 2){
				return 5;
			} else if(nEncrAlgr == 3 || nEncrAlgr == 4){
				return 9;
			} else {
				return 12;
			}
		} else if( nAuthMode == 10 ){
			if(nEncrAlgr == 2){
				return 7;
			} else if(nEncrAlgr == 3 || nEncrAlgr == 4){
				return 11;
			} else {
				return 12;
			}
		} else if( nAuthMode == 11 ){
			if(nEncrAlgr == 2){
				return 7;
			} else if(nEncrAlgr == 3 || nEncrAlgr == 4){
				return 11;
			} else {
				return 12;
			}
		} else {
			return 12;
		}
	}
	
	/**
	 * Runs on the UI thread after doInBackground, so queryWlan has already set loginHandle. The
	 * handle passed on is 0 when login failed.
	 */
	protected void notifyResult(Integer resultCode){
		if(listener != null){
			listener.onWlanListLoaded(resultCode, wlanInfos, loginHandle.handle);
		}
	}
	
	@Override
	protected Integer doInBackground(String... params){
		return queryWlan(params);
	}
	
	@Override
	protected void onPostExecute(Integer resultCode){
		notifyResult(resultCode);
	}
}
