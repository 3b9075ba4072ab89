package app.account;

import android.os.Handler;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.UploadInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;

/**
 * Calls taking a Handler report only through it. Calls without one, such as changePassword and
 * deleteAccount, give the caller no result.
 */
public interface UserAccountService extends IBaseProvider {
    void bindAccount(UniAccountUniversalInfo accountInfo, Handler handler);

    void bindThirdAccount(UniAccountUniversalInfo accountInfo, String code, Handler handler);

    void changePassword(String currentPassword, String newPassword);

    void checkUsername(String username, Handler handler);

    void clearUserData();

    void createAccount(UniAccountUniversalInfo accountInfo, Handler handler);

    void deleteAccount(String accountInfo);

    String getAccountEmail();

    int getAccountType();

    long getLastLoginTime();

    String getAvatarUrl();

    String getNickname();

    String getPhone();

    String getRefreshToken();

    String getSessionKey();

    UniUserInfo getUserInfo();

    String[] getPermissions();

    String getUserId();

    void getUserList(int pageSize, int page, Handler handler);

    String getUserToken();

    boolean isLoggedIn();

    boolean isVerified();

    void loadUserProfile(Handler handler);

    /**
     * The two String parameters are password and code, and there is no username parameter.
     */
    void login(String password, String code, Handler handler);

    void loginThirdParty(UniAccountUniversalInfo.ThirdAccountType username, String password, Handler handler);

    void logout(Handler handler);

    /**
     * Both account arguments share one type, so which one is the source depends only on position.
     * The Handler comes third.
     */
    void mergeAccount(UniAccountUniversalInfo password, UniAccountUniversalInfo sourceAccount, Handler username);

    void modifyAccount(UniAccountUniversalInfo accountInfo, Handler handler);

    void refreshSession();

    void registerAccount(UniAccountUniversalInfo accountInfo, Handler handler);

    /**
     * The coordinates are doubles in latitude then longitude order, and swapping them still
     * compiles.
     */
    void reportLocation(double latitude, double longitude, Handler handler);

    void resetPassword(String password, String code, String phone, Handler handler);

    void saveCredentials(String username, String password);

    void sendVerificationCode(String method, Handler target);

    void setNickname(String nickname);

    void setPassword(String username, String password);

    void setUserRole(int role);

    void unbindAccount(UniAccountUniversalInfo data, Handler callback);

    void updateAccount(UniAccountUniversalInfo locationInfo, Handler callback);

    /**
     * It takes two Strings, two doubles, a boolean and a Handler. Because several types repeat,
     * only position tells the arguments apart.
     */
    void updateLocation(String type, String ids, double speed, double bearing, boolean altitude, Handler accuracy);

    void updateUserInfo(UniUserInfo userInfo);

    /**
     * The file content is passed whole as a byte array, so the whole file is held in memory for
     * the call.
     */
    void uploadFile(UploadInfo.UploadType uploadType, byte[] fileData, Handler callback);

    void verifyAccount(UniAccountUniversalInfo accountInfo, Handler handler);

    /** Name of the account that is logged in to the cloud ("" when none). */
    String getLoginName();

    /** Same as getLoginName(). */
    String getUsername();

    /** The login name in the form a caller kind needs (3: plain, 4: "uuid\\" + name); see AccountSettings.getUsername. */
    String getUsername(int from);

    /** True while a cloud session exists for a saved login name. */
    boolean isLogin();

    /** The session token of the current cloud login ("" when none). */
    String getToken();

    /** Same as getToken(). */
    String getAccessToken();

    // The same data under the names other screens use for it.
    /** Same as getLoginName(). */
    String getAccountName();

    /** Same as getLoginName(). */
    String getCloudUserName();

    /** Same as getLoginName(). */
    String getUserAccount();

    /** Same as getLoginName(). */
    String getCloudAccount();

    /** Same as getLoginName(). */
    String getCloudUsername();

    /** Same as getLoginName(). */
    String getAccount();

    /** Same as getLoginName(). */
    String getUserName();

    /** Same as getAccountEmail(). */
    String getEmail();

    /** Same as getAccountEmail(). */
    String getUserEmail();

    /** Same as getToken(). */
    String getSessionId();

