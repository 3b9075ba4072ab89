/*
 * Stores login and device data in a private SharedPreferences file, behind one shared instance: a
 * password string, an auth mode, an open state, an AES flag, two device strings and per-cloud-type
 * strings. getInstance rebinds the prefs handle on every call and must run before any other
 * method, since it is the only way to reach the instance. Getters fall back to 0, false, null or
 * an empty string when prefs is null, and setters then do nothing. Some setters commit
 * synchronously while others apply asynchronously.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import diagnostics.MethodTrace;

public class PasswordConfig {

    /**
     * The JVM runs this static block once, on the first access from getInstance.
     */
    private static class SingletonHolder {
        private static final PasswordConfig instance;

        static {
            MethodTrace.enter(500);
            instance = new PasswordConfig();
            MethodTrace.exit(500);
        }
    }

    /**
     * One handle shared by all callers; reassigned on each getInstance call.
     */
    private SharedPreferences prefs;

    public static PasswordConfig getInstance(Context context) {
        MethodTrace.enter(501);
        PasswordConfig instance = SingletonHolder.instance;
        instance.prefs = context.getSharedPreferences("dss_password", Context.MODE_PRIVATE);
        MethodTrace.exit(501);
        return instance;
    }

    /**
     * Yields 0 both when prefs is null and when no mode was ever stored, so callers cannot tell
     * those two cases apart.
     */
    public int getAuthMode() {
        MethodTrace.enter(512);
        int mode = 0;
        if (prefs != null) {
            mode = prefs.getInt("authMode", 0);
        }
        MethodTrace.exit(512);
        return mode;
    }

    public String getAccessDevice() {
        MethodTrace.enter(504);
        if (prefs == null) {
            MethodTrace.exit(504);
            return null;
        }
        String accessDevice = prefs.getString("accessdevice", null);
        MethodTrace.exit(504);
        return accessDevice;
    }

    /**
     * Reads the "alarmboxdevice" key written by setTelriLorDevice; null when prefs is null or
     * nothing was stored.
     */
    public String getTelriLorDevice() {
        MethodTrace.enter(506);
        if (prefs == null) {
            MethodTrace.exit(506);
            return null;
        }
        String telriLorDevice = prefs.getString("alarmboxdevice", null);
        MethodTrace.exit(506);
        return telriLorDevice;
    }

    /**
     * The key is the fixed prefix followed by cloudType, so each cloud type keeps its own date:
     * cloudType "A" reads "LocalUpdatePlatformDateA". A null cloudType turns into the text "null"
     * inside the key. Returns an empty string when prefs is null or the key is unset.
     */
    public String getLocalUpdatePlatformDate(String cloudType) {
        MethodTrace.enter(516);
        if (prefs == null) {
            MethodTrace.exit(516);
            return "";
        }
        String date = prefs.getString("LocalUpdatePlatformDate" + cloudType, "");
        MethodTrace.exit(516);
        return date;
    }

    public String getPassword() {
        MethodTrace.enter(502);
        if (prefs == null) {
            MethodTrace.exit(502);
            return null;
        }
        String backString = prefs.getString("password", null);
        MethodTrace.exit(502);
        return backString;
    }

    /**
     * Yields 0 without prefs or without a stored value; both branches call exit before the single
     * return.
     */
    public int getOpenState() {
        MethodTrace.enter(508);
        int openState = 0;
        if (prefs == null) {
            MethodTrace.exit(508);
        } else {
            openState = prefs.getInt("isOpen", 0);
            MethodTrace.exit(508);
        }
        return openState;
    }

    /**
     * Keyed like getLocalUpdatePlatformDate, with its own prefix plus cloudType, so it finds a
     * value only when given the same cloudType string that was used to write it.
     */
    public String getShowAccountUpgradeLightTips(String cloudType) {
        MethodTrace.enter(519);
        if (prefs == null) {
            MethodTrace.exit(519);
            return "";
        }
        String tips = prefs.getString("ShowAccountUpgradeLightTips" + cloudType, "");
        MethodTrace.exit(519);
        return tips;
    }

    public boolean isAesEncryption() {
        MethodTrace.enter(510);
        if (prefs == null) {
            MethodTrace.exit(510);
            return false;
        }
        boolean aesEncryption = prefs.getBoolean("isAes", false);
        MethodTrace.exit(510);
        return aesEncryption;
    }

    /**
     * Uses commit, so the mode is on disk before this returns; setAesEncryption and setPassword
     * use apply instead.
     */
    public void setAuthMode(int authMode) {
        MethodTrace.enter(513);
        if (prefs == null) {
            MethodTrace.exit(513);
            return;
        }
        Editor editor = prefs.edit();
        editor.putInt("authMode", authMode);
        editor.commit();
        MethodTrace.exit(513);
    }

    public void setAesEncryption(boolean aesEncryption) {
        MethodTrace.enter(511);
        if (prefs == null) {
            MethodTrace.exit(511);
            return;
        }
        Editor editor = prefs.edit();
        editor.putBoolean("isAes", aesEncryption);
        editor.apply();
        MethodTrace.exit(511);
    }

    public void setAccessDevice(String xmlString) {
        MethodTrace.enter(505);
        if (prefs == null) {
            MethodTrace.exit(505);
            return;
        }
        Editor editor = prefs.edit();
        editor.putString("accessdevice", xmlString);
        editor.apply();
        MethodTrace.exit(505);
    }

    public void setTelriLorDevice(String xmlString) {
        MethodTrace.enter(507);
        if (prefs == null) {
            MethodTrace.exit(507);
            return;
        }
        Editor editor = prefs.edit();
        editor.putString("alarmboxdevice", xmlString);
        editor.apply();
        MethodTrace.exit(507);
    }

    /**
     * Stores under the prefix plus cloudType with commit; passing null for date removes the key,
     * as SharedPreferences does for null strings, after which the getter yields an empty string.
     */
    public void setLocalUpdatePlatformDate(String cloudType, String date) {
        MethodTrace.enter(517);
        if (prefs == null) {
            MethodTrace.exit(517);
            return;
        }
        Editor editor = prefs.edit();
        editor.putString("LocalUpdatePlatformDate" + cloudType, date);
        editor.commit();
        MethodTrace.exit(517);
    }

    public void setPassword(String pwdString) {
        MethodTrace.enter(503);
        if (prefs == null) {
            MethodTrace.exit(503);
            return;
        }
        Editor editor = prefs.edit();
        editor.putString("password", pwdString);
        editor.apply();
        MethodTrace.exit(503);
    }

    public void setOpenState(int openState) {
        MethodTrace.enter(509);
        if (prefs == null) {
            MethodTrace.exit(509);
            return;
        }
        Editor editor = prefs.edit();
        editor.putInt("isOpen", openState);
        editor.apply();
        MethodTrace.exit(509);
    }

    public void setShowAccountUpgradeLightTips(String cloudType, String xmlString) {
        MethodTrace.enter(518);
        if (prefs == null) {
            MethodTrace.exit(518);
            return;
        }
        Editor editor = prefs.edit();
        editor.putString("ShowAccountUpgradeLightTips" + cloudType, xmlString);
        editor.commit();
        MethodTrace.exit(518);
    }

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private PasswordConfig() {
    }
}
