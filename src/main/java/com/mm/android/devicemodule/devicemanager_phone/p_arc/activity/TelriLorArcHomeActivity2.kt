/*
 * Runs an alarm-box device's home screen. Two tabs swap an area fragment and a sensor fragment
 * inside fl_content. A bar of whole-device buttons sends arm, disarm and emergency requests
 * through the presenter, and the presenter answers through the AreaModeView callbacks. A
 * main-thread Handler drives the one-second emergency count-down and the Query requests posted
 * during the arming count-down. dismissCountDown and onDestroy clear that queue. Views are looked
 * up once and cached by id, and nearly every method wraps its body in MethodTrace enter/exit calls
 * whose ids must pair up on every return path.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import app.provider2.ProviderManager
import diagnostics.MethodTrace
import com.google.android.material.tabs.TabLayout
import com.mm.android.devicemodule.devicemanager_base.contract.AreaModePresenter
import com.mm.android.devicemodule.devicemanager_base.contract.AreaModeView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArmingPresenter
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArcAddNewCardActivity
import com.mm.android.devicemodule.devicemanager_phone.p_arc.fragment.DeviceArcAreaFragment
import com.mm.android.devicemodule.devicemanager_phone.p_arc.fragment.DeviceArcSensorFragment
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao
import com.mm.android.mobilecommon.dialog.CommonScrollDialog
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent
import com.mm.android.mobilecommon.dmss.gson.Gsoner
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.LogHelper
import com.mm.android.mobilecommon.utils.StatusBarUtils
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.CountDownDialog
import com.mm.android.mobilecommon.widget.NumberCountDown
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Whatever T is, initPresenter always builds an ArmingPresenter and casts it. The activity is both
 * the view that presenter reports to and the click listener for every button wired in bindEvent
 * and applyCapsLayout.
 */
class TelriLorArcHomeActivity2<T : AreaModePresenter> : BaseMvpActivity<T>(), AreaModeView, View.OnClickListener {
    /**
     * Created lazily by findViewCached. Maps a view id to the view found for it, so repeated
     * lookups skip findViewById.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Current device: read from the launch bundle in initView, replaced in onActivityResult and
     * renamed by events. The click handlers skip work when it is null, but initData, the handler's
     * addArea call and openDeviceDetail use !! and expect it to be set.
     */
    private var device: DeviceEntity? = null
    /**
     * Created the first time tab 0 is shown and then kept. Many methods cast it to
     * DeviceArcAreaFragment with no null check, so they rely on showFragmentForTab(0) having run,
     * as initData does.
     */
    private var areaFragment: Fragment? = null
    /**
     * Created lazily for tab 1. Both fragment fields are cleared in onActivityResult so that the
     * next showFragmentForTab builds fragments for the new device.
     */
    private var sensorFragment: Fragment? = null
    /**
     * The fragment switchFragment last showed. It is hidden before the next one is shown or added.
     */
    private var currentFragment: Fragment? = null
    /**
     * Fault-list dialog built once in showModeSetting and reused. Its force-arm listener is
     * replaced on every call so that it uses the latest roomID.
     */
    private var scrollDialog: CommonScrollDialog? = null
    /**
     * Latest request passed to showAreaMode. The count-down callbacks read this field, not their
     * captured argument, when they build the Query, Immediate and Cancel copies.
     */
    private var modeRequest: ArcDeviceAreaModeReq? = null
    /**
     * Built on the first showAreaMode call and kept, so its count-down callback is the one from
     * that first call. onBackPressed is ignored while it is showing.
     */
    private var countDownDialog: CountDownDialog? = null
    /**
     * Read from the launch bundle key from_home_page. Chooses the title bar layout in
     * initTitleBar.
     */
    private var fromHomePage = false
    /**
     * Set by the cancel_alarm_btn click and consumed by the next countDownMsgWhat message, which
     * stops the emergency count-down and resets this flag.
     */
    private var alarmCancelled = false
    /**
     * Message code for a request to pass to updateAreaMode. dismissCountDown removes these
     * messages from the queue.
     */
    private val startMsgWhat = 1
    /**
     * Message code for one step of the emergency-alarm count-down.
     */
    private val countDownMsgWhat = 2
    /**
     * Seconds left in the emergency count-down. Starts at 3 and is reset to 3 whenever the
     * count-down ends or is cancelled.
     */
    private var countDown = 3

