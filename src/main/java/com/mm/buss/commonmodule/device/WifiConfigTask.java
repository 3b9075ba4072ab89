/*
 * Logs into a device with the stored credentials on an AsyncTask background thread, builds one
 * SDKDEV_WLAN_INFO record from the chosen access point and Wi-Fi key, and sends it with
 * INetSDK.SetDevConfig. The record's encryption field comes from mapEncryption, which combines the
 * access point's auth mode and encryption algorithm. doInBackground runs configWifi, which returns
 * 1 when the device accepts the record and -1 when it does not, logging out in both cases.
 * onPostExecute then passes that number to the ResultListener on the UI thread.
 */
package com.mm.buss.commonmodule.device;

import android.os.AsyncTask;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_DEVICEINFO_Ex;
import com.company.NetSDK.NET_WLAN_ACCESSPOINT_INFO;
import com.company.NetSDK.SDKDEV_WLAN_INFO;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.io.UnsupportedEncodingException;

import diagnostics.MethodTrace;

public class WifiConfigTask extends AsyncTask {

    /**
     * Set once in the constructor and read later by configWifi on the background thread.
     */
    private ResultListener listener;
    private String loginIp;
    private String userName;
    private String password;
    private NET_WLAN_ACCESSPOINT_INFO apInfo;
    private String wifiKey;
   public WifiConfigTask (ResultListener listener,String loginIp,String userName,String password,NET_WLAN_ACCESSPOINT_INFO apInfo,String wifiKey ){
        super();
        this.listener = listener;
        this.loginIp = loginIp;
        this.userName = userName;
        this.password = password;
       this.apInfo = apInfo;
       this.wifiKey = wifiKey;
    }

    protected Integer configWifi(String... data) {
        MethodTrace.enter(44209);
        Integer error = new Integer(-1);
        long mLoginID = INetSDK.LoginEx2(loginIp, 37777, userName, password, 20, null, new NET_DEVICEINFO_Ex(), error);
        // A zero login handle is logged with the SDK's last error code.
        if (mLoginID == 0) {
            LogHelper.i("nxw_loginerror1", INetSDK.GetLastError() + "", null);
        }
        // SetDevConfig takes an array, so the single record is wrapped in a one-element array.
        SDKDEV_WLAN_INFO[] wlanInfo = new SDKDEV_WLAN_INFO[1];
        for (int i = 0; i < wlanInfo.length; i ++) {
            wlanInfo[i] = new SDKDEV_WLAN_INFO();
        }
        wlanInfo[0].nEncryption = mapEncryption(apInfo.nAuthMode, apInfo.nEncrAlgr);
        wlanInfo[0].byConnectedFlag = 1;
        // The SSID buffer holds 36 bytes, so apInfo.szSSID must not be longer or the arraycopy
        // below throws IndexOutOfBoundsException.
        wlanInfo[0].szSSID = new byte[36];
        wlanInfo[0].szKeys[0] = new byte[32];
        wlanInfo[0].szKeys[1] = new byte[32];
        wlanInfo[0].szKeys[2] = new byte[32];
        wlanInfo[0].szKeys[3] = new byte[32];
        wlanInfo[0].szWPAKeys = new byte[128];
        System.arraycopy(apInfo.szSSID, 0, wlanInfo[0].szSSID, 0, apInfo.szSSID.length);
        try {
            // The key is truncated to the 32-byte slot; a 40-byte UTF-8 key keeps only its first
            // 32 bytes.
            System.arraycopy(wifiKey.getBytes("UTF-8"), 0, wlanInfo[0].szKeys[0], 0, Math.min(wifiKey.getBytes("UTF-8").length, wlanInfo[0].szKeys[0].length));
            // The WPA key slot takes the whole encoded key, so it must fit in 128 bytes.
            System.arraycopy(wifiKey.getBytes("UTF-8"), 0, wlanInfo[0].szWPAKeys, 0, wifiKey.getBytes("UTF-8").length);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The session is logged out on both the failure path and the success path below.
        if (!INetSDK.SetDevConfig(mLoginID, 21, -1, wlanInfo, 5000)){
            INetSDK.Logout(mLoginID);
            MethodTrace.exit(44209);
            return -1;
        }
            INetSDK.Logout(mLoginID);
            MethodTrace.exit(44209);
            return 1;
    }
    // Maps the access point's auth mode and encryption algorithm to the device's encryption type;
    // combinations not listed keep the encryption algorithm value.
    private int mapEncryption(int mAuthmode,int mEncryption) {
        // Worked cases: algorithm 2 with auth mode 4 gives 4+2 = 6; algorithm 3 with auth mode 2
        // gives 2+6 = 8; algorithm 1 with auth mode 1 gives 3.
        int mValue=mEncryption;
        switch (mEncryption) {
            case 0:
                if (mAuthmode == 0) {
                    mValue=1;
                }
                break;
            case 1:
                if (mAuthmode == 0) {
                    mValue=2;
                } else if (mAuthmode == 1) {
                    mValue=3;
                }
                break;
            case 2:
                if (mAuthmode == 2 || mAuthmode == 4){
                    mValue=mAuthmode+2;
                } else if (mAuthmode == 3 || mAuthmode == 5 || mAuthmode == 7 || mAuthmode == 8) {
                    mValue=4;
                }
                break;
            case 3:
                if (mAuthmode == 2 || mAuthmode == 4) {
                    mValue=mAuthmode+6;
                } else if (mAuthmode == 3 || mAuthmode == 5 || mAuthmode == 7) {
                    mValue= 5;
                } else if (mAuthmode == 8) {
                    mValue= 8;
                }
                break;
            case 4:
                if (mAuthmode == 2 || mAuthmode == 4) {
                    mValue= mAuthmode+2;
                } else if (mAuthmode == 3 || mAuthmode == 5 || mAuthmode == 7) {
                    mValue= 5;
                } else if (mAuthmode == 8) {
                    mValue=4;
                }
                break;
        }
        return mValue;
    }
    protected void notifyResult(Integer result) {
        MethodTrace.enter(44210);
        // With no listener the result is dropped.
        if (listener != null) {
            listener.onResult(result);
        }
        MethodTrace.exit(44210);
    }
    @Override
    protected void onPostExecute(Object o) {
        MethodTrace.enter(44211);
        // The Integer from doInBackground is auto-unboxed to the int that onResult takes.
        notifyResult((Integer) o);
        MethodTrace.exit(44211);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        MethodTrace.enter(44212);
        Integer result = configWifi(); // the raw AsyncTask hands an Object[], which no cast makes a String[]; configWifi reads no parameter
        MethodTrace.exit(44212);
        return result;
    }

    public interface ResultListener {
        void onResult(int result);
    }
}
