/*
 * Carries several message-switch strings, a first-invoke number and a list of subscribed events as
 * one serializable bean. Each field is filled by its own setter and read back unchanged.
 */
package com.mm.android.mobilecommon.entity;

import java.util.List;

public class SubscribeFullBean implements java.io.Serializable {
    private String channelMessageSwitch;

    public String getChannelMessageSwitch() {
        return channelMessageSwitch;
    }

    public void setChannelMessageSwitch(String channelMessageSwitch) {
        this.channelMessageSwitch = channelMessageSwitch;
    }
    private String deviceMessageSwitch;

    public String getDeviceMessageSwitch() {
        return deviceMessageSwitch;
    }

    public void setDeviceMessageSwitch(String deviceMessageSwitch) {
        this.deviceMessageSwitch = deviceMessageSwitch;
    }
    /**
     * setEvents keeps the caller's list itself rather than a copy, so later edits to that list, or
     * to the one getEvents returns, change this bean too.
     */
    private List<SubscribeBean> events;

    public List<SubscribeBean> getEvents() {
        return events;
    }

    public void setEvents(List<SubscribeBean> events) {
        this.events = events;
    }
    /**
     * Defaults to 0 until set, so a zero read cannot tell an unset value from an explicit 0.
     */
    private int firstInvoke;

    public int getFirstInvoke() {
        return firstInvoke;
    }

    public void setFirstInvoke(int firstInvoke) {
        this.firstInvoke = firstInvoke;
    }
    private String openApiMsgSwitch;

    public String getOpenApiMsgSwitch() {
        return openApiMsgSwitch;
    }

    public void setOpenApiMsgSwitch(String openApiMsgSwitch) {
        this.openApiMsgSwitch = openApiMsgSwitch;
    }
    private String messageSwitch;

    public void setMessageSwitch(String messageSwitch) {
        this.messageSwitch = messageSwitch;
    }
}
