/*
 * Owns one native business object. The constructor creates it and stores the handle, each public
 * method forwards to a private native overload with that handle, and destroyObject frees it. A
 * handle of 0, from a failed creation or after destroyObject, makes each guarded method log an
 * error and return a fallback instead of calling native code. The fallbacks are -1 for the int
 * results, null for getServerConfig, false for the REST API calls and an empty string for prepare.
 */
package com.lorreno.common.business;

import diagnostics.MethodTrace;

import com.lorreno.common.log.Logger;
import com.lorreno.opensdk.api.RestApiConfig;
import com.lorreno.opensdk.login.ServerInfo;

public class BusinessManager {

    private final String TAG = "LCOpenSDK BusinessManager";
    /**
     * 0 means there is no native object. The constructor sets it and only destroyObject clears it.
     */
    private long mHandle = 0;

    public BusinessManager() {
        MethodTrace.enter(38075);
        Logger.d(TAG, "BusinessManager()");
        mHandle = createObject();
        // A creation failure is only logged. The instance still exists, but every later guarded
        // call takes the 0-handle path.
        if (0 == mHandle) {
            Logger.e(TAG, "createObject failed");
        }
        MethodTrace.exit(38075);
    }

    private static native int checkHeartBeat(long handle);

    private static native void createBusiness(String tag, long handle);

    private static native long createObject();

    private static native void destroyObject(long handle);

    private static native ServerInfo getServerConfig(int timeout, String agentType, long handle);

    private static native int hmacSha256Base64Encrypt(long handle, byte[] key, byte[] input, byte[] output, int[] outputLen);

    private static native boolean initRestApi(RestApiConfig restApiConfig, long handle);

    private static native boolean uninitRestApi(long handle);

    private static native String prepare(String url, long handle);


    public int checkHeartBeat() {
        MethodTrace.enter(38082);
        int nRet = 0;
        Logger.d(TAG, "checkHeartBeat()");
        if (0 == mHandle) {
            Logger.e(TAG, "handle is null");
            nRet = -1;
        } else {
            nRet = checkHeartBeat(mHandle);
        }
        MethodTrace.exit(38082);
        return nRet;
    }

    public void createBusiness(String tag) {
        MethodTrace.enter(38076);
        Logger.d(TAG, "createBusiness()");
        if (0 == mHandle) {
            Logger.e(TAG, "handle is null");
        } else {
            createBusiness(tag, mHandle);
        }
        MethodTrace.exit(38076);
    }

    public void destroyObject() {
        MethodTrace.enter(38078);
        Logger.d(TAG, "destroyObject()");
        if (0 == mHandle) {
            Logger.e(TAG, "handle is null");
        } else {
            destroyObject(mHandle);
            // Zeroing the handle makes a repeated destroyObject, and any later call, log and
            // return without touching the freed native object.
            mHandle = 0;
        }
        MethodTrace.exit(38078);
    }

    /**
     * Returns the raw handle without the guard the other methods apply, so it can be 0 after a
     * failed creation or after destroyObject.
     */
    public long getHandle() {
        return mHandle;
    }

    public ServerInfo getServerConfig(int timeout, String agentType) {
        MethodTrace.enter(38079);
        // Stays null when the handle is 0, so callers must check the result before using it.
        ServerInfo session = null;
        Logger.d(TAG, "getServerConfig()");
        if (0 == mHandle) {
            Logger.e(TAG, "handle is null");
        } else {
            session = getServerConfig(timeout, agentType, mHandle);
        }
        MethodTrace.exit(38079);
        return session;
    }

    /**
     * encrypt and encryptLen are passed as the native output buffer and its length holder, so the
     * caller supplies both arrays. -1 is returned when the handle is 0; otherwise the native result is returned.
     */
    public int hmacSha256Base64Encrypt(byte[] key, byte[] input, byte[] encrypt, int[] encryptLen) {
        MethodTrace.enter(38083);
        int nRet = 0;
        Logger.d(TAG, "checkHeartBeat()");
        if (0 == mHandle) {
            Logger.e(TAG, "handle is null");
            nRet = -1;
        } else {
            // the native result is returned as is
            nRet = hmacSha256Base64Encrypt(mHandle, key, input, encrypt, encryptLen);
        }
        MethodTrace.exit(38083);
        return nRet;
    }

    public boolean initRestApi(RestApiConfig config) {
        MethodTrace.enter(38080);
        boolean nRet = true;
        Logger.d(TAG, "initRestApi()");
        if (0 == mHandle) {
            Logger.e(TAG, "handle is null");
            nRet = false;
        } else {
            nRet = initRestApi(config, mHandle);
        }
        MethodTrace.exit(38080);
        return nRet;
    }


    public String prepare(String url) {
        MethodTrace.enter(38077);
        Logger.d(TAG, "prepare()");
        if (0 == mHandle) {
            Logger.e(TAG, "handle is null");
            MethodTrace.exit(38077);
            // An empty string, not null, signals the missing-handle case here.
            return "";
        }
        String s = prepare(url, mHandle);
        MethodTrace.exit(38077);
        return s;
    }

    public boolean uninitRestApi() {
        MethodTrace.enter(38081);
        boolean nRet = true;
        Logger.d(TAG, "uninitRestApi()");
        if (0 == mHandle) {
            Logger.e(TAG, "handle is null");
            nRet = false;
        } else {
            nRet = uninitRestApi(mHandle);
        }
        MethodTrace.exit(38081);
        return nRet;
    }
}
