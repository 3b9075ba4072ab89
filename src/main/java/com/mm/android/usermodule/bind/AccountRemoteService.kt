/*
 * Wraps three account calls on the SaaS provider from ProviderFactory, each bracketed by
 * MethodTrace begin/end with its own id. Account verification and access-key requests pass a 10000
 * timeout, and third-party login passes 30000. Results pass back unchanged. A BusinessException
 * from the provider propagates to the caller before the matching end call runs.
 */
package com.mm.android.usermodule.bind

import diagnostics.MethodTrace
import app.provider2.ProviderFactory
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo
import com.mm.android.mobilecommon.entity.user.UniUserInfo
import com.mm.android.mobilecommon.exception.BusinessException

/**
 * 账号远程调用服务
 */
class AccountRemoteService {

    @Throws(BusinessException::class)
    fun verifyAccount(info: UniAccountUniversalInfo): Boolean {
        MethodTrace.begin(48587)
        val result = ProviderFactory.getSaasProvider().verifyAccountInfo(info, 10000)
        MethodTrace.end(48587)
        return result
    }

    @Throws(BusinessException::class)
    fun requestAccessKey(info: UniAccountUniversalInfo): String {
        MethodTrace.begin(48588)
        val accessKey = ProviderFactory.getSaasProvider().requestAccessKey(info, 10000)
        MethodTrace.end(48588)
        return accessKey
    }

    fun loginWithThirdAccount(account: String, type: String, thirdType: String, thirdId: String, authToken: String?, phoneNumber: String?): UniUserInfo {
        MethodTrace.begin(48589)
        // authToken and phoneNumber may be null and are forwarded as given.
        val userInfo = ProviderFactory.getSaasProvider().loginWithThirdAccount(account, type, thirdType, thirdId, authToken, phoneNumber, 30000)
        MethodTrace.end(48589)
        return userInfo
    }
}
