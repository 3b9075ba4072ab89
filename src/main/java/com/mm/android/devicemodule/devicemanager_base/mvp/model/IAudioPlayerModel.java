/*
 * Declares playing raw audio bytes, stopping playback and uploading a ringtone for a device
 * channel, with results reported through Android Handlers.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import android.os.Handler;

import com.mm.android.mobilecommon.entity.UploadRingRequest;

public interface IAudioPlayerModel {
    void playSound(byte[] data, Handler handler);

    void stopSound();

    void addRingtone(String deviceSn, int channelNo, UploadRingRequest request, Handler handler);
}
