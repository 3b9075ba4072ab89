/*
 * Request parameters naming a device and the channel and AP ids whose latest messages are wanted.
 * Both lists start empty, and the getters return the live lists, so callers can fill them in
 * place, for example with getChannelIds().add(id). A setter replaces the reference instead of
 * copying the contents.
 */
package com.mm.android.mobilecommon.entity.message;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class UniChannelLatestMessageParams {
    List<String> channelIds;
    List<String> apIds;
    String deviceId;

    public UniChannelLatestMessageParams() {
        MethodTrace.enter(62203);
        channelIds = new ArrayList<String>();
        apIds = new ArrayList<String>();
        MethodTrace.exit(62203);
    }

    public List<String> getApIds() {
        return apIds;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Replaces the list; passing null leaves getApIds returning null.
     */
    public void setApIds(List<String> apIds) {
        this.apIds = apIds;
    }

    public void setChannelIds(List<String> channelIds) {
        this.channelIds = channelIds;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
