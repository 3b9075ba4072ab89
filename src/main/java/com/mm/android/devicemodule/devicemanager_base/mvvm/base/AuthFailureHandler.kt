package com.mm.android.devicemodule.devicemanager_base.mvvm.base

import app.provider2.ProviderFactory
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.utils.BusinessAuthUtil
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil
import diagnostics.MethodTrace

// Sends a logout broadcast when the error code reports an authentication failure.
fun handleAuthFailure(e: BusinessException) {
    MethodTrace.begin(102891)
    if (BusinessAuthUtil.isAuthFailed(e.errorCode)) {
        SendBroadcastActionUtil.sendLoginOutAction(ProviderFactory.getAppProvider().appContext, e.errorCode)
        // MethodTrace.end runs on both the early-return path and the fall-through path, so every
        // begin is matched by one end.
        MethodTrace.end(102891)
        return
    }
    MethodTrace.end(102891)
}

/** The same handler for the view models that call it as AuthFailureHandler.handleAuthFailure(e). */
object AuthFailureHandler {
    fun handleAuthFailure(e: BusinessException) = com.mm.android.devicemodule.devicemanager_base.mvvm.base.handleAuthFailure(e)
}
