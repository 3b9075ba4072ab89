/*
 * Runs the last step of binding a third-party login to an account. The user enters a password,
 * which is checked locally and then sent with the account details to the presenter's register
 * call. initData must fill accountInfo from the fragment arguments before the submit button is
 * tapped, and initPresenter installs a ThirdAccountBindStep3Presenter as mPresenter. The presenter
 * answers through showUserInfo on success or showLoadError on failure.
 */
package com.mm.android.usermodule.bind

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.provider2.ProviderFactory
import app.res.IdRes2
import app.res.LayoutRes
import app.res.StringRes2
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo
import com.mm.android.mobilecommon.entity.user.UniUserInfo
import com.mm.android.mobilecommon.mvp.BaseMvpFragment
import com.mm.android.mobilecommon.utils.SPUtils
import com.mm.android.mobilecommon.utils.WordInputFilter
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import diagnostics.MethodTrace
import java.util.regex.Pattern

class ThirdAccountBindStep3Fragment<T: AccountRegisterPresenter> : BaseMvpFragment<T>(),UserInfoView {

    private val stepIndex = 2
    lateinit var accountInfo:UniAccountUniversalInfo

    override fun initView(view: View) {
        MethodTrace.B(45995)
        val titleName = requireView().findViewById<TextView>(IdRes2.title_name)
        titleName.text = resources.getString(StringRes2.third_account_login_please_input_psw_title)
        requireView().findViewById<TextView>(IdRes2.psw_submit_button).setOnClickListener {
            MethodTrace.B(49428)
            MethodTrace.J(it)
            val pwdEdt = requireView().findViewById<ClearPasswordEditText>(IdRes2.account_confirm_password)
            val password = pwdEdt.text.toString()
            // Invalid input ends the click here, because isPasswordValid has already shown the
            // reason as a toast.
            if (!isPasswordValid(password)) {
                MethodTrace.F(49428)
                return@setOnClickListener
            }
            // thirdId comes from the provider's current user info, while the account, type and
            // area code come from the arguments read in initData.
            val userInfo = ProviderFactory.getUserProvider().userInfo
            // "google" is given as the default when no thirdType has been stored.
            val thirdType = SPUtils.get("thirdType","google").toString()
            (mPresenter as AccountRegisterPresenter).register(
                accountInfo.account,accountInfo.accountType.type.toString(),thirdType,userInfo.thirdId,accountInfo.areaCode,password)
            MethodTrace.F(49428)
        }
        requireView().findViewById<ImageView>(IdRes2.title_back).setOnClickListener {
            MethodTrace.B(48777)
            MethodTrace.J(it)
            closeStep()
            MethodTrace.F(48777)
        }
        val clearPasswordEditText = requireView().findViewById<ClearPasswordEditText>(IdRes2.account_confirm_password)
        // Two filters apply to the field: a WordInputFilter built from the character pattern, and
        // a cap of 32 characters.
        clearPasswordEditText.setFilters(arrayOf(WordInputFilter("[^a-zA-Z0-9\\!\\#\\$\\%\\(\\)\\*\\+\\,\\-\\.\\/\\<\\=\\>\\?\\@\\[\\\\\\]\\^\\_\\`\\{\\|\\}\\~]*"), InputFilter.LengthFilter(32)))
        clearPasswordEditText.setNeedEye(true)
        MethodTrace.F(45995)
    }

    override fun initData() {
        MethodTrace.B(45998)
        // Throws if the fragment was created without arguments or without a value under this key,
        // because both the !! and the cast are unchecked.
        accountInfo = arguments!!.getSerializable("USER_VERIFICATION_PARAMETER") as UniAccountUniversalInfo
        MethodTrace.F(45998)
    }

