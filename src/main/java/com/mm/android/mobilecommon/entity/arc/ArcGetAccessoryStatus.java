/*
 * Reports the state of one accessory through public fields; numbers default to 0 and strings to
 * null until filled.
 */
package com.mm.android.mobilecommon.entity.arc;

public class ArcGetAccessoryStatus implements java.io.Serializable {
    public int intensity;

    public int getIntensity() {
        return intensity;
    }
    public double ambientTemperature;
    public int batteryPercent;
    public String doorState;
    public String lockStatus;
    public String model;
    public String name;
    public int online;
    public String sn;
    public String tamper;

}
