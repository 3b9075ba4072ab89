/*
 * Exposes the DmssLocalDataProvider interface over the app's stored settings by forwarding each
 * call to a preference-backed singleton (DssConfigPreferencesUtils, GeneralConfig, PasswordConfig,
 * AppPrefs) or to two SharedPreferences files read directly. The only state is the context that
 * init stores, and nearly every method reads or writes through it, so init must run first. Many
 * setters and getters form pairs over one stored setting even where their interface names differ,
 * so a value written by one is what its partner returns. Most methods wrap their single store call
 * in MethodTrace.begin and finish with a matching id, and a few return constants without reading
 * anything.
 */
package app.navigation2;

import android.content.Context;
import android.content.SharedPreferences;

import app.provider.common.DmssLocalDataProvider;
import app.settings.GeneralConfig;
import app.settings.PasswordConfig;
import app.provider2.ProviderFactory;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import app.deposit.AppPrefs;
import app.event.report.EventConfig;

import com.mm.android.messagemodule.common.PushMessageManager;
import com.mm.android.messagemodule.common.PushMessageStore;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;

import java.util.HashMap;

import diagnostics.MethodTrace;

public class SettingsImpl implements DmssLocalDataProvider {

    /**
     * Set only by init and left in place by uninit; until init runs it is null, and every method
     * that uses it, apart from the two that take their own Context argument, would fail with a
     * NullPointerException.
     */
    Context context;

    @Override
    public void setLocalDataEnabled(boolean b) {
        // The store call sits between MethodTrace.begin and finish with the same id; there is no
        // finally, so an exception from the store call skips finish.
        MethodTrace.begin(3449);
        DssConfigPreferencesUtils.getInstance(context).setDeviceAddTipFlag(b);
        MethodTrace.finish(3449);
    }

    @Override
    public boolean isCacheEnabled() {
        MethodTrace.begin(3456);
        boolean flag = DssConfigPreferencesUtils.getInstance(context).isShowFavTip();
        MethodTrace.finish(3456);
        return flag;
    }

    @Override
    public boolean isDataSynced() {
        MethodTrace.begin(3422);
        // Returns GeneralConfig's picture-in-picture flag; nothing in this class writes that flag.
        boolean flag = GeneralConfig.getInstance(context).isPictureInPicture();
        MethodTrace.finish(3422);
        return flag;
    }

    @Override
    public int getLocalVersion() {
        MethodTrace.begin(3407);
        int i = DssConfigPreferencesUtils.getInstance(context).getPTZConfig();
        MethodTrace.finish(3407);
        return i;
    }

    @Override
    public void setAutoSync(boolean b) {
        MethodTrace.begin(3418);
        // Writes the auto-playback flag that isSyncRunning returns, so setAutoSync(true) makes
        // isSyncRunning() true.
        GeneralConfig.getInstance(context).setAutoPlayback(b);
        MethodTrace.finish(3418);
    }

    @Override
    public void setOfflineMode(boolean b) {
        MethodTrace.begin(3458);
        // The two stores get opposite values: setOfflineMode(true) sets EventConfig.enabled to
        // false but stores true in AppPrefs, which is the value isMigrated later returns.
        EventConfig.enabled = !b;
        AppPrefs.setFlurryEnabled(context, b);
        MethodTrace.finish(3458);
    }

    @Override
    public void setDataRange(int idOrType, int mode) {
        MethodTrace.begin(3446);
        // mode picks the removal mode. 0 removes the single message with id idOrType, 1 removes every
        // message of type idOrType, and any other value does nothing.
        if (mode == 0) {
            PushMessageManager.getInstance(context).removeById(idOrType);
        } else if (mode == 1) {
            PushMessageStore.getInstance().removeMessagesByType(context, idOrType);
        }
        MethodTrace.finish(3446);
    }

    @Override
    public boolean isOfflineMode() {
        MethodTrace.begin(3450);
        boolean flag = DssConfigPreferencesUtils.getInstance(context).isShowDeviceAddTip();
        MethodTrace.finish(3450);
        return flag;
    }

    @Override
    public String getLocalPrefix() {
        return "DMSS";
    }

    @Override
    public void saveLocalMap(Context context, HashMap<String, String> hashMap) {
        // Uses the context argument, which shadows the field, so this method and getLocalDataMap
        // work even before init.
        MethodTrace.begin(3466);
        DssConfigPreferencesUtils.getInstance(context).setDefaultTimeZone(context, hashMap);
        MethodTrace.finish(3466);
    }

    @Override
    public String getLocalToken() {
        MethodTrace.begin(3432);
        // Returns the value that deleteLocalFile stores, so deleteLocalFile("x") followed by
        // getLocalToken() yields "x".
        String s = PasswordConfig.getInstance(context).getTelriLorDevice();
        MethodTrace.finish(3432);
        return s;
    }

