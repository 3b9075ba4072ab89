/*
 * Drives a DNS check screen: checkSecurityCode validates a typed IPv4 address, saveCredentials may
 * install it as a custom DNS server and then resolves a domain on the IO dispatcher before
 * reporting to the view, and getLogPath shows a DNS server of the active network type. View calls
 * go through mView.get(), which may be null.
 */
package com.mm.android.phone.me.checkTool.presenter

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.mm.android.BCSViewLite.R
import com.mm.android.mobilecommon.login.LoginModule
import com.mm.android.mobilecommon.mvp.BasePresenter
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.phone.me.checkTool.contract.CheckToolView
import com.mm.android.phone.me.checkTool.contract.CheckValidator
import com.mm.android.phone.me.checkTool.contract.ToolPresenter
import com.mm.android.phone.me.checkTool.model.DnsResolver
import diagnostics.MethodTrace
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DnsCheckPresenter<T : CheckToolView, M : CheckValidator>(view: T) : BasePresenter<T>(view), ToolPresenter {

    /**
     * Opens the trace closed by the second init block, so it spans the field initializers between
     * them.
     */
    init {
        MethodTrace.begin(4164)
    }

    /**
     * Always a DnsResolver; the cast to M is unchecked because generic types are erased.
     */
    private val resolver: M = DnsResolver() as M
    // dotted-quad IPv4 address, each part 0-255
    private val ipRegex = "^(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}\$"
    private val ipPattern: Pattern = Pattern.compile(ipRegex)

    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

    init {
        MethodTrace.end(4164)
    }

    override fun saveCredentials(domainName: String, ip: String?) {
        MethodTrace.begin(4160)
        // Returns at once; the coroutine starts on the main thread, does the SDK work on IO and
        // comes back to update the view.
        scope.launch {
            mView.get()?.showProgressDialog(R.string.my_module_check_tool_dns_checking, false)
            val res = withContext(Dispatchers.IO) {
                if (!TextUtils.isEmpty(ip)) {
                    // Custom DNS is set before initLoginAddr and the resolve so both use it;
                    // aesDecode's register flag is true exactly when ip was given.
                    applyCustomDns(ip!!)
                    LoginModule.instance().initLoginAddr()
                }
                resolver.aesDecode(domainName, !TextUtils.isEmpty(ip), ip)
            }
            mView.get()?.hideProgressDialog()
            LogUtil.d("V1.99.200", "p2p domain: $domainName , ip : $res")
            // An empty result, or one equal to the domain, counts as failure.
            if (TextUtils.isEmpty(res) || domainName == res) (mView.get() as? CheckToolView)?.showResetError()
            else
                (mView.get() as? CheckToolView)?.showResetSuccess()
        }
        MethodTrace.end(4160)
    }

    override fun checkSecurityCode(ip: String?): Boolean {
        MethodTrace.begin(4162)
        if (TextUtils.isEmpty(ip)) {
            MethodTrace.end(4162)
            return false
        }
        val ret = ipPattern.matcher(ip).matches()
        MethodTrace.end(4162)
        return ret
    }

    /**
     * Always returns null; the address goes to the view, and only the first DNS server of the
     * first matching network is shown.
     */
    override fun getLogPath(context: Context): String? {
        MethodTrace.begin(4163)
        val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val defNetworkInfo = cm.activeNetworkInfo
        for (network in cm.allNetworks) {
            val info = cm.getNetworkInfo(network)
            if (info != null) {
                // With no active network defNetworkInfo is null, no type equals null, and nothing
                // is shown.
                if (info.type == defNetworkInfo?.type) {
                    val defLP = cm.getLinkProperties(network)!!
                    for (dns in defLP.dnsServers) {
                        LogUtil.d("V1.99.200", "default dns : " + dns.hostAddress)
                        val dnsAdress = dns.hostAddress
                        (mView.get() as CheckToolView).showSecurityCode(dnsAdress)
                        MethodTrace.end(4163)
                        return null
                    }
                }
            }
        }
        MethodTrace.end(4163)
        return null
    }

    fun getResolver(): M {
        return resolver
    }

    /**
     * saveCredentials calls this inside the IO context, before initLoginAddr.
     */
    fun applyCustomDns(ip: String): Boolean {
        MethodTrace.begin(4161)
        val res = resolver.isValid(ip)
        MethodTrace.end(4161)
        return res
    }
}
