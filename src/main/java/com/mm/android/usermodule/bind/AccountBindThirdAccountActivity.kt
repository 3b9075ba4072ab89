/*
 * Shows whether the current user's Google, Facebook and LINE accounts are bound, and lets the user
 * bind or unbind each one. initData sends the user's email or phone to the presenter, which
 * reports back through view callbacks such as showThirdAccountInfo, showBindInfo and showTipText.
 * These callbacks keep the latest account response and restyle the matching TextView. Each
 * button's tag decides whether a click opens the unbind dialog or starts the provider's sign-in,
 * and onActivityResult passes the sign-in result to the presenter's verifyAccount. thirdTypes and
 * thirdAccountView are index-aligned, so a type string's position picks its view.
 */
package com.mm.android.usermodule.bind

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.host.api.R
import app.provider2.ProviderManager
import app.account.UserAccountService
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.UIUtils
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.usermodule.login.FacebookLoginManager
import com.mm.android.usermodule.login.GoogleLoginManager
import com.mm.android.usermodule.login.LineLoginManager
import kotlinx.android.synthetic.main.user_module_activity_setting_bind_third_account.*
import org.jetbrains.anko.toast
import diagnostics.MethodTrace

class AccountBindThirdAccountActivity<T : ThirdAccountBindPresenter> : BaseMvpActivity<T>(), ThirdAccountBindView, CommonTitle.OnTitleClickListener {
    /**
     * Passed unchanged as the first argument of bindAccount in initData.
     */
    private val accountTypeCode = "01"
    private val phoneType = "phone"
    private val emailType = "email"
    private val googleType = "google"
    private val facebookType = "facebook"
    private val lineType = "line"
    lateinit var mTitle: CommonTitle
    /**
     * Latest response from the presenter, null until showThirdAccountInfo runs; while it is null,
     * confirming an unbind only shows a failure toast.
     */
    private var thirdAccountInfo: QueryThirdAccountInfoResponse? = null
    /**
     * Order must match thirdAccountView: google, facebook, line. findThirdAccountView and
     * updateBindState map a type to a view by this shared index.
     */
    private val thirdTypes = arrayOf(googleType, facebookType, lineType)
    // tag of a view whose third-party account is bound
    private val bindTag = "bind"
    // tag of a view whose third-party account is not bound
    private val unbindTag = "unbind"
    /**
     * Filled in initLayout; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var thirdAccountView: Array<TextView>

    override fun initLayout() {
        MethodTrace.begin(49365)
        setContentView(R.layout.user_module_activity_setting_bind_third_account)
        thirdAccountView = arrayOf(
                google_tv,
                facebook_tv,
                line_tv
        )
        MethodTrace.end(49365)
    }

    override fun initView() {
        MethodTrace.begin(49366)
        initTitle()
        // Any tag other than bindTag, including no tag at all, counts as unbound, so the click
        // starts sign-in instead of the unbind dialog.
        google_tv.setOnClickListener {
            MethodTrace.begin(47712)
            MethodTrace.trackClick(it)
            if (google_tv.tag == bindTag) {
                showUnbindDialog(googleType)
            } else {
                // The sign-in result comes back through onActivityResult, which sends it to the
                // presenter.
                GoogleLoginManager.instance.startSignIn(this@AccountBindThirdAccountActivity)
            }
            MethodTrace.end(47712)
        }

        facebook_tv.setOnClickListener {
            MethodTrace.begin(49340)
            MethodTrace.trackClick(it)
            if (facebook_tv.tag == bindTag) {
                showUnbindDialog(facebookType)
            } else {
                FacebookLoginManager.instance.startLogin(this@AccountBindThirdAccountActivity)
            }
            MethodTrace.end(49340)
        }

        line_tv.setOnClickListener {
            MethodTrace.begin(49391)
            MethodTrace.trackClick(it)
            if (line_tv.tag == bindTag) {
                showUnbindDialog(lineType)
            } else {
                LineLoginManager.instance.startLineLogin(this@AccountBindThirdAccountActivity)
            }
            MethodTrace.end(49391)
        }
        MethodTrace.end(49366)
    }

    override fun initData() {
        MethodTrace.begin(49370)
        val provider: UserAccountService = ProviderManager.getAccountProvider()
        val userInfo = provider.userInfo
        // A non-empty email wins over the phone. For example, with email "" the type stays "phone"
        // and the phone number is sent.
        var accountType = phoneType
        if (!TextUtils.isEmpty(userInfo.email)) {
            accountType = emailType
        }
        var account = userInfo.phone
        if (accountType == emailType) {
            account = userInfo.email
        }
        // The user id is sent as a string.
        mPresenter.bindAccount(accountTypeCode, accountType, account, userInfo.userId.toString())
        FacebookLoginManager.instance.loginWithFacebook()
        MethodTrace.end(49370)
    }

    override fun initPresenter() {
        MethodTrace.begin(49368)
        // The presenter gets this activity as its view and is cast to the activity's type
        // parameter T.
        mPresenter = AccountBindThirdAccountPresenter<ThirdAccountBindView, Any>(this) as T
        MethodTrace.end(49368)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        MethodTrace.begin(49383)
        super.onActivityResult(requestCode, resultCode, intent)
        // With a null intent, no branch runs and no toast is shown. The country is looked up once
        // and shared by all three handlers.
        if (intent != null) {
            val country = ProviderManager.getApiAccountCustomProvider().getCountry(this)
            when (requestCode) {
                // Request code 4000 goes to the Google handler and 4002 to the LINE handler. On
                // success, each handler forwards the auth code, type and identity token to
                // verifyAccount; on error, it shows the same OAuth failure toast.
                4000 -> {
                    GoogleLoginManager.instance.handleSignInResult(intent,
                            onSuccess = { authCode, thirdType, identityToken ->
                                MethodTrace.begin(48348)
                                mPresenter.verifyAccount(authCode, thirdType, country, identityToken)
                                MethodTrace.end(48348)
                            },
                            onError = {
                                MethodTrace.begin(48465)
                                toast(R.string.my_module_oauth_login_fail)
                                MethodTrace.end(48465)
                            })
                }
                4002 -> {
                    LineLoginManager.instance.handleLoginResult(intent,
                            onSuccess = { authCode, thirdType, identityToken ->
                                MethodTrace.begin(47693)
                                mPresenter.verifyAccount(authCode, thirdType, country, identityToken)
                                MethodTrace.end(47693)
                            },
                            onError = {
                                MethodTrace.begin(46512)
                                toast(R.string.my_module_oauth_login_fail)
                                MethodTrace.end(46512)
                            })
                }
                // Unlike the other two providers, the Facebook handler also receives the request
                // and result codes.
                FacebookLoginManager.REQUEST_CODE -> {
                    FacebookLoginManager.instance.onActivityResult(requestCode, resultCode, intent, onSuccess = { authCode, thirdType, identityToken ->
                        MethodTrace.begin(47185)
                        mPresenter.verifyAccount(authCode, thirdType, country, identityToken)
                        MethodTrace.end(47185)
                    }, onError = {
                        MethodTrace.begin(49400)
                        toast(R.string.my_module_oauth_login_fail)
                        MethodTrace.end(49400)
                    })
                }
            }
        }
        MethodTrace.end(49383)
    }

    override fun onCommonTitleClick(index: Int) {
        MethodTrace.begin(49382)
        // Only index 0 is handled and it closes the screen; other indices do nothing.
        when (index) {
            0 -> finish()
        }
        MethodTrace.end(49382)
    }

    /**
     * Called after a successful bind. It restyles the view, then adds an entry to the cached
     * response so that a later unbind dialog can find the account. No entry is added if the type
     * is already listed or thirdId is empty. For example, with cached [google], binding line with
     * id "x" gives [google, line], while binding google again adds nothing. If there is no cache
     * yet, only the view changes.
     */
    override fun showBindInfo(thirdType: String, thirdId: String) {
        MethodTrace.begin(49379)
        toast(R.string.user_account_info_bind_account_success)
        setBoundStyle(findThirdAccountView(thirdType))
        val accountInfo = getThirdAccountInfo()
        accountInfo?.apply {
            val info = thirdBindInfo.find { it?.thirdType == thirdType }
            if (info == null && !TextUtils.isEmpty(thirdId)) {
                thirdBindInfo.add(QueryThirdAccountInfoResponse.ThirdBindInfoElement().apply {
                    this.thirdId = thirdId
                    this.thirdType = thirdType
                })
            }
        }
        MethodTrace.end(49379)
    }

