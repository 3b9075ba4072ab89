/*
 * Supplies device and cloud time strings and shows tips for SummerTimeChecker.
 */
package com.mm.android.devicemodule.devicemanager_base.contract2;

public interface TimeInfoProvider {

	String getDeviceTime();

	String getCloudTime();

	void showTip(String tip, int duration);

}