    /**
     * A Handler created with no looper argument binds to the looper of the thread that constructs
     * the activity, the main thread, so its messages may touch views.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        // Handles two message codes. startMsgWhat forwards its ArcDeviceAreaModeReq payload to the
        // presenter; countDownMsgWhat advances the emergency count-down one step.
        override fun handleMessage(msg: Message) {
            MethodTrace.enter(59613)
            if (msg.what == startMsgWhat) {
                // The type check drops messages that carry another payload or no obj at all.
                if (msg.obj != null && msg.obj is ArcDeviceAreaModeReq && mPresenter != null) {
                    mPresenter?.updateAreaMode(msg.obj as ArcDeviceAreaModeReq)
                }
            } else if (msg.what == countDownMsgWhat) {
                // One run with no cancel: the first message shows 3s and leaves 2. Then 2s, 1s and
                // 0s follow a second apart, leaving -1. The fifth message takes the else branch,
                // about four seconds after the click, and calls addArea.
                if (countDown >= 0) {
                    // A cancel pressed while the count is still running is caught here. The
                    // count-down is reset and hidden, and no further message is posted, so the
                    // loop stops without calling addArea.
                    if (alarmCancelled) {
                        countDown = 3
                        findViewCached(ViewIds.cancel_alarm_btn)!!.visibility = View.GONE
                        findViewCached(ViewIds.cancel_alarm_btn_count_down)!!.visibility = View.GONE
                        findViewCached(ViewIds.rtv_alarm_all)!!.visibility = View.VISIBLE
                        alarmCancelled = false
                    } else {
                        val cancelAlarmBtn = findViewCached(ViewIds.cancel_alarm_btn_count_down) as TextView?
                        cancelAlarmBtn?.text = "$countDown" + "s"
                        // The decrement comes after the label is set, so the label reaches 0s
                        // before the final step.
                        countDown--
                        sendEmptyMessageDelayed(countDownMsgWhat, 1000)
                    }

                } else {
                    // Count used up: restore the initial button state before deciding whether to
                    // send.
                    countDown = 3
                    findViewCached(ViewIds.cancel_alarm_btn)!!.visibility = View.GONE
                    findViewCached(ViewIds.cancel_alarm_btn_count_down)!!.visibility = View.GONE
                    findViewCached(ViewIds.rtv_alarm_all)!!.visibility = View.VISIBLE
                    // A cancel pressed after the 0s label still lands here and skips addArea.
                    // Otherwise the device serial, user, password and the account nickname are
                    // sent, each with !!, so device must be set.
                    if (!alarmCancelled) mPresenter.addArea(device?.sn!!, device?.userName!!, device?.realPwd!!, ProviderManager.getAccountProvider().userInfo.nickName)
                    alarmCancelled = false
                }
            }
            MethodTrace.exit(59613)
        }
    }

    /**
     * Leaves area select mode first, then routes to the function-combine screen with every area
     * and the device converted by toDevice.
     */
    private fun navigateToFunctionCombine() {
        MethodTrace.enter(60140)
        if (hasAreaFragment()) {
            (areaFragment as DeviceArcAreaFragment<*>).exitSelectMode()
        }
        val postcard = ARouter.getInstance().build("/DeviceModule/activity/ DeviceFunctionCombineActivity")
        // The area list is read after exitSelectMode. The cast expects areaFragment to exist.
        postcard.withSerializable("allAreaDatas", (areaFragment as DeviceArcAreaFragment<*>).getAllArea())
        postcard.withSerializable(AppConstant.DEVICE, device!!.toDevice())
        postcard.navigation()
        MethodTrace.exit(60140)
    }

    /**
     * Returns the ids of rooms flagged isAllowanceSelect, but only while the area fragment is in
     * select mode. Outside select mode it returns an empty list, which the arming requests then
     * carry as their room ids. For areas 1, 4 and 7 with 1 and 7 flagged, in select mode, the
     * result is [1, 7].
     */
    private fun collectSelectedRoomIds(): MutableList<Int> {
        MethodTrace.enter(60133)
        val selectedRoomIds = mutableListOf<Int>()
        if (hasAreaFragment()) {
            for (room in getAreaList()) {
                if (room.isAllowanceSelect) {
                    selectedRoomIds.add(room.id)
                }
            }
        }
        MethodTrace.exit(60133)
        return selectedRoomIds
    }

    /**
     * Looks up an area's display name by id in the fragment's list and skips null entries. If
     * nothing matches it falls back to Area followed by the id, so id 2 with no match gives Area2.
     */
    private fun getAreaName(id: Int): String {
        MethodTrace.enter(60158)
        var name = "Area$id"
        val areaDatas: java.util.ArrayList<AreaRoomBean>? = (areaFragment as DeviceArcAreaFragment<*>).getAllArea()
        if (areaDatas != null && areaDatas.size > 0) {
            val bean = areaDatas.firstOrNull { it != null && it.id == id }
            if (bean != null) name = bean.name
        }
        MethodTrace.exit(60158)
        return name
    }

    /**
     * Returns the area fragment's isSelectMode flag. Callers use it to choose between acting on
     * selected rooms and acting on all of them.
     */
    private fun hasAreaFragment(): Boolean {
        MethodTrace.enter(60144)
        val value: Boolean = (areaFragment as DeviceArcAreaFragment<*>).isSelectMode
        MethodTrace.exit(60144)
        return value
    }

