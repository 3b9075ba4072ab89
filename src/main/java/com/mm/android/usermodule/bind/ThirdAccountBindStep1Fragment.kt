/*
 * Collects an email address or phone number for linking a third-party login to an account, then
 * hands it to a second step. The user picks email or phone with updateTypeSelection, which stores
 * the choice in currentType. Typing enables the next button, and pressing it sends the trimmed
 * input to the presenter's bindAccount. The presenter answers through the view callbacks, and
 * those lead to navigateToVerify, a duplicate-binding dialog, or a toast. navigateToVerify builds
 * the verification payload and pushes ThirdAccountBindStep2Fragment onto the back stack.
 */
package com.mm.android.usermodule.bind

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mm.android.mobilecommon.dialog.CommonAlertDialogWithTitle
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse
import com.mm.android.mobilecommon.entity.user.QueryThirdAccountInfoResponse.ThirdBindInfoElement
import com.mm.android.mobilecommon.entity.user.UniAccountUniversalInfo
import com.mm.android.mobilecommon.entity.user.UniUserInfo
import com.mm.android.mobilecommon.ext.getPhoneAreaCode
import com.mm.android.mobilecommon.mvp.BaseMvpFragment
import com.mm.android.mobilecommon.utils.CountryHelper
import com.mm.android.mobilecommon.utils.SPUtils
import com.mm.android.mobilecommon.utils.StringHelper
import com.mm.android.mobilecommon.utils.UIUtils
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import app.provider2.ProviderManager
import com.mm.android.usermodule.R

/**
 * The generic presenter type is only enforced by the unchecked cast in initPresenter, so T must be
 * something ThirdAccountBindStep1Presenter can be cast to.
 */
class ThirdAccountBindStep1Fragment<T : EmailBindPresenter> : BaseMvpFragment<T>(), ThirdAccountInfoView {

    /**
     * Passed to navigateToVerify when no matching binding exists; because it differs from
     * needPasswordType, the next screen gets false for thirdAccountVerificationNeedPsw.
     */
    private var bindType = 0
    /**
     * navigateToVerify compares its argument to this value to decide the password flag, so only a
     * call with 1 yields true.
     */
    private var needPasswordType = 1

    val phoneType = 1
    val emailType = 2
    /**
     * Starts as email and changes only through updateTypeSelection; both the bindAccount key and
     * the account type in navigateToVerify are read from it.
     */
    var currentType = emailType

    val usageCode = "02"
    val emailKey = "email"
    val phoneKey = "phone"

    private val textChangeListener: ClearPasswordEditText.ITextChangeListener =
        object : ClearPasswordEditText.ITextChangeListener {

            override fun beforeChanged(v: EditText, s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(v: EditText, text: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The next button is enabled only while the username text, trimmed, is non-empty, so
            // input made only of spaces keeps it disabled.
            override fun afterChanged(v: EditText, s: Editable) {
                if (v.id == R.id.account_username) {
                    requireView().findViewById<TextView>(R.id.next_button).apply {
                        setViewEnabledState(
                            this,
                            requireView().findViewById<EditText>(R.id.account_username).text.toString()
                                .trim().isNotEmpty()
                        )
                    }
                }
            }
        }

    /**
     * Selects one pair of icon and label, deselects the other, shows the area-code tip only for
     * phone and swaps the hint; a type other than phoneType or emailType changes nothing,
     * including currentType.
     */
    private fun updateTypeSelection(type: Int) {
        if (type == emailType) {
            requireView().findViewById<TextView>(R.id.country_tip).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.third_change_type_phone_iv).run {
                isSelected = false
            }
            requireView().findViewById<TextView>(R.id.third_change_type_phone_tv).run {
                isSelected = false
            }
            requireView().findViewById<ImageView>(R.id.third_change_type_email_iv).run {
                isSelected = true
            }
            requireView().findViewById<TextView>(R.id.third_change_type_email_tv).run {
                isSelected = true
            }
            requireView().findViewById<ClearPasswordEditText>(R.id.account_username).run {
                setHint(R.string.user_register_or_forget_pwd_please_input_email)
            }
            currentType = emailType
        } else if (type == phoneType) {
            requireView().findViewById<TextView>(R.id.country_tip).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.third_change_type_phone_iv).run {
                isSelected = true
            }
            requireView().findViewById<TextView>(R.id.third_change_type_phone_tv).run {
                isSelected = true
            }
            requireView().findViewById<ImageView>(R.id.third_change_type_email_iv).run {
                isSelected = false
            }
            requireView().findViewById<TextView>(R.id.third_change_type_email_tv).run {
                isSelected = false
            }
            requireView().findViewById<ClearPasswordEditText>(R.id.account_username).run {
                setHint(R.string.user_register_or_forget_pwd_please_input_phone)
            }
            currentType = phoneType
        }
    }

