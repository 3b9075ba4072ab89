/*
 * Sends the bind request on a background thread and reports the result to the view. register
 * launches a coroutine on the main dispatcher and shows a progress dialog. It then runs the remote
 * login and the session updates on the IO dispatcher, hides the dialog, and calls showUserInfo or
 * showLoadError. The SupervisorJob means that one failed launch does not cancel the others in the
 * scope.
 */
package com.mm.android.usermodule.bind

import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.mvp.BasePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import diagnostics.MethodTrace

class ThirdAccountBindStep3Presenter<T: UserInfoView, M: Any>(mView: T) : BasePresenter<T>(mView),AccountRegisterPresenter {
    init {
        MethodTrace.B(48639)
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val model:AccountRemoteService = AccountRemoteService()
    init {
        MethodTrace.F(48639)
    }
    override fun register(
        account: String,
        type: String,
        thirdType: String,
        thirdId: String,
        areaCode: String?,
        password: String?
    ) {
        MethodTrace.B(48638)
        scope.launch {
            MethodTrace.B(48670)
            mView.get()?.showProgressDialog()
            var exception: BusinessException? = null
            // Only a BusinessException becomes a null result and so leads to showLoadError.
            val result = withContext(Dispatchers.IO) {
                MethodTrace.B(46390)
                try {
                    val userMsgInfo =
                        model.loginWithThirdAccount(account, type, thirdType, thirdId, areaCode, password)
                    val uniUserInfo = AccountSessionHelper.updateUserInfo(userMsgInfo)
                    // For phone accounts, account is stored as the phone; for email accounts, as
                    // the email. Other types leave both fields as returned.
                    if (type == UniAccountUniversalInfo.AccountType.Phone.type) {
                        uniUserInfo.phone = account
                    } else if (type == UniAccountUniversalInfo.AccountType.Email.type) {
                        uniUserInfo.email = account
                    }
                    // The session is saved before the token is cached, and both finish before the
                    // view hears of success.
                    AccountSessionHelper.saveLoginSession(uniUserInfo)
                    AccountSessionHelper.cacheTokenAndSync(uniUserInfo)
                    MethodTrace.F(46390)
                    uniUserInfo
                } catch (e: BusinessException) {
                    exception = e
                    MethodTrace.F(46390)
                    null
                }
            }
            // When mView.get() returns null, the dialog and result calls are skipped.
            mView.get()?.hideProgressDialog()
            if (result != null) {
                mView.get()?.showUserInfo(result)
            } else {
                mView.get()?.showLoadError()
            }
            MethodTrace.F(48670)
        }
        MethodTrace.F(48638)
    }
}
