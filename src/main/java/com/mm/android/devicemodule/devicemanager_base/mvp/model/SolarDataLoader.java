/*
 * Declares loading of current and historical data for a station by device type, each call taking
 * an Android Handler.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

public interface SolarDataLoader {
	void queryRealTimeData(int devtype,String stationId, Handler mHandler);
	void queryHistoryData(int devtype,String stationId, int type, Handler mHandler);
}