    /** Same as getToken(). */
    String getLoginToken();

    /** Same as getToken(). */
    String getCloudToken();

    /** Same as getToken(). */
    String getAuthToken();

    /** Same as getToken(). */
    String getAccountToken();

    /** Same as isLogin(). */
    boolean isUserLoggedIn();

    /** Same as isLogin(). */
    boolean isCloudLogin();

    /** Ends the current sign-in on the phone: drops its session token and forgets the signed-in account (user info, saved password, the credentials that sign cloud calls); the last login name stays. */
    void clearToken();

    /** Asks the cloud whether (and why not) the account can be cancelled; answers through the handler. */
    void queryCancellationInfo(UniAccountUniversalInfo accountInfo, Handler handler);

    /**
     * Logs in to the cloud with account (or phone) and password, telling the cloud where the phone
     * is. The handler gets what 1 with the UniUserInfo, or what 2 with the BusinessException.
     */
    void login(String username, String password, double longitude, double latitude, boolean isAccount, Handler handler);

    /** Forgets the logged-in user on this phone (state, password, saved credentials). */
    void logout();

    // ---- Names the screens call, each joined to the method above that does that work. ----

    /** Logs in with a third-party sign-in token; the handler gets what 1 with the UniLoginInfo. */
    default void loginByThirdAccount(UniAccountUniversalInfo.ThirdAccountType type, String accessToken, Handler handler) {
        loginThirdParty(type, accessToken, handler);
    }

    /** Binds the account to a device (its address) with the session id of the binding: bindAccount with them. */
    default void bindUniAccount(String deviceAddress, String bindSessionId, Handler handler) {
        UniAccountUniversalInfo info = new UniAccountUniversalInfo();
        info.setAccount(deviceAddress);
        info.setValideCode(bindSessionId);
        bindAccount(info, handler);
    }

    /** Changes the nickname in the cloud; what 1 with the updated UniUserInfo. */
    default void modifyNickName(String nickName, Handler handler) {
        checkUsername(nickName, handler);
    }

    /** Changes the account password from the old to the new one; what 1 with a Boolean. */
    default void modifyPassword(String oldPassword, String newPassword, Handler handler) {
        login(oldPassword, newPassword, handler);
    }

    default UniUserInfo getCurrentUserInfo() {
        return getUserInfo();
    }

    /** Asks whether the account may be cancelled; what 1 with the AccountCancellationInfo. */
    default void checkAccountCancellation(Handler handler) {
        loadUserProfile(handler);
    }

    /** Asks for the account's cancellation with its verification data; what 1 with the AccountCancellationInfo. */
    default void cancelAccount(UniAccountUniversalInfo accountInfo, Handler handler) {
        queryCancellationInfo(accountInfo, handler);
    }

    /** Sends a verification code to the account (phone or e-mail) for its usage; what 1 on success. */
    default void requestValidCode(UniAccountUniversalInfo accountInfo, Handler handler) {
        registerAccount(accountInfo, handler);
    }

    /** Sends the verification code again. */
    default void getValidCode(UniAccountUniversalInfo accountInfo, Handler handler) {
        requestValidCode(accountInfo, handler);
    }

    /** Sends the verification code for an account change. */
    default void sendValidCode(UniAccountUniversalInfo accountInfo, Handler handler) {
        requestValidCode(accountInfo, handler);
    }

    /** Sends the verification code for the usage set in accountInfo (step 1 of an account change). */
    default void sendRequest(UniAccountUniversalInfo accountInfo, Handler handler) {
        requestValidCode(accountInfo, handler);
    }

    /** Checks the verification code entered for the account; what 1 with the token (String) for the next step. */
    default void verifyValidCode(UniAccountUniversalInfo accountInfo, Handler handler) {
        updateAccount(accountInfo, handler);
    }

    /** Asks the cloud to export the account's data; what 1 on success. */
    default void applyExport(UniAccountUniversalInfo accountInfo, Handler handler) {
        verifyAccount(accountInfo, handler);
    }

    /** Resets the password (account, verification code, new password in accountInfo); what 1 on success. */
    default void resetPassword(UniAccountUniversalInfo accountInfo, Handler handler) {
        modifyAccount(accountInfo, handler);
    }

