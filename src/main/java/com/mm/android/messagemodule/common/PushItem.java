package com.mm.android.messagemodule.common;

import com.mm.android.mobilecommon.entity.db.Device;

/**
 * One row of the device push list (DevicePushActivity): the device (local, or a cloud device with
 * its id offset by 1000000; ids -1 and -2 are the section headers), its kind (the device type
 * column: 0 camera, 1 door, 2 alarm box, 3 ...), whether its alarm push is on, and the last error
 * met while switching it (shown as the row's prompt).
 */
public class PushItem {
    private int id;
    private String name;
    private int type;
    private boolean alarmOn;
    private boolean editable;
    private Device device;
    private String error;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAlarmOn() {
        return alarmOn;
    }

    public void setAlarmOn(boolean alarmOn) {
        this.alarmOn = alarmOn;
    }

    /** The push of this row is switched on. */
    public boolean isEnabled() {
        return alarmOn;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean hasPrompt() {
        return error != null && error.length() > 0;
    }

    public String getPrompt() {
        return error;
    }
}
