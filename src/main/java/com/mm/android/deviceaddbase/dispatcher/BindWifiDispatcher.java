/*
 * Watches Wi-Fi network state changes on the context given at construction and ties the process
 * network to Wi-Fi through WifiHelper. register must run before unregister, and unregister also
 * drops any binding. After a DISCONNECTED event the binding is dropped and a flag is set. On a
 * later CONNECTED event the current SSID is compared with DeviceAddManager's getDeviceIp value,
 * and the network is bound again when it matches.
 */
package com.mm.android.deviceaddbase.dispatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;

import app.device.add.DeviceAddManager;
import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.NetWorkHelper;
import diagnostics.MethodTrace;

public class BindWifiDispatcher extends BroadcastReceiver {

	private Context context;
	/**
	 * Set by the first DISCONNECTED event and never cleared. A CONNECTED event is acted on only
	 * after at least one disconnect, and every later one is checked again.
	 */
	private boolean disconnected = false;

	public BindWifiDispatcher(Context con) {
		this.context = con;
	}

	// 获取手机连上的wifi热点ssid
	public String getCurrentSsid(Context context) {
		MethodTrace.enter(18590);
		boolean isWifi = NetWorkHelper.isWifiNetworkAvailable(context);
		WifiInfo info = WifiHelper.getConnectionInfo();
		// Returns null when Wi-Fi is not the available network or no connection info is returned.
		if (info != null && isWifi) {
			LogHelper.d("blue", "BindWifiDispatcher 当前热点：" + info.getSSID(), null);
			String ssid = info.getSSID();
			MethodTrace.exit(18590);
			return ssid;
		}
		MethodTrace.exit(18590);
		return null;
	}

	public void register() {
		MethodTrace.enter(18587);
		IntentFilter filter = new IntentFilter();
		filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		context.registerReceiver(this, filter);
		MethodTrace.exit(18587);
	}

	public void unregister() {
		MethodTrace.enter(18588);
		context.unregisterReceiver(this);
		WifiHelper.unbindNetwork(context);
		MethodTrace.exit(18588);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		MethodTrace.enter(18589);
		if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
			Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
			if (null != parcelableExtra) {
				NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
				NetworkInfo.State state = networkInfo.getState();
				if (state == NetworkInfo.State.DISCONNECTED) {
					WifiHelper.unbindNetwork(this.context);
					disconnected = true;
				} else if (disconnected) {
					if (state == NetworkInfo.State.CONNECTED) {
						String envSsid = getCurrentSsid(this.context);
						String ssid = DeviceAddManager.getDeviceInfo().getDeviceIp();
						LogHelper.d("blue", "BindWifiDispatcher ssid = " + envSsid + ", ssid = " + ssid, null);
						// getSSID wraps a UTF-8 name in double quotes, so contains matches an
						// unquoted value where equals would not. A null on either side skips
						// binding.
						if (ssid != null && envSsid != null && envSsid.contains(ssid)) {
							// 做绑定操作
							LogHelper.d("blue", "BindWifiDispatcher bindnetwork", null);
							WifiHelper.bindNetwork(this.context);
						}
					}
				}
			}
		}
		MethodTrace.exit(18589);
	}

}
