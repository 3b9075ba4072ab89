/*
 * Stores app settings and one-time tip flags as typed get/set pairs over one private
 * SharedPreferences file, keeping one key per value in most cases. getInstance hands out a single
 * shared object and rebinds its preferences to the caller's context on every call. Each
 * mPreferences accessor returns a fixed fallback, or does nothing, while mPreferences is null. The
 * menu methods pack lists into delimited strings or JSON, and the debug-environment setters write
 * a group of flags in one edit. Most writes use apply, while the tip, stream-size, message-id,
 * debug, log-day and time-zone writes use commit.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import diagnostics.MethodTrace;

import com.google.gson.reflect.TypeToken;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.MenuItem;
import com.mm.android.mobilecommon.entity.NewMenuItem;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DssConfigPreferencesUtils {
    /**
     * Reassigned by every getInstance call, so all holders of the shared object see whichever
     * context bound it last; each accessor checks it for null before reading or writing.
     */
    private SharedPreferences mPreferences;

    /**
     * Store name; setDefaultTimeZone and getDefaultTimeZone repeat the same literal instead of
     * using this constant, so they open the same file.
     */
    private static final String name = "dss_config";

    /**
     * Returns the single instance and replaces its preferences from the given context each time; a
     * null context throws NullPointerException at getSharedPreferences. MODE_PRIVATE limits the
     * file to this app.
     */
    public static DssConfigPreferencesUtils getInstance(Context context) {
        MethodTrace.enter(67679);
        DssConfigPreferencesUtils provider = Holder.mProvider;
        provider.mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        MethodTrace.exit(67679);
        return provider;
    }

    /**
     * Private so that Holder creates the only instance.
     */
    private DssConfigPreferencesUtils() {
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so builds mProvider, on the first
     * access from getInstance, and class initialization is thread-safe, so no locking is needed.
     */
    private static class Holder {
        private static final DssConfigPreferencesUtils mProvider;

        static {
            MethodTrace.enter(67324);
            mProvider = new DssConfigPreferencesUtils();
            MethodTrace.exit(67324);
        }
    }

    /**
     * Returns the stored "ptz" int; both the unbound case and a missing key give 4.
     */
    public int getPTZConfig() {
        MethodTrace.enter(67681);
        if (mPreferences == null) {
            MethodTrace.exit(67681);
            return 4;
        }
        int config = mPreferences.getInt("ptz", 4);
        MethodTrace.exit(67681);
        return config;
    }

    public void setPTZConfig(int config) {
        MethodTrace.enter(67680);
        if (mPreferences == null) {
            MethodTrace.exit(67680);
            return;
        }
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // later getPTZConfig sees the new value immediately.
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt("ptz", config);
        editor.apply();
        MethodTrace.exit(67680);
    }

    /**
     * Returns the stored "captureMode" int, 0 when unbound or never set.
     */
    public int getCaptureMode() {
        MethodTrace.enter(67705);
        if (mPreferences == null) {
            MethodTrace.exit(67705);
            return 0;
        }
        int captureMode = mPreferences.getInt("captureMode", 0);
        MethodTrace.exit(67705);
        return captureMode;
    }

    /**
     * Overwrites "captureMode" via apply; any int is accepted, no range check is made.
     */
    public void setCaptureMode(int mode) {
        MethodTrace.enter(67682);
        if (mPreferences == null) {
            MethodTrace.exit(67682);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt("captureMode", mode);
        editor.apply();
        MethodTrace.exit(67682);
    }

    /**
     * Returns true until setFirstTimeGuidance stores false, because a missing key defaults to
     * true; with no preferences bound it returns false instead.
     */
    public boolean getFirstTimeGuidance() {
        MethodTrace.enter(67683);
        if (mPreferences == null) {
            MethodTrace.exit(67683);
            return false;
        }
        boolean firstTimeGuidance = mPreferences.getBoolean("firstTimeGuidance", true);
        MethodTrace.exit(67683);
        return firstTimeGuidance;
    }

    /**
     * Same rule as getFirstTimeGuidance for key "firstTimeVideoGuidance": true when absent, false
     * when unbound.
     */
    public boolean getFirstTimeVideoGuidance() {
        MethodTrace.enter(67684);
        if (mPreferences == null) {
            MethodTrace.exit(67684);
            return false;
        }
        boolean firstTimeVideoGuidance = mPreferences.getBoolean("firstTimeVideoGuidance", true);
        MethodTrace.exit(67684);
        return firstTimeVideoGuidance;
    }

    /**
     * Same rule for "firstTimeConfigNetwork": true when absent, false when unbound.
     */
    public boolean getFirstTimeConfigNetwork() {
        MethodTrace.enter(67685);
        if (mPreferences == null) {
            MethodTrace.exit(67685);
            return false;
        }
        boolean firstTimeConfigNetwork = mPreferences.getBoolean("firstTimeConfigNetwork", true);
        MethodTrace.exit(67685);
        return firstTimeConfigNetwork;
    }

    /**
     * Same rule for "firstSoftApConfigNetwork": true when absent, false when unbound.
     */
    public boolean getFirstSoftApConfigNetwork() {
        MethodTrace.enter(67686);
        if (mPreferences == null) {
            MethodTrace.exit(67686);
            return false;
        }
        boolean firstSoftApConfigNetwork = mPreferences.getBoolean("firstSoftApConfigNetwork", true);
        MethodTrace.exit(67686);
        return firstSoftApConfigNetwork;
    }

    /**
     * Same rule for "firstSmartConfigNetwork": true when absent, false when unbound.
     */
    public boolean getFirstSmartConfigNetwork() {
        MethodTrace.enter(67688);
        if (mPreferences == null) {
            MethodTrace.exit(67688);
            return false;
        }
        boolean firstSmartConfigNetwork = mPreferences.getBoolean("firstSmartConfigNetwork", true);
        MethodTrace.exit(67688);
        return firstSmartConfigNetwork;
    }

    /**
     * Same rule for "firstWiredConfigNetwork": true when absent, false when unbound.
     */
    public boolean getFirstWiredConfigNetwork() {
        MethodTrace.enter(67690);
        if (mPreferences == null) {
            MethodTrace.exit(67690);
            return false;
        }
        boolean firstWiredConfigNetwork = mPreferences.getBoolean("firstWiredConfigNetwork", true);
        MethodTrace.exit(67690);
        return firstWiredConfigNetwork;
    }

    /**
     * Same rule for "firstTimeTalkTip": true when absent, false when unbound.
     */
    public boolean getFirstTimeTalkTip() {
        MethodTrace.enter(67692);
        if (mPreferences == null) {
            MethodTrace.exit(67692);
            return false;
        }
        boolean firstTimeTalkTip = mPreferences.getBoolean("firstTimeTalkTip", true);
        MethodTrace.exit(67692);
        return firstTimeTalkTip;
    }

    /**
     * Writes the flag read by getFirstTimeGuidance; storing true restores the never-seen state.
     */
    public void setFirstTimeGuidance(boolean flag) {
        MethodTrace.enter(67695);
        if (mPreferences == null) {
            MethodTrace.exit(67695);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("firstTimeGuidance", flag);
        editor.apply();
        MethodTrace.exit(67695);
    }

    /**
     * Pairs with getFirstTimeVideoGuidance; written with apply.
     */
    public void setFirstTimeVideoGuidance(boolean flag) {
        MethodTrace.enter(67700);
        if (mPreferences == null) {
            MethodTrace.exit(67700);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("firstTimeVideoGuidance", flag);
        editor.apply();
        MethodTrace.exit(67700);
    }

    /**
     * Pairs with getFirstTimeConfigNetwork; written with apply.
     */
    public void setFirstTimeConfigNetwork(boolean flag) {
        MethodTrace.enter(67701);
        if (mPreferences == null) {
            MethodTrace.exit(67701);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("firstTimeConfigNetwork", flag);
        editor.apply();
        MethodTrace.exit(67701);
    }

    /**
     * Pairs with getFirstSoftApConfigNetwork; written with apply.
     */
    public void setFirstSoftApConfigNetwork(boolean flag) {
        MethodTrace.enter(67687);
        if (mPreferences == null) {
            MethodTrace.exit(67687);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("firstSoftApConfigNetwork", flag);
        editor.apply();
        MethodTrace.exit(67687);
    }

    /**
     * Pairs with getFirstSmartConfigNetwork; written with apply.
     */
    public void setFirstSmartConfigNetwork(boolean flag) {
        MethodTrace.enter(67689);
        if (mPreferences == null) {
            MethodTrace.exit(67689);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("firstSmartConfigNetwork", flag);
        editor.apply();
        MethodTrace.exit(67689);
    }

    /**
     * Pairs with getFirstWiredConfigNetwork; written with apply.
     */
    public void setFirstWiredConfigNetwork(boolean flag) {
        MethodTrace.enter(67691);
        if (mPreferences == null) {
            MethodTrace.exit(67691);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("firstWiredConfigNetwork", flag);
        editor.apply();
        MethodTrace.exit(67691);
    }

    /**
     * Pairs with getFirstTimeTalkTip; written with apply.
     */
    public void setFirstTimeTalkTip(boolean flag) {
        MethodTrace.enter(67702);
        if (mPreferences == null) {
            MethodTrace.exit(67702);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("firstTimeTalkTip", flag);
        editor.apply();
        MethodTrace.exit(67702);
    }

    /**
     * Same first-time rule for "firstFishEyeGuidance": true when absent, false when unbound.
     */
    public boolean getFirstFishEyeGuidance() {
        MethodTrace.enter(67703);
        if (mPreferences == null) {
            MethodTrace.exit(67703);
            return false;
        }
        boolean firstFishEyeGuidance = mPreferences.getBoolean("firstFishEyeGuidance", true);
        MethodTrace.exit(67703);
        return firstFishEyeGuidance;
    }

    /**
     * Pairs with getFirstFishEyeGuidance; written with apply.
     */
    public void setFirstFishEyeGuidance(boolean flag) {
        MethodTrace.enter(67704);
        if (mPreferences == null) {
            MethodTrace.exit(67704);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("firstFishEyeGuidance", flag);
        editor.apply();
        MethodTrace.exit(67704);
    }

    /**
     * Returns "pushTime", 0 when unbound or never set.
     */
    public int getPushTime() {
        MethodTrace.enter(67707);
        if (mPreferences == null) {
            MethodTrace.exit(67707);
            return 0;
        }
        int value = mPreferences.getInt("pushTime", 0);
        MethodTrace.exit(67707);
        return value;
    }

    public void setPushTime(int value) {
        MethodTrace.enter(67706);
        if (mPreferences == null) {
            MethodTrace.exit(67706);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt("pushTime", value);
        editor.apply();
        MethodTrace.exit(67706);
    }

    /**
     * Returns "prePlaybackTime"; 5 is both the unbound fallback and the missing-key default.
     */
    public int getPrePlaybackTime() {
        MethodTrace.enter(67709);
        if (mPreferences == null) {
            MethodTrace.exit(67709);
            return 5;
        }
        int value = mPreferences.getInt("prePlaybackTime", 5);
        MethodTrace.exit(67709);
        return value;
    }

    public void setPrePlaybackTime(int value) {
        MethodTrace.enter(67708);
        if (mPreferences == null) {
            MethodTrace.exit(67708);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt("prePlaybackTime", value);
        editor.apply();
        MethodTrace.exit(67708);
    }

    /**
     * Returns "harddecoding", false in both fallback cases.
     */
    public boolean getHarddecoding() {
        MethodTrace.enter(67711);
        if (mPreferences == null) {
            MethodTrace.exit(67711);
            return false;
        }
        boolean value = mPreferences.getBoolean("harddecoding", false);
        MethodTrace.exit(67711);
        return value;
    }

    public void setHarddecoding(boolean value) {
        MethodTrace.enter(67710);
        if (mPreferences == null) {
            MethodTrace.exit(67710);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("harddecoding", value);
        editor.apply();
        MethodTrace.exit(67710);
    }

    /**
     * Returns "denoise"; 5 in both fallback cases.
     */
    public int getDenoise() {
        MethodTrace.enter(67713);
        if (mPreferences == null) {
            MethodTrace.exit(67713);
            return 5;
        }
        int value = mPreferences.getInt("denoise", 5);
        MethodTrace.exit(67713);
        return value;
    }

    /**
     * Stores the level unchecked; getDenoise returns exactly what was written.
     */
    public void setDenoise(int level) {
        MethodTrace.enter(67712);
        if (mPreferences == null) {
            MethodTrace.exit(67712);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt("denoise", level);
        editor.apply();
        MethodTrace.exit(67712);
    }

    /**
     * Filters and reorders the caller's items by the id sequence saved by setMenuItemList. Output
     * follows stored order, not input order; items whose id is not stored are dropped, and an
     * input list with two items of one id yields both. Example: stored "3:9:1:" with items of ids
     * 1, 3, 5, 9 gives ids 3, 9, 1. With nothing stored, a copy of items is returned unchanged.
     */
    public List<MenuItem> getMenuItemList(List<MenuItem> items) {
        MethodTrace.enter(67715);
        List<MenuItem> menuList = new ArrayList<>();
        // When unbound the caller's own list object is returned, not a new list, so changes to the
        // result affect the argument.
        if (mPreferences == null) {
            MethodTrace.exit(67715);
            return items;
        }
        String cfgitems = mPreferences.getString("menuItemList", "");
        boolean addYst = false;
        // The empty default means nothing was saved, including after setMenuItemList with an empty
        // list.
        if (cfgitems.equals("")) {
            menuList.addAll(items);
        } else {
            // split drops trailing empty strings, so the trailing colon written by setMenuItemList
            // adds no extra element: "3:9:" splits into "3" and "9". A non-numeric segment makes
            // Integer.valueOf throw NumberFormatException.
            String[] ids = cfgitems.split(":");
            for (int i = 0; i < ids.length; i++) {
                // Records whether id 9 is already in the stored order, so the block below does not
                // add it twice.
                if (Integer.valueOf(ids[i]) == 9) {
                    addYst = true;
                }
                // Nested scan: cost grows with stored ids times items, and each matching item is
                // added once per stored occurrence of its id.
                for (MenuItem item : items) {
                    if (item.getId() == Integer.valueOf(ids[i])) {
                        menuList.add(item);
                    }
                }
            }

            // The item with id 9 is added when a cloud account is needed, even if not stored
            if (!addYst && OEMMoudle.instance().isNeedCloudAccount()) {
                // Appends every item with id 9 at the end, after all stored-order items.
                for (MenuItem item : items) {
                    if (item.getId() == 9) {
                        menuList.add(item);
                    }
                }
            }
        }
        MethodTrace.exit(67715);
        return menuList;
    }

    /**
     * Saves only item ids in list order, each followed by a colon; items [3, 9] become "3:9:". An
     * empty list stores "", which getMenuItemList treats as nothing saved.
     */
    public void setMenuItemList(List<MenuItem> items) {
        MethodTrace.enter(67714);
        if (mPreferences == null) {
            MethodTrace.exit(67714);
            return;
        }
        String value = "";
        for (MenuItem item : items) {
            // String concatenation in a loop; fine for short menus but quadratic in list length.
            value += item.getId() + ":";
        }

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("menuItemList", value);
        editor.apply();
        MethodTrace.exit(67714);
    }

    /**
     * Joins the given ints with commas and stores them under "indexMenu"; (2, 0, 5) becomes
     * "2,0,5". With no arguments it stores "", which getOldIndexMenu reads back as null.
     */
    public void setOldIndexMenu(int... inde) {
        MethodTrace.enter(67716);
        if (mPreferences == null) {
            MethodTrace.exit(67716);
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < inde.length; i++) {
            buffer.append(inde[i]);
            buffer.append(",");
        }
        // Removes the single trailing comma; the length guard skips this when no values were
        // appended.
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        String value = buffer.toString();

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("indexMenu", value);
        editor.apply();
        MethodTrace.exit(67716);
    }

    /**
     * Reverses setOldIndexMenu: "2,0,5" becomes {2, 0, 5}. Returns null both when unbound and when
     * nothing or an empty list was stored, so callers must check for null.
     */
    public int[] getOldIndexMenu() {
        MethodTrace.enter(67718);
        if (mPreferences == null) {
            MethodTrace.exit(67718);
            return null;
        }
        String indexMeuVaule = mPreferences.getString("indexMenu", "");
        if ("".equals(indexMeuVaule)) {
            MethodTrace.exit(67718);
            return null;
        }
        String indexs[] = indexMeuVaule.split(",");
        int keys[] = new int[indexs.length];
        for (int i = 0; i < indexs.length; i++) {
            // parseInt throws NumberFormatException if a stored segment is not an integer.
            keys[i] = Integer.parseInt(indexs[i]);
        }
        MethodTrace.exit(67718);
        return keys;
    }

    /**
     * Serializes the whole list as JSON through the shared Gsoner instance and stores it under
     * "newIndexMenu", separate from the "indexMenu" string used by the old-index methods.
     */
    public void seIndexMenu(List<NewMenuItem> listIn) {
        MethodTrace.enter(67717);
        if (mPreferences == null) {
            MethodTrace.exit(67717);
            return;
        }
        String indexMeuVaule = Gsoner.getInstance().toJson(listIn);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("newIndexMenu", indexMeuVaule);
        editor.apply();
        MethodTrace.exit(67717);
    }

    /**
     * Reads the JSON written by seIndexMenu and rebuilds the list. Returns null when unbound or
     * when the stored text fails StringUtils.notNullNorEmpty, so an absent key gives null rather
     * than an empty list.
     */
    public List<NewMenuItem> getIndexMenu() {
        MethodTrace.enter(67719);
        List<NewMenuItem> listOut = null;
        if (mPreferences != null) {
            String indexMeuVaule = mPreferences.getString("newIndexMenu", "");
            // Logs the raw stored JSON under tag "blue" on every call.
            LogHelper.d("blue", indexMeuVaule, null);
            if (StringUtils.notNullNorEmpty(indexMeuVaule)) {
                // The anonymous TypeToken subclass keeps the generic element type at runtime,
                // which erasure would otherwise lose, so Gson builds NewMenuItem objects rather
                // than generic maps.
                Type type = new TypeToken<ArrayList<NewMenuItem>>() {
                }.getType();
                listOut = Gsoner.parseJSONArray(indexMeuVaule, type);
            }
        }
        MethodTrace.exit(67719);
        return listOut;
    }

    /**
     * Returns null when unbound but "" when no id was stored, so callers should treat both as
     * empty.
     */
    public String getCloudMsgID() {
        MethodTrace.enter(67721);
        if (mPreferences == null) {
            MethodTrace.exit(67721);
            return null;
        }
        String value = mPreferences.getString("msgID", "");
        MethodTrace.exit(67721);
        return value;
    }

    /**
     * commit writes to disk synchronously on the calling thread and returns a success flag, which
     * is ignored here.
     */
    public void setCloudMsgID(String value) {
        MethodTrace.enter(67720);
        if (mPreferences == null) {
            MethodTrace.exit(67720);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("msgID", value);
        editor.commit();
        MethodTrace.exit(67720);
    }

    /**
     * Tip flags default to false when absent, the reverse of the first-time flags above;
     * setDeviceAddTipFlag must store true for this to return true.
     */
    public boolean isShowDeviceAddTip() {
        MethodTrace.enter(67723);
        if (mPreferences == null) {
            MethodTrace.exit(67723);
            return false;
        }
        boolean value = mPreferences.getBoolean("tip_device_add", false);
        MethodTrace.exit(67723);
        return value;
    }

    /**
     * Written with commit, so the flag is on disk before the call returns.
     */
    public void setDeviceAddTipFlag(boolean flag) {
        MethodTrace.enter(67722);
        if (mPreferences == null) {
            MethodTrace.exit(67722);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("tip_device_add", flag);
        editor.commit();
        MethodTrace.exit(67722);
    }

    /**
     * Returns "tip_preview", false when unbound or never set.
     */
    public boolean isShowPreviewTip() {
        MethodTrace.enter(67725);
        if (mPreferences == null) {
            MethodTrace.exit(67725);
            return false;
        }
        boolean value = mPreferences.getBoolean("tip_preview", false);
        MethodTrace.exit(67725);
        return value;
    }

    /**
     * Pairs with isShowPreviewTip; committed synchronously.
     */
    public void setPreviewTipFlag(boolean flag) {
        MethodTrace.enter(67724);
        if (mPreferences == null) {
            MethodTrace.exit(67724);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("tip_preview", flag);
        editor.commit();
        MethodTrace.exit(67724);
    }

    /**
     * Returns "showPlayStreamSize", false in both fallback cases.
     */
    public boolean isShowPlayStreamSize() {
        MethodTrace.enter(67726);
        if (mPreferences == null) {
            MethodTrace.exit(67726);
            return false;
        }
        boolean value = mPreferences.getBoolean("showPlayStreamSize", false);
        MethodTrace.exit(67726);
        return value;
    }

    /**
     * Pairs with isShowPlayStreamSize; committed synchronously.
     */
    public void setShowPlayStreamSize(boolean flag) {
        MethodTrace.enter(67727);
        if (mPreferences == null) {
            MethodTrace.exit(67727);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("showPlayStreamSize", flag);
        editor.commit();
        MethodTrace.exit(67727);
    }

    /**
     * Returns "tip_fav", false in both fallback cases.
     */
    public boolean isShowFavTip() {
        MethodTrace.enter(67729);
        if (mPreferences == null) {
            MethodTrace.exit(67729);
            return false;
        }
        boolean value = mPreferences.getBoolean("tip_fav", false);
        MethodTrace.exit(67729);
        return value;
    }

    /**
     * Pairs with isShowFavTip; committed synchronously.
     */
    public void setFavTipFlag(boolean flag) {
        MethodTrace.enter(67728);
        if (mPreferences == null) {
            MethodTrace.exit(67728);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("tip_fav", flag);
        editor.commit();
        MethodTrace.exit(67728);
    }

    /**
     * Returns "tip_local_share", false in both fallback cases.
     */
    public boolean isShowLocalShareTip() {
        MethodTrace.enter(67731);
        if (mPreferences == null) {
            MethodTrace.exit(67731);
            return false;
        }
        boolean value = mPreferences.getBoolean("tip_local_share", false);
        MethodTrace.exit(67731);
        return value;
    }

    /**
     * Pairs with isShowLocalShareTip; committed synchronously.
     */
    public void setLocalShareTipFlag(boolean flag) {
        MethodTrace.enter(67730);
        if (mPreferences == null) {
            MethodTrace.exit(67730);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("tip_local_share", flag);
        editor.commit();
        MethodTrace.exit(67730);
    }

    /**
     * Returns "tip_default_preview", false in both fallback cases.
     */
    public boolean isShowDefaultPreviewTip() {
        MethodTrace.enter(67733);
        if (mPreferences == null) {
            MethodTrace.exit(67733);
            return false;
        }
        boolean value = mPreferences.getBoolean("tip_default_preview", false);
        MethodTrace.exit(67733);
        return value;
    }

    /**
     * Pairs with isShowDefaultPreviewTip; committed synchronously.
     */
    public void setDefaultPreviewTipFlag(boolean flag) {
        MethodTrace.enter(67732);
        if (mPreferences == null) {
            MethodTrace.exit(67732);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("tip_default_preview", flag);
        editor.commit();
        MethodTrace.exit(67732);
    }

    /**
     * One of four mutually exclusive Dcloud environment flags kept in step by the setters below;
     * false when absent.
     */
    public boolean getDebugDcloudOnlineEnvValue() {
        MethodTrace.enter(67734);
        if (mPreferences == null) {
            MethodTrace.exit(67734);
            return false;
        }
        boolean value = mPreferences.getBoolean("Debug_Dcloud_Online_Env", false);
        MethodTrace.exit(67734);
        return value;
    }

    /**
     * The only Dcloud flag defaulting to true, so with nothing stored the test environment reads
     * as selected; it also returns true when unbound.
     */
    public boolean getDebugDcloudTestEnvValue() {
        MethodTrace.enter(67735);
        if (mPreferences == null) {
            MethodTrace.exit(67735);
            return true;
        }
        boolean value = mPreferences.getBoolean("Debug_Dcloud_Test_Env", true);
        MethodTrace.exit(67735);
        return value;
    }

    /**
     * Dev flag; false when absent or unbound.
     */
    public boolean getDebugDcloudDevEnvValue() {
        MethodTrace.enter(67736);
        if (mPreferences == null) {
            MethodTrace.exit(67736);
            return false;
        }
        boolean value = mPreferences.getBoolean("Debug_Dcloud_Dev_Env", false);
        MethodTrace.exit(67736);
        return value;
    }

    /**
     * E2E flag; false when absent or unbound.
     */
    public boolean getDebugDcloudE2EEnvValue() {
        MethodTrace.enter(67738);
        if (mPreferences == null) {
            MethodTrace.exit(67738);
            return false;
        }
        boolean value = mPreferences.getBoolean("Debug_Dcloud_E2E_Env", false);
        MethodTrace.exit(67738);
        return value;
    }

    /**
     * Defaults to true when the key is absent but returns false when unbound; every setter below
     * stores true for it.
     */
    public boolean getDebugP2POnlineEnvValue() {
        MethodTrace.enter(67739);
        if (mPreferences == null) {
            MethodTrace.exit(67739);
            return false;
        }
        boolean value = mPreferences.getBoolean("Debug_P2P_Online_Env", true);
        MethodTrace.exit(67739);
        return value;
    }

    /**
     * Selects the online environment by writing all five flags in one editor, so exactly one
     * Dcloud flag is true afterwards.
     */
    public void setDebugDcloudOnlineEnvValue() {
        MethodTrace.enter(67740);
        if (mPreferences == null) {
            MethodTrace.exit(67740);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("Debug_Dcloud_Online_Env", true);
        editor.putBoolean("Debug_Dcloud_Test_Env", false);
        editor.putBoolean("Debug_Dcloud_Dev_Env", false);
        editor.putBoolean("Debug_Dcloud_E2E_Env", false);
        editor.putBoolean("Debug_P2P_Online_Env", true);
        // A single commit applies the five writes together, so no reader sees two Dcloud flags set
        // at once.
        editor.commit();
        MethodTrace.exit(67740);
    }

    /**
     * Selects the test environment: only the test flag true among the four, plus P2P true.
     */
    public void setDebugDcloudTestEnvValue() {
        MethodTrace.enter(67741);
        if (mPreferences == null) {
            MethodTrace.exit(67741);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("Debug_Dcloud_Online_Env", false);
        editor.putBoolean("Debug_Dcloud_Test_Env", true);
        editor.putBoolean("Debug_Dcloud_Dev_Env", false);
        editor.putBoolean("Debug_Dcloud_E2E_Env", false);
        editor.putBoolean("Debug_P2P_Online_Env", true);
        editor.commit();
        MethodTrace.exit(67741);
    }

    /**
     * Selects the dev environment: only the dev flag true among the four, plus P2P true.
     */
    public void setDebugDcloudDevEnvValue() {
        MethodTrace.enter(67742);
        if (mPreferences == null) {
            MethodTrace.exit(67742);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("Debug_Dcloud_Online_Env", false);
        editor.putBoolean("Debug_Dcloud_Test_Env", false);
        editor.putBoolean("Debug_Dcloud_Dev_Env", true);
        editor.putBoolean("Debug_Dcloud_E2E_Env", false);
        editor.putBoolean("Debug_P2P_Online_Env", true);
        editor.commit();
        MethodTrace.exit(67742);
    }

    /**
     * Selects the E2E environment: only the E2E flag true among the four, plus P2P true.
     */
    public void setDebugDcloudE2EValue() {
        MethodTrace.enter(67743);
        if (mPreferences == null) {
            MethodTrace.exit(67743);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("Debug_Dcloud_Online_Env", false);
        editor.putBoolean("Debug_Dcloud_Test_Env", false);
        editor.putBoolean("Debug_Dcloud_Dev_Env", false);
        editor.putBoolean("Debug_Dcloud_E2E_Env", true);
        editor.putBoolean("Debug_P2P_Online_Env", true);
        editor.commit();
        MethodTrace.exit(67743);
    }

    /**
     * DST time zone
     **/
    public void setDefaultTimeZone(Context context, HashMap<String, String> dstCfg) {
        // Opens the store from the given context instead of using mPreferences, so it works
        // without getInstance having bound a context. A null dstCfg throws NullPointerException.
        MethodTrace.enter(67744);
        SharedPreferences preferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A key missing from dstCfg yields null, and putString with null removes that preference,
        // so getDefaultTimeZone later returns its default for it.
        editor.putString("isOpen", dstCfg.get("isOpen"));
        editor.putString("startTime", dstCfg.get("startTime"));
        editor.putString("endTime", dstCfg.get("endTime"));
        editor.putString("summerTimeType", dstCfg.get("summerTimeType"));
        // All four entries are written in one commit, keeping them consistent with each other.
        editor.commit();
        MethodTrace.exit(67744);
    }

    /**
     * Returns "save_log_same_one_day", "" in both fallback cases.
     */
    public String getDebugClearLogSameOneDayValue() {
        MethodTrace.enter(67746);
        if (mPreferences == null) {
            MethodTrace.exit(67746);
            return "";
        }
        String value = mPreferences.getString("save_log_same_one_day", "");
        MethodTrace.exit(67746);
        return value;
    }

    /**
     * Stores the value as given with a synchronous commit.
     */
    public void setDebugClearLogSameOneDayValue(String value) {
        MethodTrace.enter(67747);
        if (mPreferences == null) {
            MethodTrace.exit(67747);
            return;
        }
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("save_log_same_one_day", value);
        editor.commit();
        MethodTrace.exit(67747);
    }

    /**
     * DST time zone
     **/
    public HashMap<String, String> getDefaultTimeZone(Context context) {
        // Rebuilds the map written by setDefaultTimeZone, filling any absent entry with a fixed
        // default: "false", "03-01 00:00", "11-01 00:00" and "1". Like the setter it reads the
        // file through the given context.
        MethodTrace.enter(67745);
        SharedPreferences preferences = context.getSharedPreferences("dss_config", Context.MODE_PRIVATE);
        HashMap<String, String> dstCfg = new HashMap<>();
        dstCfg.put("isOpen", preferences.getString("isOpen", "false"));
        dstCfg.put("startTime", preferences.getString("startTime", "03-01 00:00"));
        dstCfg.put("endTime", preferences.getString("endTime", "11-01 00:00"));
        dstCfg.put("summerTimeType", preferences.getString("summerTimeType", "1"));
        MethodTrace.exit(67745);
        return dstCfg;
    }

    /**
     * Returns null when unbound but "" when nothing was stored.
     */
    public String getStartDefaultViewSetting() {
        MethodTrace.enter(67693);
        if (mPreferences == null) {
            MethodTrace.exit(67693);
            return null;
        }
        String value = mPreferences.getString("startDefaultViewSetting", "");
        MethodTrace.exit(67693);
        return value;
    }

    /**
     * Stores the setting with apply; a null setting removes the key, after which the getter
     * returns "".
     */
    public void setStartDefaultViewSetting(String setting) {
        MethodTrace.enter(67694);
        if (mPreferences == null) {
            MethodTrace.exit(67694);
            return;
        }
        Editor editor = mPreferences.edit();
        editor.putString("startDefaultViewSetting", setting);
        editor.apply();
        MethodTrace.exit(67694);
    }

    /**
     * Reads "firstSelectCountryTip"; true when absent, false when unbound.
     */
    public boolean getFirstSelectCountryFirstTip() {
        MethodTrace.enter(67697);
        if (mPreferences == null) {
            MethodTrace.exit(67697);
            return false;
        }
        boolean firstSelectCountryTip = mPreferences.getBoolean("firstSelectCountryTip", true);
        MethodTrace.exit(67697);
        return firstSelectCountryTip;
    }

    /**
     * Writes the same "firstSelectCountryTip" key read by getFirstSelectCountryFirstTip.
     */
    public void setSelectCountryFirstTip(boolean selectCountryFirstTip) {
        MethodTrace.enter(67696);
        if (mPreferences == null) {
            MethodTrace.exit(67696);
            return;
        }
        Editor editor = mPreferences.edit();
        editor.putBoolean("firstSelectCountryTip", selectCountryFirstTip);
        editor.apply();
        MethodTrace.exit(67696);
    }

    /**
     * Reads "firstTimeModeGuidance"; true when absent, false when unbound.
     */
    public boolean getFirstTimeModeGuidance() {
        MethodTrace.enter(67699);
        if (mPreferences == null) {
            MethodTrace.exit(67699);
            return false;
        }
        boolean firstTimeModeGuidance = mPreferences.getBoolean("firstTimeModeGuidance", true);
        MethodTrace.exit(67699);
        return firstTimeModeGuidance;
    }

    /**
     * Pairs with getFirstTimeModeGuidance; storing false ends the first-time state.
     */
    public void setFirstTimeModeGuidance(boolean firstTimeModeGuidance) {
        MethodTrace.enter(67698);
        if (mPreferences == null) {
            MethodTrace.exit(67698);
            return;
        }
        Editor editor = mPreferences.edit();
        editor.putBoolean("firstTimeModeGuidance", firstTimeModeGuidance);
        editor.apply();
        MethodTrace.exit(67698);
    }
}