    /**
     * Both layouts use a white title bar with the gateway title string. The click indexes differ:
     * index 2 opens device detail from the home page but function combine otherwise.
     */
    private fun initTitleBar(fromHome: Boolean) {
        MethodTrace.enter(60137)

        if (fromHome) {
            (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).initView(DrawableRes2.common_nav_home_white_selector,DrawableRes2.title_dev_list_btn_white, StringIds.text_wired_network_setting_gateway)
            (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setIconRight2(DrawableRes2.title_setting_btn_white_selector)
            (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
                // Home-page layout: index 0 finishes, 2 opens the device page through the main
                // provider, and 3 opens function combine. Other indexes do nothing.
                override fun onCommonTitleClick(p0: Int) {
                    MethodTrace.enter(77264)
                    when (p0) {
                        0 -> {
                            finish()
                        }
                        2 -> {
                            openDeviceDetail()
                        }
                        3 -> {
                            navigateToFunctionCombine()
                        }
                    }
                    MethodTrace.exit(77264)
                }
            })
        } else {
            (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).initView(DrawableRes2.title_btn_back_white, DrawableRes2.title_setting_btn_white_selector, StringIds.text_wired_network_setting_gateway)
            (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {

                // Back-button layout: index 0 finishes and 2 opens function combine. No index 3
                // handler is set here.
                override fun onCommonTitleClick(p0: Int) {
                    MethodTrace.enter(96294)
                    when (p0) {
                        0 -> {
                            finish()
                        }
                        2 -> {
                            navigateToFunctionCombine()
                        }
                    }
                    MethodTrace.exit(96294)
                }
            })
        }

        (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setTextColorCenter(ResColor.color_common_button_text)

        // The device name replaces the default title only when it is present and not empty.
        if (device != null && StringUtils.notNullNorEmpty(device!!.deviceName)) {
            (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setTitleTextCenter(device!!.deviceName)
        }

        MethodTrace.exit(60137)
    }

    /**
     * Asks the main provider to start its main activity for this device id with the arc tag.
     * Device must be set.
     */
    private fun openDeviceDetail() {
        MethodTrace.enter(60138)
        ProviderManager.getDmssMainProvider().startMainActivity(this, device!!.id, "arc")
        MethodTrace.exit(60138)
    }

    /**
     * Maps tab position 0 to the area fragment and 1 to the sensor fragment, creating each on
     * first use with the current device. Any other position does nothing.
     */
    private fun showFragmentForTab(position: Int) {
        MethodTrace.enter(60147)
        when (position) {
            0 -> {
                if (areaFragment == null) {
                    areaFragment = DeviceArcAreaFragment.newInstance(device)
                }
                switchFragment(areaFragment!!)
            }
            1 -> {
                if (sensorFragment == null) {
                    sensorFragment = DeviceArcSensorFragment.newInstance(device)
                }
                switchFragment(sensorFragment!!)
            }
        }
        MethodTrace.exit(60147)
    }

    private fun resetDeviceState() {

    }

    /**
     * Enables the whole-device buttons only when the stored copy of this device has allDefence
     * equal to 0. A device missing from the store, or any other value, disables them. If the DAO
     * or the device is null, the buttons keep their state.
     */
    private fun refreshAllDefenceState() {
        MethodTrace.enter(60142)
        // The DAO is opened per account, using the username the custom provider returns for
        // argument 3.
        val deviceDao = DeviceDao.getInstance(this, ProviderManager.getApiAccountCustomProvider().getUsername(3))
        if (deviceDao != null && device != null) {
            val deviceBySN = deviceDao.getDeviceBySN(device!!.sn)
            if (deviceBySN != null && deviceBySN.allDefence == 0) {
                setAllDefenceButtons(true)
            } else {
                setAllDefenceButtons(false)
            }
        }
        MethodTrace.exit(60142)
    }


    /**
     * Picks the alarm controls from the device caps. Without trigger-alarm support, the emergency
     * row and the normal disarm button are hidden and an alternate disarm button is shown and
     * wired. With it, the emergency row and its cancel button get click handling.
     */
    private fun applyCapsLayout(deviceCaps: DeviceCaps) {
        MethodTrace.enter(60130)
        if (!deviceCaps.supTriggerAlarm) {
            findViewCached(ViewIds.rl_emergency_alarm)!!.visibility = View.GONE
            findViewCached(ViewIds.rtv_disarm_all)!!.visibility = View.GONE
            findViewCached(ViewIds.rtv_disarm_all_no_emergency_alarm)!!.visibility = View.VISIBLE
            (findViewCached(ViewIds.rtv_disarm_all_no_emergency_alarm))!!.setOnClickListener(this)
        } else {
            (findViewCached(ViewIds.rl_emergency_alarm))!!.setOnClickListener(this)
            (findViewCached(ViewIds.cancel_alarm_btn))!!.setOnClickListener(this)
        }
        MethodTrace.exit(60130)
    }

    /**
     * Shows fragment in fl_content and hides the current one in a single transaction. A fragment
     * already added is only shown; a new one is added. commitAllowingStateLoss lets the switch run
     * even after the activity state has been saved, but that change is not kept in the saved
     * state.
     */
    private fun switchFragment(fragment: Fragment) {
        MethodTrace.enter(60148)
        // Classes are compared by name, ignoring case. A visible fragment of the same class with
        // no arguments is left as it is, and nothing is committed.
        if (currentFragment != null && currentFragment!!.javaClass.name.equals(fragment.javaClass.name, true)) {
            if (currentFragment!!.isVisible && fragment.arguments == null) {
                // Exit is traced before the early return so the enter and exit ids stay paired.
                MethodTrace.exit(60148)
                return
            }
        }
        if (fragment.isAdded) {
            val transaction = supportFragmentManager.beginTransaction()
            if (currentFragment != null) {
                transaction.hide(currentFragment!!)
            }
            transaction.show(fragment)
                    .commitAllowingStateLoss()
            // currentFragment changes right after the commit call, although the transaction itself
            // runs later, asynchronously.
            currentFragment = fragment
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            if (currentFragment != null) {
                transaction.hide(currentFragment!!)
            }
            transaction.add(ViewIds.fl_content, fragment)
            transaction.commitAllowingStateLoss()
            currentFragment = fragment
        }
        MethodTrace.exit(60148)
    }

    /**
     * Presenter callback that starts the arming count-down dialog, ticking every 1000 ms. During
     * the count, the callback posts Query copies of the request. When the count finishes or the
     * positive button is pressed, an Immediate copy is saved; the negative button saves a Cancel
     * copy. Each copy keeps every other argument from modeRequest and replaces only the sixth
     * constructor argument.
     */
    override fun showAreaMode(countdown: Int, modeReq: ArcDeviceAreaModeReq) {
        MethodTrace.enter(60149)
        // Stored before the dialog is reused, because the dialog keeps the callback from its first
        // creation and that callback reads this field.
        this.modeRequest = modeReq
        val countDownCallback = object : NumberCountDown.countDownCallback {
            override fun onTick(millisUntilFinished: Long, i: Int) {
                MethodTrace.enter(102272)
                LogHelper.d("blue", "countValue = $i", null)
                // A Query is posted on tick values that are above zero and divisible by 10. Values
                // 20 and 10 each post one; 15 and 0 do not.
                if (modeReq != null && i > 0 && i % 10 == 0) {
                    val newReq = ArcDeviceAreaModeReq(modeRequest?.deviceId, modeRequest?.devUser, modeRequest?.devPassword,
                            modeRequest?.profile, modeRequest?.mode, "Query", modeRequest?.roomIds)
                    val handle = handler
                    if (handle != null) {
                        // Posting through the handler runs the presenter call on the main thread
                        // and lets dismissCountDown drop queries that are still queued.
                        handle.sendMessage(handle.obtainMessage(startMsgWhat, newReq))
                    }
                }
                MethodTrace.exit(102272)
            }

            override fun onFinish() {
                MethodTrace.enter(102271)
                // Timer ran out: the request is saved as Immediate, and the dialog is closed along
                // with any queued Query.
                if (modeReq != null) {
                    val newReq = ArcDeviceAreaModeReq(modeRequest?.deviceId, modeRequest?.devUser, modeRequest?.devPassword,
                            modeRequest?.profile, modeRequest?.mode, "Immediate", modeRequest?.roomIds)
                    mPresenter.saveAreaMode(newReq)
                    dismissCountDown()
                }
                MethodTrace.exit(102271)
            }

        }
        // Created once; later calls only reset its text and buttons.
        if (countDownDialog == null) {
            countDownDialog = CountDownDialog(this, countDownCallback)
        }
        countDownDialog?.setContent(getString(StringIds.countdown_tip))
        countDownDialog?.setPositiveButton(getString(StringIds.arm_arming), DialogInterface.OnClickListener { dialog, which ->
            MethodTrace.enter(72228)
            if (modeReq != null) {
                val newReq: ArcDeviceAreaModeReq = ArcDeviceAreaModeReq(modeRequest?.deviceId, modeRequest?.devUser, modeRequest?.devPassword, modeRequest?.profile, modeRequest?.mode, "Immediate", modeRequest?.roomIds)
                mPresenter.saveAreaMode(newReq)
            }
            MethodTrace.exit(72228)
        })
        countDownDialog?.setNegativeButton(getString(StringIds.common_cancel), DialogInterface.OnClickListener { dialog, which ->
            MethodTrace.enter(94871)
            if (modeReq != null) {
                val newReq = ArcDeviceAreaModeReq(modeRequest?.deviceId, modeRequest?.devUser, modeRequest?.devPassword, modeRequest?.profile, modeRequest?.mode, "Cancel", modeRequest?.roomIds)
                mPresenter.saveAreaMode(newReq)
            }
            MethodTrace.exit(94871)
        })
        countDownDialog?.show(countdown, 1000, countdown)
        MethodTrace.exit(60149)
    }

    /**
     * Wires the whole-device buttons and the authorisation cancel button. The emergency controls
     * and the alternate disarm button are wired in applyCapsLayout instead, depending on the
     * device caps.
     */
    override fun bindEvent() {
        MethodTrace.enter(60146)
        (findViewCached(ViewIds.rtv_home_all))!!.setOnClickListener(this)
        (findViewCached(ViewIds.rtv_away_all))!!.setOnClickListener(this)
        (findViewCached(ViewIds.rtv_disarm_all))!!.setOnClickListener(this)
        (findViewCached(ViewIds.auth_cancel))!!.setOnClickListener(this)
        MethodTrace.exit(60146)
    }

    override fun showSaveSuccess() {
        MethodTrace.enter(60160)
        showToastInfo(StringIds.mobile_common_bec_device_offline)
        MethodTrace.exit(60160)
    }

    /**
     * Refreshes button state from the local store, builds and shows the area tab, then asks the
     * presenter to load areas for the device serial. Device must already be set, and the area
     * fragment exists from here on.
     */
    override fun initData() {
        MethodTrace.enter(60141)
        refreshAllDefenceState()
        showFragmentForTab(0)
        mPresenter.selectArea(device!!.sn)
        MethodTrace.exit(60141)
    }

    /**
     * Inflates the layout, adds the area and detector tabs and makes the status bar translucent.
     * The head view is padded by the status bar height so its content sits below the bar.
     */
    override fun initLayout() {
        MethodTrace.enter(60128)
        setContentView(LayoutRes.activity_device_alarm_box_arc_home2)
        (findViewCached(ViewIds.tabLayout) as TabLayout).addTab((findViewCached(ViewIds.tabLayout) as TabLayout).newTab().setText(resources.getString(StringIds.gate_area)))
        (findViewCached(ViewIds.tabLayout) as TabLayout).addTab((findViewCached(ViewIds.tabLayout) as TabLayout).newTab().setText(resources.getString(StringIds.gate_detector)))
        (findViewCached(ViewIds.tabLayout) as TabLayout).addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Tabs are told apart by their text, compared with the same strings they were created
            // with, so the two tab texts must stay distinct.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                MethodTrace.enter(76033)
                if (TextUtils.equals(resources.getString(StringIds.gate_area), tab?.text)) {
                    showFragmentForTab(0)
                } else if (TextUtils.equals(resources.getString(StringIds.gate_detector), tab?.text)) {
                    showFragmentForTab(1)
                }
                MethodTrace.exit(76033)
            }
        })
        StatusBarUtils.setActivityTranslucent(this)
        (findViewCached(ViewIds.cl_device_alarm_box_arc_head))!!.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        MethodTrace.exit(60128)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initPresenter() {
        MethodTrace.enter(60131)
        // Always builds an ArmingPresenter with this activity as both arguments. The cast to T is
        // unchecked, so a mismatched T is not caught here.
        mPresenter = ArmingPresenter<AreaModeView, com.mm.android.devicemodule.devicemanager_base.mvp.model.AreaModeModel>(this, this) as T
        MethodTrace.exit(60131)
    }

