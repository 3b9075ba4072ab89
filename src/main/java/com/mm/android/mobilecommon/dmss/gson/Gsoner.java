/*
 * Shares one lazily created Gson instance and uses it to turn JSON text into an object of a
 * caller-supplied reflective Type.
 */
package com.mm.android.mobilecommon.dmss.gson;

import diagnostics.MethodTrace;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class Gsoner {
    private Gsoner() {

    }

    /**
     * Holder idiom: the JVM initialises this class on first access from getInstance, so the Gson
     * is built once without explicit locking.
     */
    private static class GsonerInstance {
        private static final Gson INSTANCE;
        static {
            MethodTrace.enter(61445);
            INSTANCE = new Gson();
            MethodTrace.exit(61445);
        }
    }

    public static Gson getInstance() {
        MethodTrace.enter(61293);
        Gson gson = GsonerInstance.INSTANCE;
        MethodTrace.exit(61293);
        return gson;
    }

    /**
     * Works for any JSON matching type, not only arrays. The cast is unchecked, so a mismatched T
     * fails only where the caller uses the result.
     */
    public static <T> T parseJSONArray(String text, Type type) {
        MethodTrace.enter(61294);
        T ret = (T) (getInstance()).fromJson(text, type);
        MethodTrace.exit(61294);
        return ret;
    }
}
