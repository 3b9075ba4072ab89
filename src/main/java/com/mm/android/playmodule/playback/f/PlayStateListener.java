/*
 * Callbacks through which a player reports per-window time and state, messages, loading, recorded
 * time ranges as NET_TIME pairs, finishing and a device or channel change.
 */
package com.mm.android.playmodule.playback.f;

import android.util.Pair;

import com.company.NetSDK.NET_TIME;
import com.mm.android.mobilecommon.entity.db.Device;

import java.util.ArrayList;

public interface PlayStateListener {
    void onTimeUpdated(int windowIndex, NET_TIME netTime);

    void onWindowStateChanged(int windowIndex, int status);

    void showMessage(String msg);

    void onLoadingChanged(boolean isLoading);

    void onRecordRangesChanged(ArrayList<Pair<NET_TIME, NET_TIME>> timeRanges);

    void onFinish();

    void onDeviceChannelChanged(Device device, int channel);
}
