/*
 * Helpers read the current country and account state from the provider manager to decide whether
 * third-party login is offered, whether the signed-in account came from a third-party login, and
 * which phone area code applies.
 */
package com.mm.android.mobilecommon.ext

import android.content.Context
import diagnostics.MethodTrace
import app.provider2.ProviderManager

/**
 * 是否支持三方登录，当前国家在支持列表中就返回true
 *
 */
fun Context.isSupportThirdLogin(): Boolean {
    MethodTrace.begin(62936)
    val currentCountry = ProviderManager.getAppProvider().getCountry(this)
    // Matching is exact and case-sensitive, so a null country or "kr" gives false; "KR2" is listed
    // separately from "KR".
    val countryList = listOf("TW", "HK", "MO", "VN", "TH", "JP", "MM", "LA", "KH", "KR2", "KR")
    MethodTrace.end(62936)
    return countryList.contains(currentCountry)
}

/**
 * 是否有三方绑定账号，如果有三方登录保存的值，即不能为空，而且UserId为空，就是三方登录账号
 *
 */
fun isThirdAccount(): Boolean {
    MethodTrace.begin(62939)


    val token = ProviderManager.getAccountProvider().getUserToken() ?: ""
    val userAccount = ProviderManager.getAccountProvider().getUserInfo()
    MethodTrace.end(62939)
    return userAccount?.run {
        // True only when a token exists and the user id is 0, e.g. token "abc" with userId 0 gives
        // true; a null token counts as empty, and missing user info gives false.
        token.isNotEmpty() && userId == 0L
    } ?: false

}

/**
 * 获取当前区域的手机区号
 *
 */
fun Context.getPhoneAreaCode(): String {
    MethodTrace.begin(62941)
    val mCurPlatCountry = ProviderManager.getAppProvider().getCountry(this)  ?: ""
    // E.g. "TH" gives "+66"; any other country, or a null one, gives an empty string.
    val areaCode = when (mCurPlatCountry) {
        "VN" -> "+84"
        "TH" -> "+66"
        "SA" -> "+966"
        "KH" -> "+855"
        else -> ""
    }
    MethodTrace.end(62941)
    return areaCode
}