    /**
     * thirdType is ignored; the same bind-failed toast is shown for every provider.
     */
    override fun showMessage(thirdType: String) {
        MethodTrace.begin(49380)
        toast(R.string.bind_device_failed)
        MethodTrace.end(49380)
    }

    /**
     * thirdType is ignored; the same unbind-failed toast is shown for every provider.
     */
    override fun showAccountName(thirdType: String) {
        MethodTrace.begin(49377)
        toast(R.string.user_account_info_unbind_account_failed)
        MethodTrace.end(49377)
    }

    fun getThirdAccountInfo(): QueryThirdAccountInfoResponse? {
        return thirdAccountInfo
    }

    /**
     * Compares every entry with each of the three types, so it does entries × 3 checks. A match
     * marks the view at that index as bound; for example, an entry with type "facebook" matches
     * index 1, facebook_tv. Entries with other types are skipped. Views absent from the response
     * keep their current style, because this method never sets the unbound style. A null entry
     * throws at the !! operator.
     */
    private fun updateBindState(baseResponse: QueryThirdAccountInfoResponse) {
        MethodTrace.begin(49372)
        if (baseResponse.thirdBindInfo != null) {
            var i = 0
            val infoSize = baseResponse.thirdBindInfo.size
            while (i < infoSize) {
                thirdTypes.forEachIndexed { index, type ->
                    if (baseResponse.thirdBindInfo[i]!!.thirdType == type) {
                        setBoundStyle(thirdAccountView[index])
                    }
                }
                i++
            }
        }
        MethodTrace.end(49372)
    }

