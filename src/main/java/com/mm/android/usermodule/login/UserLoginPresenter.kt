/*
 * Runs third-party sign-in through to a stored session. loginWithThirdParty opens the Google,
 * Facebook or LINE flow; once an auth code exists, loginWithAuthCode exchanges it with the server
 * on an IO thread. A successful exchange is written into AccountManager2 and the preferences, and
 * a background task then fetches P2P server addresses and reports them with the token. A failed
 * exchange clears the saved credentials. Results reach the ThirdLoginCallback on the main thread,
 * and all launches share one scope whose SupervisorJob keeps one failure from cancelling the
 * others.
 */
package com.mm.android.usermodule.login

import android.app.Activity
import android.net.ConnectivityManager
import app.provider2.ProviderFactory
import com.mm.android.mobilecommon.base.ThreadPool
import com.mm.android.mobilecommon.entity.P2pServerInfo
import com.mm.android.mobilecommon.entity.ServerInfo
import com.mm.android.mobilecommon.entity.user.ThirdLoginUserInfo
import com.mm.android.mobilecommon.entity.user.UniUserInfo
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.utils.SharePreferenceEngine
import com.mm.android.usermodule.provider.AccountManager2
import diagnostics.MethodTrace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserLoginPresenter(val mView: ThirdLoginCallback) {
    /**
     * The two init blocks bracket the property initializers, which run in source order, so the
     * trace spans creating the scope and the requester.
     */
    init {
        MethodTrace.enter(48802)
    }

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val thirdLoginRequester = ThirdLoginRequester()

    init {
        MethodTrace.exit(48802)
    }

    private fun clearLoginState() {
        MethodTrace.enter(48797)
        AccountManager2.getInstance().apply {
            clearSavedCredentials()
            setLoginState(false)
        }
        MethodTrace.exit(48797)
    }

    private fun storeThirdLoginState(userInfo: ThirdLoginUserInfo) {
        MethodTrace.enter(48799)
        // The key is "token/" plus the username, e.g. "token/alice"; cacheThirdLoginToken builds
        // the same key, and P2pServerSyncTask rewrites its prefix.
        val encodedCredential = "token/${userInfo.username}"
        val token = userInfo.token
        AccountManager2.getInstance().apply {
            saveSessionId(userInfo.sessionId)
            updateSessionId(userInfo.sessionId)
            setLoginClient(encodedCredential, token)
            saveUserInfo(userInfo.toUniUserInfo())
            saveLoginCredentials(encodedCredential, token)
            // Config is applied only when the server returned login details; setLoginState(true)
            // comes last, after every other value is saved.
            userInfo.loginInfo?.let { applyUserConfig(it.config) }
            saveLoginPlatform(ProviderFactory.getAppProvider().loginState)
            setLoginState(true)
        }
        MethodTrace.exit(48799)
    }

    private fun cacheThirdLoginToken(userInfo: ThirdLoginUserInfo) {
        MethodTrace.enter(48801)
        val encodedCredential = "token/${userInfo.username}"
        val token = userInfo.token
        ProviderFactory.getAppProvider().putPreference(encodedCredential, token)
        // The server lookup and report run on the thread pool, so this returns without waiting for
        // them.
        ThreadPool.submit(P2pServerSyncTask(encodedCredential, token))
        MethodTrace.exit(48801)
    }

    private fun ThirdLoginUserInfo.toUniUserInfo(): UniUserInfo {
        MethodTrace.enter(48800)
        val uniUserInfo = UniUserInfo().apply {
            username = this@toUniUserInfo.username
            token = this@toUniUserInfo.token
            sessionId = this@toUniUserInfo.sessionId
            // Without loginInfo, only username, token and session ID are copied; the other fields
            // keep UniUserInfo's defaults.
            if (this@toUniUserInfo.loginInfo != null) {
                userId = this@toUniUserInfo.loginInfo.userId
                phone = this@toUniUserInfo.loginInfo.phone
                entryUrl = this@toUniUserInfo.loginInfo.entryUrl
                country = this@toUniUserInfo.loginInfo.country
                email = this@toUniUserInfo.loginInfo.email
                nickName = this@toUniUserInfo.loginInfo.nickname
                userType = this@toUniUserInfo.loginInfo.type
                openUserId = this@toUniUserInfo.loginInfo.openUserId
                openUserToken = this@toUniUserInfo.loginInfo.openUserToken
                config = this@toUniUserInfo.loginInfo.config
                thirdId = this@toUniUserInfo.loginInfo.thirdId
            }
        }
        MethodTrace.exit(48800)
        return uniUserInfo
    }

    /**
     * 启动第三方登录
     */
    /** Starts the third-party sign-in (same as loginWithThirdParty). */
    fun startThirdLogin(authType: String, activity: Activity) {
        loginWithThirdParty(authType, activity)
    }

    fun loginWithThirdParty(authType: String, activity: Activity) {
        MethodTrace.enter(48798)
        // Any other authType matches no branch, so nothing starts and no callback is made.
        when (authType) {
            "google" -> GoogleLoginManager.instance.startSignIn(activity)
            "facebook" -> FacebookLoginManager.instance.startLogin(activity)
            "line" -> LineLoginManager.instance.startLineLogin(activity)
        }
        MethodTrace.exit(48798)

    }

    /**
     * 向我方服务器登录
     */
    fun loginWithAuthCode(authCode: String, thirdType: String, identityToken: String?) {
        MethodTrace.enter(48796)
        scope.launch {
            var loginError: BusinessException? = null
            // The request and the writes to stored state run on Dispatchers.IO; the launch then
            // resumes on the main thread with the result.
            val userInfo = withContext(Dispatchers.IO) {
                MethodTrace.enter(48170)
                val country = SharePreferenceEngine.getCountry(ProviderFactory.getAppProvider().appContext)
                try {
                    // Any BusinessException thrown in this try, whether from the request or from
                    // the storing steps, clears the saved login and yields null.
                    val userInfo = thirdLoginRequester.requestLogin(authCode, thirdType, country, identityToken)
                    storeThirdLoginState(userInfo)
                    cacheThirdLoginToken(userInfo)
                    userInfo
                } catch (e: BusinessException) {
                    loginError = e
                    clearLoginState()
                    null
                } finally {
                    MethodTrace.exit(48170)
                }
            }
            // userInfo is null only after the catch, which always sets loginError first.
            if (userInfo == null) {
                mView.onError(loginError!!)
            } else {
                mView.onLoginSuccess(userInfo, thirdType)
            }
        }
        MethodTrace.exit(48796)
    }

    /**
     * Runs on the thread pool after a successful login: gets P2P server addresses, stores them in
     * the P2P provider, and reports the p2p and pss addresses with the credential key and token.
     */
    private class P2pServerSyncTask(private val key: String, private val token: String) :
        Runnable {
        override fun run() {
            MethodTrace.enter(46990)
            val p2pServer = P2pServerInfo()
            var serverList: List<ServerInfo?>? = null
            try {
                serverList = ProviderFactory.getP2PProvider().defaultServers
                // Falls back to querying the SaaS provider when the P2P provider has no default
                // servers; a non-empty list is then saved back to the P2P provider.
                if (serverList == null || serverList.size == 0) {
                    serverList = ProviderFactory.getSaasProvider()
                        .queryServerList(15000)
                }
                if (serverList != null && serverList!!.size > 0) {
                    ProviderFactory.getP2PProvider()
                        .serverList = (serverList!!)
                }
            } catch (e: BusinessException) {
                e.printStackTrace()
            }
            if (serverList != null) {
                var pssIp = ""
                var pssPort = 0
                // Null entries are skipped, and when several entries share a type the last one
                // wins, e.g. two "p2p" entries leave the second one's ip and port.
                for (serverInfo in serverList!!) {
                    if (serverInfo == null) {
                        continue
                    }
                    if ("p2p" == serverInfo!!.type) {
                        p2pServer.ip = serverInfo.ip
                        p2pServer.port = serverInfo.port
                    } else if ("pss" == serverInfo!!.type) {
                        pssIp = serverInfo.ip
                        pssPort = serverInfo.port
                    }
                }
                var configKey = key
                // On mobile data, every "token/" in the key is replaced, e.g. "token/alice"
                // becomes "LorreNo\Base\phone\lcbaseapp\alice" and is sent with the user token.
                // Any other network type sends an empty key and a fixed auth value.
                if (ProviderFactory.getAppProvider().networkType == ConnectivityManager.TYPE_MOBILE) {
                    // replace removes every "token/", not just the leading one, so username
                    // "token/x" gives key "token/token/x", which becomes the prefix plus just "x".
                    if (configKey.contains("token/")) {
                        configKey = "LeChange\\Base\\phone\\lcbaseapp\\" + configKey.replace("token/", "")
                    }
                    ProviderFactory.getAppProvider().reportEvent(p2pServer.ip, p2pServer.port, pssIp, pssPort, configKey, token)
                } else {
                    ProviderFactory.getAppProvider().reportEvent(p2pServer.ip, p2pServer.port, pssIp, pssPort, "", "YOUR_P2P_AUTH_KEY")
                }
            }
            MethodTrace.exit(46990)
        }

    }

}
