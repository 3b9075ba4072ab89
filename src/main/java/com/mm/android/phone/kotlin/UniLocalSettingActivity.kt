/*
 * Android settings screen that reads local preferences (PTZ step, capture mode, push time,
 * pre-playback time, denoise level, hard decoding) and the password-protection state into fields,
 * shows them as labels, and writes each change straight back. Every choice setting goes through
 * one shared picker activity. showSettingSpinner launches it with request code 118 and an eventId,
 * and onActivityResult uses the echoed eventId to pick the field, label and preference to update.
 * Password protection runs through a password dialog (request 142), a confirm screen (request 140)
 * and a bus event, and all three end in updateProtectSwitch, which redraws the switch and persists
 * the state. onCreate must call loadConfig before initViews, because the labels index string
 * arrays with the loaded values.
 */
package com.mm.android.phone.kotlin

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.core.base.common.event.IntentEvent
import app.settings.PasswordConfig
import app.deposit.AppUtils
import app.provider2.ProviderFactory
import diagnostics.MethodTrace
import com.mm.android.BCSViewLite.R
import com.mm.android.base.views.CommonSpinnerActivityNew
import com.mm.android.base.views.PwdDialogActivity
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.phone.more.PasswordConfirmActivity
import kotlinx.android.synthetic.main.setting_layout.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.AnkoInternals
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivityForResult

class UniLocalSettingActivity : BaseActivity(), View.OnClickListener {

    private var hardDecoding = false
    /**
     * Index into setting_denoise_level. The default 5 is replaced by the stored value in
     * loadConfig before any view reads it.
     */
    private var denoiseIndex = 5
    /**
     * Stored protection password. When it is null, the switch opens the confirm screen instead of
     * the password dialog.
     */
    private var password: String? = null
    /**
     * Protection state as an int. updateProtectSwitch treats 0 as off and any non-zero value as
     * on.
     */
    private var protectPasswd = 0
    /**
     * Not used in this class except to be forwarded to the password dialog as the isAes extra.
     */
    private var isAes = false
    private var captureMode = 0
    private var pushViewTime = 0
    /**
     * Method codes sent to the password dialog under "method" and matched when a result or an
     * IntentEvent comes back. Enable and disable set the switch; confirm opens the password
     * confirm screen.
     */
    private val enableMethod = 101
    private val disableMethod = 102
    private val confirmMethod = 103
    /**
     * Like denoiseIndex, these defaults are overwritten by loadConfig before initViews uses them.
     */
    private var ptzConfigIndex = 4
    private var prePlaybackTime = 2

    init {
        MethodTrace.enter(4041)
        MethodTrace.exit(4041)
    }

    /**
     * Option arrays are read from resources on first access, after the activity has its context.
     * Each lazy value is computed once per activity instance.
     */
    private val captureModesLazy by lazy {
        MethodTrace.enter(3788)
        MethodTrace.enter(3789)
        val v = resources.getStringArray(R.array.setting_capture_mode)
        MethodTrace.exit(3789)
        MethodTrace.exit(3788)
        v
    }
    private val pushViewTimesLazy by lazy {
        MethodTrace.enter(3790)
        MethodTrace.enter(3791)
        val v = resources.getStringArray(R.array.setting_push_time)
        MethodTrace.exit(3791)
        MethodTrace.exit(3790)
        v
    }
    private val prePlaybackViewTimesLazy by lazy {
        MethodTrace.enter(3794)
        MethodTrace.enter(3795)
        val v = resources.getStringArray(R.array.local_cfg_preplayback_time)
        MethodTrace.exit(3795)
        MethodTrace.exit(3794)
        v
    }
    private val denoiseLevelsLazy by lazy {
        MethodTrace.enter(3784)
        MethodTrace.enter(3786)
        val v = resources.getStringArray(R.array.setting_denoise_level)
        MethodTrace.exit(3786)
        MethodTrace.exit(3784)
        v
    }
    private val ptzStepsLazy by lazy {
        MethodTrace.enter(3792)
        MethodTrace.enter(3793)
        val v = resources.getStringArray(R.array.setting_ptz_step)
        MethodTrace.exit(3793)
        MethodTrace.exit(3792)
        v
    }

    /**
     * These getters wrap the lazy arrays so that each access is traced. The order of each array
     * defines the indices stored in preferences and returned by the picker.
     */
    private val captureModes: Array<String> get() {
        MethodTrace.enter(4019)
        val v = captureModesLazy
        MethodTrace.exit(4019)
        return v
    }

