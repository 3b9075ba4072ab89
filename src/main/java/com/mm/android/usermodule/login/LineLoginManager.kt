/*
 * Starts LINE Login for the profile scope and turns the returned intent into success or error
 * callbacks. startLineLogin opens the LINE login screen with request code 4002. The activity's
 * result intent for that request is then passed to handleLoginResult, which reads the outcome
 * through LineLoginApi.
 */
package com.mm.android.usermodule.login

import android.app.Activity
import android.content.Intent
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.Scope
import com.mm.android.mobilecommon.utils.LogUtil
import diagnostics.MethodTrace

class LineLoginManager private constructor() {
    companion object {
        private const val CHANNEL_ID = "YOUR_LINE_CHANNEL_ID"

        /**
         * Created on first access, and lazy synchronizes by default, so every caller shares one
         * instance.
         */
        val instance: LineLoginManager by lazy { LineLoginManager() }

        /** The singleton (same as instance), for Java callers. */
        fun getInstanceLazy(): LineLoginManager = instance
    }

    fun handleLoginResult(
        data: Intent,
        onSuccess: (accessToken: String, authType: String, idToken: String?) -> Unit,
        onError: (errorCode: Int) -> Unit
    ) {
        MethodTrace.enter(48351)
        val result = LineLoginApi.getLoginResultFromIntent(data)
        // Cancellation and every other failure both report -1, so onError alone cannot tell them
        // apart; only the log lines differ.
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                val accessToken = result.lineCredential!!.accessToken.tokenString
                LogUtil.d("V1.99.200", "accessToken received")
                // No ID token is taken from the LINE result, so idToken is always null and
                // authType is the fixed "line".
                onSuccess(accessToken, "line", null)
            }
            LineApiResponseCode.CANCEL -> {
                LogUtil.d("V1.99.200", "LINE Login Canceled by user.")
                onError(-1)
            }
            else -> {
                LogUtil.d("V1.99.200", "Login FAILED! ${result.errorData}")
                onError(-1)
            }
        }
        MethodTrace.exit(48351)
    }

    fun startLineLogin(activity: Activity) {
        MethodTrace.enter(48352)
        val lineAuthenticationParamsBuilder = LineAuthenticationParams.Builder()
        lineAuthenticationParamsBuilder.scopes(listOf(Scope.PROFILE))
        val loginIntent = LineLoginApi.getLoginIntent(activity, CHANNEL_ID, lineAuthenticationParamsBuilder.build())
        activity.startActivityForResult(loginIntent, 4002)
        MethodTrace.exit(48352)
    }

}
