/*
 * Keeps per-user flags in a SharedPreferences file named after the current user id. init renames
 * the previous user's file to that name and carries over its last token before opening it. Until
 * init runs, reads return false and writes are dropped.
 */
package app.deposit;

import android.content.Context;
import android.content.SharedPreferences;

import com.mm.android.mobilecommon.utils.FileUtils;

import java.io.File;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

public class Easy4ipPrefs {
    private static String prefsName = "Easy4ip";
    private static SharedPreferences prefs;

    /**
     * lastUser names the old file, and the new name comes from the user provider.
     */
    public static void init(String lastUser, Context context) {
        MethodTrace.enter(694);
        prefsName = String.valueOf(ProviderFactory.getUserProvider().getUserId());
        migratePrefs(context, lastUser, prefsName);
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        MethodTrace.exit(694);
    }

    public static boolean isPhoneIdSent() {
        boolean isSend = false;
        MethodTrace.enter(765);
        if (prefs != null) {
            isSend = prefs.getBoolean("isPhoneIDSend", false);
        }
        MethodTrace.exit(765);
        return isSend;
    }

    /**
     * Renaming before getSharedPreferences opens the file makes the old contents show up under the
     * new name. The token copy relies on Easy4ipAddressStore having been initialised, or it does
     * nothing.
     */
    private static void migratePrefs(Context context, String lastUser, String newUser) {
        MethodTrace.enter(697);
        String oldPath = context.getCacheDir().getParentFile().getPath() + File.separator + "shared_prefs" + File.separator + lastUser + ".xml";
        String newPath = context.getCacheDir().getParentFile().getPath() + File.separator + "shared_prefs" + File.separator + newUser + ".xml";
        FileUtils.renameFile(new File(oldPath), new File(newPath));
        Easy4ipAddressStore.saveLastToken(newUser, Easy4ipAddressStore.getLastToken(lastUser));
        MethodTrace.exit(697);
    }

    public static void setPhoneIdSent(boolean send) {
        MethodTrace.enter(767);
        if (prefs == null) {
            MethodTrace.exit(767);
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isPhoneIDSend", send);
        editor.apply();
        MethodTrace.exit(767);
    }
}
