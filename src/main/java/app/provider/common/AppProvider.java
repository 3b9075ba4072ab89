package app.provider.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.user.AppVersionInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Reached through ProviderFactory.getAppProvider at "/commonModule/provider/APPProvider". The
 * Context and Activity arguments come from the caller.
 */
public interface AppProvider extends IBaseProvider {
    void playChannels(String deviceId, Context context, ArrayList<Integer> channels);

    void initSdk();

    void setCurrentServer(String server);

    String[] getAllPermissions();

    void setLoginCredentials(String username, String password);

    boolean isLoggedIn();

    int getNetworkType();

    boolean isNetworkAvailable();

    String getServerAddress();

    String getStatusText(int status);

    int getMaxChannelCount();

    String getLanguage();

    void setLanguageType(int type);

    SimpleDateFormat getDateFormatter();

    int getScreenOrientation();

    boolean isDebugMode();

    String getAppChannel();

    boolean isFirstRun();

    Fragment getHomeFragment();

    Context getAppContext();

    boolean isPermissionGranted(Context context);

    String getAppKey();

    String getUserName();

    String showDialog(Activity activity, int code, boolean show);

    void setAutoLogin(boolean autoLogin);

    int getPlayQuality();

    String getSessionId();

    void setAccountName(String name);

    HashSet<String> getHistorySet(Context context, String key);

    HashSet<String> loadStringSet(Context context, String key);

    void putPreference(String key, String value);

    void resetSettings();

    void clearCache();

    int checkAppVersion(AppVersionInfo appVersionInfo);

    String getLocalizedString(int resId, Context context);

    String getAppName(Context context);

    void registerHandler(Handler handler);

    void onActivitySaveState(Activity activity, Bundle bundle);

    void onActivityStart(Activity activity, Bundle bundle);

    void restoreActivityState(Activity activity, Bundle bundle);

    void finishActivity(Activity activity);

    void onActivityDestroy(Activity activity);

    boolean isFragmentVisible(Fragment fragment);

    void clearHistory(Context context);

    void reportEvent(String name, int code, String key, int value, String info, String extra);

    void setPlayMode(int mode);

    void openMultiChannel(Context context, String deviceId, ArrayList<Integer> channels);

    void openChannelList(Context context, String deviceId, ArrayList<Integer> channels);

    ArrayList<Integer> getChannelIds(String deviceId, Context context);

    String getOsVersion();

    void setSplitMode(int mode);

    void setWindowMode(int mode);

    void setNotificationEnabled(boolean enabled);

    String getCountryCode();

    OrmLiteSqliteOpenHelper getDatabaseHelper(Context context);

    String getCacheDirPath(Context context);

    int getVersionCode();

    String getVersionName(Context context);

    String getExternalStoragePath(Context context);

    /**
     * ProviderFactory.getSaasProvider compares this value with 101. If it matches, it routes to
     * the DCloud provider instead of the SaaS provider, so this value decides which DeviceCloudApi
     * every caller of that getter receives.
     */
    int getLoginState();

    String getDeviceModel();

    String getAppDeviceId();

    String getAppLabel();

    String getLocalizedText(String key);
}
