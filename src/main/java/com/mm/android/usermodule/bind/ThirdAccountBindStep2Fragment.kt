/*
 * Runs the second step of linking a third-party sign-in to an account: it says where a
 * verification code was sent, requests the code, collects it and submits it. initData reads the
 * account info from the arguments and at once asks the presenter to send a code. The presenter's
 * callbacks (showChangeSuccess, showErrorCode, showAccountError, showUserInfo) then drive the UI.
 * The code field's timer switches the resend label on and off through onStart and onFinish. On
 * showAccountError the flow either pushes the password step or asks the presenter to change the
 * account, and showUserInfo ends the activity.
 */
package com.mm.android.usermodule.bind

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.dmss.message.MessageCenterEvent
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo
import com.mm.android.mobilecommon.entity.user.UniUserInfo
import com.mm.android.mobilecommon.mvp.BaseMvpFragment
import com.mm.android.mobilecommon.utils.LogHelper
import com.mm.android.mobilecommon.utils.SPUtils
import com.mm.android.mobilecommon.utils.StringHelper
import com.mm.android.usermodule.R
import app.provider2.ProviderManager
import com.mm.android.usermodule.widget.ValidEditTextView
import com.mm.android.usermodule.widget.VerificationCodeInputView

class ThirdAccountBindStep2Fragment<T : BindStep2Presenter> : BaseMvpFragment<T>(), BindStep2View, ValidEditTextView.ValidCodeOnclickListener {
    private val verificationStep = 2
    /**
     * Stays null until initData runs; showAccountError unwraps it with !!, so that callback must
     * not arrive before initData.
     */
    private var needPassword: Boolean? = null
    /**
     * Set in initData and later mutated (valideCode) and handed on to step 3, so every step shares
     * this one object; reading it earlier throws.
     */
    private lateinit var info: UniAccountUniversalInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dmss_user_module_third_account_bind_step_2_fragment, container, false)
        return view
    }

    override fun initData() {
        // The arguments must hold a UniAccountUniversalInfo under this key, or the cast throws.
        info = arguments!!.getSerializable("USER_VERIFICATION_PARAMETER") as UniAccountUniversalInfo
        // For account types other than Phone and Email, the raw account is shown unmasked.
        var hint = info.account
        if (info.accountType === UniAccountUniversalInfo.AccountType.Phone) {
            // Phone passes the masked number as a format argument to getString, while Email
            // formats the same template through String.format; both give a masked hint.
            hint = resources.getString(R.string.user_verify_valid_code_valid_code_sent_to_email_address, StringHelper.getSecretPhone(hint))
        } else if (info.accountType === UniAccountUniversalInfo.AccountType.Email) {
            hint = String.format(resources.getString(R.string.user_verify_valid_code_valid_code_sent_to_email_address), StringHelper.getSecretEmail(info.account))
        }
        // The masked hint is inserted into the outer "code sent to" template.
        requireView().findViewById<TextView>(R.id.third_verification_code_tv).text = String.format(getString(R.string.third_account_login_verification_code_send_to),hint)
        // Bundle.getBoolean returns false when the key is absent, so after this line needPassword
        // is never null.
        needPassword = arguments!!.getBoolean("thirdAccountVerificationNeedPsw")
        // Hidden until showChangeSuccess confirms that a code was sent.
        requireView().findViewById<ValidEditTextView>(R.id.third_et_valid_code).visibility = View.INVISIBLE
        // A code is requested as soon as the step opens, before the user acts.
        mPresenter!!.submitAccountCode(info)
    }

    fun getAccountInfo(): UniAccountUniversalInfo {
        return info
    }

    override fun initPresenter() {
        // Unchecked cast: the concrete presenter is forced into the generic type T.
        mPresenter = ThirdAccountBindStep2Presenter<ThirdAccountBindStep2Fragment<T>, Any>(this) as T
    }

    override fun initView(rootView: View) {
        requireView().findViewById<TextView>(R.id.title_name).text = resources.getString(R.string.third_account_login_please_input_valid_code)
        //back click
        requireView().findViewById<ImageView>(R.id.title_back).setOnClickListener {
            goBack()
        }
        // While the countdown runs, the resend label is greyed out and cannot be clicked; when it
        // ends, the label is re-enabled. view?. makes both callbacks do nothing if the view is
        // gone.
        requireView().findViewById<ValidEditTextView>(R.id.third_et_valid_code).setValidCodeEventListener(object : ValidEditTextView.ValidCodeEventListener {
            override fun onStart() {
                view?.findViewById<TextView>(R.id.third_valid_code_again)?.isEnabled = false
                view?.findViewById<TextView>(R.id.third_valid_code_again)?.isClickable = false
                view?.findViewById<TextView>(R.id.third_valid_code_again)?.setTextColor(activity!!.resources.getColor(R.color.color_common_level2_text))
            }

            override fun onFinish() {
                view?.findViewById<TextView>(R.id.third_valid_code_again)?.isEnabled = true
                view?.findViewById<TextView>(R.id.third_valid_code_again)?.isClickable = true
                view?.findViewById<TextView>(R.id.third_valid_code_again)?.setTextColor(activity!!.resources.getColor(R.color.color_common_default_main_bg))
            }
        })
        requireView().findViewById<ValidEditTextView>(R.id.third_et_valid_code).setValidCodeOnclickListener(this)
        // Resend only asks for a new code; the field and timer come back only when
        // showChangeSuccess reports success.
        requireView().findViewById<TextView>(R.id.third_valid_code_again).setOnClickListener {
            mPresenter.submitAccountCode(getAccountInfo())
        }
        requireView().findViewById<TextView>(R.id.third_submit_button).setOnClickListener {
            // An empty code is ignored silently. Otherwise the code is written into info before
            // the request, so the presenter reads it from there.
            if (!TextUtils.isEmpty(requireView().findViewById<VerificationCodeInputView>(R.id.vciv_code_input).code)) {
                getAccountInfo().valideCode = requireView().findViewById<VerificationCodeInputView>(R.id.vciv_code_input).code
                mPresenter.requestAccountCode(getAccountInfo())
            }
        }
        requireView().findViewById<VerificationCodeInputView>(R.id.vciv_code_input).setOnInputListener(object : VerificationCodeInputView.CodeInputListener {
            // Any edit disables submit and sets it to half opacity (0.5); onComplete restores it
            // to fully enabled (1.0).
            override fun onInput() {
                LogHelper.d("UserModule","code change...",null)
                view?.findViewById<TextView>(R.id.third_submit_button)?.isEnabled = false
                view?.findViewById<TextView>(R.id.third_submit_button)?.alpha = 0.5f
            }

            override fun onComplete(code: String) {
                LogHelper.d("UserModule", "code input finished", null)
                view?.findViewById<TextView>(R.id.third_submit_button)?.isEnabled = true
                view?.findViewById<TextView>(R.id.third_submit_button)?.alpha = 1.0f
            }

        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * With two or more back-stack entries it pops one; with one or none it closes the whole
     * activity.
     */
    private fun goBack() {
        if (fragmentManager!!.backStackEntryCount > 1) {
            fragmentManager!!.popBackStack()
        } else {
            activity!!.finish()
        }
    }

    /**
     * This callback shows only a code-error toast and moves nowhere.
     */
    override fun showNextStep() {
        toast(R.string.add_device_code_error)
    }

    /**
     * Reached after a code is sent. It shows the field and relabels resend as "refetch";
     * startTimer then fires onStart, which disables the label.
     */
    override fun showChangeSuccess() {
        requireView().findViewById<TextView>(R.id.third_verification_code_tv).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.third_valid_code_again).text = resources.getString(R.string.user_verify_valid_code_refetch_valid_code)
        requireView().findViewById<ValidEditTextView>(R.id.third_et_valid_code).visibility = View.VISIBLE
        requireView().findViewById<ValidEditTextView>(R.id.third_et_valid_code).startTimer()
    }

    /**
     * Puts the resend label back to its first enabled "get code" state, stops the timer, hides the
     * field and toasts the message mapped from error_code.
     */
    override fun showErrorCode(error_code: Int) {
        requireView().findViewById<TextView>(R.id.third_valid_code_again).setTextColor(activity!!.resources.getColor(R.color.color_common_default_main_bg))
        requireView().findViewById<TextView>(R.id.third_valid_code_again).text = resources.getString(R.string.common_button_get_valid_code)
        requireView().findViewById<ValidEditTextView>(R.id.third_et_valid_code).cancelTimer()
        requireView().findViewById<TextView>(R.id.third_valid_code_again).isEnabled = true
        requireView().findViewById<TextView>(R.id.third_valid_code_again).isClickable = true
        requireView().findViewById<ValidEditTextView>(R.id.third_et_valid_code).visibility = View.INVISIBLE
        toast(UniBusinessErrorTip.getErrorTipInt(error_code))
    }

    override fun showLoadError() {
        toast(R.string.bind_device_failed)
    }

    /**
     * needPassword true: open the set-password step and stop the countdown. false: change the
     * account directly, using the stored third-party type (default "google") and the current
     * user's thirdId.
     */
    override fun showAccountError(token: String) {
        if (needPassword!!) {
            showStep3()
            requireView().findViewById<ValidEditTextView>(R.id.third_et_valid_code).cancelTimer()
        } else {
            mPresenter.changeAccount(info.account, info.accountType.type.toString(), SPUtils.get("thirdType", "google").toString(), (ProviderManager.getAccountProvider().getUserInfo()).thirdId, info.areaCode, null)
        }
    }

    /**
     * Final success: clears the third-login flag, triggers device-list and push-config refresh
     * events, then closes the activity.
     */
    override fun showUserInfo(userInfo: UniUserInfo) {
        SPUtils.put("isThirdLogin", false)
        DeviceManagerCommonEvent("device_refresh_home_list").notifyEvent()
        MessageCenterEvent("message_set_push_client_config").notifyEvent()
        toast(R.string.user_account_info_bind_account_success)
        activity?.finish()
    }

    /**
     * Unlike the resend label, this shows the field and starts the timer at once, without waiting
     * for showChangeSuccess.
     */
    override fun onValidCodeClick() {
        mPresenter.submitAccountCode(getAccountInfo())
        requireView().findViewById<ValidEditTextView>(R.id.third_et_valid_code).visibility = View.VISIBLE
        requireView().findViewById<ValidEditTextView>(R.id.third_et_valid_code).startTimer()
    }

    /**
     * showStep3:
     * when the account needs to set a password, show ThirdAccountBindStep3Fragment
     */
    private fun showStep3() {
        val fragment: Fragment = ThirdAccountBindStep3Fragment<Nothing>()
        // Type (default 0) and country list (default "") are copied unchanged from this step's
        // arguments into step 3.
        val type = arguments!!.getInt("USER_VERIFICATION_TYPE", 0)
        val coutrys = arguments!!.getString("USER_VERIFICATION_PARAMETER_COUNTRYS", "")
        val bundle = Bundle()
        bundle.putInt("USER_VERIFICATION_TYPE", type)
        // The shared info object is passed on, so step 3 receives the entered valideCode.
        bundle.putSerializable("USER_VERIFICATION_PARAMETER", info)
        bundle.putString("USER_VERIFICATION_PARAMETER_COUNTRYS", coutrys)
        fragment.arguments = bundle
        // Hides this fragment instead of replacing it and adds it to the back stack, so popping
        // returns here with its state kept. commitAllowingStateLoss lets the commit go through
        // even after state is saved, and a null fragmentManager skips the move.
        fragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.user_module_slide_in_right, R.anim.user_module_slide_out_left, R.anim.user_module_slide_left_back_in, R.anim.user_module_slide_right_back_out)?.hide(this)?.add(R.id.comment, fragment)?.addToBackStack(null)?.commitAllowingStateLoss()
    }
}
