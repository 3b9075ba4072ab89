/*
 * Keeps the signed-in user's cloud account state for the app. It logs in through the SaaS
 * provider, keeps the user profile and credentials both in memory and in preferences, and passes
 * credentials and session ids on to the app provider. login() is the central path: it can turn an
 * account name and password into a token login, then fetches and stores user info and records
 * login status, and on every exit it starts P2P server setup on a background thread. Getters read
 * the in-memory copies first and fall back to preferences, while the save and clear methods update
 * both. The remaining methods pass account checks, binding, merging and cancellation to the SaaS
 * provider and then patch the cached profile.
 */
package com.mm.android.usermodule.provider;

import android.content.Context;
import android.text.TextUtils;

import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.entity.P2pServerInfo;
import com.mm.android.mobilecommon.entity.ServerInfo;
import com.mm.android.mobilecommon.entity.config.UpdatePhoneConfig;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.utils.AESHelper;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.utils.JsonUtil;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.MD5Helper;
import com.mm.android.mobilecommon.utils.PreferencesHelper;
import com.mm.android.mobilecommon.utils.SPUtils;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.TimeUtils;

import diagnostics.MethodTrace;
import app.util.LoginCredentials;
import app.provider2.ProviderFactory;

import java.util.List;

/**
 * 用户管理
 *
 * @title User Management
 */
public class AccountManager2 {
    /**
     * The single shared instance, created lazily by getInstance(); volatile so the double-checked
     * lock there publishes a fully built object.
     */
    private static volatile AccountManager2 instance;
    private Context context;

    /**
     * In-memory copy of the profile stored under USER_DATA; getUserInfo() loads it from
     * preferences on first use and saveUserInfo() replaces it.
     */
    private UniUserInfo userInfo;

    /**
     * Caches of the saved login name and password. getLoginUserName() and getLoginPassword() fill
     * them from preferences, and saveLoginCredentials(), clearPassword() and resetUser() null them
     * so the next read goes back to storage.
     */
    private String userName;
    private String password;

    /**
     * Private, so getInstance() is the only way to get an instance; the application context is
     * taken once here and used for every preferences lookup.
     */
    private AccountManager2() {
        MethodTrace.enter(47815);
        context = ProviderFactory.getAppProvider().getAppContext();
        MethodTrace.exit(47815);
    }