    @Override
    public int getLocalCount() {
        MethodTrace.begin(3411);
        int i = DssConfigPreferencesUtils.getInstance(context).getPushTime();
        MethodTrace.finish(3411);
        return i;
    }

    @Override
    public void clearLocalData() {
        MethodTrace.begin(3479);
        DssConfigPreferencesUtils.getInstance(context).setDebugDcloudDevEnvValue();
        MethodTrace.finish(3479);
    }

    @Override
    public boolean isUploadPending() {
        MethodTrace.begin(3465);
        // The stored country is read but not used; the method returns true for any stored value.
        AppPrefs.getFirstSelectCountry(context);
        MethodTrace.finish(3465);
        return true;
    }

    @Override
    public void setUploadEnabled(boolean b) {
        MethodTrace.begin(3424);
        // Stores false whatever b is; isDataValid reads this same flag, so after any call here it
        // returns false.
        GeneralConfig.getInstance(context).setFirstClosePicInPic(false);
        MethodTrace.finish(3424);
    }

    @Override
    public boolean isDataValid() {
        MethodTrace.begin(3423);
        boolean flag = GeneralConfig.getInstance(context).isFirstClosePicInPic();
        MethodTrace.finish(3423);
        return flag;
    }

    @Override
    public String getLocalValue(String s) {
        MethodTrace.begin(3471);
        // Reads a value kept per key s; putLocalValue and setUpgradeTipDate both write through the
        // same setter, so either one sets what this returns for that key.
        String s1 = PasswordConfig.getInstance(context).getShowAccountUpgradeLightTips(s);
        MethodTrace.finish(3471);
        return s1;
    }

    @Override
    public void removeLocalKey(String s) {
        MethodTrace.begin(3482);
        // Stores s as the value getLocalKey returns.
        DssConfigPreferencesUtils.getInstance(context).setDebugClearLogSameOneDayValue(s);
        MethodTrace.finish(3482);
    }

    @Override
    public boolean isSyncRunning() {
        MethodTrace.begin(3419);
        boolean flag = GeneralConfig.getInstance(context).isAutoPlayback();
        MethodTrace.finish(3419);
        return flag;
    }

    @Override
    public void startSync() {
        MethodTrace.begin(3477);
        DssConfigPreferencesUtils.getInstance(context).setDebugDcloudOnlineEnvValue();
        MethodTrace.finish(3477);
    }

    @Override
    public void stopSync() {
        MethodTrace.begin(3480);
        DssConfigPreferencesUtils.getInstance(context).setDebugDcloudE2EValue();
        MethodTrace.finish(3480);
    }

    @Override
    public String getLocalUserId() {
        MethodTrace.begin(3439);
        String s = AppPrefs.getFirstSelectCountry(context);
        MethodTrace.finish(3439);
        return s;
    }

    @Override
    public void setRetryCount(int i) {
        MethodTrace.begin(3440);
        // Stores i as the last page index that getLocalStatus reads back.
        GeneralConfig.getInstance(context).setLastPageIndex(i);
        MethodTrace.finish(3440);
    }

    @Override
    public boolean isLocalEmpty() {
        // Returns a constant without touching any store; isSplashWidthEnabled, isLocalEnabled and
        // isLocalAvailable likewise return false and isLocalLocked returns true.
        MethodTrace.begin(3461);
        MethodTrace.finish(3461);
        return false;
    }

    @Override
    public boolean isMigrated() {
        MethodTrace.begin(3457);
        // Reads the AppPrefs flag written by setOfflineMode, so it mirrors the last argument
        // passed there.
        boolean flag = AppPrefs.isFlurryEnabled(context);
        MethodTrace.finish(3457);
        return flag;
    }

    @Override
    public void putLocalValue(String s, String s1) {
        MethodTrace.begin(3470);
        PasswordConfig.getInstance(context).setShowAccountUpgradeLightTips(s, s1);
        MethodTrace.finish(3470);
    }

    @Override
    public boolean isLocalDirty() {
        MethodTrace.begin(3453);
        boolean flag = DssConfigPreferencesUtils.getInstance(context).isShowPlayStreamSize();
        MethodTrace.finish(3453);
        return flag;
    }

    @Override
    public int getLocalSize() {
        MethodTrace.begin(3417);
        int i = DssConfigPreferencesUtils.getInstance(context).getDenoise();
        MethodTrace.finish(3417);
        return i;
    }

    @Override
    public int getLocalLimit() {
        MethodTrace.begin(3409);
        int i = DssConfigPreferencesUtils.getInstance(context).getCaptureMode();
        MethodTrace.finish(3409);
        return i;
    }

