/*
 * Callback contract for third-party login: success receives the platform user info and its secret
 * code, failure receives a BusinessException.
 */
package com.mm.android.usermodule.login;

import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo;
import com.mm.android.mobilecommon.exception.BusinessException;

public interface ThirdLoginCallback {

    /**
     * 第三方登录成功
     *
     * @param userInfo   平台登录的用户信息
     * @param secretCode 平台登录之后的秘钥
     */
    void onLoginSuccess(ThirdLoginUserInfo userInfo, String secretCode);

    /**
     * 第三方登录失败
     */
    void onError(BusinessException exception);
}