    /**
     * Logs in again with the credentials left by the last successful login. An empty name or
     * password returns false without any provider call. Otherwise it calls login() with isAccount
     * false, so the saved "token/..." name and token go straight to the client. It also passes
     * autoLogin true, so an error with code 11 leaves the client credentials in place. Exceptions
     * from login() propagate.
     */
    public boolean autoLogin(double latitude, double longitude) throws BusinessException {
        MethodTrace.enter(47822);
        String username = getLoginUserName();
        String psw = getLoginPassword();
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(psw)) {
            MethodTrace.exit(47822);
            return false;
        }
        boolean loggedIn = login(username, psw, latitude, longitude, false, true) != null;
        MethodTrace.exit(47822);
        return loggedIn;
    }

    /**
     * Returns the user info, or null when hashing the password yields null. With isAccount, the
     * name is prefixed with "account\\", the password is MD5-hashed, and this pair is exchanged
     * for a token pair. For example "bob" becomes "account\\bob", and the result becomes
     * "token/<server name>" with the token as password. The plain name and the hash are kept as
     * real-name credentials. A stored third-party flag switches to a re-login by third id instead.
     */
    public UniUserInfo login(String username, String password, double latitude, double longitude, boolean isAccount, boolean autoLogin) throws BusinessException {
        MethodTrace.enter(47819);
        // 保存用户输入的名字来显示
        String showUserName = username.replace("token/", "");
        UniUserInfo userInfo = null;
        // The stored flag chooses between the third-party branch and the normal branch below.
        boolean isThirdLogin = (boolean) SPUtils.get("isThirdLogin", false);
        try {
            if (isAccount) {
                username = "account\\" + username;
                password = MD5Helper.encodeToLowerCase(password);

                // Returning here still runs the finally block, so the current user is still set
                // and P2P setup is still started.
                if (password == null) {
                    return null;
                }
                // The account pair must be on the client before the provider call that hands back
                // the token.
                setLoginClient(username, password);
                // platform type 101 gets the user info directly from the account login
                if (ProviderFactory.getAppProvider().getPlatformType() == 101) {
                    userInfo = ProviderFactory.getSaasProvider().getOpenUserInfo(10000);
                    saveRealNameCredentials(username.replace("account\\", ""), password);
                    // From here on the token pair replaces the account pair; it is what gets saved
                    // and handed to the client and to P2P setup.
                    username = "token/" + userInfo.getUsername();
                    String openUserToken = userInfo.getToken();
                    password = openUserToken;
                    saveSessionId(userInfo.getSessionId());
                    updateSessionId(userInfo.getSessionId());
                } else {
                    final UniLoginInfo loginInfo = ProviderFactory.getSaasProvider().getUserLoginInfo(10000);
                    saveRealNameCredentials(username.replace("account\\", ""), password);
                    username = "token/" + loginInfo.getUsername();
                    String token = loginInfo.getToken();
                    password = token;
                    saveSessionId(loginInfo.getSessionId());
                    updateSessionId(loginInfo.getSessionId());
                }

            }
            LogUtil.d("AccountManager", "setLoginClient username:" + username);
            // Sets the final credentials: the token pair from above, or the caller's name and
            // password unchanged when isAccount is false.
            setLoginClient(username, password);
            // 获取用户令牌
            int timeZone = TimeUtils.getTimeZone();
            // The third-party re-login uses the third id from the user info the user provider
            // already holds. Unlike the normal branch, it saves neither credentials nor platform,
            // and the login status follows the provider's result.
            if (isThirdLogin) {
                UniUserInfo oldInfo = ProviderFactory.getUserProvider().getUserInfo();
                boolean thirdLoginResult = ProviderFactory.getSaasProvider().loginByThirdAccount(String.valueOf(oldInfo.getThirdId()), "google", 10000);
                setLoginStatus(thirdLoginResult);
                if (thirdLoginResult) {
                    userInfo = ProviderFactory.getSaasProvider().getUserInfo(timeZone, latitude, longitude, 10000);
                    saveUserInfo(userInfo);
                }
            } else {

                // The fetch is skipped only when the platform 101 branch has already produced user
                // info.
                if (userInfo == null || ProviderFactory.getAppProvider().getPlatformType() != 101) {
                    userInfo = ProviderFactory.getSaasProvider().getUserInfo(timeZone, latitude, longitude, 10000);

                }
                LogUtil.d("AccountManager", "getPhone:" + userInfo.getPhone());
                saveUserInfo(userInfo);
                // These saved values are what autoLogin() later reads back through
                // getLoginUserName() and getLoginPassword().
                saveLoginCredentials(username, password);
                applyUserConfig(userInfo.getConfig());
                saveLoginPlatform(ProviderFactory.getAppProvider().getPlatformType());
                // The name is remembered for display only when it looks like an e-mail address or
                // came from an account login.
                if (showUserName.contains("@") || isAccount) {
                    PreferencesHelper.getInstance(context).set("USER_NAME_SHOW_HELP", showUserName);
                }
                setLoginStatus(true);
            }
        } catch (BusinessException e) {
            // On auto-login, error code 11 keeps the current client credentials and login status.
            // Any other code, and every error on a manual login, resets the client to the default
            // keys and marks the user logged out. In all cases the exception is rethrown.
            if (autoLogin) {
                if (e.errorCode != 11) {
                    clearSavedCredentials();
                    setLoginStatus(false);
                }
            } else {
                clearSavedCredentials();
                setLoginStatus(false);
            }
            MethodTrace.exit(47819);
            throw e;
        } finally {
            // Runs on success, on the null return and on failure, so the app provider always ends
            // up with the last name and password reached above.
            ProviderFactory.getAppProvider().setCurrentUser(username, password);
            // The anonymous Runnable needs effectively final copies of the values that were
            // reassigned above.
            final String finalUserName = username;
            final String finPassword = password;
            // P2P setup runs on the thread pool, so login() returns without waiting for it; a
            // BusinessException inside only prints a stack trace.
            ThreadPool.submit(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(48576);
                    P2pServerInfo p2pServerInfo = new P2pServerInfo();
                    List<ServerInfo> serverInfoList = null;
                    try {
                        // The list cached by the P2P provider is preferred. A null or empty one is
                        // replaced from the cloud (argument 15000), and a non-empty result is
                        // stored back in the P2P provider.
                        serverInfoList = ProviderFactory.getP2PProvider().getServerInfoList();
                        if (serverInfoList == null || serverInfoList.size() == 0) {
                            // 重置到云端地址
                            serverInfoList = ProviderFactory.getSaasProvider().getServerInfoList(15000);
                        }
                        if (serverInfoList != null && serverInfoList.size() > 0) {
                            ProviderFactory.getP2PProvider().setServerInfoList(serverInfoList);
                        }
                    } catch (BusinessException e) {
                        e.printStackTrace();
                    }

                    // If the first lookup throws, the list stays null and no P2P init happens. If
                    // the cloud lookup throws after an empty cached list, the empty list is kept,
                    // so init still runs with the default P2pServerInfo address and "" and 0 for
                    // PSS.
                    if (serverInfoList != null) {
                        String pssServerIp = "";
                        int pssServerPort = 0;
                        // Null entries are skipped, and for each type a later entry overwrites an
                        // earlier one, so the last "p2p" and the last "pss" entries win.
                        for (ServerInfo serverInfo : serverInfoList) {
                            if (serverInfo == null) {
                                continue;
                            }
                            if (serverInfo.getType().equals("p2p")) {
                                p2pServerInfo.setIp(serverInfo.getIp());
                                p2pServerInfo.setPort(serverInfo.getPort());
                            } else if (serverInfo.getType().equals("pss")) {
                                pssServerIp = serverInfo.getIp();
                                pssServerPort = serverInfo.getPort();
                            }
                        }
                        String userName = finalUserName;
                        // In mode 0 the login credentials are used, and a "token/" name gets the
                        // fixed prefix in its place: "token/bob" becomes that prefix followed by
                        // "bob". Any other mode passes an empty name and a fixed password string.
                        if (ProviderFactory.getAppProvider().getP2PLoginMode() == 0) {
                            if (userName.startsWith("token/")) {
                                userName = "Nimbus\\Base\\phone\\nimbusbaseapp\\" + userName.replace("token/", "");
                            }
                            final String userPsw = finPassword;
                            ProviderFactory.getAppProvider().initP2PServer(p2pServerInfo.getIp(), p2pServerInfo.getPort(), pssServerIp, pssServerPort, userName, userPsw);
                        } else {
                            final String pssuserName = "";
                            final String pssuserPsw = "PSS_PASSWORD_PLACEHOLDER";
                            ProviderFactory.getAppProvider().initP2PServer(p2pServerInfo.getIp(), p2pServerInfo.getPort(), pssServerIp, pssServerPort, pssuserName, pssuserPsw);
                        }

                    }
                    MethodTrace.exit(48576);
                }
            });
            MethodTrace.exit(47819);
        }
        return userInfo;
    }

    /**
     * Clears the login status (and with it the session id), the saved and cached password, and the
     * cached profile, and resets the client to the default keys. Unlike logout(), it leaves
     * USER_DATA and the real name in preferences, so getUserInfo() reloads the old profile.
     */
    public void resetUser() {
        MethodTrace.enter(47817);
        setLoginStatus(false);
        clearPassword();
        userInfo = null;
        clearSavedCredentials();
        userName = null;
        password = null;
        MethodTrace.exit(47817);
    }


    /**
     * Pure pass-through to the SaaS provider; the result and any BusinessException come back
     * unchanged.
     */
    public boolean checkAccount(String username) throws BusinessException {
        MethodTrace.enter(47823);
        boolean result = ProviderFactory.getSaasProvider().checkAccount(username, 10000);
        MethodTrace.exit(47823);
        return result;
    }

    public boolean checkPassword(String userName, String password) throws BusinessException {
        MethodTrace.enter(47829);
        boolean result = ProviderFactory.getSaasProvider().checkPassword(userName, password, 10000);
        MethodTrace.exit(47829);
        return result;
    }

    /**
     * Changes the nickname on the server, then patches and stores the cached profile. It returns
     * the userInfo field rather than getUserInfo(), so the result is null when the profile was
     * never loaded in this process. When the server reports failure, the profile is returned
     * unchanged.
     */
    public UniUserInfo updateNickName(final String newName) throws BusinessException {
        MethodTrace.enter(47827);
        UniUserInfo userInfo = null;
        if (ProviderFactory.getSaasProvider().modifyNickName(newName, 10000)) {
            userInfo = this.userInfo;
            if (userInfo != null) {
                userInfo.setNickName(newName);
                saveUserInfo(userInfo);
            }
        }
        MethodTrace.exit(47827);
        return this.userInfo;
    }

    public boolean updateAccount(UniAccountUniversalInfo universalInfo, String secret) throws BusinessException {
        MethodTrace.enter(47831);
        boolean result = ProviderFactory.getSaasProvider().updateAccount(universalInfo, secret, 10000);
        MethodTrace.exit(47831);
        return result;
    }

    /**
     * Only stores the id in preferences; updateSessionId() is the separate step that hands it to
     * the app provider, and login() calls both.
     */
    public void saveSessionId(String sessionId) {
        MethodTrace.enter(47841);
        PreferencesHelper.getInstance(context).set("USER_SESSIONID", sessionId);
        MethodTrace.exit(47841);
    }

    /** The session id of the current cloud login ("" when none was saved). */
    public String getSessionId() {
        return PreferencesHelper.getInstance(context).getString("USER_SESSIONID", "");
    }

    /**
     * The password is AES-encrypted with the user name as key, so getLoginPassword() must decrypt
     * it with the same stored name. The cached fields are nulled so the next getter calls read
     * these new values.
     */
    public void saveLoginCredentials(String username, String password) {
        MethodTrace.enter(47848);
        PreferencesHelper.getInstance(context).set("USER_NAME_HELP", username);
        String defaultPwdStr = password;
        String pwdEncrypt = AESHelper.encrypt(defaultPwdStr, username);
        PreferencesHelper.getInstance(context).set("USER_PSW_HELP", pwdEncrypt);
        userName = null;
        this.password = null;
        MethodTrace.exit(47848);
    }

    /**
     * Acts only on platform type 101 when an account key is present: the config JSON is parsed as
     * UpdatePhoneConfig, and a non-empty start default view is saved. An empty config or any other
     * platform changes nothing.
     */
    public void applyUserConfig(String config) {
        MethodTrace.enter(47820);
        if (StringUtils.notNullNorEmpty(config)) {
            if (ProviderFactory.getAppProvider().getPlatformType() == 101 && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccountKey())) {
                UpdatePhoneConfig updatePhoneConfig = JsonUtil.parseJSON(config, UpdatePhoneConfig.class);
                if (StringUtils.notNullNorEmpty(updatePhoneConfig.getStartDefaultViewSetting())) {
                    saveStartDefaultView(updatePhoneConfig.getStartDefaultViewSetting());
                }
            }
        }
        MethodTrace.exit(47820);
    }

    private void saveStartDefaultView(String startDefaultView) {
        MethodTrace.enter(47821);
        DssConfigPreferencesUtils.getInstance(context).setStartDefaultViewSetting(startDefaultView);
        MethodTrace.exit(47821);
    }

    /**
     * Stores the plain account name and its password encrypted with that name as key;
     * getRealName() and getRealNamePassword() read them back.
     */
    public void saveRealNameCredentials(String username, String password) {
        MethodTrace.enter(47851);
        PreferencesHelper.getInstance(context).set("USER_REAL_NAME_HELP", username);
        String pwdEncrypt = AESHelper.encrypt(password, username);
        PreferencesHelper.getInstance(context).set("USER_REAL_PSW_HELP", pwdEncrypt);
        MethodTrace.exit(47851);
    }

    /**
     * Replaces the cached profile, stamps it with the stored pre-country, and writes it under
     * USER_DATA. The argument must not be null, because setPreCountry is called on it.
     */
    public void saveUserInfo(UniUserInfo userInfo) {
        MethodTrace.enter(47868);
        this.userInfo = userInfo;
        this.userInfo.setPreCountry(getPreCountry());
        PreferencesHelper.getInstance(context).setObject("USER_DATA", this.userInfo);
        MethodTrace.exit(47868);
    }

    /**
     * Only hands the session id to the app provider. Neither the id nor any user info is saved
     * here.
     */
    public UniLoginInfo loginThirdAccount(UniAccountUniversalInfo.ThirdAccountType thirdAccountType, String authCode) throws BusinessException {
        MethodTrace.enter(47833);
        UniLoginInfo loginInfo = ProviderFactory.getSaasProvider().thirdAccountLogin(thirdAccountType, authCode, 10000);
        if (loginInfo != null) {
            updateSessionId(loginInfo.getSessionId());
        }
        MethodTrace.exit(47833);
        return loginInfo;
    }

    public boolean validateAccountInfo(UniAccountUniversalInfo uniAccountUniversalInfo) throws BusinessException {
        MethodTrace.enter(47837);
        boolean result = ProviderFactory.getSaasProvider().validateAccountInfo(uniAccountUniversalInfo, 10000);
        MethodTrace.exit(47837);
        return result;
    }

    /**
     * getLoginPlatform() reads this value back, defaulting to 100 when nothing was saved.
     */
    public void saveLoginPlatform(int platform) {
        MethodTrace.enter(47852);
        PreferencesHelper.getInstance(context).set("user_login_platform", platform);
        MethodTrace.exit(47852);
    }

    public void saveRealName(String name) {
        MethodTrace.enter(47854);
        PreferencesHelper.getInstance(context).set("USER_REAL_NAME_HELP", name);
        MethodTrace.exit(47854);
    }

    /**
     * Local edit only, with no server call, like updateUserIcon and updatePhone. The profile comes
     * from getUserInfo(), which never returns null, and is stored again right away.
     */
    public UniUserInfo updateEmail(String email) {
        MethodTrace.enter(47845);
        UniUserInfo userInfo = getUserInfo();
        userInfo.setEmail(email);

        saveUserInfo(userInfo);
        MethodTrace.exit(47845);
        return userInfo;
    }

    public UniUserInfo updateUserIcon(UniUserInfo.UserIcon userIcon) {
        MethodTrace.enter(47846);
        UniUserInfo userInfo = getUserInfo();
        userInfo.setUserIcon(userIcon);

        saveUserInfo(userInfo);
        MethodTrace.exit(47846);
        return userInfo;
    }

    public UniUserInfo updatePhone(String phone) {
        MethodTrace.enter(47844);
        UniUserInfo userInfo = getUserInfo();
        userInfo.setPhone(phone);

        saveUserInfo(userInfo);
        MethodTrace.exit(47844);
        return userInfo;
    }

    public void updateSessionId(String sessionId) {
        MethodTrace.enter(47842);
        ProviderFactory.getAppProvider().setSessionId(sessionId);
        MethodTrace.exit(47842);
    }

    /**
     * Uploads the icon, then updates the stored profile only when the server returned an icon and
     * a profile is already loaded. Otherwise it returns the field as it is, which may be null.
     */
    public UniUserInfo fetchUserIcon(String iconPath) throws BusinessException {
        MethodTrace.enter(47828);
        UniUserInfo.UserIcon userIcon = ProviderFactory.getSaasProvider().uploadUserIcon(iconPath, 10000);
        UniUserInfo userInfo = this.userInfo;
        if (userIcon != null && userInfo != null) {
            userInfo = updateUserIcon(userIcon);
        }
        MethodTrace.exit(47828);
        return userInfo;
    }

    public void setLoginClient(String userName, String password) {
        MethodTrace.enter(47825);
        ProviderFactory.getAppProvider().setLoginClient(userName, password);
        MethodTrace.exit(47825);
    }

    /**
     * Points the client back at the keys from LoginCredentials; every sign-out path uses this.
     */
    public void clearSavedCredentials() {
        MethodTrace.enter(47826);
        ProviderFactory.getAppProvider().setLoginClient(LoginCredentials.accessKey, LoginCredentials.secretKey);
        MethodTrace.exit(47826);
    }

    /**
     * getUserInfo() is called for its side effect of loading the field from preferences. The MD5
     * is written only when an icon exists, but the profile is stored either way.
     */
    public void saveUserIconMd5(String md5) {
        MethodTrace.enter(47847);
        getUserInfo();
        if (userInfo != null && userInfo.getUserIcon() != null)
            userInfo.getUserIcon().lastMD5 = md5;

        PreferencesHelper.getInstance(ProviderFactory.getAppProvider().getAppContext()).setObject("USER_DATA", userInfo);
        MethodTrace.exit(47847);
    }

    /**
     * True whenever any encrypted password is stored; it does not check that the value decrypts.
     */
    public boolean hasSavedPassword() {
        MethodTrace.enter(47867);
        if (!TextUtils.isEmpty(PreferencesHelper.getInstance(context).getString("USER_PSW_HELP"))) {
            MethodTrace.exit(47867);
            return true;
        }
        MethodTrace.exit(47867);
        return false;
    }

    /**
     * After a successful bind, the bound account goes into the profile as the phone for the Phone
     * type, and as the e-mail for any other type. When the server returns false, a new empty
     * UniUserInfo is returned and the cached profile is left as it was.
     */
    public UniUserInfo bindAccount(UniAccountUniversalInfo uniAccountUniversalInfo) throws BusinessException {
        MethodTrace.enter(47836);
        if (ProviderFactory.getSaasProvider().bindAccount(uniAccountUniversalInfo, 10000)) {
            if (uniAccountUniversalInfo.getAccountType() == UniAccountUniversalInfo.AccountType.Phone) {
                UniUserInfo phoneInfo = updatePhone(uniAccountUniversalInfo.getAccount());
                MethodTrace.exit(47836);
                return phoneInfo;
            } else {
                UniUserInfo emailInfo = updateEmail(uniAccountUniversalInfo.getAccount());
                MethodTrace.exit(47836);
                return emailInfo;
            }
        }
        UniUserInfo resultInfo = new UniUserInfo();
        MethodTrace.exit(47836);
        return resultInfo;
    }

    public AccountCancellationInfo getCancellationInfo(UniAccountUniversalInfo uniAccountUniversalInfo) throws BusinessException {
        MethodTrace.enter(47875);
        AccountCancellationInfo cancellationInfo = ProviderFactory.getSaasProvider().getCancellationInfo(uniAccountUniversalInfo, 10000);
        MethodTrace.exit(47875);
        return cancellationInfo;
    }

    public AccountCancellationInfo getCancellationStatus() throws BusinessException {
        MethodTrace.enter(47874);
        AccountCancellationInfo cancellationInfo = ProviderFactory.getSaasProvider().getCancellationStatus(30000);
        MethodTrace.exit(47874);
        return cancellationInfo;
    }


    public String getAccountSecret(UniAccountUniversalInfo uniAccountUniversalInfo) throws BusinessException {
        MethodTrace.enter(47840);
        String secret = ProviderFactory.getSaasProvider().getAccountSecret(uniAccountUniversalInfo, 10000);
        MethodTrace.exit(47840);
        return secret;
    }

    /**
     * Double-checked locking: the unsynchronized check avoids the lock once the instance exists,
     * and the second check stops two threads from both creating one.
     */
    public static AccountManager2 getInstance() {
        MethodTrace.enter(47816);
        if (instance == null) {
            synchronized (AccountManager2.class) {
                if (instance == null) {
                    instance = new AccountManager2();
                }
            }
        }
        AccountManager2 manager = instance;
        MethodTrace.exit(47816);
        return manager;
    }

    /**
     * Unlike resetUser(), this also clears USER_DATA and the real name. It keeps USER_NAME_HELP
     * and the cached userName field, so getLoginUserName() still returns the last name, while
     * autoLogin() fails because the password is gone.
     */
    public void logout() {
        MethodTrace.enter(47862);
        setLoginStatus(false);
        userInfo = null;
        PreferencesHelper.getInstance(context).setObject("USER_DATA", null);
        clearPassword();
        clearRealName();
        clearSavedCredentials();
        MethodTrace.exit(47862);
    }

    /** Forgets the logged-in user: login state, user info, password, real name, saved credentials. */
    public void clearUserData() {
        logout();
    }

    /**
     * Records whether the user is logged in to the cloud. Logging out (false) also drops the
     * session id, so isLogin() and getLoginState() answer false until the next login saves one.
     */
    public void setLoginStatus(boolean loggedIn) {
        PreferencesHelper.getInstance(context).set("USER_LOGIN_STATUS", loggedIn);
        if (!loggedIn) {
            saveSessionId("");
        }
    }

    /** A cloud session is held (a session id was saved by the last login). */
    public boolean getLoginState() {
        return !TextUtils.isEmpty(getSessionId());
    }

    /** Same as setLoginStatus; the login presenter uses this name. */
    public void setLoginState(boolean loggedIn) {
        setLoginStatus(loggedIn);
    }

    public void clearRealName() {
        MethodTrace.enter(47858);
        PreferencesHelper.getInstance(context).set("USER_REAL_NAME_HELP", "");
        MethodTrace.exit(47858);
    }

    /**
     * Clearing the field as well stops getLoginPassword() from returning the old cached value.
     */
    public void clearPassword() {
        MethodTrace.enter(47857);
        PreferencesHelper.getInstance(context).set("USER_PSW_HELP", "");
        password = null;
        MethodTrace.exit(47857);
    }

    /**
     * After a successful merge, the login account's field is blanked first (phone for the Phone
     * type, e-mail otherwise), and then the new account is written into its own field and stored
     * as the real name. For example, a phone login merged with an e-mail account leaves the phone
     * as "" and the e-mail set to the new address. The profile is returned whether or not the
     * merge succeeded.
     */
    public UniUserInfo mergeAccount(UniAccountUniversalInfo loginAccount, UniAccountUniversalInfo newAccount) throws BusinessException {
        MethodTrace.enter(47838);
        boolean isSuccess = ProviderFactory.getSaasProvider().mergeAccount(loginAccount, newAccount, 10000);
        if (isSuccess) {

            if (loginAccount.getAccountType() == UniAccountUniversalInfo.AccountType.Phone) {
                userInfo = updatePhone("");
            } else {
                userInfo = updateEmail("");
            }

            if (newAccount.getAccountType() == UniAccountUniversalInfo.AccountType.Phone) {
                userInfo = updatePhone(newAccount.getAccount());
            } else {
                userInfo = updateEmail(newAccount.getAccount());
            }
            saveRealName(newAccount.getAccount());
        }
        UniUserInfo mergedInfo = getUserInfo();
        MethodTrace.exit(47838);
        return mergedInfo;
    }

    public boolean isAccountBound(UniAccountUniversalInfo accountUniversalInfo) throws BusinessException {
        MethodTrace.enter(47876);
        boolean result = ProviderFactory.getSaasProvider().isAccountBound(accountUniversalInfo, 10000);
        MethodTrace.exit(47876);
        return result;
    }

    public boolean checkAccountValid(UniAccountUniversalInfo uniAccountUniversalInfo) throws BusinessException {
        MethodTrace.enter(47832);
        boolean result = ProviderFactory.getSaasProvider().checkAccountValid(uniAccountUniversalInfo, 10000);
        MethodTrace.exit(47832);
        return result;
    }


    /**
     * getUserInfo() never returns null, so this and the e-mail, phone and user id getters do not
     * throw when no profile was saved; the returned field itself may be unset.
     */
    public String getCountry() {
        MethodTrace.enter(47861);
        String country = getUserInfo().getCountry();
        MethodTrace.exit(47861);
        return country;
    }

    public String getEmail() {
        MethodTrace.enter(47860);
        String email = getUserInfo().getEmail();
        MethodTrace.exit(47860);
        return email;
    }

    public String getPhone() {
        MethodTrace.enter(47859);
        String phone = getUserInfo().getPhone();
        MethodTrace.exit(47859);
        return phone;
    }

    public String getRealName() {
        MethodTrace.enter(47855);
        String realName = PreferencesHelper.getInstance(context).getString("USER_REAL_NAME_HELP");
        MethodTrace.exit(47855);
        return realName;
    }

    /**
     * The login name is the AES key, so no name means "". Otherwise it returns the cached plain
     * password, or it decrypts USER_PSW_HELP and caches the result for later calls.
     */
    public String getLoginPassword() {
        MethodTrace.enter(47850);
        String username = getLoginUserName();
        LogUtil.i("AccountManager", "getLoginPassword username: " + username);
        if (TextUtils.isEmpty(username)) {
            MethodTrace.exit(47850);
            return "";
        }

        if (!TextUtils.isEmpty(password)) {
            String cachedPassword = password;
            MethodTrace.exit(47850);
            return cachedPassword;
        }
        String psw = PreferencesHelper.getInstance(context).getString("USER_PSW_HELP");
        if (TextUtils.isEmpty(psw)) {
            MethodTrace.exit(47850);
            return "";
        }
        password = AESHelper.decrypt(psw, username);
        String decryptedPassword = password;
        MethodTrace.exit(47850);
        return decryptedPassword;
    }

    /**
     * A non-empty cached name is returned directly. Otherwise USER_NAME_HELP is read again and
     * cached, on every call while the cache is empty.
     */
    public String getLoginUserName() {
        MethodTrace.enter(47849);
        if (!TextUtils.isEmpty(userName)) {
            String cachedUserName = userName;
            MethodTrace.exit(47849);
            return cachedUserName;
        }
        userName = PreferencesHelper.getInstance(context).getString("USER_NAME_HELP");
        String savedUserName = userName;
        MethodTrace.exit(47849);
        return savedUserName;
    }

    public String getPreCountry() {
        MethodTrace.enter(47864);
        String preCountry = PreferencesHelper.getInstance(context).getString("user_pre_country", "");
        MethodTrace.exit(47864);
        return preCountry;
    }

    public String getShowUserName() {
        MethodTrace.enter(47873);
        String userName = PreferencesHelper.getInstance(context).getString("USER_NAME_SHOW_HELP");
        MethodTrace.exit(47873);
        return userName;
    }

    /**
     * For example "token/bob" gives "bob"; names without the prefix come back unchanged.
     */
    public String getTokenlessUserName() {
        MethodTrace.enter(47872);
        String userName = getLoginUserName().replace("token/", "");
        MethodTrace.exit(47872);
        return userName;
    }

    public long getUserId2() {
        MethodTrace.enter(47871);
        long userId = getUserInfo().getUserId();
        MethodTrace.exit(47871);
        return userId;
    }

    /**
     * Never returns null: it returns the cache, or the stored object if it is a UniUserInfo, or
     * else a fresh empty one. Whatever it returns is also kept as the cache.
     */
    public UniUserInfo getUserInfo() {
        MethodTrace.enter(47869);
        if (userInfo != null) {
            UniUserInfo cachedInfo = userInfo;
            MethodTrace.exit(47869);
            return cachedInfo;
        }
        Object obj = PreferencesHelper.getInstance(context).getObject("USER_DATA", new UniUserInfo());
        if (obj instanceof UniUserInfo) {
            userInfo = (UniUserInfo) obj;
        } else {
            userInfo = new UniUserInfo();
        }
        UniUserInfo loadedInfo = userInfo;
        MethodTrace.exit(47869);
        return loadedInfo;
    }


    public int getLoginPlatform() {
        MethodTrace.enter(47853);
        int platform = PreferencesHelper.getInstance(context).getInt("user_login_platform", 100);
        MethodTrace.exit(47853);
        return platform;
    }

    /**
     * Pass-through to the SaaS provider; it does not change any local state.
     */
    public boolean checkOnlineStatus(UniAccountUniversalInfo uniAccountUniversalInfo) throws BusinessException {
        MethodTrace.enter(47839);
        boolean result = ProviderFactory.getSaasProvider().checkOnlineStatus(uniAccountUniversalInfo, 10000);
        MethodTrace.exit(47839);
        return result;
    }

    /** Saves the app id the cloud login was made with. */
    public void saveAppId(String appId) {
        // A null app id is stored as "", so getAppId() never sees null from here.
        PreferencesHelper.getInstance(context).set("USER_APP_ID", appId == null ? "" : appId);
    }

    /** The app id saved with the login ("" when none). */
    public String getAppId() {
        return PreferencesHelper.getInstance(context).getString("USER_APP_ID", "");
    }

    /** The password saved with saveRealNameCredentials ("" when none). */
    public String getRealNamePassword() {
        // The stored real name is the decryption key, matching the key saveRealNameCredentials
        // used. The result is "" when the name or the ciphertext is missing, or when decryption
        // yields null.
        String username = getRealName();
        String psw = PreferencesHelper.getInstance(context).getString("USER_REAL_PSW_HELP");
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(psw)) {
            return "";
        }
        String decrypted = AESHelper.decrypt(psw, username);
        return decrypted == null ? "" : decrypted;
    }

}
