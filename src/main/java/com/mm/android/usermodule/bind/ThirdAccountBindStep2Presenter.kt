/*
 * Runs the second step of binding a third-party account. Each public method launches a coroutine
 * on the main-thread scope, shows a progress dialog, runs a remote call on the IO dispatcher,
 * hides the dialog and then reports the outcome to the view. A BusinessException from the remote
 * call is caught inside the IO block, so the dialog is still hidden. The view is fetched with
 * mView.get() at each use, and a null view skips that callback.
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

class ThirdAccountBindStep2Presenter<T : ThirdAccountBindConstruct.IStepTwoView, M : Any> constructor(mView: T) : BasePresenter<T>(mView), AccountChangePresenter {

    /**
     * This block and the one after the fields run in declaration order, so the enter and exit
     * calls with id 49531 bracket the creation of scope and model.
     */
    init {
        MethodTrace.enter(49531)
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later calls can still
     * launch. Main lets the view callbacks run directly.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val model = AccountRemoteService()

    init {
        MethodTrace.exit(49531)
    }

    override fun checkValideCodeAsync(info: UniAccountUniversalInfo) {
        MethodTrace.enter(49529)
        scope.launch {
            mView.get()?.showProgressDialog()
            var exception: BusinessException? = null
            val errorCode = withContext(Dispatchers.IO) {
                return@withContext try {
                    model.requestAccessKey(info)
                } catch (e: BusinessException) {
                    exception = e
                    null
                }
            }
            mView.get()?.hideProgressDialog()
            if (errorCode == null) {
                (mView.get() as? ThirdAccountBindConstruct.IStepTwoView)?.showNextStep()
            } else {
                (mView.get() as? ThirdAccountBindConstruct.IStepTwoView)?.showAccountError(errorCode)
            }
        }
        // Exit is recorded as soon as launch returns, before the coroutine's work finishes.
        MethodTrace.exit(49529)
    }

    override fun getValidCodeAsync(info: UniAccountUniversalInfo) {
        MethodTrace.enter(49528)
        scope.launch {
            mView.get()?.showProgressDialog()
            var exception: BusinessException? = null
            val result = withContext(Dispatchers.IO) {
                return@withContext try {
                    model.verifyAccount(info)
                } catch (e: BusinessException) {
                    exception = e
                    false
                }
            }
            mView.get()?.hideProgressDialog()
            // False comes either from verifyAccount or from a caught exception. The code falls
            // back to -1 when no exception was stored, for example when verifyAccount itself
            // returned false.
            if (result) {
                (mView.get() as? ThirdAccountBindConstruct.IStepTwoView)?.showChangeSuccess()
            } else {
                (mView.get() as? ThirdAccountBindConstruct.IStepTwoView)?.showErrorCode(exception?.errorCode ?: -1)
            }
        }
        MethodTrace.exit(49528)
    }

    override fun thirdAccountBindEmailOrPhone(account: String, type: String, thirdType: String, thirdId: String, areaCode: String?, password: String?) {
        MethodTrace.enter(49530)
        scope.launch {
            mView.get()?.showProgressDialog()
            var exception: BusinessException? = null
            val result = withContext(Dispatchers.IO) {
                return@withContext try {
                    val userInfo = model.loginWithThirdAccount(account, type, thirdType, thirdId, areaCode, password)
                    // The updated user info gets phone or email set to account, chosen by type,
                    // before the session is saved and the token cached. Any other type leaves both
                    // fields as they are.
                    val userInfo2 = AccountSessionHelper.updateUserInfo(userInfo)
                    if (type == UniAccountUniversalInfo.AccountType.Phone.type) {
                        userInfo2.phone = account
                    } else if (type == UniAccountUniversalInfo.AccountType.Email.type) {
                        userInfo2.email = account
                    }
                    AccountSessionHelper.saveLoginSession(userInfo2)
                    AccountSessionHelper.cacheTokenAndSync(userInfo2)
                    userInfo2
                } catch (e: BusinessException) {
                    exception = e
                    null
                }
            }
            mView.get()?.hideProgressDialog()
            // Null here means a BusinessException was caught, and showLoadError receives no code.
            if (result != null) {
                (mView.get() as? ThirdAccountBindConstruct.IStepTwoView)?.showUserInfo(result)
            } else {
                (mView.get() as? ThirdAccountBindConstruct.IStepTwoView)?.showLoadError()
            }
        }
        MethodTrace.exit(49530)
    }
}
