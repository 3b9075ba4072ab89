package com.mm.android.usermodule.bind;

import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

/**
 * Presenter calls for the third account bind screen. Third account info is passed as a string.
 */
public interface ThirdAccountBindPresenter extends IBasePresenter {
    void bindAccount(String account, String password, String validCode, String thirdAccountInfo);

    void bindThirdAccount(QueryThirdAccountInfoResponse response, String account);

    void verifyAccount(String account, String password, String validCode, String thirdAccountInfo);
}
