/*
 * Process-wide holder for a Context, country info, username, login password and a pad-mode flag.
 * The values are set together through setCommonProviderData or one at a time by setters, and read
 * back by getters. The single instance is created by the JVM the first time getInstance touches
 * the nested Inner class.
 */
package com.mm.android.mobilecommon.login;

import android.content.Context;

import diagnostics.MethodTrace;

public class GlobalCommonProviderData {
    private Context mContext;
    private String countryInfo;
    private String username;
    private String loginPassword;
    private boolean padMode;

    /**
     * The JVM initializes Inner only once, so every caller gets the same object without explicit
     * locking.
     */
    public static GlobalCommonProviderData getInstance() {
        MethodTrace.enter(60938);
        GlobalCommonProviderData data = GlobalCommonProviderData.Inner.instance;
        MethodTrace.exit(60938);
        return data;
    }

    /**
     * Private so that only Inner can create the instance.
     */
    private GlobalCommonProviderData() {
    }

    /**
     * Overwrites all five values at once. The Context is stored exactly as passed; it is not
     * converted to the application context.
     */
    public void setCommonProviderData(Context appCtx, String countryInfo, String username, String loginPassword, boolean isPadMode) {
        this.mContext = appCtx;
        this.countryInfo = countryInfo;
        this.username = username;
        this.loginPassword = loginPassword;
        this.padMode = isPadMode;
    }

    public Context getContext() {
        return this.mContext;
    }

    public String getCountryInfo() {
        return this.countryInfo;
    }

    public String getUsername() {
        return this.username;
    }

    public String getLoginPassword() {
        return this.loginPassword;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setCountryInfo(String countryInfo) {
        this.countryInfo = countryInfo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setLoginPassword(String loginPassword) {
        this.loginPassword = loginPassword;
    }

    public boolean isPadMode() {
        return padMode;
    }

    public void setPadMode(boolean padMode) {
        this.padMode = padMode;
    }

    private static class Inner {
        private static final GlobalCommonProviderData instance;

        static {
            MethodTrace.enter(61281);
            instance = new GlobalCommonProviderData();
            MethodTrace.exit(61281);
        }
    }
}
