/*
 * Writes a chosen Wi-Fi network and key to a logged-in device on a background thread and reports
 * the SDK result to a callback. With useV3 it reads the device's current WLan config, overwrites
 * the first entry and writes the whole config back. Otherwise it builds a single legacy entry and
 * sends it with SetDevConfig. The task returns 0 on success or INetSDK.GetLastError() on any
 * failure, and onPostExecute passes that value to the listener.
 */
package com.mm.buss.commonmodule.device;

import android.os.AsyncTask;

import com.company.NetSDK.CFG_NETAPP_WLAN;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDKDEV_WLAN_INFO;
import com.mm.android.mobilecommon.utils.LogHelper;

public class WlanConfigTask extends AsyncTask<String, Integer, Integer>{

	public interface WlanConfigCallback{
		void onWlanConfigSet(int resultCode);
	}
	
	private WlanConfigCallback listener;
	private WlanInfo wlanInfo;
	private long deviceHandle;
	private String password;
	private boolean useV3;

	public WlanConfigTask(long handle, WlanConfigCallback callback, String ip, String userName, String userPwd, WlanInfo wlanInfo, String password, boolean useV3){
		this.deviceHandle = handle;
		this.listener = callback;
		this.wlanInfo = wlanInfo;
		this.password = password;
		this.useV3 = useV3;
	}
	
