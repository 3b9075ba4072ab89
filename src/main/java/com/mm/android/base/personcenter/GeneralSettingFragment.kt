/*
 * Runs a general settings screen with two playback toggles kept in GeneralConfig, a
 * default-preview entry, and a push reminder switch with a receive-time window that is stored on
 * the server through the push config provider. The Android lifecycle drives it: onCreateView
 * registers a local logout receiver that onDestroyView removes, onViewCreated wires the title and
 * click listeners, and onResume refreshes the default-preview label and, when a cloud token
 * exists, loads the push settings. Taps reach onClick, which sends each one to a toggle, the
 * period picker or navigation. Push changes are asynchronous: each request shows a progress
 * dialog, its LCBusinessHandler hides it, and only a successful reply updates the fields, the
 * switch and the saved preference.
 */
package com.mm.android.base.personcenter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import diagnostics.MethodTrace
import app.provider2.ProviderManager
import app.settings.GeneralConfig
import app.deposit.LogoutHelper

import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseFragment
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip
import com.mm.android.mobilecommon.entity.message.UniPushConfigInfo
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle
import com.mm.android.mobilecommon.utils.PreferencesHelper
import com.mm.android.mobilecommon.widget.PeriodSelectPadDialog

/**
 * Serves as its own click listener, so every clickable view wired in initTitle and
 * initPlaybackOptions reports to onClick.
 */
class GeneralSettingFragment : BaseFragment(), View.OnClickListener {
    /**
     * Last push state confirmed by the server, set from a load or a successful toggle;
     * sendPushConfig reads it back when it tells the provider about the new state.
     */
    private var pushEnabled = false

    // Form "HH:mm-HH:mm"
    var receiveTime: String = ""
    /**
     * Zero-pads to two digits, so 7 becomes "07"; onPeriodConfirm uses it to build each part of
     * "HH:mm".
     */
    private val timeFormat = "%02d"

