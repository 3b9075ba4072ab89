/*
 * Exposes a native login and connection library through a lazily created singleton. Each public
 * method forwards its arguments unchanged to one static jni method and returns that method's
 * result. Because the natives are static, every bit of state lives on the native side, and the
 * Java object holds none. This class does not load the native library; calling any method before
 * the library is loaded throws UnsatisfiedLinkError.
 */
package com.cloud.saas.common.login;

import diagnostics.MethodTrace;

public class LoginManager {

    /**
     * The private constructor leaves getInstance as the only way to obtain the instance.
     */
    private LoginManager() {}

    /**
     * volatile is needed for double-checked locking. Without it, under the Java memory model,
     * another thread could see a non-null reference to an object that is not fully constructed.
     */
    private volatile static LoginManager sInstance = null;

    public static LoginManager getInstance() {
        MethodTrace.B(45179);
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (LoginManager.class) {
                if (sInstance == null) {
                    sInstance = new LoginManager();
                }
            }
        }
        // Reads the volatile field once into a local, so the value returned is the one just
        // checked.
        LoginManager loginManager = sInstance;
        MethodTrace.F(45179);
        return loginManager;
    }

    public boolean addDevices(String serial) {
        MethodTrace.B(45182);
        boolean addDevice = jniAddDevices(serial);
        MethodTrace.F(45182);
        return addDevice;
    }

    public boolean delAllDevices() {
        MethodTrace.B(45184);
        boolean delAllDevices = jniDelAllDevices();
        MethodTrace.F(45184);
        return delAllDevices;
    }

    public boolean delDevices(String deviceSn) {
        MethodTrace.B(45183);
        boolean del = jniDelDevices(deviceSn);
        MethodTrace.F(45183);
        return del;
    }

    public boolean disConnectAll() {
        MethodTrace.B(45186);
        boolean disConnectAll = jniDisConnectAll();
        MethodTrace.F(45186);
        return disConnectAll;
    }

    public String getDevLogInfo(String deviceSn) {
        MethodTrace.B(45196);
        String devLog = jnigetDevLogInfo(deviceSn);
        MethodTrace.F(45196);
        return devLog;
    }

    public int getDevState(String deviceSn) {
        MethodTrace.B(45195);
        int state = jnigetDevState(deviceSn);
        MethodTrace.F(45195);
        return state;
    }

    public int getErrNo(String deviceSn) {
        MethodTrace.B(45194);
        int errNo = jnigetErrNo(deviceSn);
        MethodTrace.F(45194);
        return errNo;
    }

    /**
     * The handle comes back from native code as a 64-bit long, so it can hold a native
     * pointer-sized value.
     */
    public long getNetSDKHandler(String deviceSn, int defaultRTSPUserId) {
        MethodTrace.B(45191);
        long netHandler = jniGetNetSDKHandler(deviceSn, defaultRTSPUserId);
        MethodTrace.F(45191);
        return netHandler;
    }

    public int getP2PPort(String deviceSn, int defaultRTSPUserId) {
        MethodTrace.B(45188);
        int port = jniGetP2PPort(deviceSn, defaultRTSPUserId);
        MethodTrace.F(45188);
        return port;
    }

    /**
     * This overload adds udfAreaId and routes to jniGetP2PPortEX instead of jniGetP2PPort; the two
     * calls log under different trace numbers.
     */
    public int getP2PPort(String deviceSn, int defaultRTSPUserId, int udfAreaId) {
        MethodTrace.B(45189);
        int port = jniGetP2PPortEX(deviceSn, defaultRTSPUserId, udfAreaId);
        MethodTrace.F(45189);
        return port;
    }

    public int getUpgradePort(String deviceSn, int defaultUpgradeUserId, int udfAreaId) {
        MethodTrace.B(45190);
        int port = jniGetUpgradePort(deviceSn, defaultUpgradeUserId, udfAreaId);
        MethodTrace.F(45190);
        return port;
    }

    /**
     * The result comes straight from native code. Whatever order init and unInit need relative to
     * the device calls is enforced there, not in this class.
     */
    public boolean init(String sAPPGuid, int modulePort, String searchUrl, String deviceSN) {
        MethodTrace.B(45180);
        boolean bRet = jniInit(sAPPGuid, modulePort, searchUrl, deviceSN);
        MethodTrace.F(45180);
        return bRet;
    }

    public boolean reConnectAll() {
        MethodTrace.B(45187);
        boolean reConnectAll = jniReConnectAll();
        MethodTrace.F(45187);
        return reConnectAll;
    }

    /**
     * The listener goes straight to native code, and no Java-side reference is kept here.
     */
    public void setListener(ILoginListener listener) {
        MethodTrace.B(45192);
        jniSetListener(listener);
        MethodTrace.F(45192);
    }

    public void setLogLevel(int value) {
        MethodTrace.B(45193);
        jniSetLogLevel(value);
        MethodTrace.F(45193);
    }

    public void setMaxDeviceNum(int value) {
        MethodTrace.B(45185);
        jniSetMaxDeviceNum(value);
        MethodTrace.F(45185);
    }

    public void unInit() {
        MethodTrace.B(45181);
        jniUnInit();
        MethodTrace.F(45181);
    }

    /**
     * These are private and static, so they are reached only through the wrappers above. JNI
     * derives the native symbol names from the package, class and method names, so renaming or
     * moving any of these breaks linking at call time.
     */
    private native static boolean jniAddDevices(String serial);

    private native static boolean jniDelAllDevices();

    private native static boolean jniDelDevices(String deviceSn);

    private native static boolean jniDisConnectAll();

    private native static long jniGetNetSDKHandler(String deviceSn, int defaultRTSPUserId);

    private native static int jniGetP2PPort(String deviceSn, int defaultRTSPUserId);

    private native static int jniGetP2PPortEX(String deviceSn, int defaultRTSPUserId, int udfAreaId);

    private native static int jniGetUpgradePort(String deviceSn, int defaultUpgradeUserId, int udfAreaId);

    private native static boolean jniInit(String sAPPGuid, int port, String searchUrl, String deviceSN);

    private native static boolean jniReConnectAll();

    private native static void jniSetListener(ILoginListener listener);

    private native static void jniSetLogLevel(int value);

    private native static void jniSetMaxDeviceNum(int value);

    private native static void jniUnInit();

    private native static String jnigetDevLogInfo(String deviceSn);

    private native static int jnigetDevState(String deviceSn);

    private native static int jnigetErrNo(String deviceSn);

}
