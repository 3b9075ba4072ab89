/*
 * Holds one colour-temperature string and the list of supported values. Both start empty, and the
 * getter never returns null for the list.
 */
package com.mm.android.mobilecommon.entity;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class ColorTempInfo extends DataInfo {

    private String colorTemperature;
    private List<String> supports;

    public ColorTempInfo() {
        MethodTrace.enter(66771);
        this.colorTemperature = "";
        this.supports = new ArrayList();
        MethodTrace.exit(66771);
    }

    public String getColorTemperature() {
        return this.colorTemperature;
    }

    public List<String> getSupports() {
        MethodTrace.enter(66772);
        // After setSupports(null) a new empty list is returned each time without being stored, so
        // items added to it are lost.
        List<String> list = this.supports == null ? new ArrayList<>() : this.supports;
        MethodTrace.exit(66772);
        return list;
    }

    public void setColorTemperature(String colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    public void setSupports(List<String> list) {
        this.supports = list;
    }
}
