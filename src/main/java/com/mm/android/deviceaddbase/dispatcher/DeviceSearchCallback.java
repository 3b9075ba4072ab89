/*
 * Collects LAN devices reported by INetSDK search callbacks into a map keyed by serial number and
 * hands that map to the Handler after a fixed number of polling rounds. startSearch posts
 * searchRunnable, which reschedules itself once a second on the Handler and starts the SDK search
 * at every count divisible by five. invoke filters each reported device into the map. stopSearch
 * resets the counter, removes pending runs and stops any live search, so it has to precede a new
 * startSearch for a full cycle.
 */
package com.mm.android.deviceaddbase.dispatcher;

import android.os.Handler;
import android.text.TextUtils;

import com.company.NetSDK.CB_fSearchDevicesCB;
import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import diagnostics.MethodTrace;

import java.util.HashMap;

public class DeviceSearchCallback implements CB_fSearchDevicesCB {

    private Handler handler;
    private long searchHandle = 0;
    private int searchCount = 0;
    /**
     * Later reports for the same serial overwrite earlier ones. The same map object is sent in
     * message 2, not a copy.
     */
    private HashMap<String, DEVICE_NET_INFO_EX> devices = new HashMap<String, DEVICE_NET_INFO_EX>();

    public DeviceSearchCallback(Handler handler) {
        MethodTrace.enter(29114);
        this.handler = handler;
        MethodTrace.exit(29114);
    }

    private void putDevice(String sn, DEVICE_NET_INFO_EX info, String deviceType, String verifyData) {
        MethodTrace.enter(29124);
        // NVR types, in any case, are kept only when verifyData is Multicast; every other type,
        // including empty, is kept.
        if (!TextUtils.isEmpty(deviceType) && deviceType.toUpperCase().equals("NVR")) { //非NVR类型不过滤
            if ("Multicast".equals(verifyData)) {        //这里还要多个条件判断，是不是组播
                devices.put(sn, info);
            }
        } else {
            devices.put(sn, info);
        }
        MethodTrace.exit(29124);
    }


    Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(29609);
            // Count 0 starts a search and counts 1 to 4 only tick. At count 5 the search is
            // stopped and started again, the map is posted and rescheduling ends, about five
            // seconds after the first run.
            if (searchCount % 5 == 0) {
                if (searchHandle != 0) {
                    INetSDK.StopSearchDevices(searchHandle);
                    searchHandle = 0;
                }
                searchHandle = INetSDK.StartSearchDevices(DeviceSearchCallback.this);
            }
            if (searchCount == 5) {
                handler.obtainMessage(2, devices).sendToTarget();
                MethodTrace.exit(29609);
                return;
            }
            searchCount++;
            handler.postDelayed(this, 1000);
            MethodTrace.exit(29609);
        }
    };

    public void stopSearch() {
        MethodTrace.enter(29118);
        searchCount = 0;
        handler.removeCallbacks(searchRunnable);
        if (searchHandle != 0) {
            INetSDK.StopSearchDevices(searchHandle);
            searchHandle = 0;
        }
        MethodTrace.exit(29118);
    }

    public void startSearch() {
        MethodTrace.enter(29116);
        LogHelper.d("blue", "startSearch", null);
        handler.post(searchRunnable);
        MethodTrace.exit(29116);
    }

    @Override
    public void invoke(DEVICE_NET_INFO_EX info) {
        MethodTrace.enter(29122);
        String sn = StringUtility.byteArray2String(info.szSerialNo);
        String ipAddr = StringUtility.byteArray2String(info.szIP);
        String deviceType = StringUtility.byteArray2String(info.szDeviceType);
        String detailType = StringUtility.byteArray2String(info.szDetailType);
        String verifyData = StringUtility.byteArray2String(info.verifyData);
        LogHelper.d("blue", "sn = " + sn + ", ip = " + ipAddr + ", deviceType = " + deviceType + ", detailType = " + detailType
                + ", verifyData = " + verifyData, null);
        // Reports without a serial are kept only with a four-part IP. They all share one key, so
        // only the latest such report survives.
        if (!TextUtils.isEmpty(sn)) {
            // A serial already in the map is replaced only by a report whose IP has four
            // dot-separated parts; a new serial is added whatever its IP.
            if (devices.containsKey(sn)) {
                if (!TextUtils.isEmpty(ipAddr) && ipAddr.split("\\.").length == 4) {
                    putDevice(sn, info, deviceType, verifyData);
                }
            } else {
                putDevice(sn, info, deviceType, verifyData);
            }
        } else if (!TextUtils.isEmpty(ipAddr) && ipAddr.split("\\.").length == 4)
            putDevice(sn, info, deviceType, verifyData);
        MethodTrace.exit(29122);
    }

}
