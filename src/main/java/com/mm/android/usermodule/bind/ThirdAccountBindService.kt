/*
 * Forwards three third-party account calls to the SaaS provider, each with a 30000 timeout and
 * wrapped in MethodTrace begin/end. The calls exchange an auth code for a token, query account
 * info, and check whether a third-party id is already bound. Return values pass through unchanged.
 * A BusinessException propagates to the caller before the end trace call runs.
 */
package com.mm.android.usermodule.bind

import diagnostics.MethodTrace
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse
import com.mm.android.mobilecommon.exception.BusinessException
import app.provider2.ProviderFactory

/**
 * 三方账号绑定服务
 */
class ThirdAccountBindService {

    @Throws(BusinessException::class)
    fun fetchThirdAccountToken(authCode: String, thirdType: String, country: String, phoneNumber: String?): String {
        MethodTrace.begin(49553)
        val token = ProviderFactory.getSaasProvider().requestThirdAccountToken(authCode, thirdType, country, phoneNumber, 30000)
        MethodTrace.end(49553)
        return token
    }

    @Throws(BusinessException::class)
    fun queryThirdAccountInfo(queryType: String, type: String, thirdId: String?, thirdToken: String?): QueryThirdAccountInfoResponse {
        MethodTrace.begin(49551)
        // thirdId and thirdToken may be null and are forwarded as given.
        val response = ProviderFactory.getSaasProvider().queryThirdAccount(queryType, type, thirdId, thirdToken, 30000)
        MethodTrace.end(49551)
        return response
    }

    @Throws(BusinessException::class)
    fun checkThirdAccountBound(thirdId: String, thirdType: String): Boolean {
        MethodTrace.begin(49552)
        val bound = ProviderFactory.getSaasProvider().isThirdAccountBound(thirdId, thirdType, 30000)
        MethodTrace.end(49552)
        return bound
    }
}
