/*
 * Holds the power readings of a solar camera as a list of elements, one per power source. Each
 * element records a source kind and its charge values as strings. The three constants name the
 * kinds listed in the type field's comment.
 */
package com.mm.android.mobilecommon.entity.solarIpc;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * 电量信息
 */
public class SolarIpcElectricity {

    /**
     * 电池
     */
    public static final String BATTERY = "battery";

    /**
     * 电池适配器
     */
    public static final String BATTERY_ADAPTER = "batteryAdapter";

    /**
     * 适配器
     */
    public static final String ADAPTER = "adapter";

    /**
     * 电量List
     */
    public List<ElectricityElement> electricities;

    /**
     * Starts with an empty, mutable list so callers can add elements directly.
     */
    public SolarIpcElectricity() {
        MethodTrace.enter(65776);
        electricities = new ArrayList<>();
        MethodTrace.exit(65776);
    }

    /**
     * 电量信息节点
     */
    public static class ElectricityElement {

        /**
         * 电量信息类型：电池，适配器，
         */
        public String type;
        /**
         * 电量
         */
        public String electric;
        /**
         * 碱性电池电量
         */
        public String alkElec;
        /**
         * 锂电池电量
         */
        public String litElec;
        /**
         * Every field starts as an empty string rather than null, so a missing value reads as "".
         */
        public ElectricityElement() {
            this.type = "";
            this.electric = "";
            this.alkElec = "";
            this.litElec = "";
        }

    }
}