	/**
	 * The v3 path reads, edits and writes back. Only entry 0 is changed, so the other fields of
	 * that entry, and every other entry, go back as the device reported them.
	 */
	protected Integer applyWlanConfig(String... params){
		if(useV3){
			LogHelper.d("blue", "support v3", null);
			CFG_NETAPP_WLAN config = new CFG_NETAPP_WLAN();		
			LogHelper.d("blue", "v3 get start", null);
			if(fetchWlanConfig(deviceHandle, -1,
					"WLan", 1*1024*1024, config)) {				
				LogHelper.d("blue", "v3 get end", null);		
				// Fresh zeroed arrays mean a shorter new SSID or key leaves no bytes of the old
				// one behind. The zeros after the copied bytes end the string; a key of 32 bytes or more fills its array.
				config.stuWlanInfo[0].szSSID = new byte[36];	    	
				// For example, a 10-byte password gets a 32-byte array and a 40-byte password gets
				// exactly 40 bytes. The SSID array is fixed at 36 bytes, so an SSID longer than 36
				// bytes in the default charset makes the arraycopy below throw.
				config.stuWlanInfo[0].szKeys[0] = new byte[Math.max(32, password.getBytes().length)];	    			
				System.arraycopy(wlanInfo.getWlanSSID().getBytes(), 0, config.stuWlanInfo[0].szSSID, 0,
						wlanInfo.getWlanSSID().getBytes().length);
				System.arraycopy(password.getBytes(), 0, config.stuWlanInfo[0].szKeys[0], 0,
						password.getBytes().length);
				config.stuWlanInfo[0].nEncryption = wlanInfo.getWlanEncry();
				config.stuWlanInfo[0].bEnable = true;	    	
				config.stuWlanInfo[0].bConnectEnable = true;	    	
				config.stuWlanInfo[0].nKeyID = 0;  		 
				config.stuWlanInfo[0].bKeyFlag = true;    	
				config.stuWlanInfo[0].bLinkEnable = false;
				// Logs the name of every entry the device returned, not only the one being
				// changed.
				for(int i=0; i<config.stuWlanInfo.length; ++i){
					LogHelper.d("blue", "szWlanName : " + new String(config.stuWlanInfo[i].szWlanName).trim(), null);
				}
				
		        // PacketData serializes the edited config into this 1 MiB char buffer, and
		        // SetNewDevConfig then sends it with a 3000 ms timeout.
		        final int sendLength = (1 * 1024 * 1024);
		        Integer error = new Integer(0);
		        Integer restart = new Integer(0);
		        char[] bufTmp = new char[sendLength];
		        for (int i = 0; i < sendLength; i++) {
		        	bufTmp[i] = '\0';
				}
				
		        // Any failure returns the SDK error code, so the listener's resultCode is 0 only after
		        // SetNewDevConfig succeeds.
		        if (!INetSDK.PacketData("WLan", config, bufTmp, sendLength)) {
		        	LogHelper.d("blue", "v3 set false1", null);
		        	return INetSDK.GetLastError();
		        } else {
		        	LogHelper.d("blue", "v3 set start", null);
		            if(!INetSDK.SetNewDevConfig(deviceHandle, "WLan", -1, bufTmp, sendLength, error, restart, 3000)) {
		            	LogHelper.d("blue", "v3 set false2", null);
		                return INetSDK.GetLastError();
		            } else {
		            	LogHelper.d("blue", "v3 set true", null);
		            	return 0;
		            }

		        }
			}else{
				LogHelper.d("blue", "v3 set false3", null);
				return INetSDK.GetLastError();
			}
		}else{
			LogHelper.d("blue", "support v2", null);
			// The v2 path does not read the device's config first, so any field not set here goes
			// out with the value the SDKDEV_WLAN_INFO constructor gave it.
			SDKDEV_WLAN_INFO[] wlanConfig = new SDKDEV_WLAN_INFO[1];
			wlanConfig[0] = new SDKDEV_WLAN_INFO();
        	wlanConfig[0].nEncryption = wlanInfo.getWlanEncry();
			wlanConfig[0].byConnectedFlag = 1;
			wlanConfig[0].szSSID = new byte[36];
			wlanConfig[0].szKeys[0] = new byte[32];
			wlanConfig[0].szKeys[1] = new byte[32];
			wlanConfig[0].szKeys[2] = new byte[32];
			wlanConfig[0].szKeys[3] = new byte[32];
			wlanConfig[0].szWPAKeys = new byte[128];
			System.arraycopy(wlanInfo.getWlanSSID().getBytes(), 0, wlanConfig[0].szSSID, 0, wlanInfo.getWlanSSID().getBytes().length);
			// szKeys[0] takes at most the first 32 password bytes. szWPAKeys takes the whole
			// password, so the password must be 128 bytes or fewer.
			System.arraycopy(password.getBytes(), 0, wlanConfig[0].szKeys[0], 0, Math.min(password.getBytes().length, wlanConfig[0].szKeys[0].length));
			System.arraycopy(password.getBytes(), 0, wlanConfig[0].szWPAKeys, 0, password.getBytes().length);
			boolean ret = INetSDK.SetDevConfig(deviceHandle,
					21, -1,
					wlanConfig, 
        		5000);
			if(!ret){
				return INetSDK.GetLastError();
			}else{
				return 0;
			}	
		}		
	}
	
	/**
	 * Reads the named config from the device as text into a bufLen-char buffer, with a 5000 ms
	 * timeout, and parses it into outCfg. Returns false if either the read or the parse fails,
	 * leaving the SDK's last error for the caller to report.
	 */
	public boolean fetchWlanConfig(long loginHandle, int channel, String cmd, int bufLen, CFG_NETAPP_WLAN outCfg) {
        boolean bSuccess = false;

        Integer retError = new Integer(0);

        char[] buffer = new char[bufLen];

        bSuccess = INetSDK.GetNewDevConfig(
                loginHandle, cmd, channel, buffer, bufLen, retError,
                5000);

        if(!bSuccess) {
            return false;
        }

        bSuccess = INetSDK.ParseData(cmd, buffer, outCfg, null);

        if(!bSuccess) {
            return false;
        }

        return true;
    }

	protected void notifyResult(Integer resultCode){
		if(listener !=  null){
			LogHelper.d("blue", "set result = " + resultCode, null);
			listener.onWlanConfigSet(resultCode);
		}
	}
	
	@Override
	protected Integer doInBackground(String... params){
		return applyWlanConfig(params);
	}
	
	@Override
	protected void onPostExecute(Integer resultCode){
		notifyResult(resultCode);
	}
}
