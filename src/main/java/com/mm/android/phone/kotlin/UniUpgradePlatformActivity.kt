/*
 * Lets a signed-in user move their account to another platform after re-entering their password. A
 * click on the start button opens a password dialog, which picks the account to send (a phone
 * number or the account email) and calls upgradePlatform. upgradePlatform switches the app
 * provider's settings, hands derived credentials to model.fetchUserInfo, and reads the outcome in
 * a Handler. On success it registers for push, broadcasts login success, reloads the device list
 * and finishes with RESULT_OK. On failure it restores the provider settings and the button, then
 * either asks for the password again or shows a toast.
 */
package com.mm.android.phone.kotlin

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.deposit.AppUtils
import app.provider2.ProviderFactory
import app.util.LoginCredentials
import com.cloud.buss.task.DeviceListTask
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
import com.mm.android.mobilecommon.utils.CountryHelper
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.mobilecommon.utils.PreferencesHelper
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.utils.TimeUtils
import diagnostics.MethodTrace
import org.greenrobot.eventbus.EventBus

/**
 * @description 平台升级
 */
class UniUpgradePlatformActivity : BaseActivity(), View.OnClickListener {

    /**
     * Source of fetchUserInfo; it is lateinit and assigned in onCreate, so upgradePlatform must
     * not run before onCreate completes.
     */
    private lateinit var model: DeviceDataRepository
    /**
     * Its pressed state marks an upgrade in progress: it is set true when a password is submitted
     * and reset to false only on failure.
     */
    private var bottomContainer: LinearLayout? = null
    /**
     * The label switches to the in-progress text on submit and back to upgrade_start on failure;
     * on success the activity finishes instead of resetting it.
     */
    private var upgradeButton: TextView? = null

    private fun initData() {}

    /** 初始化标题  */
    private fun initTitleBar() {
        MethodTrace.begin(3993)
        val leftBtn = findViewById<ImageView>(ViewIds.title_left_image)
        // Both title views are looked up nullably, so a layout without them skips this setup
        // rather than crashing.
        if (null != leftBtn) {
            leftBtn.setBackgroundResource(R.drawable.title_btn_back)
            leftBtn.visibility = View.VISIBLE
            leftBtn.setOnClickListener(this)
        }
        val titleCenter = findViewById<TextView>(ViewIds.title_center)
        titleCenter?.setText(R.string.upgrade_system)
        MethodTrace.end(3993)
    }

    /**
     * 登录成功处理
     */
    private fun handleLoginSuccess(userInfo: UniUserInfo) {
        MethodTrace.begin(3998)
        val preferencesHelper: PreferencesHelper = PreferencesHelper.getInstance(this)
        // The first_login flag is written only once. The first call finds it false, stores true
        // and sends isFirstLogin = true; every later call sends false.
        val oldFirstLogin: Boolean = preferencesHelper.getBoolean("first_login")
        var firstLogin = false
        if (!oldFirstLogin) {
            preferencesHelper["first_login"] = true
            firstLogin = true
        }
        val bundle = Bundle()
        bundle.putBoolean("isFirstLogin", firstLogin)
        bundle.putString("serviceAddressInfo", userInfo.getEntryUrl())
        // Two events are posted in this order: LoginSuccessEvent with no payload, then
        // GoLoginSuccessEvent carrying the first-login flag and the user's entry URL under
        // serviceAddressInfo.
        EventBus.getDefault().post(LoginSuccessEvent(null))
        EventBus.getDefault().post(GoLoginSuccessEvent(bundle))
        MethodTrace.end(3998)
    }