    override fun initPresenter() {
        MethodTrace.B(45997)
        // The cast to T is unchecked, and the submit handler casts mPresenter back to
        // AccountRegisterPresenter.
        mPresenter = ThirdAccountBindStep3Presenter<ThirdAccountBindStep3Fragment<T>, Any>(this) as T
        MethodTrace.F(45997)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        MethodTrace.B(45994)
        var inflate = inflater.inflate(LayoutRes.dmss_user_module_third_account_bind_step_3_fragment, container, false)
        MethodTrace.F(45994)
        return inflate
    }

    override fun onDestroyView() {
        MethodTrace.B(46010)
        super.onDestroyView()
        MethodTrace.F(46010)
    }

    private fun isPasswordValid(password: String): Boolean {
        MethodTrace.B(46003)
        var digit = 0
        var lowerCase = 0
        var upperCase = 0
        var symbol = 0
        // Each character is counted in at most one class, so anything that is not a digit or a
        // lowercase or uppercase letter ends up in symbol below.
        for (i in 0..password.length - 1) {
            if (Character.isDigit(password[i])) {
                digit++
            } else if (Character.isLowerCase(password[i])) {
                lowerCase++
            } else if (Character.isUpperCase(password[i])) {
                upperCase++
            }
        }
        symbol = password.length - lowerCase - upperCase - digit

        // The checks stop at the first failure, so only one toast is shown, in this order:
        // forbidden characters, then a length under 8, then a single character class.
        if (password.contains(" ")
            || password.contains("'")
            || password.contains("\"")
            || password.contains(";")
            || password.contains(":")
            || password.contains("&")
            || containsForbiddenChars(password)
        ) {
            toast(StringRes2.device_password_rule, 0)
            MethodTrace.F(46003)
            return false
        }

        // An empty password passes the character checks with all counts at zero and is rejected
        // here for its length.
        if(password.length<8){
            toast(StringRes2.common_password_inconformity_rules, 0)
            MethodTrace.F(46003)
            return false
        }

        // Rejects a password built from one class only: "abcdefgh" gives lowerCase 8, equal to its
        // length, while "abcd1234" splits into 4 digits and 4 lowercase letters and passes.
        if(password.length==lowerCase||password.length==upperCase||password.length==digit||password.length==symbol){
            toast(StringRes2.user_register_or_forget_pwd_pwd_setted_too_simple, 0)
            MethodTrace.F(46003)
            return false
        }
        MethodTrace.F(46003)
        return true
    }

    private fun closeStep() {
        MethodTrace.B(46001)
        val fragmentManager = fragmentManager!!
        // More than one entry means an earlier step is still on the stack to return to; otherwise
        // the host activity is finished.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        } else {
            activity!!.finish()
        }
        MethodTrace.F(46001)
    }

    // Matches CJK ideographs and full-width punctuation.
    private fun containsForbiddenChars(text: String): Boolean {
        MethodTrace.B(46004)
        // The pattern is compiled on every call, and find() returns true as soon as any single
        // character anywhere in text matches.
        val pattern = Pattern.compile("[\u4E00-\u9FA5\u3002\uFF1B\uFF0C\uFF1A\u201C\u201D\uFF08\uFF09\u3001\uFF1F\u300A\u300B]")
        val matcher = pattern.matcher(text)
        val find = matcher.find()
        MethodTrace.F(46004)
        return find
    }


    /**
     * Called by the presenter with the saved user info after a successful bind.
     */
    override fun showUserInfo(userInfo: UniUserInfo) {
        MethodTrace.B(45999)
        // Clears isThirdLogin before notifying the listeners for the home device list and the push
        // client config.
        SPUtils.put("isThirdLogin",false)
        DeviceManagerCommonEvent("device_refresh_home_list").notifyEvent()
        MessageCenterEvent("message_set_push_client_config").notifyEvent()
        toast(StringRes2.user_account_info_bind_account_success)
       activity!!.finish()
        MethodTrace.F(45999)
    }

    override fun showLoadError() {
        MethodTrace.B(46000)
        toast(StringRes2.bind_device_failed)
        MethodTrace.F(46000)
    }


}