    @Override
    public void flushLocalData() {
        MethodTrace.begin(3478);
        DssConfigPreferencesUtils.getInstance(context).setDebugDcloudTestEnvValue();
        MethodTrace.finish(3478);
    }

    @Override
    public String getLocalPath() {
        MethodTrace.begin(3425);
        String s = GeneralConfig.getInstance(context).getLeaveWordPath();
        MethodTrace.finish(3425);
        return s;
    }

    @Override
    public String getLocalName() {
        MethodTrace.begin(3447);
        String s = DssConfigPreferencesUtils.getInstance(context).getCloudMsgID();
        MethodTrace.finish(3447);
        return s;
    }

    @Override
    public void setLocalSecure(boolean b) {
        MethodTrace.begin(3454);
        // Writes the play-stream-size flag that isLocalDirty returns.
        DssConfigPreferencesUtils.getInstance(context).setShowPlayStreamSize(b);
        MethodTrace.finish(3454);
    }

    @Override
    public void setLocalFilter(String s) {
        MethodTrace.begin(3448);
        // Writes the cloud message id that getLocalName returns.
        DssConfigPreferencesUtils.getInstance(context).setCloudMsgID(s);
        MethodTrace.finish(3448);
    }

    @Override
    public void init(Context context) {
        // Stores the context that every later call on this instance uses; a second call replaces
        // it.
        this.context = context;
    }

    @Override
    public int getLocalStatus() {
        MethodTrace.begin(3441);
        int i = GeneralConfig.getInstance(context).getLastPageIndex();
        MethodTrace.finish(3441);
        return i;
    }

    @Override
    public boolean isLocalSupported() {
        MethodTrace.begin(3415);
        boolean flag = DssConfigPreferencesUtils.getInstance(context).getHarddecoding();
        MethodTrace.finish(3415);
        return flag;
    }

    @Override
    public String getLocalKey() {
        MethodTrace.begin(3481);
        String s = DssConfigPreferencesUtils.getInstance(context).getDebugClearLogSameOneDayValue();
        MethodTrace.finish(3481);
        return s;
    }

    @Override
    public boolean isSplashWidthEnabled() {
        MethodTrace.begin(3460);
        MethodTrace.finish(3460);
        return false;
    }

    @Override
    public String getLastCheckDate(String s) {
        MethodTrace.begin(3468);
        String s1 = PasswordConfig.getInstance(context).getLocalUpdatePlatformDate(s);
        MethodTrace.finish(3468);
        return s1;
    }

    @Override
    public boolean isLocalEnabled() {
        MethodTrace.begin(3463);
        MethodTrace.finish(3463);
        return false;
    }

    @Override
    public boolean isLocalLocked() {
        MethodTrace.begin(3462);
        MethodTrace.finish(3462);
        return true;
    }

    /**
     * Does nothing, so the context set by init stays in place afterward.
     */
    @Override
    public void uninit() {
    }

    @Override
    public HashMap<String, String> getLocalDataMap(Context context) {
        MethodTrace.begin(3467);
        // Reads through the context argument rather than the field, mirroring saveLocalMap.
        HashMap<String, String> hashMap = DssConfigPreferencesUtils.getInstance(context).getDefaultTimeZone(context);
        MethodTrace.finish(3467);
        return hashMap;
    }

    @Override
    public boolean isLocalAvailable() {
        MethodTrace.begin(3459);
        MethodTrace.finish(3459);
        return false;
    }

    @Override
    public void setLastCheckDate(String s, String s1) {
        MethodTrace.begin(3469);
        PasswordConfig.getInstance(context).setLocalUpdatePlatformDate(s, s1);
        MethodTrace.finish(3469);
    }

