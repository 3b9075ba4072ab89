/*
 * Holds one door-access alarm entry: its name and type as strings and a checked flag that starts
 * false, each reached only through its plain getter and setter.
 */
package com.mm.android.mobilecommon.mm.db;

public class PushDoorAccessInfo implements java.io.Serializable {
    private String alarmName;

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }
    private String alarmType;

    public String getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
