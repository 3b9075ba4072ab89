/*
 * Shares one Gson built with HTML escaping off, so characters such as < stay literal in JSON
 * output.
 */
package com.android.dahua.dhplaycomponent.common;

import diagnostics.MethodTrace;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonSingle {
    /**
     * Loaded on the first getGsonInstance call, so the instance is built lazily and only once.
     */
    private static class GsonHolder {
        private static final Gson INSTANCE;

        static {
            MethodTrace.enter(30666);
            INSTANCE = new GsonBuilder().disableHtmlEscaping().create();
            MethodTrace.exit(30666);
        }
    }

    public static  Gson getGsonInstance() {
        MethodTrace.enter(32739);
        Gson gson = GsonHolder.INSTANCE;
        MethodTrace.exit(32739);
        return gson;
    }
}