    @Override
    public void setLocalCompressed(boolean b) {
        MethodTrace.begin(3438);
        // Goes straight to its own preferences file rather than through a config singleton; commit
        // writes synchronously, and its success flag is ignored.
        SharedPreferences preferences = context.getSharedPreferences("is_first_change_subscribe", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstDoorChange", b);
        // Nothing in this class reads isFirstDoorChange back.
        editor.commit();
        MethodTrace.finish(3438);
    }

    @Override
    public void deleteLocalFile(String s) {
        MethodTrace.begin(3433);
        PasswordConfig.getInstance(context).setTelriLorDevice(s);
        MethodTrace.finish(3433);
    }

    @Override
    public void setLocalOwner(String o) {
        MethodTrace.begin(3431);
        // Stores o as the access device that getLocalCacheKey returns.
        PasswordConfig.getInstance(context).setAccessDevice(o);
        MethodTrace.finish(3431);
    }

    @Override
    public String getLocalCacheKey() {
        MethodTrace.begin(3430);
        String s = PasswordConfig.getInstance(context).getAccessDevice();
        MethodTrace.finish(3430);
        return s;
    }

    @Override
    public void setUpgradeTipDate(String account, String date) {
        // Same write as putLocalValue but with no MethodTrace calls around it.
        PasswordConfig.getInstance(context).setShowAccountUpgradeLightTips(account, date);
    }

    /** The checks concern cloud accounts, so they run only where the OEM build has cloud accounts. */
    @Override
    public boolean isUpdatePlatformEnabled() {
        return OEMMoudle.instance().isNeedCloudAccount();
    }

    /** Phones keep portrait; large screens (tablets) may rotate. */
    @Override
    public boolean isOrientationFixed() {
        // The mask keeps only the screen size class: SMALL is 1, NORMAL 2, LARGE 3, XLARGE 4 and
        // UNDEFINED 0. A phone at NORMAL (2) gives 2 < 3, so the result is true; a tablet at
        // XLARGE (4) gives false.
        int size = context.getResources().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return size < android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public String getAccountName() {
        // Asks the account provider from ProviderFactory on each call, and the name is not cached
        // here.
        return ProviderFactory.getApiAccountCustomProvider().getUsername(3);
    }

    /** The debug cloud environment chosen by startSync (online), flushLocalData (test), clearLocalData (dev) or stopSync (E2E). */
    @Override
    public boolean isDcloudOnline() {
        return DssConfigPreferencesUtils.getInstance(context).getDebugDcloudOnlineEnvValue();
    }

    @Override
    public boolean isDcloudTest() {
        return DssConfigPreferencesUtils.getInstance(context).getDebugDcloudTestEnvValue();
    }

    @Override
    public boolean isDcloudDev() {
        return DssConfigPreferencesUtils.getInstance(context).getDebugDcloudDevEnvValue();
    }

    @Override
    public boolean isDcloudE2E() {
        return DssConfigPreferencesUtils.getInstance(context).getDebugDcloudE2EEnvValue();
    }

    // ---- play settings, kept in the "play_settings" preferences ----

    private SharedPreferences playSettings() {
        // Looks the file up on each call; Android keeps one SharedPreferences instance per name,
        // so repeated lookups share the same in-memory values.
        return context.getSharedPreferences("play_settings", Context.MODE_PRIVATE);
    }

    @Override
    public boolean isDarkTheme() {
        // Reads false while the key is absent.
        return playSettings().getBoolean("dark_theme", false);
    }

    @Override
    public boolean isWhiteTheme() {
        // Because it is the inverse of isDarkTheme, it returns true when dark_theme has never been
        // stored.
        return !isDarkTheme();
    }

    @Override
    public boolean isLargeScreen() {
        // True only for LARGE and XLARGE screens, the inverse of isOrientationFixed.
        return !isOrientationFixed();
    }

    @Override
    public boolean isNonWifiPlayAllowed() {
        // Defaults to false, so playback off Wi-Fi is disallowed until setNonWifiPlayAllowed(true)
        // runs.
        return playSettings().getBoolean("non_wifi_play", false);
    }

    @Override
    public void setNonWifiPlayAllowed(boolean allowed) {
        // apply writes to disk asynchronously, but the in-memory value changes at once, so an
        // immediate isNonWifiPlayAllowed sees the new value.
        playSettings().edit().putBoolean("non_wifi_play", allowed).apply();
    }

    @Override
    public int getVoiceEnhanceLevel() {
        // Defaults to 1 when the key is absent; nothing in this class writes voice_enhance_level.
        return playSettings().getInt("voice_enhance_level", 1);
    }

    @Override
    public int getSEnhanceLevel() {
        // Returns the same stored level as getVoiceEnhanceLevel.
        return getVoiceEnhanceLevel();
    }

    @Override
    public boolean isScreenRotationLocked() {
        return playSettings().getBoolean("rotation_locked", false);
    }

    @Override
    public boolean isLandscapeAllowed() {
        // Landscape is allowed by default because rotation_locked reads false while absent.
        return !isScreenRotationLocked();
    }

    @Override
    public boolean isPipEnabled() {
        return playSettings().getBoolean("pip_enabled", false);
    }

    @Override
    public void setPipEnabled(boolean enabled) {
        // Writes pip_enabled in play_settings, which is a different store from the GeneralConfig
        // flag that isDataSynced returns.
        playSettings().edit().putBoolean("pip_enabled", enabled).apply();
    }

    @Override
    public boolean isHardDecodeEnabled() {
        // Reads hard_decode from play_settings, which is separate from the hard-decoding value
        // isLocalSupported gets from DssConfigPreferencesUtils, so the two can differ.
        return playSettings().getBoolean("hard_decode", false);
    }
}
