/*
 * Polls the network for one device whose serial number matches the DeviceAddManager record, and
 * reports the outcome to the owner's Handler as message codes. startSearch posts searchTask, which
 * runs again once a second on that Handler and restarts the SDK device search every third tick.
 * For some device models it switches after sixteen ticks to searching fixed IP addresses; for all
 * other models it gives up at tick 60 with message 2. The SDK passes each found device to invoke,
 * which on the first serial match sends message 3 or message 1. Message 1 also sets initPending,
 * so the next searchTask run stops.
 */
package com.mm.android.deviceaddbase.dispatcher;

import android.os.Handler;
import android.os.Message;

import app.device.add.DeviceAddManager;

import com.company.NetSDK.CB_fSearchDevicesCB;
import com.company.NetSDK.DEVICE_IP_SEARCH_INFO;
import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;

import diagnostics.MethodTrace;

import java.io.UnsupportedEncodingException;

public class DeviceSearchDispatcher implements CB_fSearchDevicesCB {

    /**
     * The owner's Handler runs searchTask and receives result messages 1, 2 and 3, so every task
     * run happens on its thread.
     */
    private Handler handler;
    /**
     * Holds the device info of the matched device, kept only on the path that sends message 1.
     */
    private DEVICE_NET_INFO_EX lastDeviceInfo;
    /**
     * Set by invoke once a matching device passes the status check. searchTask checks it on entry
     * and before each IP search, and then ends without posting itself again.
     */
    private boolean initPending = false;
    /**
     * SDK handle of the running device search, or 0 when none is running. It is stopped before
     * each restart, so this instance has at most one search open.
     */
    private long searchHandle = 0;
    /**
     * One tick of the search loop. Each run posts itself again after 1000 ms, sends message 2, or
     * returns because initPending is set.
     */
    Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            MethodTrace.B(29963);
            if (initPending)
            {
                MethodTrace.F(29963);
                return;
            }
            // Ticks 0, 3, 6 and so on restart the SDK search, so a fresh search begins about every
            // three seconds.
            if(searchTicks % 3 == 0) {
                LogHelper.d("blue", "组播，tag = " + searchTicks, null);
                if (searchHandle != 0) {
                    INetSDK.StopSearchDevices(searchHandle);
                    searchHandle = 0;
                }
                searchHandle = INetSDK.StartSearchDevices(DeviceSearchDispatcher.this);
            }

