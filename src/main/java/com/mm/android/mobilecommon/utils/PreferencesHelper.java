/*
 * Keeps the app's settings in one SharedPreferences file behind a lazily built, process-wide
 * instance with typed getters and setters. Plain values map straight onto SharedPreferences calls,
 * each written with apply, so a change is visible in memory at once and saved to disk in the
 * background. Objects and list items are wrapped in a JSON holder of class name and Gson tree, so
 * reading back needs no type from the caller. A parse or class-lookup failure returns the caller's
 * default.
 */
package com.mm.android.mobilecommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Key/value settings of the app in one shared preferences file. Objects and lists are kept as
 * JSON together with their class names.
 */
public class PreferencesHelper {
    private static final String FILE_NAME = "dmss_preferences";
    private static final String TAG = "PreferencesHelper";
    /**
     * volatile lets the double-checked lock in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile PreferencesHelper sInstance;

    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private PreferencesHelper(Context context) {
        // The application context is preferred so the instance does not hold on to an activity;
        // only the Context of the first getInstance call is used, and later ones are ignored.
        mPreferences = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferencesHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PreferencesHelper.class) {
                if (sInstance == null) {
                    sInstance = new PreferencesHelper(context);
                }
            }
        }
        return sInstance;
    }

    public void set(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void set(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void set(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void set(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public void set(String key, float value) {
        mPreferences.edit().putFloat(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public long getLong(String key) {
        return mPreferences.getLong(key, 0L);
    }

    /** Keeps the object (as JSON with its class name); null removes it. */
    public void setObject(String key, Object value) {
        if (value == null) {
            mPreferences.edit().remove(key).apply();
            return;
        }
        JsonObject holder = new JsonObject();
        // Holder form: an object of class a.B with field n = 3 is kept as
        // {"class":"a.B","value":{"n":3}}.
        holder.addProperty("class", value.getClass().getName());
        holder.add("value", mGson.toJsonTree(value));
        mPreferences.edit().putString(key, holder.toString()).apply();
    }

    /** The object kept under key, or defValue. */
    public Object getObject(String key, Object defValue) {
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return defValue;
        }
        try {
            JsonObject holder = JsonParser.parseString(json).getAsJsonObject();
            // The stored class name must still resolve; if it does not, Class.forName throws and
            // defValue is returned.
            Class<?> type = Class.forName(holder.get("class").getAsString());
            return mGson.fromJson(holder.get("value"), type);
        } catch (Exception e) {
            LogHelper.e(TAG, "getObject " + key + ": " + e.getMessage(), null);
            return defValue;
        }
    }

    /** Keeps the list (as JSON, each item with its class name). */
    public void setData(String key, List<?> list) {
        // A null list is kept as an empty array, so getData later returns an empty list, not
        // defValue.
        JsonArray array = new JsonArray();
        if (list != null) {
            // Each item must be non-null, since its class is read with getClass.
            for (Object item : list) {
                JsonObject holder = new JsonObject();
                holder.addProperty("class", item.getClass().getName());
                holder.add("value", mGson.toJsonTree(item));
                array.add(holder);
            }
        }
        mPreferences.edit().putString(key, array.toString()).apply();
    }

    /** The list kept under key, or defValue. */
    public List getData(String key, List defValue) {
        String json = mPreferences.getString(key, null);
        if (json == null) {
            return defValue;
        }
        try {
            List<Object> list = new ArrayList<>();
            // An item that fails to read discards the whole list, and defValue is returned
            // instead.
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject holder = element.getAsJsonObject();
                Class<?> type = Class.forName(holder.get("class").getAsString());
                list.add(mGson.fromJson(holder.get("value"), type));
            }
            return list;
        } catch (Exception e) {
            LogHelper.e(TAG, "getData " + key + ": " + e.getMessage(), null);
            return defValue;
        }
    }
}
