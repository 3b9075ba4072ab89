/*
 * View contract for a summer-time screen: device serial and name, loading and status, tips,
 * messages, retry and an enabled query.
 */
package com.mm.android.devicemodule.devicemanager_base.contract2;

public interface SummerTimeView {

	void setDeviceSerial(String deviceSerial);

	void setLoading(boolean isLoading);

	void setStatus(int status);

	void setDeviceName(String deviceName);

	void onLoadFinished();

	void clearState();

	void showTip(String tip, int duration);

	void onRetry();

	boolean isEnabled();

	void setMessage(String message);

}
