/*
 * Exposes one eagerly created instance whose logout, listener, policy and release methods do
 * nothing, while both handle lookups return a new empty LoginHandle.
 */
package com.mm.android.mobilecommon.login;

import diagnostics.MethodTrace;

import com.lorreno.common.login.ILoginListener;

/**
 * @desc 全局单例登录管理类
 *
 */
public class LoginManager {

    /**
     * Created in the static initializer when the class loads; instance() just returns it.
     */
    public static final LoginManager mInstance;
    private long m_handler;

    static {
        MethodTrace.enter(61503);
        mInstance = new LoginManager();
        MethodTrace.exit(61503);
    }

    public static LoginManager instance() {
        return mInstance;
    }

    public void logout(String userId) {
    }

    public void logoutAllDevice() {
    }

    public void attachListener(ILoginListener listener) {
    }

    public void detachListener(ILoginListener listener) {
    }

    public void setLogoutPolicy(int userType, int idleTimeout, int maxNum) {
    }

    /**
     * userID is not consulted and nothing is cached, so two calls with the same ID return distinct
     * objects.
     */
    public LoginHandle getLoginHandleById(String userID) {
        MethodTrace.enter(61499);
        LoginHandle handle = new LoginHandle();
        MethodTrace.exit(61499);
        return handle;
    }

    /**
     * As with the lookup by ID, loginInfo is ignored and each call builds a fresh handle.
     */
    public LoginHandle getLoginHandle(LoginInfo loginInfo) {
        MethodTrace.enter(61497);
        LoginHandle handle = new LoginHandle();
        MethodTrace.exit(61497);
        return handle;
    }

    public void release(String userID) {
    }
}
