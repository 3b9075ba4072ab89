/*
 * Holds a list of ChannelsElement that starts empty. The setter replaces it by reference, so a
 * null passed in is returned as null.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class LightTimeSectionInfo extends DataInfo {
    private List<ChannelsElement> channels;

    public LightTimeSectionInfo() {
        MethodTrace.enter(61017);
        this.channels = new ArrayList();
        MethodTrace.exit(61017);
    }

    public List<ChannelsElement> getChannels() {
        return this.channels;
    }

    public void setChannels(List<ChannelsElement> list) {
        this.channels = list;
    }
}
