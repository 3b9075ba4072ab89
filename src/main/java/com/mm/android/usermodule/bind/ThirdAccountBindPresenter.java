package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * Presenter calls for the third account bind screen. Third account info is passed as a string.
 */
public interface ThirdAccountBindPresenter extends IBasePresenter {
    /** Asks which third-party accounts are bound to the account (query type, account type, account, user id). */
    void queryThirdAccountInfo(String queryType, String type, String account, String userId);

    default void bindAccount(String account, String password, String validCode, String thirdAccountInfo) {
        queryThirdAccountInfo(account, password, validCode, thirdAccountInfo);
    }

    /** Unbinds the third-party type listed in the answer of queryThirdAccountInfo. */
    void unbindThirdAccount(QueryThirdAccountInfoResponse response, String thirdType);

    default void bindThirdAccount(QueryThirdAccountInfoResponse response, String account) {
        unbindThirdAccount(response, account);
    }

    default void handleThirdAccountInfo(QueryThirdAccountInfoResponse response, String thirdType) {
        unbindThirdAccount(response, thirdType);
    }

    /** Binds a third-party account signed in with authCode (type, country, identity token). */
    void bindThirdAccount(String authCode, String thirdType, String country, String identityToken);

    default void verifyAccount(String account, String password, String validCode, String thirdAccountInfo) {
        bindThirdAccount(account, password, validCode, thirdAccountInfo);
    }
}
