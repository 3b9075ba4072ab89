package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

/**
 * The app's dark theme setting: follow the system (default) or a mode chosen in the app
 * (Configuration.UI_MODE_NIGHT_YES / UI_MODE_NIGHT_NO), kept in the preferences.
 */
public class DrakThemeUtils {
    private static final String FILE = "dark_theme";
    private static final String KEY_FOLLOW_SYSTEM = "night_mode_following_system";
    private static final String KEY_LOCAL_MODE = "local_night_mode";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static boolean isNightModeFollowingSystem(Context context) {
        return prefs(context).getBoolean(KEY_FOLLOW_SYSTEM, true);
    }

    public static void setNightModeFollowingSystem(Context context, boolean follow) {
        prefs(context).edit().putBoolean(KEY_FOLLOW_SYSTEM, follow).apply();
    }

    /** The mode chosen in the app (UI_MODE_NIGHT_YES or UI_MODE_NIGHT_NO). */
    public static int getLocalNightMode(Context context) {
        return prefs(context).getInt(KEY_LOCAL_MODE, Configuration.UI_MODE_NIGHT_NO);
    }

    public static void setLocalNightMode(Context context, int nightMode) {
        prefs(context).edit().putInt(KEY_LOCAL_MODE, nightMode).apply();
    }

    public static boolean isLocalDarkMode(Context context) {
        return getLocalNightMode(context) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** True when the system shows the dark theme now. */
    public static boolean isSystemDarkMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
