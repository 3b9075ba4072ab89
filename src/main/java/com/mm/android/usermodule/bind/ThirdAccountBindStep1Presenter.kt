/*
 * Runs an account query off the main thread and passes the outcome to the view. bindAccount shows
 * a progress dialog, calls the query service on the IO dispatcher, hides the dialog, then chooses
 * one view callback based on the result.
 */
package com.mm.android.usermodule.bind

import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mvp.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThirdAccountBindStep1Presenter<T, M : Any>(mView: T) : BasePresenter<T>(mView), EmailBindPresenter where T : ThirdAccountInfoView {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later bindAccount calls.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    val model = ThirdAccountQueryService()

    override fun bindAccount(queryType: String, type: String, account: String, userId: String?) {
        scope.launch {
            // Each view call is skipped when mView.get() yields null.
            mView.get()?.showProgressDialog()
            var exception: BusinessException? = null
            val result = withContext(Dispatchers.IO) {
                try {
                    model.queryAccountInfo(queryType, type, account, userId)
                } catch (e: BusinessException) {
                    exception = e
                    null
                }
            }
            mView.get()?.hideProgressDialog()
            when {
                // Reached when queryAccountInfo threw a BusinessException, because the catch block
                // returns null.
                result == null -> {
                    mView.get()?.dismissProgress()
                }
                // Only the value 1 leads to showThirdAccountInfo; any other value falls through to
                // showProgress.
                result.existsAccount == 1 -> {
                    mView.get()?.showThirdAccountInfo(result)
                }
                else -> {
                    mView.get()?.showProgress()
                }
            }
        }
    }

}