    /**
     * Listens only for the action added in registerLocalReceiver; a null intent is ignored.
     */
    private val localReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            MethodTrace.B(3492)
            if (intent == null) {
                MethodTrace.F(3492)
                return
            }
            // On an auth-error logout, any open progress dialog is closed first so it does not
            // outlive the screen, then LogoutHelper runs with the invalid-token message.
            if ("logout_by_auth_error" == intent.action) {
                hideProgress(this@GeneralSettingFragment)
                LogoutHelper.logout(
                    context.applicationContext,
                    resources.getString(R.string.user_login_token_invalid),
                    0,
                    "normal",
                    false
                )
            }
            MethodTrace.F(3492)
        }
    }

    private fun hideProgress(fragment: GeneralSettingFragment) {
        MethodTrace.B(3573)
        fragment.dismissProgressDialog()
        MethodTrace.F(3573)
    }

    /**
     * These one-line helpers forward to the same member on the fragment they are given; the
     * anonymous handlers and listeners pass this@GeneralSettingFragment.
     */
    private fun setPushEnabled(fragment: GeneralSettingFragment, value: Boolean) {
        fragment.pushEnabled = value
    }

    private fun applyRemindSwitch(fragment: GeneralSettingFragment, value: Boolean) {
        MethodTrace.B(3575)
        fragment.updateRemindSwitch(value)
        MethodTrace.F(3575)
    }

    private fun showToastText(fragment: GeneralSettingFragment, message: String, duration: Int) {
        MethodTrace.B(3576)
        fragment.toast(message, duration)
        MethodTrace.F(3576)
    }

    private fun showToastResId(fragment: GeneralSettingFragment, resId: Int, duration: Int) {
        MethodTrace.B(3578)
        fragment.toast(resId, duration)
        MethodTrace.F(3578)
    }

    private fun callSaveReceiveTimePreference(fragment: GeneralSettingFragment) {
        MethodTrace.B(3574)
        fragment.saveReceiveTimePreference()
        MethodTrace.F(3574)
    }

    private fun callSendReceiveTime(fragment: GeneralSettingFragment, value: String) {
        MethodTrace.B(3577)
        fragment.sendReceiveTime(value)
        MethodTrace.F(3577)
    }

    private fun getTimeFormat(fragment: GeneralSettingFragment) : String {
        return fragment.timeFormat
    }

    private fun isPushEnabled(fragment: GeneralSettingFragment) = fragment.pushEnabled

    /**
     * Called from onCreateView and paired with unregisterLocalReceiver in onDestroyView, so each
     * created view has exactly one registration.
     */
    private fun registerLocalReceiver() {
        MethodTrace.B(3555)
        val filter = IntentFilter()
        filter.addAction("logout_by_auth_error")
        // context!! throws if the fragment is not attached, so this may only run while attached.
        LocalBroadcastManager.getInstance(context!!.applicationContext)
            .registerReceiver(localReceiver, filter)
        MethodTrace.F(3555)
    }

    /**
     * Each playback icon's selected state mirrors the stored GeneralConfig flag; selection is what
     * the toggles flip later.
     */
    private fun initPlaybackOptions() {
        MethodTrace.B(3553)
        requireView().findViewById<ImageView>(ViewIds.auto_playback).isSelected =
            GeneralConfig.getInstance(ProviderManager.getAppProvider().getAppContext())
                .isAutoPlayback
        requireView().findViewById<ImageView>(ViewIds.memory_playback).isSelected =
            GeneralConfig.getInstance(ProviderManager.getAppProvider().getAppContext())
                .isMemoryPlay
        requireView().findViewById<ImageView>(ViewIds.auto_playback).setOnClickListener(this)
        requireView().findViewById<ImageView>(ViewIds.memory_playback).setOnClickListener(this)
        requireView().findViewById<ImageView>(ViewIds.remind_switch).setOnClickListener(this)
        requireView().findViewById<TableRow>(ViewIds.time_section_layout)
            .setOnClickListener(this)
        // With tabs enabled the default-preview row is hidden and gets no listener; initData
        // checks the same condition before filling its label.
        if (ProviderManager.getDMSSCompatibleProvider().isTabEnabled) {
            requireView().findViewById<TableRow>(ViewIds.default_preview_layout).visibility =
                View.GONE
        } else {
            requireView().findViewById<TableRow>(ViewIds.default_preview_layout)
                .setOnClickListener(this)
        }
        MethodTrace.F(3553)
    }

    /**
     * The switch is disabled until the reply arrives so a second tap cannot send a competing
     * request; its selected state is not flipped here, only after the server confirms.
     */
    private fun toggleRemindSwitch() {
        MethodTrace.B(3566)
        requireView().findViewById<ImageView>(ViewIds.remind_switch).isEnabled = false
        // Asks for the opposite of what is shown: selected (on) sends 0, unselected sends 1.
        sendPushConfig(!requireView().findViewById<ImageView>(ViewIds.remind_switch).isSelected)
        MethodTrace.F(3566)
    }

    /**
     * The icon flips first and the new selected value is what gets saved, so the view and the
     * setting cannot drift apart.
     */
    private fun toggleAutoPlayback(v: View) {
        MethodTrace.B(3562)
        v.isSelected = !v.isSelected
        GeneralConfig.getInstance(ProviderManager.getAppProvider().appContext)
            .setAutoPlayback(v.isSelected)
        MethodTrace.F(3562)
    }

    /**
     * Builds the dialog only when a context exists; if detached, the safe calls turn every step
     * into a no-op and nothing is shown.
     */
    private fun showPeriodPicker(
        beginHour: Int,
        beginMinute: Int,
        endHour: Int,
        endMinute: Int,
        periodSelectListener: PeriodSelectPadDialog.PeriodSelectListener
    ) {
        MethodTrace.B(3569)
        val periodSelectPadDlg =
            context?.let { PeriodSelectPadDialog(it) }
        periodSelectPadDlg?.setPeriodSelectListener(periodSelectListener)
        periodSelectPadDlg?.beginHour = beginHour
        periodSelectPadDlg?.beginMinute = beginMinute
        periodSelectPadDlg?.endHour = endHour
        periodSelectPadDlg?.endMinute = endMinute
        periodSelectPadDlg?.show()
        MethodTrace.F(3569)
    }

    /**
     * Opens the picker on the current window, falling back to the whole day 00:00 to 23:59 when
     * receiveTime is empty or shorter than 10 characters.
     */
    private fun showTimeSectionPicker() {
        MethodTrace.B(3567)
        var beginHour = 0
        var beginMinute = 0
        var endHour = 23
        var endMinute = 59
        // Parses by fixed positions: for "08:30-17:45" the slices are "08", "30", "17" and, from
        // index 9, "45".
        if (!TextUtils.isEmpty(receiveTime) && receiveTime.length >= 10) {
            try {
                beginHour =
                    Integer.parseInt(receiveTime.substring(0, 2))
                beginMinute =
                    Integer.parseInt(
                        receiveTime.substring(
                            3,
                            5
                        )
                    )
                endHour =
                    Integer.parseInt(
                        receiveTime.substring(
                            6,
                            8
                        )
                    )
                endMinute =
                    Integer.parseInt(
                        receiveTime.substring(9)
                    )
            } catch (e: Exception) {
                // A bad number stops parsing partway; fields parsed before the failure keep their
                // new values and the rest keep the defaults.
                e.printStackTrace()
            }
        }
        showPeriodPicker(
            beginHour,
            beginMinute,
            endHour,
            endMinute,
            object : PeriodSelectPadDialog.PeriodSelectListener {
                // Builds "HH:mm-HH:mm" from the picker, e.g. 7, 5, 18, 0 gives "07:05-18:00".
                override fun onPeriodConfirm(
                    beginHour: Int,
                    beginMin: Int,
                    endHour: Int,
                    endMin: Int,
                    dialog: Dialog
                ) {
                    MethodTrace.B(3513)
                    var start = ""
                    start += String.format(
                        getTimeFormat(this@GeneralSettingFragment),
                        beginHour
                    )
                    start += ":"
                    start += String.format(
                        getTimeFormat(this@GeneralSettingFragment),
                        beginMin
                    )

                    var end = ""
                    end += String.format(
                        getTimeFormat(this@GeneralSettingFragment),
                        endHour
                    )
                    end += ":"
                    end += String.format(
                        getTimeFormat(this@GeneralSettingFragment),
                        endMin
                    )
                    val timeStr = "$start-$end"
                    // Only sends the request; receiveTime and the label change in
                    // sendReceiveTime's handler if the server accepts it.
                    callSendReceiveTime(this@GeneralSettingFragment, timeStr)
                    dialog.dismiss()
                    MethodTrace.F(3513)
                }
            })
        MethodTrace.F(3567)
    }

    /**
     * The reminder section is shown and its settings loaded only when the OEM module needs a cloud
     * account and a user token is present; otherwise it is hidden and no request is made.
     */
    private fun updateDisturbMessageVisibility() {
        MethodTrace.B(3550)
        if (OEMMoudle.instance().isNeedCloudAccount) {
            if (!TextUtils.isEmpty(ProviderManager.getAccountProvider().userToken)) {
                requireView().findViewById<LinearLayout>(ViewIds.disturb_message_remind_layout).visibility =
                    View.VISIBLE
                // Runs on every resume, so settings are reloaded each time the screen comes back.
                requestPushConfig()
            } else {
                requireView().findViewById<LinearLayout>(ViewIds.disturb_message_remind_layout).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.disturb_message_remind_layout).visibility =
                View.GONE
        }
        MethodTrace.F(3550)
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun openDefaultPreview() {
        MethodTrace.B(3564)
        val activity: Activity? = activity
        activity?.startActivity(Intent(getActivity(), UniDefaultPreviewActivity::class.java))
        MethodTrace.F(3564)
    }

    /**
     * Maps localStatus to the default-preview label: 0 preview, 3 door, 4 alarm, -1 the bottom-bar
     * index text; any other value leaves the label as it is.
     */
    private fun initData() {
        MethodTrace.B(3554)
        if (!ProviderManager.getDMSSCompatibleProvider().isTabEnabled) {
            val localStatus: Int = ProviderManager.getDMSSLocalDataProvider().localStatus
            when (localStatus) {
                0 -> requireView().findViewById<TextView>(
                    ViewIds.default_preview_text
                )
                    .setText(
                        R.string.home_menu_preview
                    )
                3 -> requireView().findViewById<TextView>(
                    ViewIds.default_preview_text
                )
                    .setText(
                        R.string.home_menu_door
                    )
                4 -> requireView().findViewById<TextView>(
                    ViewIds.default_preview_text
                )
                    .setText(
                        R.string.home_menu_alarm
                    )
                -1 -> requireView().findViewById<TextView>(
                    ViewIds.default_preview_text
                )
                    .setText(
                        R.string.bottom_bar_index
                    )
                else -> {
                }
            }
        }
        MethodTrace.F(3554)
    }

    /**
     * Without tabs the left title image becomes a back button handled in onClick; with tabs it is
     * hidden.
     */
    private fun initTitle() {
        MethodTrace.B(3552)
        if (ProviderManager.getDMSSCompatibleProvider().isTabEnabled) {
            requireView().findViewById<ImageView>(ViewIds.title_left_image).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(ViewIds.title_left_image)
                .setBackgroundResource(R.drawable.title_btn_back)
            requireView().findViewById<ImageView>(ViewIds.title_left_image)
                .setOnClickListener(this)
        }
        requireView().findViewById<TextView>(ViewIds.title_center)
            .setText(R.string.common_general)
        val timeSectionTip = resources.getString(R.string.time_section_tip)
        val timeSectionTipEnd = resources.getString(R.string.time_section_tip_end)
        // The tip is the two strings joined so that only the second part can be coloured.
        val timeSectionTipSpanned = SpannableString(timeSectionTip + timeSectionTipEnd)
        // The span covers the second part only, e.g. with lengths 10 and 5 it spans characters 10
        // to 15.
        timeSectionTipSpanned.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_common_btn_delete_bg_h)),
            timeSectionTip.length,
            timeSectionTip.length + timeSectionTipEnd.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(ViewIds.time_section_tip)
            .setText(timeSectionTipSpanned)
        MethodTrace.F(3552)
    }

    private fun initView() {
        MethodTrace.B(3551)
        initTitle()
        initPlaybackOptions()
        MethodTrace.F(3551)
    }

    /**
     * overridePendingTransition is called right after finish so the exit uses the back animations.
     */
    private fun closeWithAnimation() {
        MethodTrace.B(3561)
        activity?.finish()
        activity?.overridePendingTransition(
            R.anim.activity_right_back, R.anim.activity_left_back
        )
        MethodTrace.F(3561)
    }

    /**
     * Fetches the push configuration and applies the first receive-time entry and the status to
     * the fields, label, preference and switch.
     */
    private fun requestPushConfig() {
        MethodTrace.B(3557)
        showProgressDialog(R.layout.common_progressdialog_layout)
        ProviderManager.getPushConfigProvider().loadAlarmSettings(
            object : LCBusinessHandler(context?.applicationContext) {
                override fun handleBusiness(msg: Message) {
                    MethodTrace.B(3489)
                    // The reply may arrive after the screen is gone; returning early avoids
                    // touching views of a finishing activity, and the dialog is left alone in that
                    // case.
                    if (activity == null || activity!!.isFinishing) {
                        MethodTrace.F(3489)
                        return
                    }
                    hideProgress(this@GeneralSettingFragment)
                    // The code treats what 1 with arg1 0 as success, and only then casts obj to
                    // UniPushConfigInfo.
                    if (msg.what == 1 && msg.arg1 == 0) {
                        val info: UniPushConfigInfo = msg.obj as UniPushConfigInfo
                        // An empty or null list leaves receiveTime and the saved value unchanged;
                        // only index 0 is used.
                        if (info.receiveTime != null && info.receiveTime!!.size > 0) {
                            receiveTime = info.receiveTime!![0].toString()
                            updateTimeSectionText(receiveTime)
                            callSaveReceiveTimePreference(this@GeneralSettingFragment)
                        }
                        // Status 1 means enabled; any other value turns the switch off.
                        val pushEnabled = info.status == 1
                        setPushEnabled(this@GeneralSettingFragment, pushEnabled)
                        applyRemindSwitch(this@GeneralSettingFragment, pushEnabled)
                    } else if (23029 != msg.arg1) {
                        showToastText(
                            this@GeneralSettingFragment,
                            UniBusinessErrorTip.getErrorTip(msg.arg1, this@GeneralSettingFragment.context),
                            Toast.LENGTH_SHORT
                        )
                    }
                    MethodTrace.F(3489)
                }
            }
        )
        MethodTrace.F(3557)
    }

    /**
     * Must follow registerLocalReceiver; like it, it needs an attached context.
     */
    private fun unregisterLocalReceiver() {
        MethodTrace.B(3556)
        LocalBroadcastManager.getInstance(context!!.applicationContext)
            .unregisterReceiver(localReceiver)
        MethodTrace.F(3556)

    }

    /**
     * Same flip-then-save pattern as toggleAutoPlayback, for the memory playback flag.
     */
    private fun toggleMemoryPlayback(v: View) {
        MethodTrace.B(3563)
        v.isSelected = !v.isSelected
        GeneralConfig.getInstance(ProviderManager.getAppProvider().appContext)
            .setMemoryPlay(v.isSelected)
        MethodTrace.F(3563)
    }

    /**
     * Sends the window with state 1, so choosing a time also switches push on server-side, and
     * commits the local copy only on success.
     */
    private fun sendReceiveTime(timestr: String) {
        MethodTrace.B(3568)
        showProgressDialog(R.layout.common_progressdialog_layout)
        ProviderManager.getPushConfigProvider().updateAlarm(
            1,
            timestr,
            object : LCBusinessHandler(context?.applicationContext) {
                override fun handleBusiness(msg: Message) {
                    MethodTrace.B(3490)
                    if (activity == null || activity!!.isFinishing) {
                        MethodTrace.F(3490)
                        return
                    }
                    hideProgress(this@GeneralSettingFragment)
                    if (msg.what == 1 && msg.arg1 == 0) {
                        // The local value takes the sent string only after the server accepts it,
                        // so a failure keeps the old window on screen.
                        receiveTime = timestr
                        updateTimeSectionText(receiveTime)
                        callSaveReceiveTimePreference(this@GeneralSettingFragment)
                    } else {
                        showToastText(
                            this@GeneralSettingFragment,
                            UniBusinessErrorTip.getErrorTip(msg.arg1, this@GeneralSettingFragment.context),
                            Toast.LENGTH_SHORT
                        )
                    }
                    MethodTrace.F(3490)
                }
            })
        MethodTrace.F(3568)
    }

    /**
     * Saves receiveTime under "msg_push_time" joined with the account provider's lastLoginTime
     * value, so each saved window has its own key.
     */
    private fun saveReceiveTimePreference() {
        MethodTrace.B(3558)
        val lastUserId = ProviderManager.getAccountProvider().lastLoginTime
        PreferencesHelper.getInstance(context).set(
            "msg_push_time" + lastUserId,
            receiveTime
        )
        MethodTrace.F(3558)
    }

    /**
     * Shows the window as start-end, putting the next-day text before the end when the window
     * crosses midnight, e.g. "22:00-06:00" shows 22:00, a dash, the next-day text, then 06:00.
     * Without a dash it shows 00:00-23:59.
     */
    @SuppressLint("SetTextI18n")
    fun updateTimeSectionText(mReceiveTime: String) {
        MethodTrace.B(3559)
        var startTime = "00:00"
        var endTime = "23:59"
        var nextDay = ""
        if (mReceiveTime.contains("-")) {
            val times = mReceiveTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            startTime = times[0]
            endTime = times[1]
            // The next-day text is added when the start is at or after the end, which includes
            // equal times.
            if (isFromAfterTo(startTime, endTime)) {
                nextDay = resources.getString(R.string.next_day)
            }
        }
        requireView().findViewById<TextView>(ViewIds.time_section_value)
            .setText("$startTime-$nextDay$endTime")
        MethodTrace.F(3559)
    }

    /**
     * Sends the requested on/off state along with the current receiveTime, which may still be
     * empty if no load has succeeded.
     */
    private fun sendPushConfig(open: Boolean) {
        MethodTrace.B(3570);
        showProgressDialog(R.layout.common_progressdialog_layout)
        ProviderManager.getPushConfigProvider().updateAlarm(
            if (open) 1 else 0,
            receiveTime,
            object : LCBusinessHandler(context?.applicationContext) {
                override fun handleBusiness(msg: Message) {
                    MethodTrace.B(3494)
                    if (activity == null || activity!!.isFinishing) {
                        MethodTrace.F(3494)
                        return
                    }
                    hideProgress(this@GeneralSettingFragment)
                    // Re-enabled on any reply, success or failure, undoing the lock set in
                    // toggleRemindSwitch.
                    requireView().findViewById<ImageView>(ViewIds.remind_switch).isEnabled = true
                    if (msg.what == 1 && msg.arg1 == 0) {
                        // Even on success the UI changes only when obj is true; a false obj leaves
                        // the switch and pushEnabled unchanged.
                        if (msg.obj as Boolean) {
                            // Flips the shown state rather than applying open; both match because
                            // toggleRemindSwitch derived open from the same shown state.
                            applyRemindSwitch(
                                this@GeneralSettingFragment,
                                !requireView().findViewById<ImageView>(ViewIds.remind_switch).isSelected
                            )
                            setPushEnabled(this@GeneralSettingFragment, open)
                            ProviderManager.getPushConfigProvider()
                                .setPushEnabled(isPushEnabled(this@GeneralSettingFragment))
                            requireView().findViewById<LinearLayout>(ViewIds.disturb_message_remind_contianer).visibility =
                                if (isPushEnabled(this@GeneralSettingFragment)) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }
                    } else if (msg.arg1 == 60005) {
                        // Error 60005 gets a fixed save-failed message; all other errors get the
                        // text from UniBusinessErrorTip.
                        showToastResId(
                            this@GeneralSettingFragment,
                            R.string.common_msg_save_cfg_failed,
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        showToastText(
                            this@GeneralSettingFragment,
                            UniBusinessErrorTip.getErrorTip(
                                msg.arg1,
                                this@GeneralSettingFragment.context
                            ),
                            Toast.LENGTH_SHORT
                        )
                    }
                    MethodTrace.F(3494)
                }
            })
        MethodTrace.F(3570);
    }

    /**
     * Sets the switch and shows or hides the reminder container; off uses INVISIBLE here, while
     * the success path in sendPushConfig uses GONE.
     */
    private fun updateRemindSwitch(open: Boolean) {
        MethodTrace.B(3565)
        requireView().findViewById<ImageView>(ViewIds.remind_switch).isSelected = open
        if (open) {
            requireView().findViewById<LinearLayout>(ViewIds.disturb_message_remind_contianer).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.disturb_message_remind_contianer).visibility =
                View.INVISIBLE
        }
        MethodTrace.F(3565)
    }

    /**
     * Dispatches by view id; a null view or an id not listed does nothing.
     */
    override fun onClick(view: View?) {
        MethodTrace.B(3546)
        MethodTrace.J(view)

        when(view?.id) {
            R.id.title_left_image -> closeWithAnimation()
            R.id.auto_playback -> toggleAutoPlayback(view)
            R.id.memory_playback -> toggleMemoryPlayback(view)
            R.id.default_preview_layout -> openDefaultPreview()
            R.id.remind_switch -> toggleRemindSwitch()
            R.id.time_section_layout -> showTimeSectionPicker()
        }

        MethodTrace.F(3546)
    }

    /**
     * Compares "HH:mm" strings numerically, hours first then minutes. "22:00" against "06:00" is
     * true; "08:00" against "08:00" is true because equal minutes count; "08:30" against "09:00"
     * is false. Input without a colon or with non-numbers throws.
     */
    fun isFromAfterTo(fromTime: String, toTime: String): Boolean {
        MethodTrace.B(3560)
        val fromts = fromTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val tots = toTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val fromh = Integer.parseInt(fromts[0])
        val fromm = Integer.parseInt(fromts[1])
        val toh = Integer.parseInt(tots[0])
        val tom = Integer.parseInt(tots[1])
        if (fromh > toh) {
            MethodTrace.F(3560)
            return true
        } else if (fromh == toh) {
            if (fromm >= tom) {
                MethodTrace.F(3560)
                return true
            }
        }
        MethodTrace.F(3560)
        return false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MethodTrace.B(3547)
        // Registered before inflation, so the receiver is active for the whole life of the view
        // until onDestroyView.
        registerLocalReceiver()
        val view = inflater.inflate(
            R.layout.activity_uni_general_setting,
            container,
            false
        )
        MethodTrace.F(3547)
        return view
    }

    /**
     * Wiring happens here rather than in onCreateView because the init methods use requireView,
     * which needs the view to be set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        MethodTrace.B(3548)
        super.onViewCreated(view, savedInstanceState)
        initView()
        MethodTrace.F(3548)
    }

    override fun onDestroyView() {
        MethodTrace.B(3571)
        super.onDestroyView()
        // Unregisters after the superclass call, matching the registration made in onCreateView.
        unregisterLocalReceiver()
        MethodTrace.F(3571)
    }

    override fun onResume() {
        MethodTrace.B(3549)
        super.onResume()
        // Both run on each resume, so the label and push settings reflect changes made on other
        // screens.
        initData()
        updateDisturbMessageVisibility()
        MethodTrace.F(3549)
    }
}
