/*
 * Delegates both CheckValidator calls to the login SDK, each wrapped in a MethodTrace begin/end
 * pair and given the same 10 * 1000 timeout argument.
 */
package com.mm.android.phone.me.checkTool.model

import android.text.TextUtils
import com.lorreno.opensdk.LCOpenSDK_LoginManager
import com.mm.android.phone.me.checkTool.contract.CheckValidator
import diagnostics.MethodTrace

class DnsResolver : CheckValidator {

    override fun aesDecode(domain: String, isReGisterRequest: Boolean, dns: String?): String {
        MethodTrace.begin(4046)
        // Null or empty dns is passed as an empty string, so the SDK never receives null.
        val ip = LCOpenSDK_LoginManager.address2IpEx(domain, isReGisterRequest, if (TextUtils.isEmpty(dns)) "" else dns, 10 * 1000)
        MethodTrace.end(4046)
        return ip
    }

    override fun isValid(dns: String): Boolean {
        MethodTrace.begin(4047)
        val result = LCOpenSDK_LoginManager.setCustomDNS(dns, 10 * 1000)
        MethodTrace.end(4047)
        return result
    }
}
