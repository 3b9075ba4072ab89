/*
 * Callbacks for a device list screen: showing serials, selection, a local sync query, refresh, and
 * results and errors by sequence number.
 */
package com.mm.android.devicemodule.devicemanager_base.contract2;

import java.util.List;

public interface DeviceListView {

	void showDevices(List<String> devices, String deviceSerial);

	void onDeviceSelected(String deviceSerial);

	boolean isSynchronizeLocalOn();

	void onResult(int seq, Object arg);

	void onRefresh();

	void onError(int seq, int countDownTimer);

}