    /**
     * Returns on the first element whose thirdType equals the given one; a null entry yields a
     * null type and so never matches a non-null thirdType.
     */
    private fun hasBoundThirdType(
        list: List<ThirdBindInfoElement?>,
        thirdId: String?,
        thirdType: String?
    ): Boolean {
        val size = list.size
        for (i in 0 until size) {
            val element: ThirdBindInfoElement? = list[i]
            if (element?.thirdType == thirdType) {
                return true
            }
        }
        return false
    }

    override fun initData() {}

    /**
     * Despite the name, this navigates forward with needPasswordType, so the next step is told a
     * password is required; onThirdAccountUnbound reaches here.
     */
    override fun showProgress() {
        // 跳转到下一界面
        navigateToVerify(needPasswordType)
    }

    override fun showThirdAccountInfo(response: QueryThirdAccountInfoResponse) {
        val userAccountService = ProviderManager.getAccountProvider()
        val userInfo: UniUserInfo = userAccountService.getUserInfo()
        // Falls back to "google" when no type is stored; toString makes the value non-null, so
        // null list entries cannot match it.
        val thirdType = SPUtils.get("thirdType", "google").toString()
        if (hasBoundThirdType(response.thirdBindInfo, userInfo.getThirdId(), thirdType)) {
            val message = String.format(
                getString(R.string.third_account_login_has_bind_third_account),
                UIUtils.getAppName(activity)
            )
            CommonAlertDialogWithTitle.Builder(context)
                .setTile(R.string.bind_device_failed)
                .setMessage(message)
                .setNegativeButton(R.string.device_module_i_know, null)
                .show()
        } else {
            // 跳转到下一界面
            navigateToVerify(bindType)
        }
    }

    /**
     * Goes through dismissProgress, whose only effect here is a failure toast.
     */
    override fun onQueryFailed() = dismissProgress()

    override fun onThirdAccountUnbound() = showProgress()

    override fun dismissProgress() {
        toast(R.string.mobile_common_bec_account_save_icon_fail)
    }