    private fun showPasswordDialog() {
        MethodTrace.begin(3996)
        // The positive-button onClick body only traces; the typed password is handled in
        // onEditClick.
        CommonEnterPasswordDialog.Builder(this@UniUpgradePlatformActivity)
                .setMessage(R.string.user_pwd_login_please_input_password)
                .setPositiveButton(R.string.mobile_common_confirm,
                        object : CommonEnterPasswordDialog.OnClickListener {
                            override fun onClick(dialog: CommonEnterPasswordDialog, which: Int) {
                                MethodTrace.begin(3949)
                                MethodTrace.end(3949)
                            }

                            override fun onEditClick(edit: String) {
                                MethodTrace.begin(3950)
                                LogUtil.d("UniUpgradePlatformActivity", "password:******")
                                // The button and container switch to the in-progress look before
                                // the request starts.
                                upgradeButton?.setText(getText(R.string.upgradeing))
                                bottomContainer?.isPressed = true
                                // id is the local user id, or the nickname when one is set. It is
                                // passed as upgradePlatform's countryCode argument and, through
                                // CountryHelper.supportPhone, decides which account is sent.
                                var id = ProviderFactory.getDmssLocalDataProvider().getLocalUserId()
                                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getNickname())) {
                                    id = ProviderFactory.getUserProvider().getNickname()
                                }
                                val userInfo = ProviderFactory.getUserProvider().getUserInfo()
                                // When supportPhone(id) holds and the user info has a non-empty
                                // phone, the phone is sent and the method returns. In every other
                                // case, including an empty phone, the account email is sent.
                                if (CountryHelper.supportPhone(id)) {
                                    if (!TextUtils.isEmpty(userInfo.getPhone())) {
                                        upgradePlatform(userInfo.getPhone(), edit, id)
                                        MethodTrace.end(3950)
                                        return
                                    }
                                }
                                upgradePlatform(ProviderFactory.getApiAccountCustomProvider().getAccountEmail(), edit, id)
                                MethodTrace.end(3950)
                            }
                        })
                .setNegativeButton(R.string.mobile_common_cancel)
                .setIsEditMode(true)
                .show()
        MethodTrace.end(3996)
    }

    /**
     * 执行升级动作
     */
    private fun upgradePlatform(userAccount: String, userPassword: String, countryCode: String) {
        MethodTrace.begin(3997)
        // Only the derived signature and passwd values, not the raw password, are passed on to
        // fetchUserInfo.
        val signature = StringUtils.hmacSHA256Encrypt(userAccount, userPassword)
        val passwd = StringUtils.getAccountPasswd(userPassword)
        // The log line shows the account but masks the password and signature.
        val txt = "user:$userAccount--password:******--signature:******"
        LogUtil.d("updatePlatformToDcloud", txt)
        // Before the request, the app provider is set to language type 101, the SaaS request is
        // re-sent, and credentials come from LoginCredentials. The failure branch undoes this with
        // type 100 and the user's own name and token.
        ProviderFactory.getAppProvider().setLanguageType(101)
        ProviderFactory.getSaasProvider().sendVoidRequest(
                ProviderFactory.getAppProvider().getDeviceModel(),
                "phone", "", "", "",
                AppUtils.getVersionName(applicationContext),
                1)
        ProviderFactory.getAppProvider().setLoginCredentials(
                LoginCredentials.accessKey, LoginCredentials.secretKey)
        // This progress dialog is hidden first thing in handleMessage, whatever the result.
        showProgressDialogFragment(this, resources.getString(R.string.upgrade_progress_tip))
        // Handler() with no Looper binds to the calling thread's looper, so the result is handled
        // on the thread that ran this method, here the UI thread of the dialog click.
        val handler: Handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                MethodTrace.begin(3967)
                super.handleMessage(msg)
                hideProgressDialogFragment()
                // what == 1 is the success case and expects a UniUserInfo in obj; any other what
                // expects a BusinessException in obj.
                if (msg.what == 1) {
                    // On success the push registration id is sent with the OEM sender id, user
                    // name and time offset. Then login success is broadcast, RESULT_OK is set and
                    // the device list is reloaded before finishing.
                    val registId: String = PushAlarmManager.getInstance()
                            .getRegisterId(this@UniUpgradePlatformActivity)
                    val currentAlarmId: String = OEMMoudle.instance().getSenderID()
                    val username: String = ProviderFactory.getAppProvider().getUserName()
                    val timeZone: Int = TimeUtils.getTimeOffset()
                    val sendPushIdTask = SendPushIdTask(currentAlarmId, registId, username, timeZone, null)
                    sendPushIdTask.execute("")
                    handleLoginSuccess((msg.obj as UniUserInfo))
                    showToast(R.string.upgrade_success)
                    setResult(RESULT_OK)
                    val deviceListTask = DeviceListTask(applicationContext,
                            ProviderFactory.getApiAccountCustomProvider().getUsername(3),
                            ProviderFactory.getUserProvider().getUserToken(), null)
                    deviceListTask.execute("")
                    finish()
                } else {
                    // Failure restores the idle button state so the user can start again.
                    bottomContainer?.isPressed = false
                    upgradeButton?.setText(resources.getText(R.string.upgrade_start))
                    val exception: BusinessException = msg.obj as BusinessException
                    ProviderFactory.getAppProvider().setLanguageType(100)
                    ProviderFactory.getSaasProvider().sendVoidRequest(
                            ProviderFactory.getAppProvider().getDeviceModel(),
                            "phone", "", "", "",
                            AppUtils.getVersionName(applicationContext),
                            1)
                    ProviderFactory.getAppProvider().setLoginCredentials(
                            ProviderFactory.getApiAccountCustomProvider().getUsername(4),
                            ProviderFactory.getUserProvider().getUserToken())
                    // Error code 3 reopens the password dialog with the login_psw_error message,
                    // keeping the same account and id; any other code only shows upgrade_fail.
                    if (exception.errorCode == 3) {
                        showPasswordErrorDialog(
                                userAccount,
                                countryCode,
                                resources.getString(R.string.login_psw_error))
                    } else {
                        showToast(R.string.upgrade_fail)
                    }
                }
                MethodTrace.end(3967)
            }
        }
        // All work after the request happens in the handler above; this method returns as soon as
        // fetchUserInfo is called.
        model.fetchUserInfo(userAccount, signature, passwd, countryCode, handler)
        MethodTrace.end(3997)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.begin(3991)
        super.onCreate(savedInstanceState)
        // initView needs the layout to be set first. model is created after the views but before
        // any click can reach upgradePlatform.
        setContentView(R.layout.upgrade_platform_layout)
        initView()
        initData()
        initTitleBar()
        model = DeviceDataRepository()
        MethodTrace.end(3991)
    }

    private fun initView() {
        MethodTrace.begin(3992)
        bottomContainer = findViewById<LinearLayout>(R.id.bottom_container_port)
        upgradeButton = findViewById<TextView>(R.id.start_upgrade_btn)
        // Only the start button gets a listener here; the back arrow gets its listener in
        // initTitleBar.
        findViewById<TextView>(ViewIds.start_upgrade_btn).setOnClickListener(this)
        MethodTrace.end(3992)
    }

    /** 关闭页面  */
    private fun closeActivity() {
        MethodTrace.begin(3994)
        finish()
        // The slide-back animation is applied right after finish, so the exit uses it instead of
        // the default transition.
        overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back)
        MethodTrace.end(3994)
    }

    /**
     * Same prompt as showPasswordDialog, but it shows errorMessage and reuses the account and id
     * from the failed attempt instead of choosing them again.
     */
    private fun showPasswordErrorDialog(userAccount: String, countryCode: String, errorMessage: String) {
        MethodTrace.begin(3999)
        CommonEnterPasswordDialog.Builder(this)
                .setMessage(R.string.user_pwd_login_please_input_password)
                .setPositiveButton(R.string.mobile_common_confirm,
                        object : CommonEnterPasswordDialog.OnClickListener {
                            override fun onClick(dialog: CommonEnterPasswordDialog, which: Int) {
                                MethodTrace.begin(3943)
                                MethodTrace.end(3943)
                            }

                            override fun onEditClick(password: String) {
                                MethodTrace.begin(3944)
                                upgradeButton?.setText(getText(R.string.upgradeing))
                                bottomContainer?.isPressed = true
                                // A retry sends the same account as the first attempt.
                                upgradePlatform(userAccount,
                                        password, countryCode)
                                MethodTrace.end(3944)
                            }
                        })
                .setNegativeButton(R.string.mobile_common_cancel)
                .setIsEditMode(true)
                .setErrorMessage(errorMessage)
                .show()
        MethodTrace.end(3999)
    }

    override fun onClick(v: View?) {
        MethodTrace.begin(3995)
        MethodTrace.traceClick(v)
        // Clicks are routed by view id, and any other view is ignored.
        when {
            R.id.title_left_image == v?.id -> closeActivity()
            R.id.start_upgrade_btn == v?.id -> showPasswordDialog()
        }
        MethodTrace.end(3995)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes are only traced; the activity does nothing else with them.
        MethodTrace.traceFocus(this, hasFocus)
    }
}
