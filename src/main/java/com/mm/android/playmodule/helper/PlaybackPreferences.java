/*
 * Keeps the playback start time, the end time and an integer type in the "play_config" shared
 * preferences, through one shared instance built by a holder class. getInstance binds the
 * preferences from the app context before returning, and every getter and setter works on that
 * binding. If the binding is null, getters fall back to "" or -1 and setters do nothing. The last
 * four methods are other names for the start-time and type accessors.
 */
package com.mm.android.playmodule.helper;

import android.content.Context;
import android.content.SharedPreferences;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

public class PlaybackPreferences {
    /**
     * These are the three keys that clear removes; other entries in play_config stay.
     */
    private String endTimeKey = "pbEndTime";
    private SharedPreferences preferences;
    private String startTimeKey = "pbStartTime";
    private String typeKey = "pbType";

    private static class PreferencesHolder {
        private static final PlaybackPreferences instance;

        static {
            MethodTrace.begin(28236);
            instance = new PlaybackPreferences();
            MethodTrace.end(28236);
        }
    }

    public static PlaybackPreferences getInstance() {
        MethodTrace.begin(14248);
        Context context = ProviderFactory.getAppProvider().getAppContext();
        PlaybackPreferences playbackPreferences = PreferencesHolder.instance;
        // Mode 0 is Context.MODE_PRIVATE. Binding again on each call keeps the shared instance
        // tied to the current app context.
        playbackPreferences.preferences = context.getSharedPreferences("play_config", 0);
        MethodTrace.end(14248);
        return playbackPreferences;
    }

    /**
     * All three removals go into one editor and are applied together, so a reader never sees only
     * some of them cleared.
     */
    public void clear() {
        MethodTrace.begin(14258);
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            MethodTrace.end(14258);
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(this.startTimeKey);
        edit.remove(this.endTimeKey);
        edit.remove(this.typeKey);
        edit.apply();
        MethodTrace.end(14258);
    }

    public String getEndTime() {
        MethodTrace.begin(14253);
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            MethodTrace.end(14253);
            return "";
        }
        String string = sharedPreferences.getString(this.endTimeKey, "");
        MethodTrace.end(14253);
        return string;
    }

    public String getStartTime() {
        MethodTrace.begin(14250);
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            MethodTrace.end(14250);
            return "";
        }
        String string = sharedPreferences.getString(this.startTimeKey, "");
        MethodTrace.end(14250);
        return string;
    }

    /**
     * -1 is returned both when the preferences are unbound and when no type was stored, so the two
     * cases look the same.
     */
    public int getType() {
        MethodTrace.begin(14256);
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            MethodTrace.end(14256);
            return -1;
        }
        int type = sharedPreferences.getInt(this.typeKey, -1);
        MethodTrace.end(14256);
        return type;
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * following getEndTime already sees the new value.
     */
    public void setEndTime(String endTime) {
        MethodTrace.begin(14251);
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            MethodTrace.end(14251);
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(this.endTimeKey, endTime);
        edit.apply();
        MethodTrace.end(14251);
    }

    public void setStartTime(String startTime) {
        MethodTrace.begin(14249);
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            MethodTrace.end(14249);
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(this.startTimeKey, startTime);
        edit.apply();
        MethodTrace.end(14249);
    }

    public void setType(int type) {
        MethodTrace.begin(14255);
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences == null) {
            MethodTrace.end(14255);
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(this.typeKey, type);
        edit.apply();
        MethodTrace.end(14255);
    }

    private PlaybackPreferences() {
    }

    // ---- names the playback presenters use: the last selected day and record type ----

    public String getLastStartTime() {
        return getStartTime();
    }

    public int getLastRecordType() {
        return getType();
    }

    public void setSelectedTime(String time) {
        setStartTime(time);
    }

    public void setSelectedRecordType(int type) {
        setType(type);
    }
}
