/*
 * Runs three third-party account operations (query, unbind check and bind) as coroutines on a
 * main-thread scope. Each operation shows the progress dialog, moves the blocking repository call
 * to the IO dispatcher and hides the dialog again. It then routes the result to a view callback. A
 * BusinessException is caught inside the IO block and kept in a local variable, so the error code
 * can be shown back on the main thread. The unbind path first uses findThirdId to read the bound
 * id from an earlier query response.
 */
package com.mm.android.usermodule.bind

import diagnostics.MethodTrace
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mvp.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountBindThirdAccountPresenter<T : ThirdAccountBindView, M : Any> constructor(view: T) : BasePresenter<T>(view), ThirdAccountBindPresenter {

    /**
     * Main dispatcher keeps every view call on the UI thread; SupervisorJob stops one failed
     * launch from cancelling the scope and its other coroutines.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val repository = ThirdAccountBindService()

    // Returns the id bound for the given third-party type, or "" when none is bound
    private fun findThirdId(response: QueryThirdAccountInfoResponse, type: String): String {
        MethodTrace.enter(46176)
        val bindInfo = response.thirdBindInfo
        if (bindInfo != null) {
            // The first entry whose thirdType matches wins; null entries are skipped. For example,
            // with entries of type "a" and "b" and type "b", the id of the second entry is
            // returned.
            for (index in bindInfo.indices) {
                if (bindInfo[index]?.thirdType == type) {
                    // Throws if the matching entry has a null thirdId.
                    val thirdId = bindInfo[index]?.thirdId!!
                    // Trace exit is called before each return so that every enter is paired.
                    MethodTrace.exit(46176)
                    return thirdId
                }
            }
        }
        MethodTrace.exit(46176)
        return ""
    }

    override fun queryThirdAccountInfo(queryType: String, type: String, account: String?, userId: String?) {
        MethodTrace.enter(46173)
        // Launch returns at once, so the trace exit below runs before the query finishes.
        scope.launch {
            var businessException: BusinessException? = null
            mView.get()?.showProgressDialog()
            val queryThirdAccountInfoResponse = withContext(Dispatchers.IO) {
                try {
                    repository.queryThirdAccountInfo(queryType, type, account, userId)
                } catch (e: BusinessException) {
                    // Only BusinessException is caught and recorded; any other exception escapes
                    // the coroutine.
                    businessException = e
                    null
                }
            }
            mView.get()?.hideProgressDialog()
            if (queryThirdAccountInfoResponse != null) {
                (mView.get() as? ThirdAccountBindView)?.showThirdAccountInfo(queryThirdAccountInfoResponse)
            } else {
                (mView.get() as? ThirdAccountBindView)?.hideProgress()
                // A null response with no recorded exception only hides the progress and shows no
                // error code.
                if (businessException != null) {
                    (mView.get() as? ThirdAccountBindView)?.showErrorCode(businessException!!.errorCode)
                }
            }
        }
        MethodTrace.exit(46173)
    }

    override fun unbindThirdAccount(queryThirdAccountInfoResponse: QueryThirdAccountInfoResponse, thirdType: String) {
        MethodTrace.enter(46174)
        scope.launch {
            var businessException: BusinessException? = null
            mView.get()?.showProgressDialog()
            // Runs on the main thread before the IO switch; an unmatched type passes "" to the
            // check.
            val thirdId = findThirdId(queryThirdAccountInfoResponse, thirdType)
            val checkResult = withContext(Dispatchers.IO) {
                try {
                    repository.checkThirdAccountBound(thirdId, thirdType)
                } catch (e: BusinessException) {
                    businessException = e
                    false
                }
            }
            mView.get()?.hideProgressDialog()
            // true shows the tip, false without error shows the account name, and false after an
            // exception shows a title from its error code.
            if (checkResult) {
                (mView.get() as? ThirdAccountBindView)?.showTipText(thirdType)
            } else {
                if (businessException == null) {
                    (mView.get() as? ThirdAccountBindView)?.showAccountName(thirdType)
                } else {
                    (mView.get() as? ThirdAccountBindView)?.showTitleResource(businessException!!.errorCode)
                }
            }
        }
        MethodTrace.exit(46174)
    }

    override fun bindThirdAccount(authCode: String, thirdType: String, country: String, identityToken: String?) {
        MethodTrace.enter(46175)
        scope.launch {
            var businessException: BusinessException? = null
            mView.get()?.showProgressDialog()
            val tokenResponse = withContext(Dispatchers.IO) {
                try {
                    repository.fetchThirdAccountToken(authCode, thirdType, country, identityToken)
                } catch (e: BusinessException) {
                    businessException = e
                    null
                }
            }
            mView.get()?.hideProgressDialog()
            // The token response is handed to the view as its toString() text.
            if (tokenResponse != null) {
                (mView.get() as? ThirdAccountBindView)?.showBindInfo(thirdType, tokenResponse.toString())
            } else if (businessException == null) {
                (mView.get() as? ThirdAccountBindView)?.showMessage(thirdType)
            } else {
                (mView.get() as? ThirdAccountBindView)?.showErrorCode(businessException!!.errorCode)
            }
        }
        MethodTrace.exit(46175)
    }
}
