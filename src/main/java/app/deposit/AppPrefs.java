/*
 * Static helpers that read and write app settings in several private SharedPreferences files:
 * "dss_config" for general flags and strings, "adddeviceconfig" for add-device defaults,
 * "is_replace" for alarm number sets, one "alarm_config" file per user, and small files for
 * country selection and login state. Each getter supplies a default when its key was never
 * written: false, "", an empty set, or true for needSelectCountry. Most writers call commit, which
 * blocks until the file is written; saveSummerDefConfig uses apply, which writes in the
 * background. Every method except isPrivacySelected brackets its work in MethodTrace.enter/exit
 * with the same id, so each early return needs its own exit call.
 */
package app.deposit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.reflect.TypeToken;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.user.ShowEngineerRankBean;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.utils.LogHelper;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppPrefs {
    public static void saveSummerDefConfig(Context context, String summerCameraConfig) {
        MethodTrace.enter(805);
        // apply returns at once and writes later, unlike the commit used by the other setters; the
        // value shares the "adddeviceconfig" file with the isSummerDefSet flag.
        context.getSharedPreferences("adddeviceconfig", Context.MODE_PRIVATE).edit().putString("summerDefConfig", summerCameraConfig).apply();
        MethodTrace.exit(805);
    }

    public static boolean isFlurryEnabled(Context context) {
        MethodTrace.enter(777);
        // false until setFlurryEnabled stores a value.
        boolean bEnable = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).getBoolean("flurryEnable", false);
        MethodTrace.exit(777);
        return bEnable;
    }

    /**
     * Reads the list that saveAlarmList wrote as keys "0", "1", ... in the per-user file userID +
     * "alarm_config". Reading stops at the first missing key, or after 100 entries. Example: keys
     * 0→5 and 1→7 with no key 2 give [5, 7]. When key "0" is absent, the method returns null
     * rather than an empty list.
     */
    public static ArrayList<Integer> loadAlarmList(String userID, Context context) {
        MethodTrace.enter(782);
        String preStr = userID + "alarm_config";
        SharedPreferences complexPrefs = context.getSharedPreferences(preStr, Context.MODE_PRIVATE);
        int i = 0;
        ArrayList<Integer> alarmList = null;
        for (int value = -1; i < 100; i++) {
            value = complexPrefs.getInt("" + i, -1);
            // -1 is the default for a missing key, so a stored value of -1 also ends the list.
            if (-1 == value) {
                break;
            }
            if (alarmList == null) {
                alarmList = new ArrayList();
            }
            alarmList.add(Integer.valueOf(value));
        }
        MethodTrace.exit(782);
        return alarmList;
    }

    public static HashSet<String> getAlarmLocalNums(Context context, String userID) {
        MethodTrace.enter(789);
        // The key is userID + "AlarmLoacl_Nums", as written by saveAlarmLocalNums, and the values
        // are decimal strings. An empty set comes back when the key was never written.
        // SharedPreferences requires that callers not modify the returned set.
        HashSet<String> alarmNums = (HashSet) context.getSharedPreferences("is_replace", Context.MODE_PRIVATE).getStringSet(userID + "AlarmLoacl_Nums", new HashSet());
        MethodTrace.exit(789);
        return alarmNums;
    }

    public static HashSet<String> getAlarmNetNums(Context context, String userID) {
        MethodTrace.enter(791);
        // Same as getAlarmLocalNums, but for the key userID + "AlarmNet_Nums" that
        // saveAlarmNetNums writes.
        HashSet<String> alarmNums = (HashSet) context.getSharedPreferences("is_replace", Context.MODE_PRIVATE).getStringSet(userID + "AlarmNet_Nums", new HashSet());
        MethodTrace.exit(791);
        return alarmNums;
    }

    public static boolean isFileCopied(Context context) {
        MethodTrace.enter(838);
        boolean isCopied = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).getBoolean("hasCopyFileFlag", false);
        MethodTrace.exit(838);
        return isCopied;
    }

    public static String getHuaweiToken(Context context) {
        MethodTrace.enter(819);
        // "" until a token has been stored under "huawei_token".
        String token = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).getString("huawei_token", "");
        MethodTrace.exit(819);
        return token;
    }

    public static String getFirstSelectCountry(Context context) {
        MethodTrace.enter(793);
        // Stored as a string, not a boolean; "" until setFirstSelectCountry runs.
        String isFirstSelectCountry = context.getSharedPreferences("is_first_select_country", Context.MODE_PRIVATE).getString("isFirstSelectCountry", "");
        MethodTrace.exit(793);
        return isFirstSelectCountry;
    }

    public static boolean needSelectCountry(Context context) {
        MethodTrace.enter(797);
        // Defaults to true, so country selection is required until setNeedSelectCountry(false) is
        // stored.
        boolean isForceSelectCountry = context.getSharedPreferences("is_force_select_country", Context.MODE_PRIVATE).getBoolean("isForceSelectCountry", true);
        MethodTrace.exit(797);
        return isForceSelectCountry;
    }

    public static List<ShowEngineerRankBean> getLastLogoInfo(Context context) {
        MethodTrace.enter(842);
        String infoStr = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).getString("lastLogoInfo", "");
        // Logs the raw JSON at debug level under the tag "blue".
        LogHelper.d("blue", "get lastLogoInfo = " + infoStr, null);
        // The anonymous TypeToken subclass keeps the generic element type, so the JSON written by
        // saveLastLogoInfo is read back as ShowEngineerRankBean objects.
        List<ShowEngineerRankBean> infos = Gsoner.getInstance().fromJson(infoStr, new TypeToken<List<ShowEngineerRankBean>>() {
        }.getType());
        MethodTrace.exit(842);
        return infos;
    }

    public static String getPushWay(Context context) {
        MethodTrace.enter(821);
        String pushWay = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).getString("push_way", "");
        MethodTrace.exit(821);
        return pushWay;
    }

    public static boolean isPushAgreed(Context context) {
        MethodTrace.enter(814);
        // No method in this class writes false to "push_agress_p"; setPushAgreed only ever stores
        // true.
        boolean isAgreedPush = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).getBoolean("push_agress_p", false);
        MethodTrace.exit(814);
        return isAgreedPush;
    }

    /**
     * A null or empty list returns without touching the file, so the previously saved list stays.
     */
    public static void saveAlarmList(String userID, Context context, ArrayList<Integer> arrayList) {
        MethodTrace.enter(781);
        if (arrayList == null || arrayList.size() == 0) {
            MethodTrace.exit(781);
            return;
        }
        String preStr = userID + "alarm_config";
        Editor editor = context.getSharedPreferences(preStr, Context.MODE_PRIVATE).edit();
        // Wipes the whole per-user file first, so a shorter list leaves no old trailing keys
        // behind. Example: stored [5, 7, 9], then saving [4]; without clear, loadAlarmList would
        // return [4, 7, 9].
        editor.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            editor.putInt("" + i, arrayList.get(i).intValue());
        }
        editor.commit();
        MethodTrace.exit(781);
    }

    /**
     * Each Integer is stored as its String.valueOf text in a set, so order is lost and duplicates
     * collapse. An empty list stores an empty set, unlike saveAlarmList, which ignores it. A null
     * list throws NullPointerException at size().
     */
    public static void saveAlarmLocalNums(Context context, String userID, ArrayList<Integer> nums) {
        MethodTrace.enter(788);
        Editor editor = context.getSharedPreferences("is_replace", Context.MODE_PRIVATE).edit();
        Set<String> temp = new HashSet();
        for (int i = 0; i < nums.size(); i++) {
            temp.add(String.valueOf(nums.get(i)));
        }
        editor.putStringSet(userID + "AlarmLoacl_Nums", temp);
        editor.commit();
        MethodTrace.exit(788);
    }

    /**
     * Same conversion as saveAlarmLocalNums, stored under userID + "AlarmNet_Nums".
     */
    public static void saveAlarmNetNums(Context context, String userID, ArrayList<Integer> nums) {
        MethodTrace.enter(790);
        Editor editor = context.getSharedPreferences("is_replace", Context.MODE_PRIVATE).edit();
        Set<String> temp = new HashSet();
        for (int i = 0; i < nums.size(); i++) {
            temp.add(String.valueOf(nums.get(i)));
        }
        editor.putStringSet(userID + "AlarmNet_Nums", temp);
        editor.commit();
        MethodTrace.exit(790);
    }

    public static void setFileCopied(Context context, boolean isCopied) {
        MethodTrace.enter(837);
        Editor editor = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).edit();
        // Read back by isFileCopied, which defaults to false.
        editor.putBoolean("hasCopyFileFlag", isCopied);
        editor.commit();
        MethodTrace.exit(837);
    }

    public static void setFavClickTip(Context context, String tip) {
        MethodTrace.enter(817);
        Editor editor = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).edit();
        editor.putString("fav_click_tip", tip);
        editor.commit();
        MethodTrace.exit(817);
    }

    public static void setFlurryEnabled(Context context, boolean bEnable) {
        MethodTrace.enter(778);
        Editor editor = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).edit();
        editor.putBoolean("flurryEnable", bEnable);
        editor.commit();
        MethodTrace.exit(778);
    }

    public static void setInMemoryPosition(Context context, String osd) {
        MethodTrace.enter(785);
        Editor spEditor = context.getSharedPreferences("in_memory_position", Context.MODE_PRIVATE).edit();
        // Stored under the key "Position" in its own "in_memory_position" file.
        spEditor.putString("Position", osd);
        spEditor.commit();
        MethodTrace.exit(785);
    }

    public static void setFirstSelectCountry(Context context, String isFirstSelectCountry) {
        MethodTrace.enter(792);
        Editor editor = context.getSharedPreferences("is_first_select_country", Context.MODE_PRIVATE).edit();
        editor.putString("isFirstSelectCountry", isFirstSelectCountry);
        editor.commit();
        // changeTM runs only after commit has returned, so the new value is already on disk when
        // it runs.
        LoginModule.instance().changeTM();
        MethodTrace.exit(792);
    }

    public static void setNeedSelectCountry(Context context, boolean isForceSelectCountry) {
        MethodTrace.enter(796);
        Editor editor = context.getSharedPreferences("is_force_select_country", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isForceSelectCountry", isForceSelectCountry);
        editor.commit();
        MethodTrace.exit(796);
    }

    public static void setSummerDefSet(Context context, boolean bSet) {
        MethodTrace.enter(803);
        Editor edit = context.getSharedPreferences("adddeviceconfig", Context.MODE_PRIVATE).edit();
        // Same file as saveSummerDefConfig, under the boolean key "isSummerDefSet".
        edit.putBoolean("isSummerDefSet", bSet);
        edit.commit();
        MethodTrace.exit(803);
    }

    public static void saveLastLogoInfo(Context context, List<ShowEngineerRankBean> infos) {
        MethodTrace.enter(839);
        // Serialized with the same Gsoner instance that getLastLogoInfo uses to parse it, so the
        // JSON round-trips.
        String infoStr = Gsoner.getInstance().toJson(infos);
        LogHelper.d("blue", "set lastLogoInfo = " + infoStr, null);
        Editor editor = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).edit();
        editor.putString("lastLogoInfo", infoStr);
        editor.commit();
        MethodTrace.exit(839);
    }

    /** Whether the user has given the privacy consent (setPrivacySelected, PrivacyDialogFragment's "next"). */
    public static boolean isPrivacySelected(Context context) {
        return context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).getBoolean("privacySelected", false);
    }

    public static void setPrivacySelected(Context context, boolean b) {
        MethodTrace.enter(831);
        Editor editor = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).edit();
        editor.putBoolean("privacySelected", b);
        editor.commit();
        MethodTrace.exit(831);
    }

    public static void setPushWay(Context context, String pushWay) {
        MethodTrace.enter(820);
        Editor editor = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).edit();
        editor.putString("push_way", pushWay);
        editor.commit();
        MethodTrace.exit(820);
    }

    public static void setLogin(Context context, boolean bLogin) {
        MethodTrace.enter(783);
        // Kept in the separate "dss_password" file, not in "dss_config".
        Editor editor = context.getSharedPreferences("dss_password", Context.MODE_PRIVATE).edit();
        editor.putBoolean("IsLogin", bLogin);
        editor.commit();
        MethodTrace.exit(783);
    }

    public static void setPushAgreed(Context context) {
        MethodTrace.enter(815);
        Editor editor = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE).edit();
        // Takes no flag and always stores true.
        editor.putBoolean("push_agress_p", true);
        editor.commit();
        MethodTrace.exit(815);
    }
}
