/*
 * Holds a third-party login result: a DataInfo subclass whose nested LoginInfo carries profile
 * fields, while username, bindAccount, token and sessionId sit beside it. Every field is mutable
 * and starts null, empty, zero or false.
 */
package com.mm.android.mobilecommon.entity.user

import diagnostics.MethodTrace
import com.mm.android.mobilecommon.entity.DataInfo

class ThirdLoginUserInfo : DataInfo() {
    /**
     * Starts as a fresh LoginInfo, so it is not null by default; the setter traces only whole
     * replacements, not edits to its fields.
     */
    var loginInfo = LoginInfo()
        set(value) {
            MethodTrace.enter(66607)
            field = value
            MethodTrace.exit(66607)
        }
    var username: String? = null
    var bindAccount: String? = null
    /**
     * Unlike the other strings here, token is non-null and starts empty.
     */
    var token: String = ""
    var sessionId: String? = null

    class LoginInfo {
        var userId = 0L
        var email: String? = null
        var phone: String? = null
        var hasPwd = false
        var areaCode: String? = null
        var nickname: String? = null
        var country: String? = null
        var countryName: String? = null
        var type = 0
        var entryUrl: String? = null
        var entryUrlV2: String? = null
        var openUserId: String? = null
        var openUserToken: String? = null
        var avatarMD5: String? = null
        var avatarUrl: String? = null
        var thirdId: String? = null
        var config: String? = null
    }

    companion object {
        const val THIRD_ACCOUNT_USER_ID = 0

        /**
         * Runs once when the class is initialized, so its trace comes before the first instance's
         * 66608.
         */
        init {
            MethodTrace.enter(66610)
            MethodTrace.exit(66610)
        }
    }

    init {
        MethodTrace.enter(66608)
        MethodTrace.exit(66608)
    }
}
