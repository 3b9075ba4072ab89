package app.account;

import android.content.Context;
import android.os.Handler;

import com.mm.android.mobilecommon.base.IBaseProvider;

/**
 * getAccountEmail also appears on UserAccountService. An object implementing both exposes one
 * method for the two.
 */
public interface AccountSettings extends IBaseProvider {
    String getAccountEmail();

    String getCountry(Context context);

    /**
     * The result arrives only through the Handler, since the method returns nothing.
     */
    void getEncryptPermisson(Handler granted);

    String getUsername(int code);

    void goCCPAPrivacyNotice(Context context);

    void goPrivacyPolicy(Context context);

    void goUserPolicy(Context context);

    /**
     * The method names keep the spelling Permisson as declared. Renaming one breaks implementers.
     */
    void setEncryptPermisson(boolean encrypt, Handler handler);

    /** Host of the configured cloud (open API) server, without scheme or port. */
    String getHost();

    /** Port of the configured cloud (open API) server. */
    int getPort();

    String getOpenApiKey();

    String getOpenApiSecret();

    String getAppId();

    /** Language code sent to the cloud with each client description. */
    String getLanguage();

    /**
     * The current user may not use account-only functions (share, deposit): no cloud account is
     * signed in.
     */
    default boolean isRestricted() {
        return app.provider2.ProviderFactory.getUserProvider().isVisitor();
    }
}
