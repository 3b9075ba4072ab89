/*
 * Static login-session helpers read a UniUserInfo and write it into AccountManager2 and the app,
 * P2P and user providers from ProviderFactory. saveLoginSession stores session, token, user info,
 * config and platform, and only then raises the login flag. cacheTokenAndSync stores the token as
 * a preference, then on ThreadPool resolves the P2P server list and reports the chosen addresses.
 * updateUserInfo merges profile fields into the current user and saves it. Both token methods key
 * the token as token/ plus the username.
 */
package com.mm.android.usermodule.bind

import diagnostics.MethodTrace
import app.provider2.ProviderFactory
import com.mm.android.mobilecommon.base.ThreadPool
import com.mm.android.mobilecommon.entity.P2pServerInfo
import com.mm.android.mobilecommon.entity.ServerInfo
import com.mm.android.mobilecommon.entity.user.UniUserInfo
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.usermodule.provider.AccountManager2

/**
 * 账号会话管理工具类
 */
class AccountSessionHelper {

    companion object {

        /**
         * 保存登录会话信息
         *
         * @param info 用户信息对象
         */
        fun saveLoginSession(info: UniUserInfo) {
            MethodTrace.begin(48578)
            // Key example: username alice gives token/alice. cacheTokenAndSync builds the same
            // form, so both methods write under one key.
            val key = StringBuilder().apply {
                append("token/")
                append(info.username)
            }.toString()
            val tokenValue = info.token

            // 1. 保存session
            AccountManager2.getInstance().saveSessionId(info.sessionId)
            AccountManager2.getInstance().updateSessionId(info.sessionId)
            // 2. 保存登录鉴权信息
            AccountManager2.getInstance().setLoginClient(key, tokenValue)
            // 3. 保存用户账号信息
            AccountManager2.getInstance().saveUserInfo(info)
            // 4. 保存登录凭证
            AccountManager2.getInstance().saveLoginCredentials(key, tokenValue)
            // 5. 保存用户配置
            AccountManager2.getInstance().applyUserConfig(info.config)

            // 6. 保存登录平台
            val loginState = ProviderFactory.getAppProvider().loginState
            // The platform comes from the app provider's loginState, not from info. The login flag
            // is set only after this and every earlier save has run; nothing here catches
            // exceptions, so a throw above leaves the flag unchanged.
            AccountManager2.getInstance().saveLoginPlatform(loginState)
            // 7. 设置登录状态
            AccountManager2.getInstance().loginState = true
            MethodTrace.end(48578)
        }

        /**
         * 缓存Token并同步P2P服务器列表
         *
         * @param info 用户信息对象
         */
        fun cacheTokenAndSync(info: UniUserInfo) {
            MethodTrace.begin(48579)
            val key = StringBuilder().apply {
                append("token/")
                append(info.username)
            }.toString()
            val tokenValue = info.token

            // 1. 保存token到存储
            ProviderFactory.getAppProvider().putPreference(key, tokenValue)

            // 2. 异步同步P2P服务器列表
            ThreadPool.submit(Runnable {
                // This runs on a ThreadPool thread after cacheTokenAndSync has returned, so the
                // caller never waits for the server list or the report.
                MethodTrace.begin(46762)
                val p2pServerInfo = P2pServerInfo()
                // If fetching throws, whatever the cached lookup already returned, even an empty
                // list, is still used below.
                var serverList: MutableList<ServerInfo>? = null

                try {
                    // 尝试获取缓存的服务器列表
                    serverList = ProviderFactory.getP2PProvider().defaultServers

                    // 如果缓存为空，从网络获取
                    if (serverList == null || serverList.isEmpty()) {
                        // This is reached only for a null or empty cache. A BusinessException here
                        // is caught below and only printed.
                        serverList = ProviderFactory.getSaasProvider().fetchServerList(15000)
                    }

                    // 同步服务器列表到P2PProvider
                    if (serverList != null && serverList.isNotEmpty()) {
                        // Only a non-empty list replaces the P2P provider's servers, so an empty
                        // fetch leaves them as they were.
                        ProviderFactory.getP2PProvider().setServerList(serverList)
                    }

                } catch (e: BusinessException) {
                    e.printStackTrace()
                }

                if (serverList != null) {
                    var localIp = ""
                    var localPort = 0

                    // Each p2p entry overwrites p2pServerInfo and each pss entry overwrites
                    // localIp/localPort, so the last entry of each type wins. Other types and null
                    // entries are ignored, and a missing type leaves "" and 0 or P2pServerInfo's
                    // defaults.
                    for (serverInfo in serverList) {
                        if (serverInfo == null) continue
                        when (serverInfo.type) {
                            "p2p" -> {
                                p2pServerInfo.ip = serverInfo.ip
                                p2pServerInfo.port = serverInfo.port
                            }
                            "pss" -> {
                                localIp = serverInfo.ip
                                localPort = serverInfo.port
                            }
                        }
                    }

                    // 3. 根据网络类型执行不同操作
                    val networkType = ProviderFactory.getAppProvider().networkType
                    val userId = key

                    // userId is the token key, so it always contains token/, and replace strips
                    // every occurrence: token/alice yields the fixed prefix followed by alice,
                    // reported with the user's token. Any other network type reports an empty user
                    // id and the fixed token string instead.
                    if (networkType == 0) {
                        var processedUserId = userId
                        if (processedUserId.contains("token/")) {
                            processedUserId = "ExampleVendor\\Base\\phone\\examplebaseapp\\" + processedUserId.replace("token/", "")
                        }
                        ProviderFactory.getAppProvider().reportEvent(
                            p2pServerInfo.ip, p2pServerInfo.port, localIp, localPort,
                            processedUserId, tokenValue
                        )
                    } else {
                        ProviderFactory.getAppProvider().reportEvent(
                            p2pServerInfo.ip, p2pServerInfo.port, localIp, localPort,
                            "", "YOUR_P2P_TOKEN"
                        )
                    }
                }
                MethodTrace.end(46762)
            })
            MethodTrace.end(48579)
        }

        /**
         * 更新用户信息
         *
         * @param userInfo 新的用户信息
         * @return 更新后的用户信息
         */
        fun updateUserInfo(userInfo: UniUserInfo): UniUserInfo {
            MethodTrace.begin(48577)
            // Only the eleven fields below are copied onto the object the user provider returns.
            // Its other fields, such as token and sessionId, keep their values.
            val currentUserInfo = ProviderFactory.getUserProvider().userInfo

            // 更新各个字段
            currentUserInfo.openUserId = userInfo.openUserId
            currentUserInfo.username = userInfo.username
            currentUserInfo.userId = userInfo.userId
            currentUserInfo.openUserToken = userInfo.openUserToken
            currentUserInfo.country = userInfo.country
            currentUserInfo.entryUrlV2 = userInfo.entryUrlV2
            currentUserInfo.avatarUrl = userInfo.avatarUrl
            currentUserInfo.avatarMD5 = userInfo.avatarMD5
            currentUserInfo.entryUrl = userInfo.entryUrl
            currentUserInfo.nickName = userInfo.nickName
            currentUserInfo.countryName = userInfo.countryName

            // 保存更新后的用户信息
            ProviderFactory.getUserProvider().updateUserInfo(currentUserInfo)

            MethodTrace.end(48577)
            // Returns the provider's object as saved, not the argument.
            return currentUserInfo
        }
    }
}