    /**
     * Reads the device from the bundle, parses its caps to pick the alarm controls, then sets up
     * the title bar. A bundle without a device makes the !! on device throw.
     */
    override fun initView() {
        MethodTrace.enter(60129)
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            device = bundle.getSerializable(AppConstant.DEVICE) as DeviceEntity
        }
        // Caps are held on the device as a JSON string and parsed with the shared Gson wrapper.
        var caps = Gsoner.getInstance().fromJson(device!!.caps, DeviceCaps::class.java)
        applyCapsLayout(caps)

        // The flag stays false when the key is absent, which gives the back-button title layout.
        if (bundle != null && bundle.containsKey("from_home_page")) {
            fromHomePage = bundle.getBoolean("from_home_page")
        }
        initTitleBar(fromHomePage)
        MethodTrace.exit(60129)
    }

    /**
     * Returns false to the base class; initLayout makes the status bar translucent itself.
     */
    override fun initImmerse(): Boolean {
        return false
    }

    /**
     * Opens the add-device flow for this device with request code 100. If an enabled area is in
     * mode p1 or T (case ignored), it shows a toast asking to disarm first instead.
     */
    fun openGateDevicePage() {
        MethodTrace.enter(60135)
        val areaDatas: ArrayList<AreaRoomBean> = getAreaList()
        var isArming = false
        if (areaDatas != null) {
            for (item in areaDatas) {
                if (item.isEnable && ("p1".equals(item.mode, true) || "T".equals(item.mode, true))) {
                    isArming = true
                    break
                }
            }
        }
        if (!isArming) {
            val bundle: Bundle = Bundle()
            bundle.putSerializable("aboutGateDevice", device)
            ProviderManager.getDeviceAddProvider().startAddDeviceForResult(this, 100, bundle)
        } else {
            showToastInfo(StringIds.defence_is_setting_please_dis)
        }
        MethodTrace.exit(60135)
    }

    /**
     * Opens the area editor in create mode. It refuses while an enabled area is in mode p1 or T,
     * and when the area fragment already reports 33 or more areas; with 32 areas the editor still
     * opens.
     */
    fun openAddArea() {
        MethodTrace.enter(60136)
        val areaDatas: ArrayList<AreaRoomBean> = getAreaList()
        if (areaDatas != null) {
            for (item in areaDatas) {
                if (item.isEnable && ("p1".equals(item.mode, true) || "T".equals(item.mode, true))) {
                    showToastInfo(StringIds.defence_is_setting_please_dis)
                    MethodTrace.exit(60136)
                    return
                }
            }
        }

        // A missing area fragment also gets the limit toast.
        if (areaFragment != null) {
            val areaCount: Int = (areaFragment as DeviceArcAreaFragment<*>).getAreaCount()
            if (areaCount < 33) {
                val bundle: Bundle = Bundle()
                bundle.putBoolean("create_new_area", true)
                bundle.putSerializable(AppConstant.DEVICE, device)
                goToActivity(EditArcAreaActivity::class.java, bundle)
            } else {
                showToast(StringIds.area_is_max)
            }
        } else {
            showToast(StringIds.area_is_max)
        }
        MethodTrace.exit(60136)
    }


    /**
     * Applies the same armed-area check as openGateDevicePage, then opens the card page marked as
     * coming from this screen.
     */
    fun openAddCard() {
        MethodTrace.enter(60134)
        val areaDatas: ArrayList<AreaRoomBean> = getAreaList()
        var isArming = false
        if (areaDatas != null) {
            for (item in areaDatas) {
                if (item.isEnable && ("p1".equals(item.mode, true) || "T".equals(item.mode, true))) {
                    isArming = true
                    break
                }
            }
        }
        if (!isArming) {
            val bundle: Bundle = Bundle()
            bundle.putBoolean("from_arc_home", true)
            bundle.putSerializable(AppConstant.DEVICE, device)
            goToActivity(ArcAddNewCardActivity::class.java, bundle)
        } else {
            showToastInfo(StringIds.defence_is_setting_please_dis)
        }
        MethodTrace.exit(60134)
    }

    /**
     * Returns the area fragment's full list. The cast needs areaFragment to be set.
     */
    fun getAreaList(): ArrayList<AreaRoomBean> {
        MethodTrace.enter(60159)
        val list = (areaFragment as DeviceArcAreaFragment<*>).getAllArea()
        MethodTrace.exit(60159)
        return list
    }

    /**
     * Handles request code 120. When the returned Device has a cloud device whose serial differs
     * from the current one, the screen switches to it. A matching serial returns early; an empty
     * current serial or a missing cloud device leaves everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(60139)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
            val localdevice: Device = data!!.getSerializableExtra("device") as Device
            if (localdevice.cloudDevice != null) {
                if (device != null && StringUtils.notNullNorEmpty(device!!.sn)) {
                    if (device!!.sn == localdevice.cloudDevice?.sn) {
                        MethodTrace.exit(60139)
                        return
                    }
                    // Clearing both cached fragments makes showFragmentForTab build a new area
                    // fragment for the new device. The sensor fragment is rebuilt the next time
                    // its tab is chosen.
                    device = localdevice.cloudDevice
                    areaFragment = null
                    sensorFragment = null
                    resetDeviceState()
                    showFragmentForTab(0)
                    ProviderManager.getDmssLocalDataProvider().setDeviceIp(localdevice.getIp())
                    if (device != null && StringUtils.notNullNorEmpty(device!!.deviceName)) (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setTitleTextCenter(device!!.deviceName)

                    if (device != null && StringUtils.notNullNorEmpty(device!!.deviceName)) (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setTitleTextCenter(device!!.deviceName)
                }
            }
        }
        MethodTrace.exit(60139)
    }

    /**
     * Routes clicks from every button this activity registered. The three whole-device buttons
     * save a Delayed request with profile Auto, mode p1, T or D, and the room ids from
     * collectSelectedRoomIds.
     */
    override fun onClick(view: View?) {
        MethodTrace.enter(60132)
        MethodTrace.traceClick(view)
        when (view!!.id) {
            ViewIds.rtv_home_all -> {
                if (device != null) {
                    mPresenter.saveAreaMode(ArcDeviceAreaModeReq(device!!.sn, device!!.userName, device!!.realPwd, "Auto", "p1", "Delayed", collectSelectedRoomIds()))
                }
            }
            ViewIds.rtv_away_all -> {
                if (device != null) {
                    mPresenter.saveAreaMode(ArcDeviceAreaModeReq(device!!.sn, device!!.userName, device!!.realPwd, "Auto", "T", "Delayed", collectSelectedRoomIds()))
                }
            }
            ViewIds.rtv_disarm_all -> {
                if (device != null) {
                    mPresenter.saveAreaMode(ArcDeviceAreaModeReq(device!!.sn, device!!.userName, device!!.realPwd, "Auto", "D", "Delayed", collectSelectedRoomIds()))
                }
            }
            // Alternate disarm button, shown when the device lacks trigger-alarm support. It sends
            // the same request as rtv_disarm_all.
            ViewIds.rtv_disarm_all_no_emergency_alarm -> {
                if (device != null) {
                    mPresenter.saveAreaMode(ArcDeviceAreaModeReq(device!!.sn, device!!.userName, device!!.realPwd, "Auto", "D", "Delayed", collectSelectedRoomIds()))
                }
            }
            // Starts the emergency count-down: shows the cancel button and its label, hides
            // rtv_alarm_all and sends the first step at once. countDown is expected to be at its
            // reset value of 3.
            ViewIds.rl_emergency_alarm -> {
                findViewCached(ViewIds.cancel_alarm_btn)!!.visibility = View.VISIBLE
                findViewCached(ViewIds.cancel_alarm_btn_count_down)!!.visibility = View.VISIBLE
                findViewCached(ViewIds.rtv_alarm_all)!!.visibility = View.GONE
                handler.sendEmptyMessage(countDownMsgWhat)
            }
            // Only sets the flag. The handler notices it on its next step, up to one second later.
            ViewIds.cancel_alarm_btn -> {
                alarmCancelled = true
            }
            // Passes the device serial to the presenter's deleteArea.
            ViewIds.auth_cancel -> {
                if (device != null) {
                    mPresenter.deleteArea(device!!.sn)
                }
            }
        }
        MethodTrace.exit(60132)
    }

    /**
     * Closes the count-down dialog and empties the handler queue before the base teardown, so no
     * emergency step or Query runs against a destroyed activity.
     */
    override fun onDestroy() {
        MethodTrace.enter(60150)
        dismissCountDown()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        MethodTrace.exit(60150)
    }

    /**
     * Back is swallowed while the count-down dialog is showing; otherwise the default back
     * handling runs.
     */
    override fun onBackPressed() {
        MethodTrace.enter(60151)
        if (countDownDialog != null) {
            if (!countDownDialog!!.isShowing) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
        MethodTrace.exit(60151)
    }

    /**
     * EventBus delivers on the main thread, so these handlers may update views directly. Two
     * device-manager codes toggle the whole-device buttons or rename the device in the title, and
     * a device-deleted event closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: BaseEvent) {
        MethodTrace.enter(60127)
        if (event is DeviceManagerCommonEvent) {
            if ("update_arc_all_defence_show_status" == event.getCode()) {
                // Events without a bundle or without the expected key are ignored.
                if (event.bundle != null && event.bundle.containsKey("allDefenceShow")) {
                    if (event.bundle.getBoolean("allDefenceShow")) {
                        setAllDefenceButtons(true)
                    } else {
                        setAllDefenceButtons(false)
                    }
                }
            } else if ("update_arc_device_name" == event.getCode()) {
                if (event.bundle != null && event.bundle.containsKey("deviceName")) {
                    val name = event.bundle.getString("deviceName")
                    if (device != null) {
                        device!!.deviceName = name
                        (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setTitleTextCenter(device!!.deviceName)
                    }
                }
            }
        } else if (event is DMSSCommonEvent) {
            // The code is compared ignoring case.
            if (DMSSCommonEvent.DEVICE_DELETED.equals(event.code, true)) {
                finish()
            }
        }
        MethodTrace.exit(60127)
    }

    /**
     * Closes the count-down dialog if it is showing and drops any queued Query message. Emergency
     * count-down messages stay in the queue.
     */
    fun dismissCountDown() {
        MethodTrace.enter(60152)
        if (countDownDialog != null && countDownDialog!!.isShowing) {
            countDownDialog?.dismiss()
        }
        handler.removeMessages(startMsgWhat)
        MethodTrace.exit(60152)
    }

    /**
     * Presenter callback with the result of a mode save. Each deviceFault entry and each
     * zoneAbnormal entry of every detail becomes one message. If there are any, a scroll dialog
     * lists them and offers a forced retry; otherwise showEmptyMode runs. armResult 1 closes the
     * count-down first, and armResult 3 closes it after the messages are handled.
     */
    override fun showModeSetting(roomID: String, setModeBean: ArcSetModeBean) {
        MethodTrace.enter(60156)
        if (setModeBean.armResult == 1) {
            dismissCountDown()
        }
        val mgs: MutableList<String> = ArrayList()
        if (setModeBean.deviceFault != null && setModeBean.deviceFault.size > 0) {
            for (item in setModeBean.deviceFault) {
                mgs.add("${device!!.deviceName} ${item.getReason()}")
            }
        }
        if (setModeBean.detail != null && setModeBean.detail.size > 0) {
            for (item in setModeBean.detail) {
                if (item.zoneAbnormal != null && item.zoneAbnormal.size > 0) {
                    for (detail in item.zoneAbnormal) {
                        // Areas are looked up by area minus one. A zone fault reported for area 3
                        // is labelled with the name of the area whose id is 2, or Area2 if none
                        // matches.
                        mgs.add(String.format(getString(StringIds.text_arc_set_mode_detail_error), detail.name, detail.reason, getAreaName(item.area - 1)))
                    }
                }
            }
        }
        if (mgs.size > 0) {
            if (scrollDialog == null) {
                scrollDialog = CommonScrollDialog(this, getString(StringIds.text_arc_set_mode_error_dialog_title),
                        getString(StringIds.text_arc_set_mode_error_dialog_check), getString(StringIds.text_arc_set_mode_error_dialog_arm))
            }
            // The dialog is reused, so its settings and listener are applied again on every call.
            scrollDialog!!.setCanceledOnTouchOutside(false)
            scrollDialog!!.setOnForceArmListener(object : CommonScrollDialog.OnForceArmListener {
                override fun onForceArm() {
                    MethodTrace.enter(69589)
                    if (device != null) {
                        // Forced retry: profile Force, with roomID in the mode position and the
                        // current room selection.
                        mPresenter.saveAreaMode(ArcDeviceAreaModeReq(device!!.sn, device!!.userName, device!!.realPwd, "Force", roomID, "Delayed", collectSelectedRoomIds()))
                    }
                    MethodTrace.exit(69589)
                }
            })
            scrollDialog!!.show()
            scrollDialog!!.setMgs(mgs)
        } else {
            showEmptyMode()
        }
        if (setModeBean.armResult == 3) {
            dismissCountDown()
        }
        MethodTrace.exit(60156)
    }

    /**
     * Presenter callback after an update. Failures become one toast headed by a line chosen from
     * roomID, and the count-down is always dismissed at the end. With roomID T and two faults, the
     * toast is the outdoor-failed line followed by both fault lines, each ending in a newline.
     */
    override fun showModeUpdate(roomID: String?, setModeBean: ArcSetModeBean?) {
        MethodTrace.enter(60157)
        if (setModeBean != null) {
            val mgs: MutableList<String> = ArrayList()
            if (setModeBean.deviceFault != null && setModeBean.deviceFault.size > 0) {
                for (item in setModeBean.deviceFault) {
                    mgs.add("${device!!.deviceName} ${item.getReason()}")
                }
            }
            if (setModeBean.detail != null && setModeBean.detail.size > 0) {
                for (item in setModeBean.detail) {
                    if (item.zoneAbnormal != null && item.zoneAbnormal.size > 0) {
                        for (detail in item.zoneAbnormal) {
                            mgs.add(String.format(getString(StringIds.text_arc_set_mode_detail_error), detail.name, detail.reason, getAreaName(item.area - 1)))
                        }
                    }
                }
            }

            if (mgs.size > 0) {
                // p1, T and D each pick their own heading; any other value, including null, uses
                // the generic arm-failed heading.
                val index = when (roomID) {
                    "p1" -> StringIds.telrilor_state_indoor_failed
                    "T" -> StringIds.telrilor_state_outdoor_failed
                    "D" -> StringIds.telrilor_state_disarm_failed
                    else -> StringIds.telrilor_state_arm_failed
                }
                var prefix = getString(index)
                val sb = StringBuilder(prefix)
                sb.append("\n")
                mgs.forEach {
                    sb.append(it)
                    sb.append("\n")
                }
                showToast(sb.toString())
            } else {
                showEmptyMode()
            }
        } else {
            // A null result is treated like an empty one.
            showEmptyMode()
        }
        dismissCountDown()
        MethodTrace.exit(60157)
    }

    /**
     * position is a string resource id, resolved and shown with the image id.
     */
    override fun showPosition(position: Int, imageId: Int) {
        MethodTrace.enter(60154)
        showToastWithIv(resources.getString(position), imageId)
        MethodTrace.exit(60154)
    }

    /**
     * Presenter callback after a mode change for a list of rooms. In select mode it leaves select
     * mode and, unless setType is Cancel (case ignored), sets each listed room's mode to roomID.
     * Outside select mode, a non-Cancel change sets every area's mode. The area list is refreshed
     * in all cases.
     */
    override fun showChannelsSet(roomID: String, roomIDList: MutableList<Int>, setType: String) {
        MethodTrace.enter(60153)
        // Select mode is read before exitSelectMode clears it.
        if (hasAreaFragment()) {
            (areaFragment as DeviceArcAreaFragment<*>).exitSelectMode()

            if (!setType.equals("Cancel", true)) {
                val areas = (areaFragment as DeviceArcAreaFragment<*>).getAllArea()
                if (roomIDList.size > 0) {
                    // For roomIDList [2, 5], the areas with id 2 and 5 get roomID as their mode.
                    // Ids with no matching area are skipped.
                    for (room in roomIDList) {
                        for (areaRoomBean in areas) {
                            if (areaRoomBean.id == room) {
                                areaRoomBean.mode = roomID
                                break
                            }
                        }
                    }
                }
            }
        } else if (!setType.equals("Cancel", true)) {
            val areas: java.util.ArrayList<AreaRoomBean>? = (areaFragment as DeviceArcAreaFragment<*>).getAllArea()
            if (areas != null && areas.size > 0) {
                for (area in areas) {
                    area?.mode = roomID
                }
            }
        }
        (areaFragment as DeviceArcAreaFragment<*>).refreshAreaList()
        MethodTrace.exit(60153)
    }

    /**
     * Enables or disables the home, away and disarm buttons together, dimming them to half opacity
     * when disabled. The alternate disarm button is not changed.
     */
    fun setAllDefenceButtons(enabled: Boolean) {
        MethodTrace.enter(60143)
        (findViewCached(ViewIds.rtv_home_all) as ImageView).isEnabled = enabled
        (findViewCached(ViewIds.rtv_away_all) as ImageView).isEnabled = enabled
        (findViewCached(ViewIds.rtv_disarm_all) as ImageView).isEnabled = enabled
        (findViewCached(ViewIds.rtv_home_all) as ImageView).alpha = if (enabled) 1f else 0.5f
        (findViewCached(ViewIds.rtv_away_all) as ImageView).alpha = if (enabled) 1f else 0.5f
        (findViewCached(ViewIds.rtv_disarm_all) as ImageView).alpha = if (enabled) 1f else 0.5f
        MethodTrace.exit(60143)
    }

    /**
     * status is used directly as a View visibility constant. A str of -1 shows the
     * permanent-permission text; any other value is shown in blue after the deposit-time hint,
     * rendered with Html.fromHtml.
     */
    override fun showStatus(str: String?, status: Int) {
        MethodTrace.enter(60161)
        (findViewCached(ViewIds.auth_tips) as LinearLayout).visibility = status
        if ("-1" == str) {
            (findViewCached(ViewIds.auth_left_time) as TextView).setText(StringIds.permission_forever)
        } else {
            (findViewCached(ViewIds.auth_left_time) as TextView).text = Html.fromHtml(getString(StringIds.deposit_time_hint) + " <font color=\"" + "#2590ff" + "\">" + str + "</font>")
        }
        MethodTrace.exit(60161)
    }

    /**
     * Shows the get-failed toast only when the presenter reports areas as enabled.
     */
    override fun showEmptyMode() {
        MethodTrace.enter(60155)
        if (mPresenter!!.isAreaEnabled()) {
            showToast(StringIds.text_get_failed)
        }
        MethodTrace.exit(60155)
    }

    /**
     * Returns the view for resId, calling findViewById only on the first request for each id. A
     * null result is stored as null and so is looked up again next time. The cache is never
     * cleared, so it assumes setContentView runs only once.
     */
    fun findViewCached(resId: Int): View? {
        MethodTrace.enter(60168)
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cacheView: View? = viewCache?.get(resId)
        if (cacheView == null) {
            cacheView = findViewById<View>(resId)
            viewCache?.put(resId, cacheView)
        }

        MethodTrace.exit(60168)
        return cacheView
    }


    /**
     * Forwards focus changes to MethodTrace after the base handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocusChanged(this, hasFocus)
    }

}
