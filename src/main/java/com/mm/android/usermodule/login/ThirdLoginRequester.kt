/*
 * Passes a third-party auth code, type, country and optional ID token to the SaaS provider's
 * account login and returns its user info; a BusinessException reaches the caller unchanged.
 */
package com.mm.android.usermodule.login

import app.provider2.ProviderFactory
import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo
import com.mm.android.mobilecommon.exception.BusinessException
import diagnostics.MethodTrace

class ThirdLoginRequester {
    @Throws(BusinessException::class)
    fun requestLogin(authCode: String, thirdType: String, country: String, idToken: String?): ThirdLoginUserInfo {
        MethodTrace.enter(48751)
        val loginInfo = ProviderFactory.getSaasProvider().thirdAccountLogin(authCode, thirdType, country, idToken,30000)
        MethodTrace.exit(48751)
        return loginInfo
    }
}
