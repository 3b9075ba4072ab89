/*
 * Implements the user account service by delegating to the AccountManager2 singleton and to
 * providers obtained from ProviderFactory. init must run before anything else, because it sets
 * userManager and rxThread, which almost every other method dereferences; uninit releases
 * rxThread. Asynchronous operations wrap one manager or provider call in a BaseRxOnSubscribe tied
 * to the caller's Handler, start it through rxThread.createThread, and post the call's result as a
 * message with what = 1. Synchronous getters and setters call the manager directly, and many
 * getters are plain aliases of getLoginName, getToken, getAccountEmail or isLogin.
 */
package com.mm.android.usermodule.provider;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.mm.android.mobilecommon.entity.UploadInfo;
import com.mm.android.mobilecommon.entity.user.AccountCancellationInfo;
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.entity.user.UniImageValidCodeInfo;
import com.mm.android.mobilecommon.entity.user.UniLoginInfo;
import com.mm.android.mobilecommon.entity.user.UniUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.okhttp.OKHttpUtils;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.BusinessRunnable;
import com.mm.android.mobilecommon.thread.RxThread;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util.LoginCredentials;
import app.provider2.ProviderFactory;
import app.account.UserAccountService;
import diagnostics.MethodTrace;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UserServiceImpl implements UserAccountService {
    /**
     * Created in init and used to start every BaseRxOnSubscribe task; it is null before init, so
     * an asynchronous call made then throws NullPointerException.
     */
    RxThread rxThread;
    /**
     * Singleton shared by all methods here; every read and write of user state goes through it.
     */
    private AccountManager2 userManager;

    /**
     * Replaces any earlier RxThread with a new one on each call; the context argument is not read.
     */
    @Override
    public void init(Context context) {
        MethodTrace.begin(48882);
        userManager = AccountManager2.getInstance();
        rxThread = new RxThread();
        MethodTrace.end(48882);
    }

    /**
     * Requires init to have run first, otherwise rxThread is null.
     */
    @Override
    public void uninit() {
        MethodTrace.begin(48881);
        rxThread.uninit();
        MethodTrace.end(48881);
    }

    /**
     * Runs userManager.updateNickName(username) as a task and posts the returned UniUserInfo as
     * msg.obj.
     */
    @Override
    public void checkUsername(final String username, final Handler callback) {
        MethodTrace.begin(48898);
        // The callback handed to BaseRxOnSubscribe is the same one doTask posts to. If the manager
        // call throws BusinessException, doTask exits before the post, so no what = 1 message is
        // sent.
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(46433);
                UniUserInfo uniUniUserInfo = userManager.updateNickName(username);
                // A null callback is allowed: the manager call still runs, and its result is
                // dropped.
                if (null != callback) {
                    callback.obtainMessage(1, uniUniUserInfo).sendToTarget();
                }
                MethodTrace.end(46433);
            }
        };

        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48898);
    }

    /**
     * Posts the Boolean from userManager.checkPassword(accountPhone, password), autoboxed, so
     * receivers read msg.obj as Boolean.
     */
    @Override
    public void login(final String accountPhone, final String password, final Handler callback) {
        MethodTrace.begin(48900);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49537);
                boolean isLogin = userManager.checkPassword(accountPhone, password);
                if (null != callback) {
                    callback.obtainMessage(1, isLogin).sendToTarget();
                }
                MethodTrace.end(49537);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48900);
    }

    /**
     * latitude and longitude are not declared final, but Java lets the anonymous task capture them
     * because they are never reassigned. They go to userManager.autoLogin in the same order.
     */
    @Override
    public void reportLocation(double latitude, double longitude, final Handler callback) {
        MethodTrace.begin(48902);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49413);
                boolean success = userManager.autoLogin(latitude, longitude);

                if (null != callback) {
                    callback.obtainMessage(1, success).sendToTarget();
                }
                MethodTrace.end(49413);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48902);

    }

    /**
     * Calls the SaaS provider's getImageValidCode with offset, pageSize and a fixed third argument
     * of 10000, and posts the resulting UniImageValidCodeInfo.
     */
    @Override
    public void getUserList(final int offset, final int pageSize, final Handler callback) {
        MethodTrace.begin(48919);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(48641);
                UniImageValidCodeInfo imageValidCodeInfo = ProviderFactory.getSaasProvider().getImageValidCode(offset, pageSize, 10000);
                if (null != callback) {
                    callback.obtainMessage(1, imageValidCodeInfo).sendToTarget();
                }
                MethodTrace.end(48641);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48919);

    }


    /**
     * Posts the UniUserInfo that userManager.fetchUserIcon(code) returns.
     */
    @Override
    public void sendVerificationCode(String code, final Handler callback) {
        MethodTrace.begin(48899);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49401);
                UniUserInfo uniUniUserInfo = userManager.fetchUserIcon(code);

                if (null != callback) {
                    callback.obtainMessage(1, uniUniUserInfo).sendToTarget();
                }
                MethodTrace.end(49401);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48899);

    }

    /**
     * Forwards userId, verifyCode and newPassword, plus a fixed 10000, to the SaaS provider's
     * resetPasswordByCode and posts its Boolean result.
     */
    @Override
    public void resetPassword(final String userId, final String verifyCode, final String newPassword, final Handler callback) {
        MethodTrace.begin(48918);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49532);
                boolean result = ProviderFactory.getSaasProvider().resetPasswordByCode(userId, verifyCode, newPassword, 10000);
                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }
                MethodTrace.end(49532);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48918);

    }

    /**
     * Posts the Boolean from userManager.isAccountBound(data); createAccount also routes here.
     */
    @Override
    public void registerAccount(UniAccountUniversalInfo data, final Handler callback) {
        MethodTrace.begin(48946);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(46723);
                boolean result = userManager.isAccountBound(data);

                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }

                MethodTrace.end(46723);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48946);

    }

    /**
     * Posts the Boolean from userManager.checkOnlineStatus(data).
     */
    @Override
    public void verifyAccount(UniAccountUniversalInfo data, final Handler callback) {
        MethodTrace.begin(48913);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49426);
                boolean result = userManager.checkOnlineStatus(data);

                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }

                MethodTrace.end(49426);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48913);

    }

    /**
     * Passes data and secret to userManager.updateAccount and posts its Boolean result.
     */
    @Override
    public void bindThirdAccount(UniAccountUniversalInfo data, String secret, final Handler callback) {
        MethodTrace.begin(48915);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(47263);
                boolean result = userManager.updateAccount(data, secret);

                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }
                MethodTrace.end(47263);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48915);

    }

    /**
     * Posts the String from userManager.getAccountSecret(data); a null result is still posted, as
     * a null msg.obj.
     */
    @Override
    public void updateAccount(UniAccountUniversalInfo data, final Handler callback) {
        MethodTrace.begin(48914);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(46471);
                String result = userManager.getAccountSecret(data);

                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }

                MethodTrace.end(46471);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48914);

    }

    /**
     * Posts the Boolean from userManager.checkAccountValid(data).
     */
    @Override
    public void modifyAccount(UniAccountUniversalInfo data, final Handler callback) {
        MethodTrace.begin(48911);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49518);
                boolean result = userManager.checkAccountValid(data);

                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }

                MethodTrace.end(49518);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48911);

    }

    /**
     * Posts the Boolean from userManager.validateAccountInfo(data).
     */
    @Override
    public void unbindAccount(UniAccountUniversalInfo data, final Handler callback) {
        MethodTrace.begin(48916);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(47696);
                boolean result = userManager.validateAccountInfo(data);

                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }

                MethodTrace.end(47696);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48916);

    }

    /**
     * Posts the UniUserInfo from userManager.bindAccount(data).
     */
    @Override
    public void bindAccount(UniAccountUniversalInfo data, final Handler callback) {
        MethodTrace.begin(48910);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49446);
                UniUserInfo result = userManager.bindAccount(data);
                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }
                MethodTrace.end(49446);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48910);

    }

    /**
     * Hands sourceAccount first and targetAccount second to userManager.mergeAccount; swapping the
     * arguments swaps their roles.
     */
    @Override
    public void mergeAccount(UniAccountUniversalInfo sourceAccount, UniAccountUniversalInfo targetAccount, final Handler callback) {
        MethodTrace.begin(48912);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49614);
                UniUserInfo result = userManager.mergeAccount(sourceAccount, targetAccount);

                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }

                MethodTrace.end(49614);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48912);

    }

    /**
     * Fetches userManager.getCancellationStatus() and posts it.
     */
    @Override
    public void loadUserProfile(final Handler callback) {
        MethodTrace.begin(48944);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(49341);
                AccountCancellationInfo info = userManager.getCancellationStatus();

                // Unlike most tasks here, a null info sends no message at all, so a caller waiting
                // for what = 1 gets nothing in that case.
                if (null != callback && null != info) {
                    callback.obtainMessage(1, info).sendToTarget();
                }

                MethodTrace.end(49341);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48944);

    }

    /**
     * Copies what it reads from inputStream into a new byte array and closes both streams before
     * returning; uploadFile uses it on the response body.
     */
    private static byte[] readStreamToBytes(InputStream inputStream) throws IOException {
        MethodTrace.begin(48948);
        ByteArrayOutputStream byteArrOutputStream = new ByteArrayOutputStream();
        // Each read fills at most 1024 bytes of this reused buffer.
        byte[] buffer = new byte[1024];
        int len;
        // 读取的块超过10个字节时即停止
        while ((len = inputStream.read(buffer)) != -1) {
            // Only the first len bytes are written, so bytes left in the buffer from an earlier,
            // longer read are never copied.
            byteArrOutputStream.write(buffer, 0, len);
            if (len > 10) {
                break;
            }
        }
        byteArrOutputStream.close();
        inputStream.close();
        byte[] bytes = byteArrOutputStream.toByteArray();
        MethodTrace.end(48948);

        return bytes;
    }

    /**
     * Posts the AccountCancellationInfo from userManager.getCancellationInfo(data); as in
     * loadUserProfile, a null result suppresses the message.
     */
    @Override
    public void queryCancellationInfo(UniAccountUniversalInfo data, final Handler callback) {
        MethodTrace.begin(48945);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(46821);
                AccountCancellationInfo info = userManager.getCancellationInfo(data);
                if (null != callback && null != info) {
                    callback.obtainMessage(1, info).sendToTarget();
                }
                MethodTrace.end(46821);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48945);

    }


    /**
     * The BusinessRunnable body asks the SaaS provider for upload details, streams dataBytes to
     * the address built from them with OkHttp, and posts the response text.
     */
    @Override
    public void uploadFile(UploadInfo.UploadType uploadType, byte[] dataBytes, final Handler callback
    ) {
        MethodTrace.begin(48947);
        new BusinessRunnable(callback) {
            @Override
            public void doBusiness() throws BusinessException {
                MethodTrace.begin(47691);
                // The fixed arguments 1 and 55000 are passed unchanged; a BusinessException from
                // this call ends doBusiness before any request or message.
                UploadInfo uploadInfo = ProviderFactory.getSaasProvider().getUploadInfo(uploadType, 1, 55000);

                // Joins address, TLS port, a fixed path, the token and "/1". For example, address
                // "A", port 443 and token "T" give "A:443/pcs/v1/cloud/pic/upload/stream/T/1".
                String urlStr = uploadInfo.getAddr() + ":" + uploadInfo.getTlsPort() +
                        "/pcs/v1/cloud/pic/upload/stream/" + uploadInfo.getToken() +
                        "/1";

                Request request = OKHttpUtils.getRequest(urlStr, dataBytes);
                Call newCall = OKHttpUtils.getOkHttpClientInstance().newCall(request);

                // Starts as an empty string, so if execute or the body read throws IOException,
                // the message still carries "" rather than null.
                String result = "";
                Response response = null;
                try {
                    response = newCall.execute();
                    ResponseBody responseBody = response.body();
                    // The body's bytes are read through readStreamToBytes, which also closes the
                    // body stream.
                    byte[] responseStr = readStreamToBytes(responseBody.byteStream());

                    // Decodes with the platform default charset, which is UTF-8 on Android.
                    result = new String(responseStr);

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closes the response whenever execute returned one, even if reading the body
                    // threw.
                    if (null != response) {
                        response.close();
                    }
                }

                // Posts the text, or "" after an IOException, as what = 1.
                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }
                MethodTrace.end(47691);
            }
        };
        MethodTrace.end(48947);
    }

    /**
     * Stores roleType through saveLoginPlatform; getAccountType reads it back with
     * getLoginPlatform, and isDcloudLogin compares that value with 101.
     */
    @Override
    public void setUserRole(int roleType) {
        MethodTrace.begin(48895);
        userManager.saveLoginPlatform(roleType);
        MethodTrace.end(48895);

    }

    /**
     * Runs synchronously on the caller's thread and stores name through userManager.saveSessionId.
     */
    @Override
    public void setNickname(String name) {
        MethodTrace.begin(48886);
        userManager.saveSessionId(name);
        MethodTrace.end(48886);
    }

    /**
     * Passes the two String coordinates first, then the two doubles, saveGpsFlag and a fixed
     * false, to userManager.login, and posts the returned UniUserInfo.
     */
    @Override
    public void updateLocation(String latitude, String longitude, double locationLatitude, double locationLongitude, boolean saveGpsFlag, Handler callback) {
        MethodTrace.begin(48903);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(46161);
                UniUserInfo uniUniUserInfo = userManager.login(latitude, longitude, locationLatitude, locationLongitude, saveGpsFlag, false);

                if (null != callback) {
                    callback.obtainMessage(1, uniUniUserInfo).sendToTarget();
                }

                MethodTrace.end(46161);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48903);

    }

    /**
     * Synchronous: hands both passwords to userManager.setLoginClient on the caller's thread.
     */
    @Override
    public void changePassword(String oldPassword, String newPassword) {
        MethodTrace.begin(48905);
        userManager.setLoginClient(oldPassword, newPassword);
        MethodTrace.end(48905);
    }

    /**
     * Takes the saved user name from the app provider, checks it with userManager.checkAccount,
     * and posts the Boolean.
     */
    @Override
    public void logout(final Handler callback) {
        MethodTrace.begin(48904);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(48180);
                String[] userNamePassword = ProviderFactory.getAppProvider().getUserNamePassword();
                // When the app provider has no saved pair, no message is posted.
                if (userNamePassword != null) {
                    // 类型为101时取第二项
                    String userName = userNamePassword[0];
                    // For app type 101 the array must hold at least two entries; otherwise
                    // indexing it throws ArrayIndexOutOfBoundsException.
                    if (ProviderFactory.getAppProvider().getAppType() == 101) {
                        userName = userNamePassword[1];
                    }
                    boolean isLogin = userManager.checkAccount(userName);
                    if (null != callback) {
                        callback.obtainMessage(1, isLogin).sendToTarget();
                    }
                }
                MethodTrace.end(48180);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48904);

    }

    /**
     * Posts the UniLoginInfo that userManager.loginThirdAccount(type, sdkData) returns.
     */
    @Override
    public void loginThirdParty(UniAccountUniversalInfo.ThirdAccountType type, String sdkData, final Handler callback) {
        MethodTrace.begin(48907);
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(callback) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.begin(48460);
                UniLoginInfo result = userManager.loginThirdAccount(type, sdkData);

                if (null != callback) {
                    callback.obtainMessage(1, result).sendToTarget();
                }

                MethodTrace.end(48460);
            }
        };
        rxThread.createThread(rxOnSubscribe);
        MethodTrace.end(48907);

    }

    /**
     * Returns a new two-element array each call, LoginCredentials.accessKey first and secretKey
     * second; callers rely on that order.
     */
    @Override
    public String[] getPermissions() {
        String[] permissions = {LoginCredentials.accessKey,
                LoginCredentials.secretKey};
        return permissions;
    }

    /**
     * True when userManager reports a saved password.
     */
    @Override
    public boolean isVerified() {
        MethodTrace.begin(48887);
        boolean hasSavedPassword = userManager.hasSavedPassword();
        MethodTrace.end(48887);
        return hasSavedPassword;
    }

    /**
     * Stores the given user info through userManager.saveUserInfo.
     */
    @Override
    public void updateUserInfo(UniUserInfo uniUniUserInfo) {
        MethodTrace.begin(48885);
        userManager.saveUserInfo(uniUniUserInfo);
        MethodTrace.end(48885);

    }

    /**
     * Synchronous: saves username and password through userManager.saveLoginCredentials.
     */
    @Override
    public void saveCredentials(String username, String password) {
        MethodTrace.begin(48889);
        userManager.saveLoginCredentials(username, password);
        MethodTrace.end(48889);

    }

    /**
     * Passes md5 to userManager.saveUserIconMd5 and does nothing else.
     */
    @Override
    public void deleteAccount(String md5) {
        MethodTrace.begin(48941);
        userManager.saveUserIconMd5(md5);
        MethodTrace.end(48941);
    }

    /**
     * Delegates to userManager.resetUser.
     */
    @Override
    public void refreshSession() {
        MethodTrace.begin(48938);
        userManager.resetUser();
        MethodTrace.end(48938);

    }

    /**
     * Delegates to userManager.clearUserData.
     */
    @Override
    public void clearUserData() {
        MethodTrace.begin(48939);
        userManager.clearUserData();
        MethodTrace.end(48939);
    }

    /**
     * Reads the same userManager.getLoginPassword value as getToken.
     */
    @Override
    public String getUserToken() {
        MethodTrace.begin(48891);
        String result = userManager.getLoginPassword();
        MethodTrace.end(48891);
        return result;
    }

    /**
     * Returns userManager.getShowUserName.
     */
    @Override
    public String getRefreshToken() {
        MethodTrace.begin(48893);
        String psd = userManager.getShowUserName();
        MethodTrace.end(48893);
        return psd;
    }

    /**
     * Returns userManager.getUserId2 as a long.
     */
    @Override
    public long getLastLoginTime() {
        MethodTrace.begin(48934);
        long result = userManager.getUserId2();
        MethodTrace.end(48934);
        return result;
    }

    /**
     * Returns userManager.getCountry.
     */
    @Override
    public String getNickname() {
        MethodTrace.begin(48943);
        String result = userManager.getCountry();
        MethodTrace.end(48943);
        return result;
    }

    /**
     * Returns the same userManager.getTokenlessUserName value as getLoginName.
     */
    @Override
    public String getPhone() {
        MethodTrace.begin(48942);
        String result = userManager.getTokenlessUserName();
        MethodTrace.end(48942);
        return result;
    }

    /**
     * Backed by userManager.getPhone; isLoggedIn uses it as its first signed-in signal.
     */
    @Override
    public String getSessionKey() {
        MethodTrace.begin(48935);
        String result = userManager.getPhone();
        MethodTrace.end(48935);
        return result;
    }

    /**
     * Backed by userManager.getEmail; isLoggedIn, getEmail and getUserEmail all read it.
     */
    @Override
    public String getAccountEmail() {
        MethodTrace.begin(48936);
        String result = userManager.getEmail();
        MethodTrace.end(48936);
        return result;
    }

    /**
     * Returns userManager.getRealName.
     */
    @Override
    public String getUserId() {
        MethodTrace.begin(48937);
        String result = userManager.getRealName();
        MethodTrace.end(48937);
        return result;
    }

    /**
     * Saves account and password through userManager.saveRealNameCredentials; getPassCode reads
     * userManager.getRealNamePassword.
     */
    @Override
    public void setPassword(String account, String password) {
        MethodTrace.begin(48892);
        userManager.saveRealNameCredentials(account, password);
        MethodTrace.end(48892);

    }

    /**
     * Returns whatever UniUserInfo userManager currently holds.
     */
    @Override
    public UniUserInfo getUserInfo() {
        MethodTrace.begin(48883);
        UniUserInfo user = userManager.getUserInfo();
        MethodTrace.end(48883);
        return user;
    }

    /**
     * Uses different inputs from isLogin, which needs both a login name and a session id, so the
     * two checks can disagree.
     */
    @Override
    public boolean isLoggedIn() {
        MethodTrace.begin(48933);
        // True when a session key or an account email is held (signed in); false when both are null or empty.
        // TextUtils.isEmpty treats null as empty.
        boolean hasLoggedIn = !(TextUtils.isEmpty(getSessionKey()) && TextUtils.isEmpty(getAccountEmail()));
        MethodTrace.end(48933);
        return hasLoggedIn;
    }

    /**
     * Returns the platform value that setUserRole stores.
     */
    @Override
    public int getAccountType() {
        MethodTrace.begin(48894);
        int result = userManager.getLoginPlatform();
        MethodTrace.end(48894);
        return result;
    }

    /**
     * Returns the same userManager.getLoginUserName value as getUsername.
     */
    @Override
    public String getAvatarUrl() {
        MethodTrace.begin(48890);
        String result = userManager.getLoginUserName();
        MethodTrace.end(48890);
        return result;
    }


    /** The plain login name (AccountSettings.getUsername(3)): the saved one without its "token/" signing prefix. */
    @Override
    public String getLoginName() {
        // Same value as getPhone; getAccountName and the six account-name getters after it all
        // return this.
        return userManager.getTokenlessUserName();
    }

    /** The saved login name as stored (the login screen leaves a "token/" name out of its field). */
    @Override
    public String getUsername() {
        return userManager.getLoginUserName();
    }

    /**
     * Reads from the custom account provider, not from userManager.
     */
    @Override
    public String getUsername(int from) {
        return ProviderFactory.getApiAccountCustomProvider().getUsername(from);
    }

    /**
     * Both parts must be non-empty: a login name "u" with an empty session id gives false.
     */
    @Override
    public boolean isLogin() {
        return !TextUtils.isEmpty(getLoginName()) && !TextUtils.isEmpty(userManager.getSessionId());
    }

    @Override
    public String getToken() {
        // the token issued at sign-in, which the saved credentials sign the later requests with
        return userManager.getLoginPassword();
    }

    /**
     * Gives an empty string rather than null when signed out.
     */
    @Override
    public String getAccessToken() {
        // none once signed out: sign-out ends the session but keeps the saved sign-in token
        return isLogin() ? getToken() : "";
    }

    /**
     * This getter and the six after it are aliases that return getLoginName.
     */
    @Override
    public String getAccountName() {
        return getLoginName();
    }

    @Override
    public String getCloudUserName() {
        return getLoginName();
    }

    @Override
    public String getUserAccount() {
        return getLoginName();
    }

    @Override
    public String getCloudAccount() {
        return getLoginName();
    }

    @Override
    public String getCloudUsername() {
        return getLoginName();
    }

    @Override
    public String getAccount() {
        return getLoginName();
    }

    @Override
    public String getUserName() {
        return getLoginName();
    }

    /**
     * getEmail and getUserEmail both return getAccountEmail.
     */
    @Override
    public String getEmail() {
        return getAccountEmail();
    }

    @Override
    public String getUserEmail() {
        return getAccountEmail();
    }

    /**
     * This getter and the four after it return getToken, which ignores isLogin, unlike
     * getAccessToken.
     */
    @Override
    public String getSessionId() {
        return getToken();
    }

    @Override
    public String getLoginToken() {
        return getToken();
    }

    @Override
    public String getCloudToken() {
        return getToken();
    }

    @Override
    public String getAuthToken() {
        return getToken();
    }

    @Override
    public String getAccountToken() {
        return getToken();
    }

    /**
     * isUserLoggedIn and isCloudLogin both return isLogin.
     */
    @Override
    public boolean isUserLoggedIn() {
        return isLogin();
    }

    @Override
    public boolean isCloudLogin() {
        return isLogin();
    }

    /**
     * Logs out through userManager first, then sets the session id to an empty string.
     */
    @Override
    public void clearToken() {
        userManager.logout();
        userManager.updateSessionId("");
    }

    /** Creating an account is registering it. */
    @Override
    public void createAccount(UniAccountUniversalInfo accountInfo, Handler handler) {
        registerAccount(accountInfo, handler);
    }

    /**
     * Passes latitude before longitude, the reverse of this method's parameter order, plus
     * isAccount and a fixed false, to userManager.login, and posts the UniUserInfo.
     */
    @Override
    public void login(final String username, final String password, final double longitude, final double latitude,
                      final boolean isAccount, final Handler handler) {
        BaseRxOnSubscribe rxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                UniUserInfo userInfo = userManager.login(username, password, latitude, longitude, isAccount, false);
                if (null != handler) {
                    handler.obtainMessage(1, userInfo).sendToTarget();
                }
            }
        };
        rxThread.createThread(rxOnSubscribe);
    }

    /**
     * Synchronous userManager.logout only; unlike clearToken, it leaves the session id as it is.
     */
    @Override
    public void logout() {
        userManager.logout();
    }

    /**
     * Stores appId through userManager.saveAppId; getFrom reads it back through getAppId.
     */
    @Override
    public void setAppId(String appId) {
        userManager.saveAppId(appId);
    }

    @Override
    public String getFrom() {
        return userManager.getAppId();
    }

    /**
     * True only when getLoginPlatform returns 101, the same value getAccountType reports.
     */
    @Override
    public boolean isDcloudLogin() {
        return userManager.getLoginPlatform() == 101;
    }

    /**
     * Returns userManager.getRealNamePassword.
     */
    @Override
    public String getPassCode() {
        return userManager.getRealNamePassword();
    }
}
