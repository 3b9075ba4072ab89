/*
 * Wraps the Facebook SDK login in a process-wide singleton that owns one CallbackManager. A caller
 * runs loginWithFacebook to register result handling, then startLogin to open the login screen,
 * then forwards the activity result through onActivityResult. onActivityResult stores the success
 * and error lambdas before passing the result to the CallbackManager. The registered callback
 * reports the access token or -1 and then logs the SDK out.
 */
package com.mm.android.usermodule.login

import android.app.Activity
import android.content.Intent
import diagnostics.MethodTrace
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.mm.android.mobilecommon.utils.LogUtil

/**
 * Facebook登录管理器
 */
class FacebookLoginManager private constructor() {

    companion object {
        init {
            MethodTrace.begin(49354)
        }

        // 单例实现
        val instance: FacebookLoginManager by lazy { FacebookLoginManager() }

        /** The singleton (same as instance), for Java callers. */
        fun getInstanceLazy(): FacebookLoginManager = instance

        /** The request code the Facebook login result comes back with (same as requestCode). */
        val REQUEST_CODE: Int
            get() = requestCode

        /**
         * Starts at 4001 and is replaced by the SDK's login request code on each loginWithFacebook
         * call. Only this class can set it, and REQUEST_CODE reads the same value.
         */
        var requestCode = 4001
            get() {
                MethodTrace.begin(49510)
                val result = field
                MethodTrace.end(49510)
                return result
            }
            private set

        init {
            MethodTrace.end(49354)
        }
    }

    private val callbackManager: CallbackManager

    init {
        MethodTrace.begin(49353)
        // Created once per instance. loginWithFacebook registers against it and onActivityResult
        // feeds it, so both must use this same manager.
        callbackManager = CallbackManager.Factory.create()
        MethodTrace.end(49353)
    }
    
    // 登录回调
    private var successCallback: ((afToken: String, third: String, token: String?) -> Unit)? = null
    private var errorCallback: ((errorCode: Int) -> Unit)? = null

    /**
     * 处理登录结果
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent, 
                        onSuccess: (String, String, String?) -> Unit, 
                        onError: (Int) -> Unit) {
        MethodTrace.begin(49351)
        // The registered FacebookCallback runs from the CallbackManager and reads these fields, so
        // they are set before the result is passed on. Lambdas from any earlier call are replaced.
        successCallback = onSuccess
        errorCallback = onError
        callbackManager.onActivityResult(requestCode, resultCode, data)
        MethodTrace.end(49351)
    }

    /**
     * 执行Facebook登录
     */
    fun loginWithFacebook() {
        MethodTrace.begin(49349)
        requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
        
        // Registers again on every call. Success passes the token with "facebook" and a null third
        // value, while cancel and error both report -1, and each path then logs out of the SDK
        // session.
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                MethodTrace.begin(49119)
                val accessToken = loginResult.accessToken
                successCallback?.invoke(accessToken.token, "facebook", null)
                LogUtil.d("V1.99.200", "登录成功")
                logOut()
                MethodTrace.end(49119)
            }

            override fun onCancel() {
                MethodTrace.begin(49121)
                LogUtil.d("V1.99.200", "登录取消")
                errorCallback?.invoke(-1)
                logOut()
                MethodTrace.end(49121)
            }

            override fun onError(error: FacebookException) {
                MethodTrace.begin(49122)
                LogUtil.e("v1.99.200", "登录错误${error.message}")
                errorCallback?.invoke(-1)
                logOut()
                MethodTrace.end(49122)
            }
        })
        MethodTrace.end(49349)
    }

    /**
     * 启动登录流程
     */
    fun startLogin(activity: Activity) {
        MethodTrace.begin(49350)
        LoginManager.getInstance().logInWithReadPermissions(
            activity, 
            listOf("public_profile", "user_friends")
        )
        MethodTrace.end(49350)
    }

    /**
     * 登出
     */
    fun logOut() {
        MethodTrace.begin(49352)
        LoginManager.getInstance().logOut()
        MethodTrace.end(49352)
    }
}
