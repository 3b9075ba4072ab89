/*
 * Serializable bean that pairs a channel id with its list of TimeSlice rules; the setter keeps the
 * list it is given, and the list is null until set.
 */
package com.mm.android.mobilecommon.entity;

import java.util.List;

public class ChannelsElement implements java.io.Serializable {
    private int channelId;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
    private List<TimeSlice> rules;

    public List<TimeSlice> getRules() {
        return rules;
    }

    public void setRules(List<TimeSlice> rules) {
        this.rules = rules;
    }
}
