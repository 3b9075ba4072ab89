/*
 * Gathers a device's alarm-output settings in one serializable object: arrays of NetSDK
 * ALARM_CONTROL and TRIGGER_MODE_CONTROL structures, two lists of per-output states, four int
 * results and four boolean has-flags. Each has-flag shares a mode name with one result field
 * (alarm light, swith, telrilor, three). The class does not link the two, so setting one leaves
 * the other unchanged.
 */
package com.mm.android.mobilecommon.entity.telrilor;

import com.company.NetSDK.ALARM_CONTROL;
import com.company.NetSDK.TRIGGER_MODE_CONTROL;
import java.util.ArrayList;

public class AllAlarmOutInfo implements java.io.Serializable {
    /**
     * The getter and setter pass the array itself, so a caller that changes an element changes it
     * for every holder of this object.
     */
    private ALARM_CONTROL[] alarmCtrol;

    public ALARM_CONTROL[] getAlarmCtrol() {
        return alarmCtrol;
    }

    public void setAlarmCtrol(ALARM_CONTROL[] alarmCtrol) {
        this.alarmCtrol = alarmCtrol;
    }
    /**
     * The four mode results are ints that default to 0; this class gives their values no meaning.
     */
    private int alarmLightModeResult;

    public int getAlarmLightModeResult() {
        return alarmLightModeResult;
    }

    public void setAlarmLightModeResult(int alarmLightModeResult) {
        this.alarmLightModeResult = alarmLightModeResult;
    }
    /**
     * Holds AlarmHornInfo entries, each with a channel, name and state, while exAlarmOutputStates
     * holds TelrilorAlarmOutInfo entries instead.
     */
    private ArrayList<AlarmHornInfo> alarmLightOutStates;

    public ArrayList<AlarmHornInfo> getAlarmLightOutStates() {
        return alarmLightOutStates;
    }

    public void setAlarmLightOutStates(ArrayList<AlarmHornInfo> alarmLightOutStates) {
        this.alarmLightOutStates = alarmLightOutStates;
    }
    /**
     * The trigger-mode array is handed out and stored by reference, the same as alarmCtrol.
     */
    private TRIGGER_MODE_CONTROL[] alarmTriggerMode;

    public TRIGGER_MODE_CONTROL[] getAlarmTriggerMode() {
        return alarmTriggerMode;
    }

    public void setAlarmTriggerMode(TRIGGER_MODE_CONTROL[] alarmTriggerMode) {
        this.alarmTriggerMode = alarmTriggerMode;
    }
    private ArrayList<TelrilorAlarmOutInfo> exAlarmOutputStates;

    public ArrayList<TelrilorAlarmOutInfo> getExAlarmOutputStates() {
        return exAlarmOutputStates;
    }

    public void setExAlarmOutputStates(ArrayList<TelrilorAlarmOutInfo> exAlarmOutputStates) {
        this.exAlarmOutputStates = exAlarmOutputStates;
    }
    private int swithModeResult;

    public int getSwithModeResult() {
        return swithModeResult;
    }

    public void setSwithModeResult(int swithModeResult) {
        this.swithModeResult = swithModeResult;
    }
    private int telrilorModeResult;

    public int getTelrilorModeResult() {
        return telrilorModeResult;
    }

    public void setTelrilorModeResult(int telrilorModeResult) {
        this.telrilorModeResult = telrilorModeResult;
    }
    private int threeModeResult;

    public int getThreeModeResult() {
        return threeModeResult;
    }

    public void setThreeModeResult(int threeModeResult) {
        this.threeModeResult = threeModeResult;
    }
    /**
     * The four has-flags default to false, so a new object reports no mode until a setter marks
     * one.
     */
    private boolean hasAlarmLightMode;

    public boolean isHasAlarmLightMode() {
        return hasAlarmLightMode;
    }

    public void setHasAlarmLightMode(boolean hasAlarmLightMode) {
        this.hasAlarmLightMode = hasAlarmLightMode;
    }
    private boolean hasSwithMode;

    public boolean isHasSwithMode() {
        return hasSwithMode;
    }

    public void setHasSwithMode(boolean hasSwithMode) {
        this.hasSwithMode = hasSwithMode;
    }
    private boolean hasTelrilorMode;

    public boolean isHasTelrilorMode() {
        return hasTelrilorMode;
    }

    public void setHasTelrilorMode(boolean hasTelrilorMode) {
        this.hasTelrilorMode = hasTelrilorMode;
    }
    private boolean hasThreeMode;

    public boolean isHasThreeMode() {
        return hasThreeMode;
    }

    public void setHasThreeMode(boolean hasThreeMode) {
        this.hasThreeMode = hasThreeMode;
    }
}
