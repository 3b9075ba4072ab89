/*
 * Wraps Google Sign-In in a process-wide singleton whose options request an ID token for the
 * configured web client id, plus the email. startSignIn creates the client and launches its
 * sign-in intent with request code 4000. The caller passes the returned Intent to
 * handleSignInResult, which reports the ID token with "google", or -1 on failure. signOut acts
 * only once startSignIn has set the client and does nothing before that.
 */
package com.mm.android.usermodule.login

import android.app.Activity
import android.content.Intent
import diagnostics.MethodTrace
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.mm.android.mobilecommon.utils.LogUtil

/**
 * Google登录管理器
 */
class GoogleLoginManager private constructor() {

    companion object {
        init {
            MethodTrace.begin(49545)
        }

        // 单例实现
        val instance: GoogleLoginManager by lazy { GoogleLoginManager() }

        /** The singleton (same as instance), for Java callers. */
        fun getInstanceLazy(): GoogleLoginManager = instance

        init {
            MethodTrace.end(49545)
        }
    }

    // 登录客户端
    private var signInClient: GoogleSignInClient? = null
    private val signInOptions: GoogleSignInOptions

    init {
        MethodTrace.begin(49544)
        // 配置登录选项
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).run {
            requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            requestEmail()
            build()
        }
        signInOptions = options
        MethodTrace.end(49544)
    }

    /**
     * 处理登录结果
     */
    fun handleSignInResult(data: Intent, 
                          onSuccess: (String, String, String?) -> Unit, 
                          onError: (Int) -> Unit) {
        MethodTrace.begin(49542)
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        
        try {
            val account = task.getResult(ApiException::class.java)!!
            // Success signs out right after reporting the ID token, so no account stays signed in.
            // An ApiException from getResult reports -1 instead.
            onSuccess(account.idToken!!, "google", null)
            LogUtil.d("V1.99.200", "account = $account")
            signOut()
        } catch (e: ApiException) {
            e.printStackTrace()
            LogUtil.d("V1.99.200", "error = ${e.localizedMessage}," + e.message)
            onError(-1)
        }
        MethodTrace.end(49542)
    }

    /**
     * 启动Google登录
     */
    fun startSignIn(activity: Activity) {
        MethodTrace.begin(49541)
        // Rebuilt on each call with the current activity and the shared options; signOut uses
        // whichever client was created last.
        signInClient = GoogleSignIn.getClient(activity, signInOptions)
        GoogleSignIn.getLastSignedInAccount(activity)
        // The caller's onActivityResult must match request code 4000 to route the result to
        // handleSignInResult.
        activity.startActivityForResult(signInClient?.signInIntent, 4000)
        MethodTrace.end(49541)
    }

    /**
     * 登出Google账号
     */
    fun signOut() {
        MethodTrace.begin(49543)
        signInClient?.signOut()
        MethodTrace.end(49543)
    }
}
