/*
 * Collects a user name and password for a device passed in through the launch bundle, and hands
 * them to a presenter for decryption. initPresenter builds the presenter and initData reads the
 * device info. Both the title bar's save button and the password field's keyboard action lead to
 * submitDeviceKey. Text listeners on the two fields record whether each holds any characters, and
 * the shared saveEnabled flag controls both the save button and the keyboard submit. The presenter
 * answers through the ResetPwdView callbacks, and each of them shows a toast; showResetCancel also
 * posts a DeviceKeyManagerEvent and closes the screen.
 */
package com.mm.android.phone.me.checkTool

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.entity.DeviceRelateEncryptInfo
import com.mm.android.mobilecommon.eventbus.event.DeviceKeyManagerEvent
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.phone.me.checkTool.contract.DecryptPresenter
import com.mm.android.phone.me.checkTool.contract.ResetPwdView
import com.mm.android.phone.me.checkTool.presenter.DeviceEncryptPresenter
import diagnostics.MethodTrace
import org.greenrobot.eventbus.EventBus

class AddDeviceKeyActivity<T : DecryptPresenter> : BaseMvpActivity<T>(), ResetPwdView {

    private var titleView: CommonTitle? = null
    /**
     * Stays null unless the launch bundle carries a DeviceRelateEncryptInfo; while it is null,
     * submitDeviceKey sends nothing.
     */
    private var deviceInfo: DeviceRelateEncryptInfo? = null

    /**
     * Each flag is set from the raw length of its field's latest text, so a field holding only
     * spaces still counts as non-empty.
     */
    private var usernameNotEmpty = false
    private var passwordNotEmpty = false
    /**
     * True only when both fields hold text; the password field's editor action reads it so the
     * keyboard cannot submit while save is disabled.
     */
    private var saveEnabled = false

    override fun initLayout() {
        MethodTrace.enter(4065)
        setContentView(R.layout.activity_add_device_key)
        MethodTrace.exit(4065)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initPresenter() {
        MethodTrace.enter(4069)
        // The activity itself is passed for both constructor arguments; the cast to T is
        // unchecked, so it only holds while T is a supertype of DeviceEncryptPresenter.
        mPresenter = DeviceEncryptPresenter<ResetPwdView, com.mm.android.phone.me.checkTool.model.DecryptTask>(this, this) as T
        MethodTrace.exit(4069)
    }

    override fun initView() {
        MethodTrace.enter(4067)
        titleView = findViewById<CommonTitle>(R.id.title)
        showSoftInputFromWindow(findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_username))

        findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setNeedEye(true)
        // The password starts masked; the eye toggle enabled on the line above lets the user
        // reveal it.
        findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).inputType = (InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType
                .TYPE_CLASS_TEXT)

