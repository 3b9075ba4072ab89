package app.account;

import com.mm.android.direct.gdmssphone.MyApplication;
import com.mm.android.mobilecommon.utils.PreferencesHelper;

import app.provider2.ProviderFactory;

/**
 * The account's sign-in state as ProviderFactory.getLoginProvider() gives it: the platform that the account
 * signed in on (AccountManager2 keeps it as "user_login_platform"; 101 is DCloud) and whether it is signed in.
 * It reads the stored platform itself, because the app provider asks for it while it is being built, and the
 * user service's own set-up needs the app provider.
 */
public class LoginState {

    public boolean isDcloudLogin() {
        MyApplication context = MyApplication.getInstance();
        return context != null && PreferencesHelper.getInstance(context).getInt("user_login_platform", 100) == 101;
    }

    public boolean isLogin() {
        return ProviderFactory.getUserProvider().isLogin();
    }
}