    private val pushViewTimes: Array<String> get() {
        MethodTrace.enter(4020)
        val v = pushViewTimesLazy
        MethodTrace.exit(4020)
        return v
    }

    private val prePlaybackViewTimes: Array<String> get() {
        MethodTrace.enter(4021)
        val v = prePlaybackViewTimesLazy
        MethodTrace.exit(4021)
        return v
    }

    private val denoiseLevels: Array<String> get() {
        MethodTrace.enter(4022)
        val v = denoiseLevelsLazy
        MethodTrace.exit(4022)
        return v
    }

    private val ptzSteps: Array<String> get() {
        MethodTrace.enter(4023)
        val v = ptzStepsLazy
        MethodTrace.exit(4023)
        return v
    }

    /**
     * Main-thread bus handler. Only IntentEvents with code pwd_protection_right are handled.
     * Enable and disable turn the switch on or off and persist it; confirm and any other method
     * are ignored here, unlike in the 142 result path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(baseEvent: BaseEvent) {
        MethodTrace.enter(4024)
        if (baseEvent is IntentEvent) {
            when (baseEvent.code) {
                "pwd_protection_right" -> {
                    // A missing extra gives 0, which matches none of the method codes, so nothing
                    // changes.
                    val method = baseEvent.intent.getIntExtra("method", 0)
                    when (method) {
                        enableMethod -> updateProtectSwitch(1)
                        disableMethod -> updateProtectSwitch(0)
                    }
                }
            }
        }
        MethodTrace.exit(4024)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(4025)
        super.onCreate(savedInstanceState)
        // Clears the keep-screen-on flag on this window, so the display may turn off while
        // settings are open.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.setting_layout)
        // The layout must be set first, because loadConfig reaches protect_passwd_switch through
        // loadPasswdSettings. initViews then indexes the option arrays with the fields loadConfig
        // filled.
        loadConfig()
        initViews()
        bindEvent()
        MethodTrace.exit(4025)
    }

    /**
     * Tapping the switch decides between the confirm screen and the dialog. The modify row always
     * opens the dialog in confirm mode.
     */
    private fun bindEvent() {
        MethodTrace.enter(4026)
        protect_passwd_switch.onClick {
            MethodTrace.enter(3773)
            MethodTrace.enter(3774)
            handlePasswdToggle()
            MethodTrace.exit(3774)
            MethodTrace.exit(3773)
        }
        modify_passwd_view.onClick {
            MethodTrace.enter(3785)
            MethodTrace.enter(3787)
            startPwdDialog(confirmMethod)
            MethodTrace.exit(3787)
            MethodTrace.exit(3785)
        }
        MethodTrace.exit(4026)
    }

    /**
     * Each stored value is used directly as an index into its string array in initViews. It must
     * therefore lie within that array's bounds.
     */
    private fun loadConfig() {
        MethodTrace.enter(4027)
        loadPasswdSettings()
        ptzConfigIndex = DssConfigPreferencesUtils.getInstance(baseContext).getPTZConfig()
        captureMode = DssConfigPreferencesUtils.getInstance(baseContext).getCaptureMode()
        pushViewTime = DssConfigPreferencesUtils.getInstance(baseContext).getPushTime()
        prePlaybackTime = DssConfigPreferencesUtils.getInstance(baseContext).getPrePlaybackTime()
        hardDecoding = DssConfigPreferencesUtils.getInstance(baseContext).getHarddecoding()
        denoiseIndex = DssConfigPreferencesUtils.getInstance(baseContext).getDenoise()
        MethodTrace.exit(4027)
    }

    /**
     * Reads the password, state and AES flag, then calls updateProtectSwitch, which writes the
     * same state back and syncs the switch and modify row. It runs again after a successful
     * confirm so that later dialogs get the new password.
     */
    private fun loadPasswdSettings() {
        MethodTrace.enter(4028)
        password = PasswordConfig.getInstance(baseContext).password
        protectPasswd = PasswordConfig.getInstance(baseContext).openState
        isAes = PasswordConfig.getInstance(baseContext).isAesEncryption
        updateProtectSwitch(protectPasswd)
        MethodTrace.exit(4028)
    }

