/*
 * Runs an account upgrade from a single screen. Tapping the button opens a password dialog, and
 * the entered password goes to upgradePlatform. That method swaps the app provider's language type
 * and credentials, then has DeviceDataRepository.fetchUserInfo do the work and report back through
 * a Handler. On success (what == 1) it sends the push id, posts login events, returns RESULT_OK
 * and finishes; otherwise it restores the button and provider settings, then either reopens the
 * dialog with an error or shows a failure toast. The companion functions only forward to instance
 * methods, and mModel must be set in onCreate before any click reaches upgradePlatform.
 */
package com.mm.android.phone.main

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import app.deposit.AppUtils
import app.provider2.ProviderFactory
import app.util.LoginCredentials
import com.cloud.buss.task.SendPushIdTask
import com.mm.android.BCSViewLite.R
import com.mm.android.base.devicemain.model.DeviceDataRepository
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.messagemodule.common.PushAlarmManager
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.dialog.CommonEnterPasswordDialog
import com.mm.android.mobilecommon.entity.user.UniUserInfo
import com.mm.android.mobilecommon.eventbus.event.GoLoginSuccessEvent
import com.mm.android.mobilecommon.eventbus.event.LoginSuccessEvent
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.mobilecommon.utils.PreferencesHelper
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.utils.TimeUtils
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView
import diagnostics.MethodTrace
import org.greenrobot.eventbus.EventBus

class AccountUpgradeActivity : BaseActivity() {

    /**
     * Lateinit and assigned only in initData; upgradePlatform reads it, so it depends on onCreate
     * having run initData first.
     */
    private lateinit var mModel: DeviceDataRepository

