/*
 * Forwards one third-party account query to the SaaS provider with a 30000 timeout. account and
 * phoneNumber go in the positions where ThirdAccountBindService passes a third id and a token.
 */
package com.mm.android.usermodule.bind

import diagnostics.MethodTrace
import app.provider2.ProviderFactory
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse
import com.mm.android.mobilecommon.exception.BusinessException

/**
 * 三方账号查询服务
 */
class ThirdAccountQueryService {

    @Throws(BusinessException::class)
    fun queryAccountInfo(queryType: String, type: String, account: String, phoneNumber: String?): QueryThirdAccountInfoResponse {
        MethodTrace.begin(49610)
        val response = ProviderFactory.getSaasProvider().queryThirdAccount(queryType, type, account, phoneNumber, 30000)
        MethodTrace.end(49610)
        return response
    }
}