        initTitleBar()
        MethodTrace.exit(4067)
    }

    override fun initData() {
        MethodTrace.enter(4070)
        // The bundle may be null or may lack the key; in either case deviceInfo stays null and the
        // serial number view keeps its layout text.
        if ((bundle != null) && (bundle!!.containsKey("DeviceRelateEncryptInfo"))) {
            deviceInfo = bundle!!.getSerializable("DeviceRelateEncryptInfo") as DeviceRelateEncryptInfo
            // The serial number is written only when it is non-empty.
            if (StringUtils.notNullNorEmpty(deviceInfo!!.sn)) {
                val tvSn = this.findViewById<TextView>(ViewIds.tv_sn)
                tvSn.text = deviceInfo!!.sn
            }
        }
        MethodTrace.exit(4070)
    }

    private fun initTitleBar() {
        MethodTrace.enter(4071)
        titleView!!.let { titlebar ->
            titlebar.setVisibleBottom(View.VISIBLE)
            titlebar.initView(R.drawable.mobile_common_title_back, R.string.common_save, R.string.text_add_device_key)
            titlebar.setVisibleBottom(View.VISIBLE)
            titlebar.setTextColorRight(R.drawable.selector_mobile_common_title_right)
            // Save starts disabled, and only refreshSaveButtonAccess turns it on, once both fields
            // hold text.
            setSaveTitleEnabled(false)

            titlebar.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
                override fun onCommonTitleClick(index: Int) {
                    MethodTrace.enter(3983)
                    when (index) {
                        // left back button
                        0 -> finish()
                        // right save button
                        2 -> {
                            // Unlike the keyboard path, this branch does not check saveEnabled
                            // itself.
                            this@AddDeviceKeyActivity.submitDeviceKey()
                        }
                        else -> {
                        }
                    }
                    MethodTrace.exit(3983)
                }
            })
        }
        MethodTrace.exit(4071)
    }

    override fun bindEvent() {
        MethodTrace.enter(4073)
        findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setOnFocusChangeEXListener(object : ClearPasswordEditText
        .IFocusChangeListener {

            override fun onClearPasswordEditTextFocusChange(v: View?, hasFocus: Boolean) {
                MethodTrace.enter(3979)
                // On gaining focus the eye is reset to its shut state and the cursor goes to the
                // trimmed length; for example, "abc  " has length 5 but the cursor lands at 3,
                // before the trailing spaces.
                if (hasFocus) {
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setNeedEye(true)
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setPassWordShut(true)
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setRightDrawableShut()

                    val length = findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).text.toString()
                            .trim { it <= ' ' }.length
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setSelection(length)
                } else {
                    // On losing focus the eye is hidden and the input type is reset, so any
                    // revealed text is masked again.
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setNeedEye(false)
                    findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).inputType = (InputType.TYPE_TEXT_VARIATION_PASSWORD or
                            InputType.TYPE_CLASS_TEXT)
                }
                MethodTrace.exit(3979)
            }
        })

        findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                MethodTrace.enter(3978)
                // Returning false leaves the action to the default handling, so nothing is
                // submitted.
                if (!saveEnabled) {
                    MethodTrace.exit(3978)
                    return false
                }

                // Only these two action ids submit; any other id falls through and returns false.
                if (actionId == 0x6 || actionId == 0x2) {
                    val manager = v!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // If the input method manager is not active, nothing is submitted and false is
                    // returned.
                    if (manager.isActive) {
                        manager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                        this@AddDeviceKeyActivity.submitDeviceKey()
                        MethodTrace.exit(3978)
                        return true
                    }

                }
                MethodTrace.exit(3978)
                return false
            }

        })

        findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_username).setTextChangeListener(object : ClearPasswordEditText
        .ITextChangeListener {
            override fun onTextChanged(editText: EditText?, s: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                MethodTrace.enter(3982)
                MethodTrace.exit(3982)
            }

            override fun beforeChanged(editText: EditText?, s: CharSequence?, start: Int, count: Int, after: Int) {
                MethodTrace.enter(3981)
                MethodTrace.exit(3981)
            }

            override fun afterChanged(editText: EditText?, editable: Editable?) {
                MethodTrace.enter(3980)
                // With user name "a" and an empty password, save stays disabled; typing "x" into
                // the password then makes both flags true and enables it.
                usernameNotEmpty = (editable?.length ?: 0) > 0
                refreshSaveButtonAccess(usernameNotEmpty, passwordNotEmpty)
                MethodTrace.exit(3980)
            }

        })

        findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).setTextChangeListener(object : ClearPasswordEditText
        .ITextChangeListener {
            override fun onTextChanged(editText: EditText?, s: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                MethodTrace.enter(3986)
                MethodTrace.exit(3986)
            }

            override fun beforeChanged(editText: EditText?, s: CharSequence?, start: Int, count: Int, after: Int) {
                MethodTrace.enter(3985)
                MethodTrace.exit(3985)
            }

            override fun afterChanged(editText: EditText?, editable: Editable?) {
                MethodTrace.enter(3984)
                passwordNotEmpty = (editable?.length ?: 0) > 0
                refreshSaveButtonAccess(usernameNotEmpty, passwordNotEmpty)
                MethodTrace.exit(3984)
            }

        })
        MethodTrace.exit(4073)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocus(this, hasFocus)
    }

    /**
     * Sends the raw, untrimmed text of both fields with the device info to the presenter; the
     * result comes back through the ResetPwdView callbacks below.
     */
    private fun submitDeviceKey() {
        MethodTrace.enter(4074)
        if (deviceInfo != null) {
            var userName = findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_username).text.toString()
            var password = findViewById<ClearPasswordEditText>(ViewIds.cpet_edit_password).text.toString()
            mPresenter.decryptDeviceInfo(deviceInfo!!, userName, password)
        }
        MethodTrace.exit(4074)
    }

    /**
     * Either listener passes both flags, so the field that did not change keeps its last recorded
     * value.
     */
    private fun refreshSaveButtonAccess(usernameNotEmpty: Boolean, passwordNotEmpty: Boolean) {
        MethodTrace.enter(4076)
        saveEnabled = usernameNotEmpty && passwordNotEmpty
        setSaveTitleEnabled(saveEnabled)
        MethodTrace.exit(4076)
    }

    private fun setSaveTitleEnabled(enable: Boolean) {
        MethodTrace.enter(4072)
        // index 2 is the right save button of the title bar
        titleView?.let {
            // Enabled and selected are always switched together, to the same value, on the right
            // item.
            it.setTitleEnabled(enable, 2)
            it.setTitleSelected(enable, 2)
        }
        MethodTrace.exit(4072)
    }

    /**
     * Each presenter callback here shows a single toast; only showResetCancel does more.
     */
    override fun showResetStep() {
        MethodTrace.enter(4080)
        showToast(R.string.user_pwd_login_incorrect_username_or_password)
        MethodTrace.exit(4080)
    }

    override fun showResetCancel() {
        MethodTrace.enter(4078)
        showToast(R.string.smartconfig_config_success)
        // Posted before finish so that EventBus subscribers to DeviceKeyManagerEvent are notified
        // as this screen closes.
        EventBus.getDefault().post(DeviceKeyManagerEvent())
        finish()
        MethodTrace.exit(4078)
    }

    override fun showVerifyCode() {
        MethodTrace.enter(4081)
        showToast(R.string.text_repeat_relate_device)
        MethodTrace.exit(4081)
    }

    override fun showResetDone() {
        MethodTrace.enter(4082)
        showToast(R.string.text_5_minute_error)
        MethodTrace.exit(4082)
    }

    override fun showNewPwdInput() {
        MethodTrace.enter(4079)
        showToast(R.string.device_soft_ap_step7_confirm_error_tips1)
        MethodTrace.exit(4079)
    }
}