    private fun initTitle() {
        MethodTrace.enter(4050)
        findViewById<CommonTitle>(ViewIds.title_account_upgrade).initView(R.drawable.mobile_common_title_back, 0, R.string.upgrade_system)
        findViewById<CommonTitle>(ViewIds.title_account_upgrade).setVisibleBottom(0)
        findViewById<CommonTitle>(ViewIds.title_account_upgrade).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(position: Int) {
                MethodTrace.enter(3948)
                // Position 0 is handled as the back action and closes the screen; any other
                // position is ignored.
                if (position == 0) {
                    finish()
                }
                MethodTrace.exit(3948)
            }
        })
        MethodTrace.exit(4050)
    }

    private fun initView() {
        MethodTrace.enter(4049)

        initTitle()

        MethodTrace.exit(4049)
    }


    private fun bindEvent() {
        MethodTrace.enter(4051)
        // Every tap starts the flow over by opening a fresh password dialog through the companion
        // forwarder.
        findViewById<RoundTextView>(ViewIds.rtv_create_area).setOnClickListener { view ->
            MethodTrace.enter(3947)
            MethodTrace.traceClick(view)
            onUpgradeClick(this)
            MethodTrace.exit(3947)
        }
        MethodTrace.exit(4051)
    }

    private fun postLoginEvents(userInfo: UniUserInfo) {
        MethodTrace.enter(4055)
        // The flag records whether a login was ever seen. The first call reads false, writes true
        // and reports isFirstLogin = true; every later call reports false.
        val hasLoggedIn = PreferencesHelper.getInstance(this).getBoolean("first_login")
        var isFirstLogin = true
        if (!hasLoggedIn) {
            PreferencesHelper.getInstance(this).set("first_login", true)
        } else {
            isFirstLogin = false
        }
        val params = Bundle()
        params.putBoolean("isFirstLogin", isFirstLogin)
        // The entry URL of the returned user goes to GoLoginSuccessEvent receivers under the
        // serviceAddressInfo key.
        params.putString("serviceAddressInfo", userInfo!!.entryUrl)
        // LoginSuccessEvent is posted first with a null payload, then GoLoginSuccessEvent with the
        // bundle, so subscribers see them in that order.
        EventBus.getDefault().post(LoginSuccessEvent(null))
        EventBus.getDefault().post(GoLoginSuccessEvent(params))
        MethodTrace.exit(4055)
    }

    private fun showPasswordDialog() {
        MethodTrace.enter(4053)
        CommonEnterPasswordDialog.Builder(this).setMessage(R.string.user_pwd_login_please_input_password).setPositiveButton(R.string.mobile_common_confirm, object : CommonEnterPasswordDialog.OnClickListener {
            // The positive button's onClick only traces; the entered password reaches the code
            // through onEditClick instead.
            override fun onClick(dialog: CommonEnterPasswordDialog, which: Int) {
                MethodTrace.enter(3951)
                MethodTrace.exit(3951)
            }

            override fun onEditClick(password: String) {
                MethodTrace.enter(3952)
                LogUtil.d("UniUpgradePlatformActivity", "password:******")
                // The button switches to the upgrading text and a pressed state as feedback while
                // the request runs; the handler's failure branch reverts both.
                if (findViewById<RoundTextView>(ViewIds.rtv_create_area) != null) {
                    findViewById<RoundTextView>(ViewIds.rtv_create_area).text = getText(R.string.upgradeing)
                }
                if (findViewById<RoundTextView>(ViewIds.rtv_create_area) != null) {
                    findViewById<RoundTextView>(ViewIds.rtv_create_area).isPressed = true
                }
                val username = ProviderFactory.getDmssLocalDataProvider().localUserId
                val nickName = ProviderFactory.getUserProvider().getNickname()
                // TextUtils.isEmpty is true for null or "", so a missing nickname falls back to
                // the local user id as the display name.
                val name = if (!TextUtils.isEmpty(nickName)) nickName else username
                // The account email is used as the user, and the raw password is passed on to be
                // derived inside upgradePlatform.
                upgradeAccount(this@AccountUpgradeActivity, ProviderFactory.getApiAccountCustomProvider().accountEmail, password, name)
                MethodTrace.exit(3952)
            }
        }).setNegativeButton(R.string.mobile_common_cancel).setIsEditMode(true).show()
        MethodTrace.exit(4053)
    }

    private fun upgradePlatform(user: String, password: String, name: String) {
        MethodTrace.enter(4054)
        // Both derived forms of the password, the HMAC-SHA256 signature keyed by user and the
        // getAccountPasswd result, go to fetchUserInfo; the raw password is not sent from here.
        val signature = StringUtils.hmacSHA256Encrypt(user, password)
        val passwordMd5 = StringUtils.getAccountPasswd(password)
        LogUtil.d("updatePlatformToDcloud", "user:$user")

        // Before the request, the provider is set to language type 101, a request is sent with the
        // device model and app version, and the LoginCredentials pair is installed; the failure
        // branch sets type 100 and the user's own credentials back.
        ProviderFactory.getAppProvider().setLanguageType(101)
        ProviderFactory.getSaasProvider().sendVoidRequest(ProviderFactory.getAppProvider().getDeviceModel(), "phone", "", "", "", AppUtils.getVersionName(applicationContext), 1)
        ProviderFactory.getAppProvider().setLoginCredentials(LoginCredentials.accessKey, LoginCredentials.secretKey)
        // The progress dialog shown here is dismissed at the start of handleMessage for every
        // reply, success or failure.
        this.showProgressDialogFragment(this, resources.getString(R.string.upgrade_progress_tip))
        val mHandler: Handler
        // Handler() with no arguments binds to the calling thread's Looper; this call comes from a
        // dialog callback on the main thread, so handleMessage can touch views directly.
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                MethodTrace.enter(4008)
                super.handleMessage(msg)
                dismissProgress(this@AccountUpgradeActivity)
                // A what of 1 means success, with msg.obj holding a UniUserInfo; any other value
                // is treated as failure, with msg.obj cast to BusinessException.
                if (msg.what == 1) {
                    // On success, the push registration id is sent with the OEM sender id, the app
                    // user name and the time offset before the login events are posted.
                    val regTokenFromCache = PushAlarmManager.getInstance().getRegisterId(this@AccountUpgradeActivity)
                    val senderId = OEMMoudle.instance().getSenderID()
                    val task = SendPushIdTask(senderId, regTokenFromCache, ProviderFactory.getAppProvider().getUserName(), TimeUtils.getTimeOffset(), null)
                    task.execute("")
                    onUpgradeSuccess(this@AccountUpgradeActivity, msg.obj as UniUserInfo)
                    showToast(R.string.upgrade_success)
                    // RESULT_OK tells the launching screen the upgrade finished before this
                    // activity closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    if (findViewById<RoundTextView>(ViewIds.rtv_create_area) != null) {
                        findViewById<RoundTextView>(ViewIds.rtv_create_area).isPressed = false
                    }
                    if (findViewById<RoundTextView>(ViewIds.rtv_create_area) != null) {
                        findViewById<RoundTextView>(ViewIds.rtv_create_area).text = getText(R.string.upgrade_start)
                    }
                    val businessException = msg.obj as BusinessException
                    ProviderFactory.getAppProvider().setLanguageType(100)
                    ProviderFactory.getSaasProvider().sendVoidRequest(ProviderFactory.getAppProvider().getDeviceModel(), "phone", "", "", "", AppUtils.getVersionName(applicationContext), 1)
                    // The credentials are restored from the custom provider's username(4) and the
                    // user token, undoing the swap made before the request.
                    ProviderFactory.getAppProvider().setLoginCredentials(ProviderFactory.getApiAccountCustomProvider().getUsername(4), ProviderFactory.getUserProvider().getUserToken())
                    // error code 3: wrong password, ask for it again
                    if (businessException != null && businessException.errorCode == 3) {
                        showPasswordErrorDialog(this@AccountUpgradeActivity, user, name, resources.getString(R.string.login_psw_error))
                    } else {
                        showToast(R.string.upgrade_fail)
                    }
                }
                MethodTrace.exit(4008)
            }
        }
        // Only the Handler is passed for the outcome, so every result of the upgrade is handled in
        // handleMessage above.
        mModel.fetchUserInfo(user, signature, passwordMd5, name, mHandler)
        MethodTrace.exit(4054)
    }

    /**
     * Each helper takes the activity explicitly and only calls one instance method on it with
     * tracing around it, so the behaviour lives in the instance methods.
     */
    companion object {

        private fun dismissProgress(activity: AccountUpgradeActivity) {
            MethodTrace.enter(4059)
            activity.hideProgressDialogFragment()
            MethodTrace.exit(4059)
        }

        private fun onUpgradeSuccess(activity: AccountUpgradeActivity, userInfo: UniUserInfo) {
            MethodTrace.enter(4060)
            activity.postLoginEvents(userInfo)
            MethodTrace.exit(4060)
        }

        private fun onUpgradeClick(activity: AccountUpgradeActivity) {
            MethodTrace.enter(4057)
            activity.showPasswordDialog()
            MethodTrace.exit(4057)
        }

        private fun showPasswordErrorDialog(activity: AccountUpgradeActivity, user: String, name: String, error: String) {
            MethodTrace.enter(4061)
            activity.showPasswordDialogWithError(user, name, error)
            MethodTrace.exit(4061)
        }

        private fun upgradeAccount(activity: AccountUpgradeActivity, user: String, password: String, name: String) {
            MethodTrace.enter(4058)
            activity.upgradePlatform(user, password, name)
            MethodTrace.exit(4058)
        }
    }

    private fun initData() {
        MethodTrace.enter(4052)
        // A new repository is made per activity instance, and each upgrade request goes through
        // it.
        mModel = DeviceDataRepository()
        MethodTrace.exit(4052)
    }

    /**
     * Used after a wrong-password reply. It shows the same dialog with the error text, and a
     * confirmed password restarts upgradePlatform with the account email and the name from the
     * failed attempt.
     */
    private fun showPasswordDialogWithError(user: String, name: String, error: String) {
        MethodTrace.enter(4056)
        CommonEnterPasswordDialog.Builder(this).setMessage(R.string.user_pwd_login_please_input_password).setPositiveButton(R.string.mobile_common_confirm, object : CommonEnterPasswordDialog.OnClickListener {
            override fun onClick(dialog: CommonEnterPasswordDialog, which: Int) {
                MethodTrace.enter(3953)
                MethodTrace.exit(3953)
            }

            override fun onEditClick(password: String) {
                MethodTrace.enter(3954)
                if (findViewById<RoundTextView>(ViewIds.rtv_create_area) != null) {
                    findViewById<RoundTextView>(ViewIds.rtv_create_area).text = getText(R.string.upgradeing)
                }
                if (findViewById<RoundTextView>(ViewIds.rtv_create_area) != null) {
                    findViewById<RoundTextView>(ViewIds.rtv_create_area).isPressed = true
                }
                // The account email is read again from the provider at confirm time, and that
                // value is the one used for the retry.
                val user = ProviderFactory.getApiAccountCustomProvider().accountEmail
                upgradeAccount(this@AccountUpgradeActivity, user, password, name)
                MethodTrace.exit(3954)
            }
        }).setNegativeButton(R.string.mobile_common_cancel).setIsEditMode(true).setErrorMessage(error).show()
        MethodTrace.exit(4056)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(4048)
        super.onCreate(savedInstanceState)
        // The layout is set before initView and bindEvent look up views by id, and initData runs
        // before onCreate returns, so mModel exists before any tap can be delivered.
        setContentView(R.layout.activity_account_upgrade)
        initView()
        bindEvent()
        initData()
        MethodTrace.exit(4048)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Only window focus changes are traced here; no behaviour depends on focus.
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceFocus(this, hasFocus)
    }
}
