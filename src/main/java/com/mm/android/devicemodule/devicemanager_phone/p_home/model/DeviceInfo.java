/*
 * Carries a device's serial number and IP along with online, selected and integer status values,
 * each read and written independently through getters and setters.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_home.model;

public class DeviceInfo {
    private String serialNumber;
    private String ip;
    private boolean online;
    private boolean selected;
    /**
     * status is kept separately from online, so setting one never updates the other.
     */
    private int status;

    public String getIp() {
        return ip;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getStatus() {
        return status;
    }


    public boolean isSelected() {
        return selected;
    }

    public boolean isOnline() {
        return online;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