            // Only models whose committed device info contains one of these markers get the
            // IP-address fallback. All other models just keep polling.
            if(DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.db11Model)
                ||DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.doorbellType)
                ||DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.bellRingType)
                ||DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.l26Prefix)
                ||DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.c26Prefix)
                ||DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ipcL26Model)
                ||DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.ipcC26eModel)
                ||DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.adc2wModel)) {
                // The counter starts at 0 and rises by one per run, so this is first true on the
                // seventeenth run, about 16 seconds in. Tick 16 is not a multiple of 3, so that
                // run does not restart the SDK search first.
                if (searchTicks > 15) {
                    LogHelper.d("blue", "组播失败，切换单播搜素", null);
                    byte[] ip;
                    // The first three markers use one fixed address and the other markers use the
                    // other, so exactly one address is searched.
                    if(DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.db11Model)
                            ||DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.doorbellType)
                            ||DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.bellRingType)) {
                        ip = "192.168.3.10".getBytes();
                    }else{
                        ip = "192.168.0.108".getBytes();
                    }

                    DEVICE_IP_SEARCH_INFO ip_search_info = new DEVICE_IP_SEARCH_INFO();
                    ip_search_info.nIpNum = 1;
                    // Copies the address bytes into the first IP slot; that slot must be at least
                    // as long as the address string.
                    System.arraycopy(ip, 0, ip_search_info.szIP[0], 0, ip.length);

                    // Makes two IP searches, each given 5000 as its wait value. Found devices
                    // still arrive through invoke, and a false return is only logged.
                    for (int i = 0; i < 2; i++) {
                        if (initPending)
                        {
                            MethodTrace.F(29963);
                            return;
                        }
                        LogHelper.d("blue", "开始单播搜索...", null);
                        boolean istrans = INetSDK.SearchDevicesByIPs(ip_search_info,
                                DeviceSearchDispatcher.this, 5000);
                        if (!istrans) {
                            LogHelper.d("blue", "单播搜索失败...", null);
                            LogHelper.d("blue", INetSDK.GetLastError() + "", null);
                        }
                    }
                    LogHelper.d("blue", "搜索设备超时", null);
                    // Message 2 follows the two IP searches whatever they returned, and the loop
                    // ends here without posting itself again.
                    handler.obtainMessage(2).sendToTarget();
                } else {
                    searchTicks++;
                    handler.postDelayed(this, 1000);
                }
            }else {
                // Other models stop at tick 60, about a minute in. 60 is a multiple of 3, so that
                // run restarts the SDK search before sending message 2; stopSearch ends that
                // search.
                if(searchTicks == 60)
                    handler.obtainMessage(2).sendToTarget();
                else {
                    ++searchTicks;
                    handler.postDelayed(this, 1000);
                }
            }
            MethodTrace.F(29963);
        }
    };

    /**
     * Run counter shared by both branches. Neither stopSearch nor startSearch resets it, so a
     * second startSearch on the same instance continues from the old count.
     */
    private int searchTicks = 0;
    /**
     * Makes invoke act only on the first device whose serial matches; nothing in this class clears
     * it.
     */
    private boolean serialMatched = false;

    public DeviceSearchDispatcher(Handler handler) {
        MethodTrace.B(31387);
        this.handler = handler;
        MethodTrace.F(31387);
    }

    public void stopSearch() {
        MethodTrace.B(31390);
        // Removing the queued run first keeps it from starting a new SDK search after this one is
        // stopped.
        handler.removeCallbacks(searchTask);
        if (searchHandle != 0) {
            INetSDK.StopSearchDevices(searchHandle);
            searchHandle = 0;
        }
        MethodTrace.F(31390);
    }

    public void startSearch() {
        MethodTrace.B(31388);
        LogHelper.d("blue", "handleEverInit", null);
        // Posts the task instead of running it, so even the first tick runs on the Handler's
        // thread.
        handler.post(searchTask);
        MethodTrace.F(31388);
    }

    @Override
    public void invoke(DEVICE_NET_INFO_EX deviceInfo) {
        MethodTrace.B(31389);
        try {

            // These fields are decoded only for logging. A decoding failure is printed, and the
            // match check below still runs.
            String strMac = new String(deviceInfo.szMac, "UTF-8").trim();
            String strIp = new String(deviceInfo.szIP, "UTF-8").trim();
            LogHelper.d("blue", "mac=" + strMac, null);
            LogHelper.d("blue", "ip=" + strIp, null);
            String strsrc = new String(deviceInfo.szSerialNo, "UTF-8").trim();
            LogHelper.d("blue", "sn = " + strsrc, null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // After the first match, every later callback is only logged.
        if (serialMatched) {
            MethodTrace.F(31389);
            return;
        }
        String str = StringHelper.byteArray2String(deviceInfo.szSerialNo);
        // The stored serial is compared with the device serial in upper case, so the stored value
        // must itself be upper case to match.
        if (DeviceAddManager.getDeviceInfo().getDeviceSn().equals(str.toUpperCase())) {
            serialMatched = true;
            byte[] obyInitStatus = StringHelper.getByteArray(deviceInfo.byInitStatus);
            // Only the last byte of the init status is read. Any value other than 1 sends message
            // 3 carrying that byte and leaves initPending false, so the loop ticks on to its
            // timeout while later callbacks are ignored. For example, a last byte of 2 gives
            // message 3 with 2.
            if (obyInitStatus[obyInitStatus.length - 1] != 1) {
                LogHelper.d("blue", "PreInitDispatcher not init", null);
                Message msg = handler.obtainMessage(3,
                        obyInitStatus[obyInitStatus.length - 1]);
                handler.sendMessage(msg);
                MethodTrace.F(31389);
                return;
            }
            lastDeviceInfo = deviceInfo;
            // Setting this before sending message 1 makes the next searchTask run return without
            // posting itself again.
            initPending = true;
            LogHelper.d("blue", "PreInitDispatcher need init", null);
            handler.obtainMessage(1, lastDeviceInfo).sendToTarget();
        }
        MethodTrace.F(31389);
    }
}
