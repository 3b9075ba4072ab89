/*
 * Keeps app-wide playback, picture-in-picture, message filter and last page settings in one
 * private SharedPreferences file, behind one shared instance. getInstance must be called first: it
 * is the only way to reach the instance, and each call rebinds the prefs field to the file opened
 * from the caller's context. Each getter returns a fixed fallback when prefs is null, and
 * otherwise the stored value or that getter's own default. Each setter does nothing when prefs is
 * null.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.mm.android.mobilecommon.utils.SDCardUtil;

import diagnostics.MethodTrace;

public class GeneralConfig {

    /**
     * The JVM runs this static block once, the first time getInstance touches SingletonHolder, so
     * the instance is built on first use and never again.
     */
    private static class SingletonHolder {
        private static final GeneralConfig instance;

        static {
            MethodTrace.enter(491);
            instance = new GeneralConfig();
            MethodTrace.exit(491);
        }
    }

    /**
     * Shared by every caller of the single instance; the latest getInstance call decides which
     * context opened it, though every call opens the same file name.
     */
    private SharedPreferences prefs;

    /**
     * Returns the one instance after pointing prefs at the private file; calling it again with
     * another context replaces the handle rather than creating a second instance.
     */
    public static GeneralConfig getInstance(Context context) {
        MethodTrace.enter(479);
        GeneralConfig instance = SingletonHolder.instance;
        instance.prefs = context.getSharedPreferences("dss_general_config", Context.MODE_PRIVATE);
        MethodTrace.exit(479);
        return instance;
    }

    public boolean isAutoPlayback() {
        MethodTrace.enter(481);
        if (prefs == null) {
            MethodTrace.exit(481);
            return false;
        }
        boolean back = prefs.getBoolean("auto_playback", false);
        MethodTrace.exit(481);
        return back;
    }

    public int getCloudMessageFilterType() {
        MethodTrace.enter(494);
        if (prefs == null) {
            MethodTrace.exit(494);
            return 0;
        }
        int back = prefs.getInt("cloud_message_filter_type", 0);
        MethodTrace.exit(494);
        return back;
    }

    /**
     * An unset key reads as true, so this reports true until setFirstClosePicInPic(false) stores
     * otherwise; with no prefs it reports false instead.
     */
    public boolean isFirstClosePicInPic() {
        MethodTrace.enter(486);
        if (prefs == null) {
            MethodTrace.exit(486);
            return false;
        }
        boolean back = prefs.getBoolean("first_close_pic_in_pic", true);
        MethodTrace.exit(486);
        return back;
    }

    /**
     * Two different fallbacks: -1 when prefs is null and 0 when the key was never written, so a
     * caller can tell a missing store from an index that was never saved.
     */
    public int getLastPageIndex() {
        MethodTrace.enter(496);
        if (prefs == null) {
            MethodTrace.exit(496);
            return -1;
        }
        int back = prefs.getInt("last_page_index", 0);
        MethodTrace.exit(496);
        return back;
    }

    /**
     * Does not touch prefs, so it gives the same result before or after getInstance has bound
     * them; the path comes straight from SDCardUtil.
     */
    public String getLeaveWordPath() {
        MethodTrace.enter(499);
        String leaveWordPath = SDCardUtil.getLeaveWordPath();
        MethodTrace.exit(499);
        return leaveWordPath;
    }

    public int getLocalMessageFilterType() {
        MethodTrace.enter(492);
        if (prefs == null) {
            MethodTrace.exit(492);
            return 0;
        }
        int back = prefs.getInt("local_message_filter_type", 0);
        MethodTrace.exit(492);
        return back;
    }

    public boolean isMemoryPlay() {
        MethodTrace.enter(483);
        if (prefs == null) {
            MethodTrace.exit(483);
            return false;
        }
        boolean back = prefs.getBoolean("memory_play", false);
        MethodTrace.exit(483);
        return back;
    }

    public int getMessageFilterType() {
        MethodTrace.enter(498);
        if (prefs == null) {
            MethodTrace.exit(498);
            return 0;
        }
        int back = prefs.getInt("message_filter_type", 0);
        MethodTrace.exit(498);
        return back;
    }

    /**
     * As with isFirstClosePicInPic, an unset key reads as true but a null prefs reads as false.
     */
    public boolean isPictureInPicture() {
        MethodTrace.enter(484);
        if (prefs == null) {
            MethodTrace.exit(484);
            return false;
        }
        boolean back = prefs.getBoolean("picture_in_picture", true);
        MethodTrace.exit(484);
        return back;
    }

    /**
     * commit writes to disk before returning, and its boolean result is ignored here; the boolean
     * setters below use apply, which updates the in-memory values at once and writes to disk
     * later.
     */
    public void setCloudMessageFilterType(int type) {
        MethodTrace.enter(493);
        if (prefs == null) {
            MethodTrace.exit(493);
            return;
        }
        Editor edit = prefs.edit();
        edit.putInt("cloud_message_filter_type", type);
        edit.commit();
        MethodTrace.exit(493);
    }

    public void setLocalMessageFilterType(int type) {
        MethodTrace.enter(490);
        if (prefs == null) {
            MethodTrace.exit(490);
            return;
        }
        Editor edit = prefs.edit();
        edit.putInt("local_message_filter_type", type);
        edit.commit();
        MethodTrace.exit(490);
    }

    public void setAutoPlayback(boolean autoplayback) {
        MethodTrace.enter(480);
        if (prefs == null) {
            MethodTrace.exit(480);
            return;
        }
        Editor editor = prefs.edit();
        editor.putBoolean("auto_playback", autoplayback);
        editor.apply();
        MethodTrace.exit(480);
    }

    public void setFirstClosePicInPic(boolean first) {
        MethodTrace.enter(487);
        if (prefs == null) {
            MethodTrace.exit(487);
            return;
        }
        Editor editor = prefs.edit();
        editor.putBoolean("first_close_pic_in_pic", first);
        editor.apply();
        MethodTrace.exit(487);
    }

    /**
     * Uses commit like the filter setters, so the index is on disk when this returns; a stored -1
     * reads back as -1 and cannot be told apart from the null-prefs fallback.
     */
    public void setLastPageIndex(int index) {
        MethodTrace.enter(495);
        if (prefs == null) {
            MethodTrace.exit(495);
            return;
        }
        Editor editor = prefs.edit();
        editor.putInt("last_page_index", index);
        editor.commit();
        MethodTrace.exit(495);
    }

    public void setMemoryPlay(boolean isPlay) {
        MethodTrace.enter(482);
        if (prefs == null) {
            MethodTrace.exit(482);
            return;
        }
        Editor editor = prefs.edit();
        editor.putBoolean("memory_play", isPlay);
        editor.apply();
        MethodTrace.exit(482);
    }

    /**
     * Writes its own key, separate from the cloud and local filter keys, so changing one of the
     * three filter values never changes the others.
     */
    public void setMessageFilterType(int type) {
        MethodTrace.enter(497);
        if (prefs == null) {
            MethodTrace.exit(497);
            return;
        }
        Editor edit = prefs.edit();
        edit.putInt("message_filter_type", type);
        edit.commit();
        MethodTrace.exit(497);
    }

    public void setPictureInPicture(boolean pictureInPicture) {
        MethodTrace.enter(485);
        if (prefs == null) {
            MethodTrace.exit(485);
            return;
        }
        Editor editor = prefs.edit();
        editor.putBoolean("picture_in_picture", pictureInPicture);
        editor.apply();
        MethodTrace.exit(485);
    }

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private GeneralConfig() {
    }
}
