/*
 * Carries one device's countdown and light status as plain fields with getters and setters,
 * extending DataInfo. Values are stored exactly as set, with no checks.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

public class SoundCameraStatusInfo extends DataInfo {
    /**
     * Primitive fields default to 0 and false until set, and deviceId defaults to null.
     */
    private long clientLocalTime;
    private int countDownTime;
    private String deviceId;
    private boolean isSearchLightOn;
    private boolean isWhiteLightOn;

    public long getClientLocalTime() {
        return this.clientLocalTime;
    }

    public int getCountDownTime() {
        return this.countDownTime;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public boolean isSearchLightOn() {
        return this.isSearchLightOn;
    }

    public boolean isWhiteLightOn() {
        return this.isWhiteLightOn;
    }

    public void setClientLocalTime(long clientLocalTime) {
        this.clientLocalTime = clientLocalTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSearchLightOn(boolean isSearchLightOn) {
        this.isSearchLightOn = isSearchLightOn;
    }

    public void setWhiteLightOn(boolean isWhiteLightOn) {
        this.isWhiteLightOn = isWhiteLightOn;
    }

    /**
     * Prints countDownTime, both light flags and clientLocalTime. deviceId and any DataInfo state
     * are left out, so two objects for different devices can print alike.
     */
    @Override
    public String toString() {
        MethodTrace.enter(60304);
        StringBuilder sb = new StringBuilder();
        sb.append("SoundCameraStatusInfo{");
        sb.append("countDownTime=");
        sb.append(this.countDownTime);
        sb.append(", isWhiteLightOn=");
        sb.append(this.isWhiteLightOn);
        sb.append(", isSearchLightOn=");
        sb.append(this.isSearchLightOn);
        sb.append(", clientLocalTime=");
        sb.append(this.clientLocalTime);
        sb.append('}');
        String stringBuilder = sb.toString();
        MethodTrace.exit(60304);
        return stringBuilder;
    }
}
