package com.mm.android.mobilecommon.entity.cloud;

import java.util.List;

public class DeviceCaps implements java.io.Serializable {
    private int FunctionVerison;

    public int getFunctionVerison() {
        return FunctionVerison;
    }
    private boolean SupAttenuationMode;

    public boolean getSupAttenuationMode() {
        return SupAttenuationMode;
    }
    private boolean SupCMS;

    public boolean getSupCMS() {
        return SupCMS;
    }
    private boolean SupCard;

    public boolean getSupCard() {
        return SupCard;
    }
    private boolean SupDisableLed;

    public boolean getSupDisableLed() {
        return SupDisableLed;
    }
    private boolean SupDisableSensor;

    public boolean getSupDisableSensor() {
        return SupDisableSensor;
    }
    private List<String> SupFaultDetectionItems;

    public List<String> getSupFaultDetectionItems() {
        return SupFaultDetectionItems;
    }
    private boolean SupSIA;

    public boolean getSupSIA() {
        return SupSIA;
    }
    private boolean SupSIARetransmissionDeadline;

    public boolean getSupSIARetransmissionDeadline() {
        return SupSIARetransmissionDeadline;
    }
    private List<String> SupSensorType;

    public List<String> getSupSensorType() {
        return SupSensorType;
    }
    private List<String> SupUserManager;

    public List<String> getSupUserManager() {
        return SupUserManager;
    }

    /** The hub supports the emergency (trigger) alarm from the app; read from the caps JSON. */
    private boolean SupTriggerAlarm;

    public boolean getSupTriggerAlarm() {
        return SupTriggerAlarm;
    }

    /** The hub can link disarming to the alarm bell (ARC link-warn page); read from the caps JSON. */
    private boolean SupDisarmLinkageAlarmBellEnable;

    public boolean getSupDisarmLinkageAlarmBellEnable() {
        return SupDisarmLinkageAlarmBellEnable;
    }

    /** The hub can switch its mobile network (cellular page); read from the caps JSON. */
    private boolean SupChangeNet;

    public boolean getSupChangNet() {
        return SupChangeNet;
    }

    /** The hub reports its mobile data usage (cellular page); read from the caps JSON. */
    private boolean SupFluxStat;

    public boolean getSupFluxStat() {
        return SupFluxStat;
    }

    /** The hub's SIM PIN code can be set (cellular page); read from the caps JSON. */
    private boolean SupPINCode;

    public boolean getSupPINCode() {
        return SupPINCode;
    }
}