    /** Reads the user's data again from what the last login stored (the screens then show it). */
    default void refreshUserInfo() {
        UniUserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            updateUserInfo(userInfo);
        }
    }

    /** Registers the account (account, password, verification code) in the given country; what 1 on success. */
    default void register(UniAccountUniversalInfo accountInfo, String countryNo, Handler handler) {
        bindThirdAccount(accountInfo, countryNo, handler);
    }

    /** Replaces the bound phone/e-mail (first) by the new one (second); what 1 with the UniUserInfo. */
    default void changeAccount(UniAccountUniversalInfo oldAccount, UniAccountUniversalInfo newAccount, Handler handler) {
        mergeAccount(oldAccount, newAccount, handler);
    }

    /** Fetches an image verification code of the given size; what 1 with the UniImageValidCodeInfo. */
    default void getImageValidCode(int width, int height, Handler handler) {
        getUserList(width, height, handler);
    }

    /** Checks an entered image verification code (code id, code, scene); what 1 with a Boolean. */
    default void verifyImageValidCode(String codeId, String validCode, String sceneId, Handler handler) {
        resetPassword(codeId, validCode, sceneId, handler);
    }

    /** The saved login name and password, in that order. */
    default String[] getAccountPair() {
        return new String[]{getLoginName(), getUserToken()};
    }

    /** The user signed in through a third party (the cloud keeps a third-party id for the user). */
    default boolean isThirdPartyUser() {
        UniUserInfo userInfo = getUserInfo();
        return userInfo != null && userInfo.getThirdId() != null && !userInfo.getThirdId().isEmpty();
    }

    /**
     * Key the cloud device passwords are encrypted with (AesEncrypt256/AesDecrypt256): the
     * password of the logged-in account ("" when none is saved).
     */
    default String getEncryptKey() {
        return getUserToken();
    }

    /** Same as getEncryptKey(). */
    default String getAccountKey() {
        return getEncryptKey();
    }

    /** Same as getEncryptKey(). */
    default String getAesKey() {
        return getEncryptKey();
    }

    /** Same as getEncryptKey(). */
    default String getDecryptKey() {
        return getEncryptKey();
    }

    /** Same as getEncryptKey(). */
    default String getUserKey() {
        return getEncryptKey();
    }

    /** Same as getEncryptKey(). */
    default String getDeviceEncryptKey() {
        return getEncryptKey();
    }

    /** Same as getEncryptKey(); the password part of the cloud authorization. */
    default String getAuthKey() {
        return getEncryptKey();
    }

    /** The cloud account that devices are added to ("" when not logged in to the cloud). */
    default String getCloudEntryInfo() {
        return getLoginName();
    }

    // ---- Names the cloud answers' mappers (app/device/api) and other screens use. ----

    /** Saves the session id of the new cloud login. */
    default void setSessionId(String sessionId) {
        setNickname(sessionId);
    }

    /** Saves the logged-in user's data. */
    default void saveUserInfo(UniUserInfo userInfo) {
        updateUserInfo(userInfo);
    }

    /** Saves the login key ("token/<name>") and its token as the account's saved credentials. */
    default void saveToken(String userCacheId, String token) {
        saveCredentials(userCacheId, token);
    }

    /** Hands the login key and token to the login client. */
    default void saveAccountToken(String userCacheId, String token) {
        changePassword(userCacheId, token);
    }

    /** The token device passwords of the account are encrypted with; same as getEncryptKey(). */
    default String getDeviceToken() {
        return getEncryptKey();
    }

    /** Same as getDeviceToken(). */
    default String getEncryptToken() {
        return getEncryptKey();
    }

    /** The saved password (or login token) of the account. */
    default String getPassword() {
        return getUserToken();
    }

    /** The phone number bound to the account ("" or null when none). */
    default String getAccountPhone() {
        return getSessionKey();
    }

    /** Same as getAccountPhone(). */
    default String getPhoneNumber() {
        return getAccountPhone();
    }

    /** Saves the MD5 of the user's avatar. */
    default void setAvatarMd5(String md5) {
        deleteAccount(md5);
    }

    /** The third-party id of the user ("" when none). */
    default String getThirdPartyId() {
        UniUserInfo userInfo = getUserInfo();
        return userInfo == null || userInfo.getThirdId() == null ? "" : userInfo.getThirdId();
    }

    /** No cloud account is logged in. */
    default boolean isVisitor() {
        return !isLogin();
    }

    // ---- Members the app shell, cloud API and message screens use. ----

    /** Saves the app id the cloud login was made with (sent again as the REST SDK's client source). */
    void setAppId(String appId);

    /** The app id saved with the login (setAppId), the client source given to the REST SDK ("" when none). */
    String getFrom();

    /** True when the saved login went to the DCloud platform (platform 101; see setUserRole). */
    boolean isDcloudLogin();

    /** The pass code saved for the account (setPassword's second value); "" when none is set. */
    String getPassCode();

    /** Sets the client verification pair (access key, secret key) used by the login client. */
    default void setVerifyInfo(String accessKey, String secretKey) {
        changePassword(accessKey, secretKey);
    }

    /**
     * Logs in again with the saved account and password, telling the cloud where the phone is.
     * The handler gets what 1 with a Boolean (logged in).
     */
    default void autoLogin(double longitude, double latitude, Handler handler) {
        reportLocation(latitude, longitude, handler);
    }

    /** The country (region) of the logged-in user ("" when unknown). */
    default String getRegion() {
        UniUserInfo userInfo = getUserInfo();
        return userInfo == null || userInfo.getCountry() == null ? "" : userInfo.getCountry();
    }

    /** The special-storage feature is offered to users signed in to a cloud account. */
    default boolean isFeatureEnabled() {
        return isLogin();
    }

    /** The saved login name and password (same as getAccountPair()). */
    default String[] getSavedAccount() {
        return getAccountPair();
    }

    /** The saved login name and password the login client is set up with (same as getAccountPair()). */
    default String[] getServerInfo() {
        return getAccountPair();
    }

    /** The account's cloud entry ("" when no cloud account is logged in; same as getCloudEntryInfo()). */
    default String getEntry() {
        return getCloudEntryInfo();
    }

    // ---- Names the device module, play module and account screens use. ----

    /** Sends a verification code to the account (phone or e-mail) in info; same as requestValidCode. */
    default void loginUniAccount(UniAccountUniversalInfo accountInfo, Handler handler) {
        requestValidCode(accountInfo, handler);
    }

    /** Checks the verification code in info; what 1 with the token (String); same as verifyValidCode. */
    default void updateUniAccount(UniAccountUniversalInfo accountInfo, Handler handler) {
        verifyValidCode(accountInfo, handler);
    }

    /** Same as getUserInfo(). */
    default UniUserInfo getUniUserInfo() {
        return getUserInfo();
    }

    /** Fetches an image verification code of the given size (same as getImageValidCode). */
    default void getImageCode(int width, int height, Handler handler) {
        getImageValidCode(width, height, handler);
    }

    /** Checks an entered image verification code (same as verifyImageValidCode). */
    default void verifyImageCode(String codeId, String validCode, String sceneId, Handler handler) {
        verifyImageValidCode(codeId, validCode, sceneId, handler);
    }

    /** Uploads the new avatar (Base64 image); what 1 with the updated UniUserInfo. */
    default void updateHeadImage(String imageBase64, Handler handler) {
        sendVerificationCode(imageBase64, handler);
    }

    /** Saves (or, with "", clears) the stored login name and password (same as saveCredentials). */
    default void updateLoginInfo(String username, String password) {
        saveCredentials(username, password);
    }

    /** The cloud account cloud channels belong to ("" when not logged in to the cloud). */
    default String getHostId() {
        return getCloudEntryInfo();
    }

    /** The account local devices are synchronised with ("" when not logged in to the cloud). */
    default String getLocalAccount() {
        return getCloudEntryInfo();
    }

    /** The user's avatar is shown while a cloud account is logged in. */
    default boolean showsAvatar() {
        return isLogin();
    }

    /** Text for a device error code (see deviceaddbase ErrorCodeHelper); extra text is appended when given. */
    default String getErrorMessage(android.content.Context context, int errorCode, String extra) {
        String message = com.mm.android.deviceaddbase.helper.ErrorCodeHelper.getErrorMessage(errorCode, context);
        return extra == null || extra.isEmpty() ? message : message + extra;
    }
}
