/*
 * Answers the account-settings queries with the signed-in user's identity and the cloud server
 * connection values. Identity comes from the user provider that ProviderFactory returns, and it is
 * looked up again on every call. Server values are read from a private preferences file through
 * the app context each time they are asked for. init must run before uninit, because uninit calls
 * into the RxThread that init creates; calling it first throws NullPointerException.
 */
package com.cloud.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.account.AccountSettings;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;

public class AccountCustomProvider implements AccountSettings{
    /**
     * Created by init and released by uninit; it stays null until init has run.
     */
    RxThread mRxThread;
    /**
     * Holds whatever setAction last stored, or null if it was never called; no other method in
     * this class reads it.
     */
    private String mAction;

    public AccountCustomProvider() {

    }

    @Override
    public void init(Context context) {
        MethodTrace.B(44438);
        mRxThread = new RxThread();
        MethodTrace.F(44438);
    }

    @Override
    public void uninit() {
        MethodTrace.B(44437);
        mRxThread.uninit();
        MethodTrace.F(44437);
    }

    @Override
    public void setEncryptPermisson(boolean isEncrypt, Handler handler) {

    }

    @Override
    public void getEncryptPermisson(Handler handler) {

    }

    public int startThirdAuthor(Activity activity, String appKey) {
        return 0;
    }

    public void clearThirdAccountCache(int type) {

    }

    public void modifyPhoneID(String oldContactCode, String newContactCode, Handler handler) {

    }

    public void onCallback(int requestCode, int resultCode, Intent callback) {

    }

    @Override
    public String getUsername(int logintype) {
        MethodTrace.B(44439);
        // Login type 3 gives the bare user id. Type 4 prefixes it with uuid and one backslash (the
        // Java literal "uuid\\" is a single backslash), so id abc becomes uuid\abc. Any other type
        // logs an error and returns an empty string rather than null. DeviceCacheProvider always
        // passes 3, so its caches are keyed by the bare id.
        String username;
        if (3 == logintype) {
            username = ProviderFactory.getUserProvider().getUserId();
        } else if (4 == logintype) {
            username = "uuid\\" + ProviderFactory.getUserProvider().getUserId();
        } else {
            LogUtil.e("medivh", "AccountCustomProvider.getUsername, invalid usage:" + logintype);
            username = "";
        }
        MethodTrace.F(44439);
        return username;
    }

    @Override
    public String getAccountEmail() {
        MethodTrace.B(44440);
        // Delegates to the user provider on each call; nothing is cached here.
        String email = ProviderFactory.getUserProvider().getAccountEmail();
        MethodTrace.F(44440);
        return email;
    }

    @Override
    public String getCountry(Context context) {
        return null;
    }

    public void setAction(String action) {
        this.mAction = action;
    }

    public String getAction() {
        return mAction;
    }


    @Override
    public void goUserPolicy(Context context) {

    }

    @Override
    public void goPrivacyPolicy(Context context) {

    }

    @Override
    public void goCCPAPrivacyNotice(Context context){

    }

    /**
     * Cloud (open API) server settings: kept in the app's "cloud_server" preferences (keys host,
     * port, openApiKey, openApiSecret, appId), so the app is pointed at whichever server is set
     * there; nothing is set by default.
     */
    private static android.content.SharedPreferences cloudServerSettings() {
        // If the app context is not available yet, this returns null, and each getter below falls
        // back to its empty or zero default.
        Context context = ProviderFactory.getAppProvider().getAppContext();
        return context == null ? null : context.getSharedPreferences("cloud_server", Context.MODE_PRIVATE);
    }

    private static String cloudServerSetting(String key) {
        android.content.SharedPreferences settings = cloudServerSettings();
        // A missing preferences file and a missing key both give "", so callers cannot tell an
        // unset value from an empty one.
        return settings == null ? "" : settings.getString(key, "");
    }

    @Override
    public String getHost() {
        return cloudServerSetting("host");
    }

    @Override
    public int getPort() {
        android.content.SharedPreferences settings = cloudServerSettings();
        // The port is read with getInt, and a missing key gives 0. Android's SharedPreferences
        // throws ClassCastException if "port" was stored as a string.
        return settings == null ? 0 : settings.getInt("port", 0);
    }

    @Override
    public String getOpenApiKey() {
        return cloudServerSetting("openApiKey");
    }

    @Override
    public String getOpenApiSecret() {
        return cloudServerSetting("openApiSecret");
    }

    @Override
    public String getAppId() {
        return cloudServerSetting("appId");
    }

    /** Language of the device, e.g. "en" (sent with each client description). */
    @Override
    public String getLanguage() {
        // The default Locale is read on every call, so a locale change shows up at the next call.
        return java.util.Locale.getDefault().getLanguage();
    }
}
