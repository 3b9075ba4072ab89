/*
 * Collects a username and password for one device whose relate info arrives in the launch bundle,
 * and passes all three to the presenter's decryptDeviceInfo. The Next button is enabled only while
 * both fields hold text. Two flags track this, and the fields' text listeners update them.
 * Submission comes from the Next button or from the keyboard's Go or Done action. The presenter
 * answers through the ResetPwdView callbacks: four of them show a toast, and showResetCancel opens
 * the related-device list and closes this screen.
 */
package com.mm.android.phone.me.checkTool

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.entity.DeviceRelateEncryptInfo
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView
import com.mm.android.phone.me.checkTool.contract.DecryptPresenter
import com.mm.android.phone.me.checkTool.contract.ResetPwdView
import com.mm.android.phone.me.checkTool.presenter.DeviceEncryptPresenter
import com.mm.android.phone.more.RelateDeviceListActivity
import diagnostics.MethodTrace
import org.jetbrains.anko.onClick

/**
 * The presenter is created in initPresenter as a DeviceEncryptPresenter. submitCredentials casts
 * mPresenter to DecryptPresenter before each use.
 */
class RelateDeviceActivity<T : DecryptPresenter> : BaseMvpActivity<T>(), ResetPwdView {
    private var titleBar: CommonTitle? = null
    /**
     * Stays null until initData finds it in the bundle. While it is null, submitCredentials does
     * nothing.
     */
    private var deviceInfo: DeviceRelateEncryptInfo? = null
    /**
     * Both flags start false and change only in the fields' afterChanged listeners. Until the user
     * types, the Next button keeps whatever enabled state the layout gives it.
     */
    private var usernameNotEmpty: Boolean = false
    private var passwordNotEmpty: Boolean = false

    /**
     * Both flags must be true. With username "a" and an empty password, true && false leaves Next
     * disabled.
     */
    private fun setNextEnabled(usernameNotEmpty:Boolean,passwordNotEmpty:Boolean) {
        MethodTrace.enter(4344)
        findViewById<RoundTextView>(ViewIds.rtv_next).isEnabled = usernameNotEmpty && passwordNotEmpty
        MethodTrace.exit(4344)
    }

    private fun initTitleBar(){
        MethodTrace.enter(4341)
        // Relies on initView having assigned titleBar before calling this method; otherwise the !!
        // throws.
        titleBar!!.setVisibleBottom(0)
        titleBar!!.initView(R.drawable.mobile_common_title_back, 0, 0)
        titleBar!!.setTitleTextCenter(getString(R.string.text_account_relate))
        titleBar!!.setOnTitleClickListener(object:CommonTitle.OnTitleClickListener{
            override fun onCommonTitleClick(view:Int) {
                MethodTrace.enter(4117)
                // Only a click reported as 0 closes the screen; every other value is ignored.
                if(view == 0){
                    finish()
                }
                MethodTrace.exit(4117)
            }
        })
        MethodTrace.exit(4341)
    }

