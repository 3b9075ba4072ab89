/*
 * Pairs a text label with a channel id; both are read-only here, with getters and no setters.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home.model;

public class ChannelLabel {

    private String label;
    private int channelId;

    public int getChannelId() {
        return channelId;
    }

    public String getLabel() {
        return label;
    }
}
