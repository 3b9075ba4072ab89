package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * Presenter calls that change the account and request or verify its code.
 */
public interface AccountChangePresenter extends IBasePresenter {
    /** Binds the phone/e-mail (account, account type) to the third-party login (type, id), with area code and password. */
    void thirdAccountBindEmailOrPhone(String account, String type, String thirdType, String thirdId, String areaCode, String password);

    default void changeAccount(String region, String account, String password, String pinCode, String regionCodeString, String thirdAccountInfo) {
        thirdAccountBindEmailOrPhone(region, account, password, pinCode, regionCodeString, thirdAccountInfo);
    }

    /** Checks the verification code entered in info; the view gets the access token or a code error. */
    void checkValideCodeAsync(UniAccountUniversalInfo info);

    default void requestAccountCode(UniAccountUniversalInfo info) {
        checkValideCodeAsync(info);
    }

    /** Sends a verification code to the phone/e-mail in info. */
    void getValidCodeAsync(UniAccountUniversalInfo info);

    default void verifyAccountCode(UniAccountUniversalInfo info) {
        getValidCodeAsync(info);
    }

    /** Same as getValidCodeAsync (sends the code again). */
    default void submitAccountCode(UniAccountUniversalInfo info) {
        getValidCodeAsync(info);
    }
}
