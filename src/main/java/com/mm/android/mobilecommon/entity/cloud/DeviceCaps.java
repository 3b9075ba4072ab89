package com.mm.android.mobilecommon.entity.cloud;

import java.util.List;

public class DeviceCaps implements java.io.Serializable {
    private int functionVerison;

    public int getFunctionVerison() {
        return functionVerison;
    }
    private boolean supAttenuationMode;

    public boolean getSupAttenuationMode() {
        return supAttenuationMode;
    }
    private boolean supCMS;

    public boolean getSupCMS() {
        return supCMS;
    }
    private boolean supCard;

    public boolean getSupCard() {
        return supCard;
    }
    private boolean supDisableLed;

    public boolean getSupDisableLed() {
        return supDisableLed;
    }
    private boolean supDisableSensor;

    public boolean getSupDisableSensor() {
        return supDisableSensor;
    }
    private List<Object> supFaultDetectionItems;

    public List<Object> getSupFaultDetectionItems() {
        return supFaultDetectionItems;
    }
    private boolean supSIA;

    public boolean getSupSIA() {
        return supSIA;
    }
    private boolean supSIARetransmissionDeadline;

    public boolean getSupSIARetransmissionDeadline() {
        return supSIARetransmissionDeadline;
    }
    private List<String> supSensorType;

    public List<String> getSupSensorType() {
        return supSensorType;
    }
    private String supUserManager;

    public String getSupUserManager() {
        return supUserManager;
    }

    /** The hub supports the emergency (trigger) alarm from the app; read from the caps JSON. */
    private boolean supTriggerAlarm;

    public boolean getSupTriggerAlarm() {
        return supTriggerAlarm;
    }
}
