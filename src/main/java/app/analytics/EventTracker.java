package app.analytics;

import android.app.Application;

import com.mm.android.mobilecommon.base.IBaseProvider;

public interface EventTracker extends IBaseProvider {
    /**
     * It takes eight positional arguments, with repeated String and boolean types. Swapped
     * arguments still compile, so keep the order exact.
     */
    String buildSignedUrl(String eventName, Object value, String method, long duration, boolean success, String deviceId, String sessionId, boolean isDebug);

    void clearTag(String tagName);

    void flush();

    String encodeEvent(String eventName, Object value, String deviceId, long timestamp);

    String getSessionId();

    void init(Application application);

    boolean isEnabled();

    void logError(String tagName, String extra, String errorMsg);

    void logStatus(String tagName, int status, String extra, int eventType);

    void putParam(String paramName, String events);

    void recordEvent(String eventName, Object detail, long timestamp);

    void removeTag(String param);

    /**
     * The parameter types differ from reportTiming, where the third argument is long and the fifth
     * is int, so match these by position.
     */
    void reportEvent(String eventName, Object value, long duration, int method, String deviceId);

    void reportTiming(String code, Object timing, long eventType, String deviceId, int paramName);

    void setDebug(boolean states);

    void setProperty(String key, String value1);

    void setUserId(String id);
}
