/*
 * Keeps one lazily created shared instance that deletes stored push messages of one alarm type
 * from the "door_pushMessages" preferences file.
 */
package com.mm.android.messagemodule.common;

import android.content.Context;
import android.content.SharedPreferences;

import diagnostics.MethodTrace;

import java.util.Iterator;
import java.util.Map;

public class PushMessageStore {
    private static PushMessageStore instance = null;

    public static synchronized PushMessageStore getInstance() {
        MethodTrace.begin(10951);
        if (instance == null) {
            instance = new PushMessageStore();
        }
        PushMessageStore pushMessageStore = instance;
        MethodTrace.end(10951);
        return pushMessageStore;
    }

    private PushMessageStore() {
    }

    /**
     * Skips the "first" and "last" keys and reads each other value as a "::"-separated string
     * whose fourth field is the alarm type; e.g. "a::b::c::5" is removed when alarmType is 5.
     * Every such value must be a String with a numeric fourth field, or the call throws.
     */
    public synchronized void removeMessagesByType(Context context, int alarmType) {
        MethodTrace.begin(10957);
        SharedPreferences preferences = context.getSharedPreferences("door_pushMessages", Context.MODE_PRIVATE);
        Map.Entry<String, ?> entry;
        Iterator<? extends Map.Entry<String, ?>> it = preferences.getAll().entrySet().iterator();
        SharedPreferences.Editor editor = preferences.edit();
        while (it.hasNext()) {
            entry = it.next();
            if (!entry.getKey().equals("first") && !entry.getKey().equals("last") && Integer.parseInt(((String) entry.getValue()).split("::")[3]) == alarmType) {
                editor.remove(entry.getKey());
            }
        }
        // All removals go through one editor and are written synchronously.
        editor.commit();
        MethodTrace.end(10957);
    }
}