    override fun initPresenter() {
        // The cast is unchecked, so a mismatch with T surfaces later, at the first use of
        // mPresenter as T.
        mPresenter = ThirdAccountBindStep1Presenter<ThirdAccountBindStep1Fragment<T>, Any>(this) as T
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.dmss_user_module_third_account_bind_step_1_fragment,
            container, false
        )
    }

    override fun initView(view: View?) {
        requireView().findViewById<TextView>(R.id.title_name).run {
            text = this@ThirdAccountBindStep1Fragment.resources.getString(R.string.third_account_login_bind_phone_email)
        }

        val country = ProviderManager.getApiAccountCustomProvider().getCountry(activity)
        requireView().findViewById<TextView>(R.id.country_tip).run {

            text = this@ThirdAccountBindStep1Fragment.context?.getPhoneAreaCode()

        }

        // Outside "TH" the switch area is made INVISIBLE, not GONE, so it keeps its space, and
        // email is forced; only "TH" starts on phone with the switch usable.
        if ("TH" != country) {
            requireView().findViewById<LinearLayout>(R.id.third_change_type_area).run {

                visibility = View.INVISIBLE

            }
            updateTypeSelection(emailType)
        } else {
            updateTypeSelection(phoneType)
        }
        requireView().findViewById<LinearLayout>(R.id.third_change_type_phone).run {
            setOnClickListener {
                updateTypeSelection(phoneType)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.third_change_type_email).run {
            setOnClickListener {
                updateTypeSelection(emailType)
            }
        }


        // The input is trimmed here and again in navigateToVerify, so both steps see the same
        // account string; the key sent is "email" or "phone" from currentType.
        requireView().findViewById<TextView>(R.id.next_button).setOnClickListener {
            mPresenter.bindAccount(usageCode,
                    if (currentType == emailType) emailKey else phoneKey,
                    requireView().findViewById<EditText>(R.id.account_username).text.toString()
                            .trim(),
                    null
            )
        }

        requireView().findViewById<ImageView>(R.id.title_back).setOnClickListener {
            goBack()
        }

        // Disabled at start because the text listener is attached only below and reacts only to
        // later edits.
        requireView().findViewById<TextView>(R.id.next_button).run {
            setViewEnabledState(this, false)
        }

        requireView().findViewById<ClearPasswordEditText>(R.id.account_username).run {
            setTextChangeListener(textChangeListener)
        }
    }

    private fun setViewEnabledState(v: View, enabled: Boolean) {
        v.isEnabled = enabled
        // Disabled views are dimmed to half opacity as well as made non-clickable.
        v.alpha = if (enabled) 1.0f else 0.5f
    }

    fun navigateToVerify(needPassword: Int) {
        val verify = UniAccountUniversalInfo()
        verify.setAccount(
            requireView().findViewById<EditText>(R.id.account_username).text.toString()
                .trim())
        // This is only a first choice: if the country supports phones and the input looks like a
        // phone number, the block below switches it to Phone, even with email selected.
        verify.setAccountType(if (currentType == emailType) UniAccountUniversalInfo.AccountType.Email else UniAccountUniversalInfo.AccountType.Phone)
        verify.setUsage(UniAccountUniversalInfo.Usage.BindAccount)
        val countryCode = ProviderManager.getAppProvider().getCountryCode(mContext)
        if (CountryHelper.supportPhone(countryCode)) {
            if (StringHelper.isPhone(verify.getAccount())) {
                // Example: with email selected and a supported country, input that
                // StringHelper.isPhone accepts gets the country's dialling number and type Phone;
                // any other input gets an empty area code.
                verify.setAreaCode(CountryHelper.getCountryNum(countryCode))
                verify.setAccountType(UniAccountUniversalInfo.AccountType.Phone)
            } else {
                verify.setAreaCode("")
            }
        } else {
            verify.setAreaCode("")
        }
        val bundle = arguments
        var fragment: Fragment = ThirdAccountBindStep2Fragment<Nothing>()
        // The arguments bundle must be set when this fragment is created, or the !! throws here; a
        // missing verification type defaults to 0.
        val mVerificationType: Int = bundle!!.getInt("USER_VERIFICATION_TYPE", 0)
        val mCountrys: String? = bundle.getString("USER_VERIFICATION_PARAMETER_COUNTRYS", "")
        val args = Bundle()
        args.putInt("USER_VERIFICATION_TYPE", mVerificationType)
        args.putSerializable("USER_VERIFICATION_PARAMETER", verify)
        args.putString("USER_VERIFICATION_PARAMETER_COUNTRYS", mCountrys)
        // True only when the caller passed needPasswordType, as showProgress does; bindType gives
        // false.
        args.putBoolean("thirdAccountVerificationNeedPsw", needPassword == needPasswordType)
        fragment.arguments = args
        // If the fragment is not attached this is null and the whole transaction is skipped
        // without error.
        val manager: FragmentManager? = fragmentManager
        manager?.beginTransaction()?.apply {
            // This fragment is hidden, not removed, so popping the back stack shows it again with
            // its input kept; commitAllowingStateLoss lets the commit run after state is saved, at
            // the risk of losing it on restore.
            setCustomAnimations(
                    R.anim.user_module_slide_in_right,
                    R.anim.user_module_slide_out_left,
                    R.anim.user_module_slide_left_back_in,
                    R.anim.user_module_slide_right_back_out
            )?.hide(this@ThirdAccountBindStep1Fragment)
            ?.add(R.id.comment, fragment)
            ?.addToBackStack(null)?.commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun goBack() {
        // With more than one entry the top step is popped; otherwise the host activity is closed.
        // Both !! calls throw if the fragment is detached.
        if (fragmentManager!!.backStackEntryCount > 1) {
            fragmentManager!!.popBackStack()
        } else {
            activity!!.finish()
        }
    }
}
