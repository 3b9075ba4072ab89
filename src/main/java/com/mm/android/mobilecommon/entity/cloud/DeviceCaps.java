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
    private List<String> supFaultDetectionItems;

    public List<String> getSupFaultDetectionItems() {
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

    /** The hub can link disarming to the alarm bell (ARC link-warn page); read from the caps JSON. */
    private boolean supDisarmLinkageAlarmBellEnable;

    public boolean getSupDisarmLinkageAlarmBellEnable() {
        return supDisarmLinkageAlarmBellEnable;
    }

    /** The hub can switch its mobile network (cellular page); read from the caps JSON. */
    private boolean supChangNet;

    public boolean getSupChangNet() {
        return supChangNet;
    }

    /** The hub reports its mobile data usage (cellular page); read from the caps JSON. */
    private boolean supFluxStat;

    public boolean getSupFluxStat() {
        return supFluxStat;
    }

    /** The hub's SIM PIN code can be set (cellular page); read from the caps JSON. */
    private boolean supPINCode;

    public boolean getSupPINCode() {
        return supPINCode;
    }
}
