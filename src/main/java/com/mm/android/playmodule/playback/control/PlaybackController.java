package com.mm.android.playmodule.playback.control;

import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.entity.db.Device;

/**
 * Runs the record queries of a playback page for one channel over a time range: online (cloud
 * devices, ids from 1000000) or on the device itself (locally added devices).
 */
public interface PlaybackController {
    void queryOnlineRecords(Device device, int channelId, NET_TIME startTime, NET_TIME endTime);

    void queryLocalRecords(Device device, int channelId, NET_TIME startTime, NET_TIME endTime);
}
