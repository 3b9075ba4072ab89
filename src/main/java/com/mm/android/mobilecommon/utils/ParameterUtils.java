/*
 * Inspects a launch Bundle for marker keys: one method reports whether it carries pushAction, the
 * other whether it carries restart_mainactivity.
 */
package com.mm.android.mobilecommon.utils;

import android.os.Bundle;

import diagnostics.MethodTrace;

public class ParameterUtils {
    public static boolean checkIsMessageLogin(Bundle bundle) {
        MethodTrace.enter(65942);
        // Only the key's presence counts, so a key mapped to null still gives true; a null bundle
        // gives false.
        if (bundle == null || !bundle.containsKey("pushAction")) {
            MethodTrace.exit(65942);
            return false;
        }
        MethodTrace.exit(65942);
        return true;
    }

    public static boolean checkIsReEntry(Bundle bundle) {
        MethodTrace.enter(65941);
        if (bundle == null || !bundle.containsKey("restart_mainactivity")) {
            MethodTrace.exit(65941);
            return false;
        }
        MethodTrace.exit(65941);
        return true;
    }
}