    private fun initViews() {
        MethodTrace.enter(4029)
        title_center.setText(R.string.common_setting)
        title_left_image.apply {
            visibility = View.VISIBLE
            imageResource = R.drawable.title_btn_back
            onClick {
                MethodTrace.enter(3905)
                MethodTrace.enter(3906)
                finish()
                MethodTrace.exit(3906)
                MethodTrace.exit(3905)
            }
        }
        // Labels show the array entry with any parenthesised suffix cut off by trimParenthesis.
        setting_ptz_value.text = trimParenthesis(ptzSteps[ptzConfigIndex])
        setting_capture_mode_value.text = trimParenthesis(captureModes[captureMode])
        setting_push_time_value.text = trimParenthesis(pushViewTimes[pushViewTime])
        setting_preplayback_time_value.text = trimParenthesis(prePlaybackViewTimes[prePlaybackTime])
        setting_denoise_value.text = trimParenthesis(denoiseLevels[denoiseIndex])
        local_cfg_hard_decoding_checkbox.isSelected = hardDecoding
        setting_ptz.setOnClickListener(this)
        setting_capture_mode.setOnClickListener(this)
        // The push-time row is visible only when getEdition equals "plus". Its click listener is
        // set either way.
        setting_push_time.visibility = if (AppUtils.getEdition(baseContext).equals("plus")) View.VISIBLE else View.GONE
        setting_push_time.setOnClickListener(this)
        setting_preplayback_time.setOnClickListener(this)
        setting_denoise.setOnClickListener(this)
        local_cfg_hard_decoding_checkbox.setOnClickListener(this)
        // The pre-playback row and its divider are always hidden here, even though the row's
        // listener is registered.
        setting_preplayback_time.visibility = View.GONE
        setting_preplayback_time_line.visibility = View.GONE
        start_default_view.setOnClickListener(this)
        val appProvider = ProviderFactory.getAppProvider()
        // The start-default-view row appears only when loginState is 101 and both the user token
        // and the account email are non-empty. Otherwise the row and its divider are hidden and
        // the label is never filled.
        if (appProvider.loginState == 101 && !TextUtils.isEmpty(ProviderFactory.getUserProvider().userToken) && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccountEmail())) {
            start_default_view_line.visibility = View.VISIBLE
            start_default_view.visibility = View.VISIBLE
            updateStartDefaultView()
        } else {
            start_default_view_line.visibility = View.GONE
            start_default_view.visibility = View.GONE
        }
        MethodTrace.exit(4029)
    }

    /**
     * If no default-view key is stored, the label keeps its layout text. Otherwise it shows the
     * name that getDefaultViewName maps the key to.
     */
    private fun updateStartDefaultView() {
        MethodTrace.enter(4030)
        val dssConfig = DssConfigPreferencesUtils.getInstance(this)
        val defaultView = dssConfig.startDefaultViewSetting
        if (StringUtils.notNullNorEmpty(defaultView)) {
            val defaultViewName = getDefaultViewName(defaultView)
            start_default_view_value.text = defaultViewName
        }
        MethodTrace.exit(4030)
    }

    /**
     * Maps a stored key to a display string, so "default_view_alarm" gives home_menu_alarm. Null,
     * empty and unknown keys all fall back to the home label set at the start.
     */
    private fun getDefaultViewName(defaultView: String?): String {
        MethodTrace.enter(4031)
        var defaultViewName = getResources().getString(R.string.home_bar_home)
        if (StringUtils.notNullNorEmpty(defaultView)) {
            when (defaultView) {
                "default_view_home" -> {
                    defaultViewName = getResources().getString(R.string.home_bar_home)
                }
                "default_view_preview" -> {
                    defaultViewName = getResources().getString(R.string.home_menu_preview)
                }
                "default_view_alarm" -> {
                    defaultViewName = getResources().getString(R.string.home_menu_alarm)
                }
                "default_view_door" -> {
                    defaultViewName = getResources().getString(R.string.home_menu_door)
                }
                "default_view_door_access" -> {
                    defaultViewName = getResources().getString(R.string.device_type_door_access)
                }
                else -> {
                }
            }
        }
        MethodTrace.exit(4031)
        return defaultViewName
    }

    /**
     * The hard-decoding checkbox toggles and saves immediately. The start-default-view row opens
     * its own screen under request 400. Every other clicked view is passed by id to
     * showSettingSpinner.
     */
    override fun onClick(view: View?) {
        MethodTrace.enter(4032)
        MethodTrace.traceClick(view)
        view?.apply {
            when {
                id == R.id.local_cfg_hard_decoding_checkbox -> {
                    // Inside apply, isSelected is the clicked view's property, so the value saved
                    // on the next line is the new, toggled state.
                    isSelected = !isSelected
                    val dssConfig = DssConfigPreferencesUtils.getInstance(baseContext)
                    dssConfig.setHarddecoding(isSelected)
                }
                id == R.id.start_default_view -> {
                    val intent = Intent()
                    intent.setClass(this@UniLocalSettingActivity, StartDefaultViewSettingActivity::class.java)
                    goToActivityForResult(intent, 400)
                }
                else -> showSettingSpinner(id)
            }
        }
        MethodTrace.exit(4032)
    }

    /**
     * Builds the picker's extras: a title, all option titles, a one-element list holding the
     * current index, and an eventId. The picker returns the eventId so onActivityResult knows
     * which setting to update.
     */
    private fun showSettingSpinner(settingId: Int) {
        MethodTrace.enter(4033)
        var title = ""
        val itemTitles = ArrayList<String>()
        val selectedItems = ArrayList<Int>()
        val applyEventId: Int
        when (settingId) {
            R.id.setting_ptz -> {
                applyEventId = 132
                title = getString(R.string.local_cfg_ptz_step)
                itemTitles.addAll(ptzSteps)
                selectedItems.add(ptzConfigIndex)
            }
            R.id.setting_capture_mode -> {
                applyEventId = 134
                title = getString(R.string.local_cfg_snapshot_mode)
                selectedItems.add(captureMode)
                itemTitles.addAll(captureModes)
            }
            R.id.setting_push_time -> {
                applyEventId = 136
                title = getString(R.string.local_cfg_push_time)
                selectedItems.add(pushViewTime)
                itemTitles.addAll(pushViewTimes)
            }
            R.id.setting_preplayback_time -> {
                applyEventId = 138
                title = getString(R.string.local_cfg_preplayback_time)
                selectedItems.add(prePlaybackTime)
                itemTitles.addAll(prePlaybackViewTimes)
            }
            R.id.setting_denoise -> {
                applyEventId = 139
                title = getString(R.string.local_setting_denoise)
                selectedItems.add(denoiseIndex)
                itemTitles.addAll(denoiseLevels)
            }
            else -> {
                applyEventId = 0
            }
        }
        // All pickers share request code 118. Only the eventId extra tells them apart.
        startActivityForResult<CommonSpinnerActivityNew>(118,
                "title" to title,
                "item_titles" to itemTitles,
                "item_selected_ids" to selectedItems,
                "eventId" to applyEventId)
        // Slides the picker in from the right; startPasswordConfirm uses the same transition.
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left)
        MethodTrace.exit(4033)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(4034)
        super.onActivityResult(requestCode, resultCode, data)
        // On request 140, success forces protection on, persists it and reloads the password
        // settings. Any other result just re-applies the unchanged state to the switch and row.
        if (requestCode == 140) {
            if (resultCode == RESULT_OK) {
                protectPasswd = 1
                updateProtectSwitch(protectPasswd)
                saveProtectState(protectPasswd)
                loadPasswdSettings()
            } else {
                updateProtectSwitch(protectPasswd)
            }
        } else if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val defaultViewName = data.getStringExtra("default_view_activity_result_default_view_name")
                    if (StringUtils.notNullNorEmpty(defaultViewName)) {
                        start_default_view_value.text = defaultViewName
                    }
                }
            }
        } else if (data != null) {
            when (requestCode) {
                118 -> {
                    // the picker echoes back the eventId of the setting it was opened for
                    val eventId = data.getIntExtra("eventId", 0)
                    // The picker must return a non-empty list, because !! and [0] are applied
                    // without checks. For example, picking the third PTZ step returns [2];
                    // ptzConfigIndex becomes 2, the label shows ptzSteps[2] trimmed, and 2 is
                    // saved.
                    val position = data.getIntegerArrayListExtra("item_selected_ids")!![0]
                    // Each branch updates the field, then the label, then the preference, so the
                    // screen and the stored value agree after one pick.
                    when (eventId) {
                        132 -> {
                            ptzConfigIndex = position
                            setting_ptz_value.text = trimParenthesis(ptzSteps[ptzConfigIndex])
                            val dssConfig = DssConfigPreferencesUtils.getInstance(baseContext)
                            dssConfig.setPTZConfig(ptzConfigIndex)
                        }
                        134 -> {
                            captureMode = position
                            setting_capture_mode_value.text = trimParenthesis(captureModes[captureMode])
                            val dssConfig = DssConfigPreferencesUtils.getInstance(baseContext)
                            dssConfig.setCaptureMode(captureMode)
                        }
                        136 -> {
                            pushViewTime = position
                            setting_push_time_value.text = trimParenthesis(pushViewTimes[pushViewTime])
                            val dssConfig = DssConfigPreferencesUtils.getInstance(baseContext)
                            dssConfig.setPushTime(pushViewTime)
                        }
                        138 -> {
                            prePlaybackTime = position
                            setting_preplayback_time_value.text = prePlaybackViewTimes[prePlaybackTime]
                            val dssConfig = DssConfigPreferencesUtils.getInstance(baseContext)
                            dssConfig.setPrePlaybackTime(prePlaybackTime)
                        }
                        139 -> {
                            denoiseIndex = position
                            setting_denoise_value.text = trimParenthesis(denoiseLevels[denoiseIndex])
                            val dssConfig = DssConfigPreferencesUtils.getInstance(baseContext)
                            dssConfig.setDenoise(denoiseIndex)
                        }
                    }
                }
                142 -> {
                    // Dialog results are acted on only with RESULT_OK on Lollipop or later. Enable
                    // and disable set the switch, confirm moves on to the password confirm screen,
                    // and other methods do nothing.
                    if (resultCode == RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val method = data.getIntExtra("method", 0)
                        if (method == enableMethod) {
                            updateProtectSwitch(1)
                        } else if (method == disableMethod) {
                            updateProtectSwitch(0)
                        } else if (method == confirmMethod) {
                            startPasswordConfirm()
                        }
                    }
                }
            }
        }
        MethodTrace.exit(4034)
    }

    /**
     * Writes the state to PasswordConfig's openState. Both updateProtectSwitch and the 140 success
     * path call it.
     */
    private fun saveProtectState(protectPasswd: Int) {
        MethodTrace.enter(4035)
        PasswordConfig.getInstance(baseContext).openState = protectPasswd
        MethodTrace.exit(4035)
    }

    /**
     * With no stored password, the confirm screen opens first, and its success turns protection
     * on. Otherwise the dialog is asked to enable when protection is off and to disable when it is
     * on: for example, protectPasswd 1 gives disableMethod.
     */
    private fun handlePasswdToggle() {
        MethodTrace.enter(4036)
        if (password == null) {
            startPasswordConfirm()
        } else {
            val method = if (protectPasswd == 0) enableMethod else disableMethod
            startPwdDialog(method)
        }
        MethodTrace.exit(4036)
    }

    /**
     * Single sync point for protection. The field, switch selection, modify-row visibility and
     * stored state all follow the argument, and the modify row is visible only while protection is
     * on.
     */
    private fun updateProtectSwitch(protect: Int) {
        MethodTrace.enter(4037)
        protectPasswd = protect
        protect_passwd_switch.isSelected = protectPasswd != 0
        if (protectPasswd == 0) {
            modify_passwd_view.visibility = View.GONE
        } else {
            modify_passwd_view.visibility = View.VISIBLE
        }
        saveProtectState(protectPasswd)
        MethodTrace.exit(4037)
    }

    /**
     * Its result comes back in onActivityResult under request 140.
     */
    private fun startPasswordConfirm() {
        MethodTrace.enter(4039)
        val intent = Intent()
        intent.setClass(this, PasswordConfirmActivity::class.java)
        startActivityForResult(intent, 140)
        this.overridePendingTransition(R.anim.activity_right, R.anim.activity_left)
        MethodTrace.exit(4039)
    }

    // cuts the text off at the first full-width or ASCII opening parenthesis
    private fun trimParenthesis(str: String): String {
        MethodTrace.enter(4040)
        var cleanText = str
        // The full-width form is checked first, so "A(x)B（y）" is cut at the full-width
        // parenthesis, giving "A(x)B". Spaces before the cut are kept, so "Normal (5s)" becomes
        // "Normal ". Text with neither parenthesis is returned unchanged.
        if (str.contains("（".toString())) {
            val parenIndex = str.indexOf("（")
            cleanText = str.substring(0, parenIndex)
        } else if (str.contains("(")) {
            val parenIndex = str.indexOf("(")
            cleanText = str.substring(0, parenIndex)
        }
        MethodTrace.exit(4040)
        return cleanText
    }

    /**
     * Sends the password, AES flag, type 1 and method code to the dialog under request 142. The
     * method extra it returns is compared with the three method codes in onActivityResult.
     */
    private fun startPwdDialog(method: Int) {
        MethodTrace.enter(4038)
        val intent = Intent()
        intent.putExtra("password", password)
        intent.putExtra("type", 1)
        intent.putExtra("method", method)
        intent.putExtra("isAes", isAes)
        intent.setClass(this, PwdDialogActivity::class.java)
        startActivityForResult(intent, 142)
        MethodTrace.exit(4038)
    }

    /**
     * Only forwards focus changes to the tracer, after the standard handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocus(this, hasFocus)
    }
}
