/*
 * Serializable snapshot of one device's reported state: identity, battery and power, tamper,
 * Wi-Fi, cellular and Ethernet readings, two traffic counters, lists of alarm parts and SIM cards,
 * and a version string. Every field has a plain getter and setter with no checks, so any range or
 * null rule has to come from whoever fills the object. toString joins most fields into one debug
 * line.
 */
package com.mm.android.mobilecommon.entity.arc;

import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.entity.telrilor.SimInfoBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;

import java.io.Serializable;
import java.util.List;

public class ArcDeviceInfo implements Serializable {

    /**
     * String fields start null and most int fields are set to 0; batteryPercent, thirdGFlux and
     * thirdGfluxByTime also default to 0 by Java rules, so an unset reading and a real 0 look the
     * same.
     */
    private String deviceId = null;
    private String currIntoNet = null;
    private String name = null;
    private int batteryPercent;
    private int powerType = 0;
    private int tamper = 0;
    private int wifiIntensity = 0;
    private int wifiSignal = 0;
    private int cellulSignal = 0;
    private int cellulIntensity = 0;
    private String ethState = null;
    private String wifiState = null;
    private String cellularState = null;
    /**
     * The two counters are stored independently; nothing here keeps them consistent with each
     * other.
     */
    private int thirdGFlux;
    private int thirdGfluxByTime;
    /**
     * Both lists are stored and returned as given, so changes made through a getter's result show
     * up in this object; Java serialization of the object also needs their elements to be
     * serializable.
     */
    private List<AlarmPartEntity> systemInfoList;
    private List<SimInfoBean> simInfo;

    private String version;

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public int getCellulIntensity() {
        return cellulIntensity;
    }

    public int getCellulSignal() {
        return cellulSignal;
    }

    public String getCellularState() {
        return cellularState;
    }

    public String getCurrIntoNet() {
        return currIntoNet;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEthState() {
        return ethState;
    }

    public String getName() {
        return name;
    }

    public int getPowerType() {
        return powerType;
    }

    public List<SimInfoBean> getSimInfo() {
        return simInfo;
    }

    public List<AlarmPartEntity> getSystemInfoList() {
        return systemInfoList;
    }

    public int getTamper() {
        return tamper;
    }

    public int getThirdGFlux() {
        return thirdGFlux;
    }

    public int getThirdGfluxByTime() {
        return thirdGfluxByTime;
    }

    public String getVersion() {
        return version;
    }

    public int getWifiIntensity() {
        return wifiIntensity;
    }

    public int getWifiSignal() {
        return wifiSignal;
    }

    public String getWifiState() {
        return wifiState;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public void setCellulIntensity(int cellulIntensity) {
        this.cellulIntensity = cellulIntensity;
    }

    public void setCellulSignal(int cellulSignal) {
        this.cellulSignal = cellulSignal;
    }

    public void setCellularState(String cellularState) {
        this.cellularState = cellularState;
    }

    /**
     * currIntoNet is kept and exposed through its accessors but is not part of the toString text.
     */
    public void setCurrIntoNet(String currIntoNet) {
        this.currIntoNet = currIntoNet;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEthState(String ethState) {
        this.ethState = ethState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public void setSimInfo(List<SimInfoBean> simInfo) {
        this.simInfo = simInfo;
    }

    public void setSystemInfoList(List<AlarmPartEntity> systemInfoList) {
        this.systemInfoList = systemInfoList;
    }

    public void setTamper(int tamper) {
        this.tamper = tamper;
    }

    public void setThirdGFlux(int thirdGFlux) {
        this.thirdGFlux = thirdGFlux;
    }

    public void setThirdGfluxByTime(int thirdGfluxByTime) {
        this.thirdGfluxByTime = thirdGfluxByTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWifiIntensity(int wifiIntensity) {
        this.wifiIntensity = wifiIntensity;
    }

    public void setWifiSignal(int wifiSignal) {
        this.wifiSignal = wifiSignal;
    }

    public void setWifiState(String wifiState) {
        this.wifiState = wifiState;
    }

    @Override
    public String toString() {
        MethodTrace.enter(66612);
        // Strings are wrapped in single quotes and numbers are not; null fields print as null, and
        // each list prints through its own toString.
        String desc = "ArcDeviceInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", name='" + name + '\'' +
                ", batteryPercent=" + batteryPercent +
                ", powerType=" + powerType +
                ", tamper=" + tamper +
                ", wifiIntensity=" + wifiIntensity +
                ", wifiSignal=" + wifiSignal +
                ", cellulSignal=" + cellulSignal +
                ", cellulIntensity=" + cellulIntensity +
                ", ethState='" + ethState + '\'' +
                ", wifiState='" + wifiState + '\'' +
                ", cellularState='" + cellularState + '\'' +
                ", thirdGFlux=" + thirdGFlux +
                ", thirdGfluxByTime=" + thirdGfluxByTime +
                ", systemInfoList=" + systemInfoList +
                ", simInfo=" + simInfo +
                ", version='" + version + '\'' +
                '}';
        // The exit trace comes after the string is built, so the enter and exit pair brackets all
        // of the work.
        MethodTrace.exit(66612);
        return desc;
    }
}
