package app.util;

import com.mm.android.mobilecommon.login.LoginModule;

public class LoginCredentials {
    public static final String accessKey = LoginModule.REQUEST_AK;
    public static final String secretKey = LoginModule.REQUEST_SK;
    // No account or token: the platform-upgrade request is made before any account session exists.
    public static final String ACCOUNT = "";
    public static final String TOKEN = "";

}
