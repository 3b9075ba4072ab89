/*
 * Reads and writes two string settings, keeping each in its own private SharedPreferences file.
 */
package app.device.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class HomePrefs {

    /**
     * 获取第一次选中的国家地区
     */
    public static String getFirstSelectCountry(Context context) {
        SharedPreferences pref = context.getSharedPreferences("is_first_select_country",
                Context.MODE_PRIVATE);

        // Returns an empty string when nothing has been stored yet.
        return pref.getString("isFirstSelectCountry", "");
    }

    /**
     * 获取首页列表模式
     */
    public static String getHomeListMode(Context context) {
        SharedPreferences pref = context.getSharedPreferences("HOME_LIST_MODE",
                Context.MODE_PRIVATE);
        return pref.getString("HOME_LIST_MODE", "home_mode_picture");
    }


    /**
     * 设置　首页列表模式
     */
    public static void setHomeListMode(Context context, String mode) {
        SharedPreferences pref = context.getSharedPreferences("HOME_LIST_MODE",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("HOME_LIST_MODE",mode);
        // apply updates memory at once and writes to disk in the background, so a getHomeListMode
        // call right after already sees the new mode.
        editor.apply();

    }
}