    /**
     * These getters return the tag and type strings used by this screen's click and style logic.
     */
    fun getBindTag(): String {
        return bindTag
    }

    fun getFacebookType(): String {
        return facebookType
    }

    fun getGoogleType(): String {
        return googleType
    }

    fun getLineType(): String {
        return lineType
    }

    override fun showErrorCode(errorCode: Int) {
        MethodTrace.begin(49381)
        // Codes other than 23018 are turned into a string resource by UniBusinessErrorTip and
        // shown as a toast.
        when (errorCode) {
            // the third-party account is already bound to another user
            23018 -> CommonAlertDialogWithTitle.Builder(this).setTile(R.string.bind_device_failed).setMessage(R.string.third_account_unbind_by_other_tip).setNegativeButton(R.string.device_module_i_know, null).show()
            else -> toast(UniBusinessErrorTip.getErrorTipInt(errorCode))
        }
        MethodTrace.end(49381)
    }

    /**
     * Called after a successful unbind. It restyles the view only; unlike showBindInfo, it leaves
     * the cached thirdAccountInfo entries unchanged.
     */
    override fun showTipText(thirdType: String) {
        MethodTrace.begin(49375)
        toast(R.string.user_account_info_unbind_account_success)
        setUnboundStyle(findThirdAccountView(thirdType))
        MethodTrace.end(49375)
    }

    override fun showTitleResource(code: Int) {
        MethodTrace.begin(49378)
        toast(UniBusinessErrorTip.getErrorTipInt(code))
        MethodTrace.end(49378)
    }

    override fun showThirdAccountInfo(data: QueryThirdAccountInfoResponse) {
        MethodTrace.begin(49371)
        // The cache is replaced before restyling, so the unbind dialog uses this response from now
        // on.
        thirdAccountInfo = data
        updateBindState(data)
        MethodTrace.end(49371)
    }

    /**
     * Left empty.
     */
    override fun hideProgress() {
    }

    private fun initTitle() {
        MethodTrace.begin(49369)
        mTitle = findViewById<View>(R.id.title) as CommonTitle
        mTitle.initView(R.drawable.user_module_title_back, 0, R.string.my_module_third_account_login)
        mTitle.setOnTitleClickListener(this)
        MethodTrace.end(49369)
    }

    /**
     * 通过第三方类型查找对应的view
     */
    private fun findThirdAccountView(thirdType: String): TextView? {
        MethodTrace.begin(49376)
        val len = thirdTypes.size
        // Linear search over the three types; for an unknown type it returns null, and the style
        // setters then do nothing.
        for (i in 0 until len) {
            if (thirdTypes[i] == thirdType) {
                val view = thirdAccountView[i]
                MethodTrace.end(49376)
                return view
            }
        }
        MethodTrace.end(49376)
        return null
    }

    /**
     * 设置当前view为绑定状态
     */
    private fun setBoundStyle(v: TextView?) {
        MethodTrace.begin(49373)
        // The tag is the state the click listeners read, so it must stay in step with the text and
        // background set below.
        v?.tag = bindTag
        v?.setTextColor(resources.getColor(R.color.color_common_level2_text))
        v?.background = getDrawable(R.drawable.user_module_cancel_bind_button)
        v?.setText(R.string.third_account_cancel_bind)
        MethodTrace.end(49373)
    }


    /**
     * 设置当前view为未绑定状态
     */
    private fun setUnboundStyle(v: TextView?) {
        MethodTrace.begin(49374)
        v?.tag = unbindTag
        v?.setTextColor(resources.getColor(R.color.color_common_btn_message_text3_n))
        v?.background = getDrawable(R.drawable.user_module_go_bind_button)
        v?.setText(R.string.third_account_login_bind_title)
        MethodTrace.end(49374)
    }

    /**
     * 显示解绑弹框
     */
    private fun showUnbindDialog(thirdType: String) {
        MethodTrace.begin(49367)
        val defaultContent = getString(R.string.third_account_unbind_content)
        // The app name fills the placeholder in the unbind message resource.
        val content = String.format(defaultContent, UIUtils.getAppName(this))
        CommonAlertDialogWithTitle.Builder(this).setTile(R.string.third_account_unbind_title).setMessage(content).setPositiveButton(R.string.common_confirm) { _, _ ->
            MethodTrace.begin(46741)
            // The cache is read when the user confirms, not when the dialog opens, so a response
            // that arrives while the dialog is showing is still used.
            val accountInfo = getThirdAccountInfo()
            if (accountInfo != null) {
                mPresenter.handleThirdAccountInfo(accountInfo, thirdType)
            } else {
                toast(R.string.user_account_info_unbind_account_failed)
            }
            MethodTrace.end(46741)
        }.setNegativeButton(R.string.common_cancel, null).show()
        MethodTrace.end(49367)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports every focus change to MethodTrace after the default handling.
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
