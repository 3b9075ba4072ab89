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
}
