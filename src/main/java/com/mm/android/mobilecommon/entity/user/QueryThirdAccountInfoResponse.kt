/*
 * Response holder whose existsAccount starts at 0 and thirdBindInfo as an empty list of
 * thirdId/thirdType pairs.
 */
package com.mm.android.mobilecommon.entity.user

import diagnostics.MethodTrace

class QueryThirdAccountInfoResponse {
    var existsAccount: Int = 0
    var thirdBindInfo: ArrayList<ThirdBindInfoElement> = ArrayList()
        set(value) {
            MethodTrace.enter(61295)
            field = value
            MethodTrace.exit(61295)
        }

    class ThirdBindInfoElement {
        var thirdId: String? = null
        var thirdType: String? = null

    }

    init {
        MethodTrace.enter(61296)
        MethodTrace.exit(61296)
    }
}
