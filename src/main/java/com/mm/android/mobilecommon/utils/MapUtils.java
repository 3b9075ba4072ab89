/*
 * Picks one item out of a map: the first non-null key or the first non-null value, in the map's
 * own iteration order, which depends on the Map implementation passed in.
 */
package com.mm.android.mobilecommon.utils;

import diagnostics.MethodTrace;

import java.util.Map;

public class MapUtils {
    /**
     * An empty map, or one whose keys are all null, returns null; a null map throws when
     * entrySet() is called.
     */
    public static String getKeyOrNull(Map<String, Object> map) {
        MethodTrace.enter(65923);
        String result = null;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result = entry.getKey();
            if (result != null) {
                break;
            }
        }
        MethodTrace.exit(65923);
        return result;
    }

    /**
     * Scans values only, so the result is the first one reached, not necessarily the one with the
     * lowest key.
     */
    public static String getFirstOrNull(Map<Integer, String> map) {
        MethodTrace.enter(65924);
        String result = null;
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            result = entry.getValue();
            if (result != null) {
                break;
            }
        }
        MethodTrace.exit(65924);
        return result;
    }
}
