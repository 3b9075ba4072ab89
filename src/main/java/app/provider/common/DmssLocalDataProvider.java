package app.provider.common;

import android.content.Context;

import com.mm.android.mobilecommon.base.IBaseProvider;

import java.util.HashMap;

/**
 * Reached at "/MainModule/provider/DMSSLocalDataProvider". Both putLocalValue and putLocalPair
 * take a key and a value, so pick by name, since the signatures match.
 */
public interface DmssLocalDataProvider extends IBaseProvider {
    boolean isDataSynced();

    void setAutoSync(boolean enabled);

    void setLocalDataEnabled(boolean enabled);

    void startSync();

    void stopSync();

    boolean isSyncRunning();

    boolean isOfflineMode();

    void setOfflineMode(boolean offline);

    boolean isDataValid();

    void clearLocalData();

    int getLocalCount();

    /**
     * Reads with a caller-supplied Context; saveLocalMap below writes the same map shape back.
     */
    HashMap<String, String> getLocalDataMap(Context context);

    void saveLocalMap(Context context, HashMap<String, String> hashMap);

    int getLocalVersion();

    void flushLocalData();

    boolean isUploadPending();

    String getLocalToken();

    int getLocalStatus();

    void setUploadEnabled(boolean enabled);

    String getLocalSetting(String key);

    String getLocalPath();

    String getLocalName();

    String getLocalPrefix();

    void putLocalValue(String key, String value);

    void removeLocalKey(String key);

    String getLocalValue(String key);

    boolean isCacheEnabled();

    int getLocalSize();

    int getLocalLimit();

    boolean isLocalDirty();

    void deleteLocalFile(String path);

    boolean isLocalEmpty();

    boolean isMigrated();

    boolean isLocalSupported();

    String getLocalKey();

    boolean isLocalReady();

    void putLocalPair(String key, String value);

    /**
     * Start and end are separate ints, and the signature does not enforce their order.
     */
    void setDataRange(int start, int end);

    void setLocalSecure(boolean secure);

    boolean isLocalLocked();

    void setLocalFilter(String filter);

    void setRetryCount(int count);

    void setLocalOwner(String owner);

    boolean isLocalEnabled();

    void setLocalCompressed(boolean compressed);

    String getLocalCacheKey();

    boolean isLocalAvailable();

    String getLocalUserId();
}