    private fun submitCredentials() {
        MethodTrace.enter(4343)
        // Without relate info from the bundle there is nothing to decrypt, so the request is
        // dropped silently.
        if(deviceInfo != null){
            // Both fields are read raw and untrimmed at the moment of submission, independent of
            // the flags.
            var username : String = findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_username).text.toString()
            var password : String = findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).text.toString()
            (mPresenter as DecryptPresenter).decryptDeviceInfo(deviceInfo!!,username, password)
        }
        MethodTrace.exit(4343)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocusChanged(this, hasFocus)
    }

    override fun showVerifyCode() {
        MethodTrace.enter(4348)
        // Like showNewPwdInput, showResetStep and showResetDone, this only shows a toast and
        // leaves the fields and the screen as they are.
        showToast(R.string.text_repeat_relate_device)
        MethodTrace.exit(4348)
    }

    override fun showNewPwdInput() {
        MethodTrace.enter(4346)
        showToast(R.string.mobile_common_bec_common_failed_tip)
        MethodTrace.exit(4346)
    }

    override fun bindEvent() {
        MethodTrace.enter(4342)
        val passwordEdit = this.findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password)

        // Focus changes switch the field between an eye-toggle mode while it is focused and a
        // plain masked mode otherwise.
        passwordEdit.setOnFocusChangeEXListener(object : ClearPasswordEditText.IFocusChangeListener {
            override fun onClearPasswordEditTextFocusChange(v: View?, hasFocus: Boolean) {
                MethodTrace.enter(4107)
                // On gaining focus the cursor index is the length of the trimmed text. For "ab  "
                // that is 2, which places the cursor right after "ab".
                if (hasFocus) {
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setNeedEye(true)
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setPassWordShut(true)
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setRightDrawableShut()
                    // Cursor goes after the text with surrounding blanks and control characters stripped
                    passwordEdit.setSelection(findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).text.toString().trim { it <= ' ' }.length)
                } else {
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setNeedEye(false)
                    // Restores the same masked input type that initView sets up at start.
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                }
                MethodTrace.exit(4107)
            }
        })

        passwordEdit.setOnEditorActionListener(object:TextView.OnEditorActionListener{
            override fun onEditorAction(v:TextView, actionId:Int, event:KeyEvent?):Boolean {
                MethodTrace.enter(4155)
                val nextButton = this@RelateDeviceActivity.findViewById<RoundTextView>(ViewIds.rtv_next)
                // The keyboard shortcut submits only when Next is enabled and the action is Go or
                // Done. Any other action falls through.
                if(nextButton.isEnabled() && (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE)) {
                    val inputManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // If the input method is not active, the action is not consumed and nothing is
                    // submitted, even with Next enabled.
                    if(inputManager.isActive()) {
                        inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0)
                        this@RelateDeviceActivity.submitCredentials()
                        // The exit is traced before the early return so that each enter has a
                        // matching exit.
                        MethodTrace.exit(4155)
                        return true
                    }
                }
                MethodTrace.exit(4155)
                // Returning false lets the editor apply its default handling for the action.
                return false
            }
        })

        // Tapping Next submits without hiding the keyboard, unlike the editor-action path.
        findViewById<RoundTextView>(ViewIds.rtv_next).onClick { view ->
            MethodTrace.enter(4157)
            this.submitCredentials()
            MethodTrace.exit(4157)
        }

        findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_username).setTextChangeListener(object:ClearPasswordEditText.ITextChangeListener{
            override fun onTextChanged(view:EditText, s:CharSequence, start:Int, before:Int, count:Int) {
                MethodTrace.enter(4113)
                MethodTrace.exit(4113)
            }

            override fun beforeChanged(view:EditText, s:CharSequence, start:Int, before:Int, count:Int) {
                MethodTrace.enter(4112)
                MethodTrace.exit(4112)
            }

            override fun afterChanged(view:EditText, s:Editable) {
                MethodTrace.enter(4111)
                // Clearing the username makes the length 0, which sets the flag false and disables
                // Next at once.
                this@RelateDeviceActivity.usernameNotEmpty = s.length > 0
                setNextEnabled(this@RelateDeviceActivity.usernameNotEmpty,this@RelateDeviceActivity.passwordNotEmpty)
                MethodTrace.exit(4111)
            }
        })
        findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setTextChangeListener(object:ClearPasswordEditText.ITextChangeListener{
            override fun onTextChanged(view:EditText, s:CharSequence, start:Int, before:Int, count:Int) {
                MethodTrace.enter(4116)
                MethodTrace.exit(4116)
            }

            override fun beforeChanged(view:EditText, s:CharSequence, start:Int, before:Int, count:Int) {
                MethodTrace.enter(4115)
                MethodTrace.exit(4115)
            }

            override fun afterChanged(view:EditText, s:Editable) {
                MethodTrace.enter(4114)
                // Mirrors the username listener. Together the two listeners keep Next in step with
                // both fields.
                this@RelateDeviceActivity.passwordNotEmpty = s.length > 0
                setNextEnabled(this@RelateDeviceActivity.usernameNotEmpty,this@RelateDeviceActivity.passwordNotEmpty)
                MethodTrace.exit(4114)
            }
        })
        MethodTrace.exit(4342)
    }

    override fun initData() {
        MethodTrace.enter(4340)
        // A missing bundle or a missing key leaves deviceInfo null.
        if(this.bundle != null && this.bundle.containsKey("DeviceRelateEncryptInfo")) {
            // The cast assumes the stored value is a DeviceRelateEncryptInfo; any other type
            // throws ClassCastException.
            this.deviceInfo = this.bundle.getSerializable("DeviceRelateEncryptInfo") as DeviceRelateEncryptInfo
            // A null or empty serial leaves tv_sn showing the text the layout gives it.
            if(StringUtils.notNullNorEmpty(deviceInfo!!.sn)) {
                findViewById<TextView>(ViewIds.tv_sn).text = deviceInfo!!.sn
            }
        }
        MethodTrace.exit(4340)
    }

    override fun initLayout() {
        MethodTrace.enter(4337)
        // The view lookups in the other init methods and listeners depend on this layout being set
        // first.
        setContentView(R.layout.activity_relate_device)
        MethodTrace.exit(4337)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initPresenter() {
        MethodTrace.enter(4339)
        // The unchecked cast to T is suppressed above. The activity passes itself as both
        // constructor arguments.
        mPresenter = DeviceEncryptPresenter<ResetPwdView, com.mm.android.phone.me.checkTool.model.DecryptTask>(this, this) as T
        MethodTrace.exit(4339)
    }

    override fun initView() {
        MethodTrace.enter(4338)

        // Must run before initTitleBar, which dereferences titleBar with !!.
        this.titleBar = this.findViewById<CommonTitle>(androidx.media.R.id.title)
        // The password field starts masked with no eye toggle, the same state the focus listener
        // restores when focus leaves.
        findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setNeedEye(false)
        findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        initTitleBar()

        MethodTrace.exit(4338)
    }

    override fun showResetStep() {
        MethodTrace.enter(4347)
        showToast(R.string.user_pwd_login_incorrect_username_or_password)
        MethodTrace.exit(4347)
    }

    override fun showResetDone() {
        MethodTrace.enter(4349)
        showToast(R.string.text_5_minute_error)
        MethodTrace.exit(4349)
    }

    override fun showResetCancel(){
        MethodTrace.enter(4345)
        // Unlike the other callbacks, this one leaves the screen. It opens the related-device list
        // and then finishes, so going back does not return to this form.
        goToActivity(RelateDeviceListActivity::class.java)
        finish()
        MethodTrace.exit(4345)
    }
}
