/*
 * Keeps a fixed list of eight VTO model names and answers whether a given device name matches one
 * of them exactly.
 */
package com.mm.android.mobilecommon.login;

import diagnostics.MethodTrace;

import java.util.LinkedList;

public class DeviceFilter {
    private static DeviceFilter instance;
    /**
     * Filled by the constructor but read by the static isSpecialVTO without going through
     * instance(). A DeviceFilter must therefore be constructed before the first lookup.
     */
    static LinkedList<String> specialVTOList;

    public static DeviceFilter instance() {
        MethodTrace.enter(60922);
        if(instance == null) {
            instance = new DeviceFilter();
        }

        DeviceFilter deviceFilter = instance;
        MethodTrace.exit(60922);
        return deviceFilter;
    }

    public DeviceFilter() {
        MethodTrace.enter(60923);
        // Each construction replaces the shared list with a new one holding the same eight names.
        specialVTOList = new LinkedList<>();
        specialVTOList.add("VTO2000A-C");
        specialVTOList.add("VTO2000A");
        specialVTOList.add("VTO2000A-2");
        specialVTOList.add("VTO6210B");
        specialVTOList.add("VTO6100C");
        specialVTOList.add("VTO6XXX");
        specialVTOList.add("VTOXXX");
        specialVTOList.add("VTO2111D");
        MethodTrace.exit(60923);
    }

    public static boolean isSpecialVTO(String deviceName) {
        MethodTrace.enter(60924);
        // LinkedList.contains uses equals, so the match is exact and case-sensitive: "vto2000a" or
        // "VTO2000A " is not special. A null name gives false because the list holds no null.
        boolean isContain = specialVTOList.contains(deviceName);
        MethodTrace.exit(60924);
        return isContain;
    }
}
