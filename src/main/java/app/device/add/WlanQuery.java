/*
 * Looks up one named WLAN as seen by a device and reports it to a Handler. findWlan builds a
 * Device from the ApiClient login details and gets a login handle for it. On its RxThread it
 * queries the device's access-point list through INetSDK and copies the entry whose SSID equals
 * the requested name into a WlanInfo. The result code and the WlanInfo arrive together in one
 * Message, and release tears down the thread.
 */
package app.device.add;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_WLAN_ACCESSPOINT;
import com.company.NetSDK.NET_OUT_WLAN_ACCESSPOINT;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.buss.commonmodule.device.WlanInfo;
import com.mm.buss.commonmodule.device.WlanListTask;

import java.util.UUID;

import diagnostics.MethodTrace;

public class WlanQuery {

    private RxThread rxThread;
    /**
     * Static, so every WlanQuery shares one UID; buildDevice generates it only while it is null or
     * empty, so every Device built here carries the same UID.
     */
    private static String deviceUid;

    public WlanQuery() {
        MethodTrace.begin(29864);
        rxThread = new RxThread();
        MethodTrace.end(29864);
    }

    private Device buildDevice(String ip, String userName, String password) {
        MethodTrace.begin(29865);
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

        MethodTrace.end(29865);
        return device;
    }

    public void findWlan(final Handler handler, final String ssid) {
        MethodTrace.begin(29866);
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() {
                MethodTrace.begin(27504);
                String ip = ApiClient.getInstance().getIp();
                String userName = ApiClient.getInstance().getUserName();
                String pw = ApiClient.getInstance().getPassword();

                Device device = buildDevice(ip, userName, pw);
                WlanInfo wlanInfo = new WlanInfo();

                // 获取wifi列表
                NET_IN_WLAN_ACCESSPOINT netInWlanAp = new NET_IN_WLAN_ACCESSPOINT();
                // Copies the raw default-charset bytes of ssid with no terminator, relying on the
                // new szSSID array being zero-filled; the byte count must not exceed szSSID's
                // length or arraycopy throws.
                System.arraycopy(ssid.getBytes(), 0, netInWlanAp.szSSID, 0, ssid.getBytes().length);
                NET_OUT_WLAN_ACCESSPOINT netWlanAp = new NET_OUT_WLAN_ACCESSPOINT();
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);

                // Starting result code is the login module's error for this handle's deviceId; it
                // survives unchanged when the query succeeds but no entry matches ssid.
                int errorCode = LoginSAASModule.instance().getErrCode
                        (loginHandle.deviceId);
                boolean getInfoSuccess = INetSDK.QueryDevInfo(loginHandle.handle,
                        25, netInWlanAp, netWlanAp, null,
                        20000);
                if (getInfoSuccess) {
                    int nCount = netWlanAp.nCount;
                    for (int i = 0; i < nCount; i++) {
                        int authMode = netWlanAp.stuInfo[i].nAuthMode;
                        int nEncrAlgr = netWlanAp.stuInfo[i].nEncrAlgr;
                        int encry = WlanListTask.getEncryptionCode(authMode, nEncrAlgr);
                        // trim also drops the zero padding of the fixed-size array, since
                        // String.trim removes every char up to U+0020.
                        String ssidname = (new String(netWlanAp.stuInfo[i].szSSID)).trim();
                        LogHelper.d("blue", "ssidName : " + ssidname + " nAuthMode : "
                                + netWlanAp.stuInfo[i].nAuthMode + " nEncrAlgr : "
                                + netWlanAp.stuInfo[i].nEncrAlgr + " encry : " + encry, null);
                        // If several entries share ssid, later ones overwrite wlanInfo, so the
                        // last match wins; any match sets the result code to 0.
                        if (!TextUtils.isEmpty(ssidname) && ssidname.equals(ssid)) {
                            wlanInfo.setWlanQuality(netWlanAp.stuInfo[i].nStrength);
                            wlanInfo.setWlanSSID(ssidname);
                            wlanInfo.setWlanEncry(encry);
                            wlanInfo.setWlanAuthMode(netWlanAp.stuInfo[i].nAuthMode);
                            wlanInfo.setWlanEncrAlgr(netWlanAp.stuInfo[i].nEncrAlgr);
                            errorCode = 0;
                        }
                    }
                } else {
                    errorCode = INetSDK.GetLastError();
                }
                // A message is always sent: what is the result code and obj the WlanInfo, left
                // empty when nothing matched or the query failed.
                Message msg = Message.obtain();
                msg.what = errorCode;
                msg.obj = wlanInfo;
                handler.sendMessage(msg);
                MethodTrace.end(27504);
            }
        };
        rxThread.createThread(task);
        MethodTrace.end(29866);
    }

    public void release() {
        MethodTrace.begin(29867);
        // Uninitialises the RxThread that every findWlan task of this instance was queued on.
        if (rxThread != null) {
            rxThread.uninit();
        }
        MethodTrace.end(29867);
    }
}
