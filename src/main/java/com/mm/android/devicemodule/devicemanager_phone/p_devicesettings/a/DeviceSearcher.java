/*
 * Runs a network device search through INetSDK for about five seconds and hands the collected
 * devices to the handler as message 2. startSearch clears the results and posts searchTask.
 * searchTask then ticks once a second on the handler's thread, restarting the SDK search whenever
 * the tick count is a multiple of 5. invoke is the SDK callback for each reported device.
 * stopSearch removes pending ticks, resets the counter and closes any open search.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.a;

import android.os.Handler;
import android.text.TextUtils;

import com.company.NetSDK.CB_fSearchDevicesCB;
import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.company.NetSDK.INetSDK;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringUtility;

import java.util.HashMap;

import diagnostics.MethodTrace;

public class DeviceSearcher implements CB_fSearchDevicesCB {
    private Handler handler;
    private long searchHandle = 0;
    /**
     * Only stopSearch resets this counter. If startSearch is called while it is still 5, the
     * results are sent on the first tick.
     */
    private int tickCount = 0;
    private HashMap<String, DEVICE_NET_INFO_EX> foundDevices = new HashMap<>();

    public DeviceSearcher(Handler handler) {
        MethodTrace.enter(96254);
        this.handler = handler;
        MethodTrace.exit(96254);
    }

    public void stopSearch() {
        MethodTrace.enter(96256);
        tickCount = 0;
        // Removing the pending tick keeps searchTask from posting its result after the stop.
        handler.removeCallbacks(searchTask);
        if (searchHandle != 0) {
            INetSDK.StopSearchDevices(searchHandle);
            searchHandle = 0;
        }
        MethodTrace.exit(96256);
    }

    public void startSearch() {
        MethodTrace.enter(96255);
        LogHelper.d("blue", "startSearch", null);
        if (foundDevices != null) {
            foundDevices.clear();
        }

        handler.post(searchTask);
        MethodTrace.exit(96255);
    }

    Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            MethodTrace.enter(51901);
            // Trace: tick 0 starts the search, ticks 1–4 only count, and tick 5 starts a fresh
            // search and then sends the results. That fresh search stays open until stopSearch.
            if (tickCount % 5 == 0) {
                if (searchHandle != 0) {
                    INetSDK.StopSearchDevices(searchHandle);
                    searchHandle = 0;
                }
                searchHandle = INetSDK.StartSearchDevices(DeviceSearcher.this);
            }
            if (tickCount == 5) {
                // The message carries the live map itself, which invoke can still update while the
                // last search runs.
                handler.obtainMessage(2, foundDevices).sendToTarget();
                MethodTrace.exit(51901);
                return;
            }

            tickCount++;
            handler.postDelayed(this, 1000);
            MethodTrace.exit(51901);
        }
    };

    @Override
    public void invoke(DEVICE_NET_INFO_EX arg0) {
        MethodTrace.enter(96257);
        String sn = StringUtility.byteArray2String(arg0.szSerialNo);
        String ip = StringUtility.byteArray2String(arg0.szIP);
        LogHelper.d("blue", "sn = " + sn + ",ip = " + ip + ",deviceType = " + StringUtility.byteArray2String(arg0.szDeviceType) + ",detailType = " + StringUtility.byteArray2String(arg0.szDetailType), null);

        // Devices are keyed by serial number, or by IP when the serial is empty. An entry already
        // present is replaced only by a report whose IP splits into four dot-separated parts, such
        // as "a.b.c.d".
        if (!android.text.TextUtils.isEmpty(sn)) {
            if (foundDevices.containsKey(sn)) {
                if (!TextUtils.isEmpty(ip)) {
                    if (ip.split("\\.").length == 4) {
                        foundDevices.put(sn, arg0);
                    }
                }
            } else {
                foundDevices.put(sn, arg0);
            }
        } else {
            if (!TextUtils.isEmpty(ip)) {
                if (ip.split("\\.").length == 4) {
                    foundDevices.put(ip, arg0);
                }
            }
        }
        MethodTrace.exit(96257);
    }
}
