/*
 * Stores and reads a few single settings as booleans or strings. Each setting has its own private
 * SharedPreferences file, opened through the caller's Context. For most settings the key is the
 * same as the file name; the country setting is read from the file "is_first_select_country" under
 * the key "isFirstSelectCountry". Setters use apply, so a value is visible to getters at once and
 * is written to disk in the background. The getters return false or "" when a value was never
 * saved.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import diagnostics.MethodTrace;

public class SharePreferenceEngine {

    /**
     * dmss 隐私政策
     *
     * @param context
     * @return
     */
    public static boolean getPrivacyStatus(Context context) {
        MethodTrace.enter(59682);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dmss_privacy_config", Context.MODE_PRIVATE);
        // This returns false until setPrivacyStatus has stored a value in this file.
        boolean value = sharedPreferences.getBoolean("dmss_privacy_config", false);
        MethodTrace.exit(59682);
        return value;
    }

    /**
     * dmss 隐私政策
     *
     * @param context
     * @param value
     */
    public static void setPrivacyStatus(Context context, boolean value) {
        MethodTrace.enter(59683);
        SharedPreferences.Editor editor = context.getSharedPreferences("dmss_privacy_config", Context.MODE_PRIVATE).edit();
        editor.putBoolean("dmss_privacy_config", value);
        // apply updates memory immediately, so a following getPrivacyStatus sees the new value
        // even before the disk write ends.
        editor.apply();
        MethodTrace.exit(59683);
    }

    /**
     * dmss 启动提醒 是否
     *
     * @param context
     * @return
     */
    public static boolean getRemindStatus(Context context) {
        MethodTrace.enter(59684);
        SharedPreferences sharedPreferences = context.getSharedPreferences("dmss_remind_config", Context.MODE_PRIVATE);
        // This defaults to false, just like the privacy flag, when nothing has been stored yet.
        boolean value = sharedPreferences.getBoolean("dmss_remind_config", false);
        MethodTrace.exit(59684);
        return value;
    }

    /**
     * dmss 启动提醒 是否
     *
     * @param context
     * @param value
     */
    public static void setRemindStatus(Context context, boolean value) {
        MethodTrace.enter(59685);
        SharedPreferences.Editor editor = context.getSharedPreferences("dmss_remind_config", Context.MODE_PRIVATE).edit();
        editor.putBoolean("dmss_remind_config", value);
        editor.apply();
        MethodTrace.exit(59685);
    }

    /**
     * 读取保存的国家
     *
     * @param context
     * @return
     */
    public static String getCountry(Context context) {
        MethodTrace.enter(59686);
        SharedPreferences sharedPreferences = context.getSharedPreferences("is_first_select_country", Context.MODE_PRIVATE);
        // The key name differs from the file name, and this class has no setter for it, so the
        // value is written elsewhere under this exact file and key.
        String value = sharedPreferences.getString("isFirstSelectCountry", "");
        MethodTrace.exit(59686);
        return value;
    }

    /**
     * dmss 记录配网时侧边云的感应名
     *
     * @param context
     * @param value
     */
    public static void setArcName(Context context, String value) {
        MethodTrace.enter(59687);
        SharedPreferences.Editor editor = context.getSharedPreferences("new_pair_arc_name", Context.MODE_PRIVATE).edit();
        // Each call replaces any earlier name, so only the last value is kept.
        editor.putString("new_pair_arc_name", value);
        editor.apply();
        MethodTrace.exit(59687);
    }

    /**
     * dmss 记录配网时侧边云的感应名
     *
     * @param context
     * @return arcName
     */
    public static String getArcName(Context context) {
        MethodTrace.enter(59688);
        SharedPreferences sharedPreferences = context.getSharedPreferences("new_pair_arc_name", Context.MODE_PRIVATE);
        // "" when setArcName was never called, so callers cannot tell an unset name from an empty
        // one.
        String arcName = sharedPreferences.getString("new_pair_arc_name", "");
        MethodTrace.exit(59688);
        return arcName;
    }

    /**
     * dmss 记录配网时侧边云的感应 录制房间名称
     *
     * @param context
     * @param roomName
     */
    public static void setArcRoomName(Context context, String roomName) {
        MethodTrace.enter(59689);
        SharedPreferences.Editor editor = context.getSharedPreferences("new_pair_arc_room_name", Context.MODE_PRIVATE).edit();
        // This is kept in a file separate from the arc name, so the two values are set and read
        // independently.
        editor.putString("new_pair_arc_room_name", roomName);
        editor.apply();
        MethodTrace.exit(59689);
    }

    /**
     * dmss 记录配网时侧边云的 录制房间名称
     *
     * @param context
     * @return roomName
     */
    public static String getArcRoomName(Context context) {
        MethodTrace.enter(59690);
        SharedPreferences sharedPreferences = context.getSharedPreferences("new_pair_arc_room_name", Context.MODE_PRIVATE);
        // "" is returned when no room name has been stored.
        String roomName = sharedPreferences.getString("new_pair_arc_room_name", "");
        MethodTrace.exit(59690);
        return roomName;
    }
}
