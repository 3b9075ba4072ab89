package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * Presenter calls that change the account and request or verify its code.
 */
public interface AccountChangePresenter extends IBasePresenter {
    void changeAccount(String region, String account, String password, String pinCode, String regionCodeString, String thirdAccountInfo);

    void requestAccountCode(UniAccountUniversalInfo info);

    void verifyAccountCode(UniAccountUniversalInfo info);
}
