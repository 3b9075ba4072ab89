/*
 * Records a comma-joined string of ability names for each integer device id, in a map held by one
 * lazily created instance. setAbility appends to that string, getAbility returns it unchanged and
 * hasAbility searches it.
 */
package com.mm.android.mobilecommon.cache;

import android.text.TextUtils;

import diagnostics.MethodTrace;

import java.util.HashMap;
import java.util.Map;

public class DeviceAbilityCache {
    private Map<Integer, String> deviceAbilityMap;

    private DeviceAbilityCache() {
        MethodTrace.enter(67514);
        deviceAbilityMap = new HashMap();
        MethodTrace.exit(67514);
    }

    private static DeviceAbilityCache deviceAbilityCache = null;


    /**
     * Creates the instance on the first call and returns the same one afterwards. The constructor
     * is private, so this is the only way to obtain one.
     */
    public static DeviceAbilityCache newInstance() {
        MethodTrace.enter(67513);
        if (deviceAbilityCache == null) {
            deviceAbilityCache = new DeviceAbilityCache();
        }
        DeviceAbilityCache instance = deviceAbilityCache;
        MethodTrace.exit(67513);
        return instance;
    }

    public String getAbility(int deviceId) {
        MethodTrace.enter(67516);
        String ability = deviceAbilityMap.get(deviceId);
        MethodTrace.exit(67516);
        return ability;
    }

    /**
     * Matches by substring, not by whole comma-separated entry: with "AB,CD" stored, asking for
     * "B" returns true. An unknown id or an empty stored string gives false.
     */
    public boolean hasAbility(int deviceId, String ability) {
        MethodTrace.enter(67520);
        String value = deviceAbilityMap.get(deviceId);
        if (TextUtils.isEmpty(value) || !value.contains(ability)) {
            MethodTrace.exit(67520);
            return false;
        }
        MethodTrace.exit(67520);
        return true;
    }

    /**
     * Does nothing when the stored string already contains the ability as a substring. Otherwise
     * it joins the two with a comma, so storing "A" and then "B" leaves "A,B". With nothing stored
     * yet, the ability is stored as given.
     */
    public void setAbility(int deviceId, String ability) {
        MethodTrace.enter(67518);
        String old = deviceAbilityMap.get(deviceId);
        if (!TextUtils.isEmpty(old)) {
            if (old.contains(ability)) {
                MethodTrace.exit(67518);
                return;
            }
            ability = old + ',' + ability;
        }
        deviceAbilityMap.put(deviceId, ability);
        MethodTrace.exit(67518);
    }
}
