/*
 * Shows an alarm hub's areas and sensors in two switchable fragments, and arms ("p1", "T") or
 * disarms ("D") all or selected areas through the presenter. Each arm request goes to
 * saveAreaMode. The presenter answers through showAreaMode, which opens a countdown dialog: during
 * the countdown it posts "Query" requests through mHandler to updateAreaMode, and at the end it
 * sends "Immediate". Results come back through showModeSetting, showModeUpdate and
 * showChannelsSet, which edit the area fragment's list. Most helpers read state from
 * mArcAreaFragment, so switchFragment(0) must run first, as initData does.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.provider2.ProviderFactory
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import diagnostics.MethodTrace
import com.alibaba.android.arouter.launcher.ARouter
import com.mm.android.devicemodule.devicemanager_base.contract.AreaModePresenter
import com.mm.android.devicemodule.devicemanager_base.contract.AreaModeView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArmingPresenter
import com.mm.android.devicemodule.devicemanager_phone.p_arc.fragment.DeviceArcAreaFragment
import com.mm.android.devicemodule.devicemanager_phone.p_arc.fragment.DeviceArcSensorFragment
import com.mm.android.devicemodule.devicemanager_phone.widget.SwitchTextView
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao
import com.mm.android.mobilecommon.dialog.CommonScrollDialog
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent
import com.mm.android.mobilecommon.entity.arc.ArcDeviceAreaModeReq
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean
import com.mm.android.mobilecommon.entity.arc.mode.ArcSetModeBean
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
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The presenter comes from an unchecked cast of ArmingPresenter in initPresenter, so
 * ArmingPresenter must satisfy T. One onClick method serves the add button, the three all-area
 * buttons and auth_cancel.
 */
class TelriLorArcHomeActivity<T : AreaModePresenter> : BaseMvpActivity<T>(), AreaModeView, View.OnClickListener {
    /**
     * Created on the first findViewCached call and maps view ids to views. A null lookup is stored
     * too, but it is looked up again on the next call because the cache check tests for null.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Read from the launch bundle in initView and replaced in onActivityResult. initData,
     * goToMainPage and goToFunctionCombine dereference it with !!, so the bundle must carry it.
     */
    private var mDevice: DeviceEntity? = null
    /**
     * Created once per device by switchFragment(0). Many helpers cast it to DeviceArcAreaFragment,
     * and with a non-null target type that cast throws while the field is still null.
     */
    private var mArcAreaFragment: Fragment? = null
    /**
     * Created on the first switch to the sensor tab, then reused until onActivityResult clears it
     * for a new device.
     */
    private var mArcSensorFragment: Fragment? = null
    /**
     * The fragment now on screen. showFragment hides it in the same transaction that shows the
     * next one.
     */
    private var mCurrentFragment: Fragment? = null
    /**
     * Built once and reused. showModeSetting replaces its force-arm listener on each call, so the
     * listener always captures that call's mode.
     */
    private var mScrollDialog: CommonScrollDialog? = null
    /**
     * Built once, with the callback from the first showAreaMode call. Later calls reuse it, and
     * that callback still works because it reads its fields from mAreaModeReq, which each call
     * updates.
     */
    private var mCountDownDialog: CountDownDialog? = null
    /**
     * The request last passed to showAreaMode. Each countdown action copies its fields and changes
     * only the operation string ("Immediate", "Query" or "Cancel").
     */
    private var mAreaModeReq: ArcDeviceAreaModeReq? = null

    /**
     * Initializers run in declaration order. This block and the one after mHandler therefore
     * bracket the creation of mFromHomePage, mQueryWhat and mHandler.
     */
    init {
        MethodTrace.begin(55939)
    }

    /**
     * Stays false unless the bundle has "from_home_page". It is only ever assigned a Boolean, so
     * the !! in initTitle does not fail.
     */
    private var mFromHomePage: Boolean? = false
    /**
     * Message code for the countdown queries. dismissCountDown removes pending messages by this
     * code so no query runs after the dialog closes.
     */
    private var mQueryWhat = 1

    // Sends the queued arming state queries to the presenter
    private val mHandler: Handler = object : Handler() {
        // The Handler is built without a Looper, so it uses the Looper of the thread creating the
        // activity. A message reaches the presenter only when its code matches and its payload is
        // an ArcDeviceAreaModeReq; any other message is dropped.
        override fun handleMessage(msg: Message) {
            MethodTrace.begin(102051)
            if (msg.what == mQueryWhat) {
                val obj = msg.obj
                if (obj != null && obj is ArcDeviceAreaModeReq && mPresenter != null) {
                    mPresenter.updateAreaMode(msg.obj as? ArcDeviceAreaModeReq)
                }
            }
            MethodTrace.end(102051)
        }
    }

    init {
        MethodTrace.end(55939)
    }

    companion object {
        init {
            MethodTrace.begin(55940)
            MethodTrace.end(55940)
        }
    }

    /**
     * Leaves area select mode first, so the area list is not passed in a half-selected state. It
     * then routes to the function screen with every area and the device converted by toDevice().
     */
    private fun goToFunctionCombine() {
        MethodTrace.begin(55919)
        if (isSelectMode()) {
            (mArcAreaFragment as DeviceArcAreaFragment<*>).exitSelectMode()
        }
        val postcard = ARouter.getInstance().build("/DeviceModule/activity/ DeviceFunctionCombineActivity")
        postcard.withSerializable("allAreaDatas", (mArcAreaFragment as DeviceArcAreaFragment<*>).allArea)
        postcard.withSerializable(AppConstant.DEVICE, mDevice!!.toDevice())
        postcard.navigation()
        MethodTrace.end(55919)
    }

    /**
     * Adding a sensor is refused while any enabled area is in mode "p1" or "T", compared without
     * case. For example, areas [enabled "P1", enabled "D"] give the toast, while [disabled "p1",
     * enabled "D"] starts adding a sub-device with request code 100.
     */
    private fun addSensor() {
        MethodTrace.begin(55913)
        var canAdd = true
        for (areaRoomBean in getAllArea()) {
            if (areaRoomBean.isEnable && ("p1".equals(areaRoomBean.mode, true) || "T".equals(areaRoomBean.mode, true))) {
                canAdd = false
                break
            }
        }
        if (canAdd) {
            val bundle = Bundle()
            bundle.putSerializable("aboutGateDevice", mDevice)
            ProviderFactory.getDeviceAddProvider().startAddSubDevice(this, 100, bundle)
        } else {
            showToastInfo(StringIds.defence_is_setting_please_dis)
        }
        MethodTrace.end(55913)
    }

    /**
     * Uses the same armed-area check as addSensor, then allows a new area only while the fragment
     * holds fewer than 32. For example, 31 areas opens EditArcAreaActivity in create mode, and 32
     * shows area_is_max. A missing fragment also gives area_is_max.
     */
    private fun addArea() {
        MethodTrace.begin(55914)
        for (areaRoomBean in getAllArea()) {
            if (areaRoomBean.isEnable && ("p1".equals(areaRoomBean.mode, true) || "T".equals(areaRoomBean.mode, true))) {
                showToastInfo(StringIds.defence_is_setting_please_dis)
                MethodTrace.end(55914)
                return
            }
        }
        if (mArcAreaFragment != null) {
            if ((mArcAreaFragment as DeviceArcAreaFragment<*>).getAreaCount() < 32) {
                val bundle = Bundle()
                bundle.putBoolean("create_new_area", true)
                bundle.putSerializable(AppConstant.DEVICE, mDevice)
                goToActivity(EditArcAreaActivity::class.java, bundle)
            } else {
                showToast(StringIds.area_is_max)
            }
        } else {
            showToast(StringIds.area_is_max)
        }
        MethodTrace.end(55914)
    }

    /**
     * Returns the ids of areas flagged isAllowanceSelect, but only in select mode. Outside it the
     * list is empty, which is what the all-area buttons send.
     */
    private fun getSelectedAreaIds(): List<Int> {
        MethodTrace.begin(55912)
        val list = ArrayList<Int>()
        if (isSelectMode()) {
            for (areaRoomBean in getAllArea()) {
                if (areaRoomBean.isAllowanceSelect) {
                    list.add(areaRoomBean.id)
                }
            }
        }
        MethodTrace.end(55912)
        return list
    }

    /**
     * Returns the name of the first area with a matching id. When there is no match or the list is
     * empty, it falls back to "Area" plus the id, e.g. id 4 gives "Area4".
     */
    private fun getAreaName(areaId: Int): String {
        MethodTrace.begin(55935)
        var name = "Area$areaId"
        val list = (mArcAreaFragment as DeviceArcAreaFragment<*>).allArea
        if (list != null && list.size > 0) {
            for (area in list) {
                if (area != null && area.id == areaId) {
                    name = area.name
                    break
                }
            }
        }
        MethodTrace.end(55935)
        return name
    }

    /**
     * Select mode is held by the area fragment, so this needs mArcAreaFragment to exist.
     */
    private fun isSelectMode(): Boolean {
        MethodTrace.begin(55923)
        val selectMode = (mArcAreaFragment as DeviceArcAreaFragment<*>).isSelectMode()
        MethodTrace.end(55923)
        return selectMode
    }

    /**
     * Coming from the home page, the title shows home, device-list and setting icons: position 0
     * finishes, 2 opens the main page and 3 opens function settings. Otherwise it shows back and
     * setting: 0 finishes and 2 opens function settings. In both layouts the center text is then
     * replaced by the device name when that name is non-empty.
     */
    private fun initTitle(fromHomePage: Boolean?) {
        MethodTrace.begin(55915)
        if (fromHomePage!!) {
            val title = findViewCached(ViewIds.ct_device_bar_title) as CommonTitle
            title.initView(DrawableRes2.common_nav_home_white_selector, DrawableRes2.title_dev_list_btn_white, StringIds.text_wired_network_setting_gateway)
            title.setIconRight2(DrawableRes2.title_setting_btn_white_selector)
            title.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
                override fun onCommonTitleClick(position: Int) {
                    MethodTrace.begin(100530)
                    when (position) {
                        0 -> this@TelriLorArcHomeActivity.finish()
                        2 -> goToMainPage()
                        3 -> goToFunctionCombine()
                    }
                    MethodTrace.end(100530)
                }
            })
        } else {
            val title = findViewCached(ViewIds.ct_device_bar_title) as CommonTitle
            title.initView(DrawableRes2.title_btn_back_white, DrawableRes2.title_setting_btn_white_selector, StringIds.text_wired_network_setting_gateway)
            title.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
                override fun onCommonTitleClick(position: Int) {
                    MethodTrace.begin(94042)
                    when (position) {
                        0 -> this@TelriLorArcHomeActivity.finish()
                        2 -> goToFunctionCombine()
                    }
                    MethodTrace.end(94042)
                }
            })
        }

        val title = findViewCached(ViewIds.ct_device_bar_title) as CommonTitle
        title.setTextColorCenter(ResColor.color_common_button_text)
        if (mDevice != null && StringUtils.notNullNorEmpty(mDevice!!.deviceName)) {
            title.setTitleTextCenter(mDevice!!.deviceName)
        }
        MethodTrace.end(55915)
    }

    private fun resetSwitchStatus() {
        MethodTrace.begin(55918)
        val stvSwitch = findViewCached(ViewIds.stv_switch) as SwitchTextView
        if (!stvSwitch.isAreaStatus()) {
            stvSwitch.setAreaStatus(false)
        }
        MethodTrace.end(55918)
    }

    /**
     * Opens the main screen for this device's id with the tag "arc".
     */
    private fun goToMainPage() {
        MethodTrace.begin(55916)
        ProviderFactory.getDmssMainProvider().startMainActivity(this, mDevice!!.id, "arc")
        MethodTrace.end(55916)
    }

    /**
     * Index 0 shows the area fragment and index 1 the sensor fragment; any other index does
     * nothing. Each fragment is built from mDevice at most once until the fields are cleared.
     */
    private fun switchFragment(index: Int) {
        MethodTrace.begin(55925)
        if (index == 0) {
            if (mArcAreaFragment == null) {
                mArcAreaFragment = DeviceArcAreaFragment.newInstance(mDevice)
            }
            showFragment(mArcAreaFragment!!)
        } else if (index == 1) {
            if (mArcSensorFragment == null) {
                mArcSensorFragment = DeviceArcSensorFragment.newInstance(mDevice)
            }
            showFragment(mArcSensorFragment!!)
        }
        MethodTrace.end(55925)
    }

    /**
     * Looks up the stored copy of the device by serial number. allDefence equal to 0 enables the
     * three all-area buttons; any other value, or no stored record, disables them. When the DAO or
     * mDevice is null the buttons are left as they are.
     */
    private fun checkAllDefence() {
        MethodTrace.begin(55921)
        val instance = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
        if (instance != null) {
            if (mDevice != null) {
                val deviceBySN = instance.getDeviceBySN(mDevice!!.sn)
                if (deviceBySN != null && deviceBySN.allDefence == 0) {
                    setAllDefenceEnabled(true)
                } else {
                    setAllDefenceEnabled(false)
                }
            }
        }
        MethodTrace.end(55921)
    }

    /**
     * Returns early only when the current fragment has the same class, is visible and the target
     * has no arguments. Otherwise it hides the current fragment and shows the target, adding it to
     * fl_content first if it is not added yet. commitAllowingStateLoss lets the commit go through
     * even after state is saved.
     */
    private fun showFragment(fragment: Fragment) {
        MethodTrace.begin(55926)
        val current = mCurrentFragment
        if (current != null) {
            if (current.javaClass.name.equals(fragment.javaClass.name, true)) {
                if (current.isVisible && fragment.arguments == null) {
                    MethodTrace.end(55926)
                    return
                }
            }
        }

        if (fragment.isAdded) {
            val transaction = supportFragmentManager.beginTransaction()
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment!!)
            }
            transaction.show(fragment).commitAllowingStateLoss()
            mCurrentFragment = fragment
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            if (mCurrentFragment != null) {
                transaction.hide(mCurrentFragment!!)
            }
            transaction.add(ViewIds.fl_content, fragment)
            transaction.commitAllowingStateLoss()
            mCurrentFragment = fragment
        }
        MethodTrace.end(55926)
    }

    /**
     * Collects one line per device fault ("<device name> <reason>") and one per abnormal zone. For
     * example, one fault plus two zones gives three lines in the scroll dialog. armResult 1 closes
     * the countdown before the dialog, and 3 closes it after. With no lines, showEmptyMode runs
     * instead.
     */
    override fun showModeSetting(mode: String, bean: ArcSetModeBean) {
        MethodTrace.begin(55933)
        if (bean.armResult == 1) {
            dismissCountDown()
        }

        val list = ArrayList<String>()
        if (bean.deviceFault != null && bean.deviceFault.size > 0) {
            for (deviceFaultElement in bean.deviceFault) {
                list.add(mDevice!!.deviceName + " " + deviceFaultElement.reason)
            }
        }

        if (bean.detail != null && bean.detail.size > 0) {
            for (detailElement in bean.detail) {
                if (detailElement.zoneAbnormal != null && detailElement.zoneAbnormal.size > 0) {
                    for (zoneAbnormalElement in detailElement.zoneAbnormal) {
                        // Detail area numbers are one higher than area ids, so detail area 3 is
                        // looked up as id 2.
                        list.add(String.format(getString(StringIds.text_arc_set_mode_detail_error),
                                zoneAbnormalElement.name, zoneAbnormalElement.reason, getAreaName(detailElement.area - 1)))
                    }
                }
            }
        }

        if (list.size > 0) {
            if (mScrollDialog == null) {
                mScrollDialog = CommonScrollDialog(this, getString(StringIds.text_arc_set_mode_error_dialog_title),
                        getString(StringIds.text_arc_set_mode_error_dialog_check),
                        getString(StringIds.text_arc_set_mode_error_dialog_arm))
            }

            mScrollDialog!!.setCanceledOnTouchOutside(false)
            mScrollDialog!!.setOnForceArmListener(object : CommonScrollDialog.OnForceArmListener {
                // Resends the same mode with profile "Force" and "Delayed", for the areas selected
                // when the button is pressed.
                override fun onForceArm() {
                    MethodTrace.begin(97962)
                    if (mDevice != null) {
                        mPresenter.saveAreaMode(ArcDeviceAreaModeReq(mDevice!!.sn, mDevice!!.userName, mDevice!!.realPwd,
                                "Force", mode, "Delayed", getSelectedAreaIds()))
                    }
                    MethodTrace.end(97962)
                }
            })
            mScrollDialog!!.show()
            mScrollDialog!!.setMgs(list)
        } else {
            showEmptyMode()
        }

        if (bean.armResult == 3) {
            dismissCountDown()
        }
        MethodTrace.end(55933)
    }

    /**
     * Applies a confirmed mode change to the cached area list. In select mode it leaves select
     * mode and sets the mode only on areas whose id is in roomIds; e.g. roomIds [1, 3] with "T"
     * changes areas 1 and 3. Outside select mode every area gets the mode. A "Cancel" operation
     * changes nothing, but the list is still refreshed.
     */
    override fun showChannelsSet(mode: String, roomIds: List<Int>, armOperate: String) {
        MethodTrace.begin(55931)
        if (isSelectMode()) {
            (mArcAreaFragment as DeviceArcAreaFragment<*>).exitSelectMode()
            if (!armOperate.equals("Cancel", true)) {
                val allArea = (mArcAreaFragment as DeviceArcAreaFragment<*>).allArea
                if (roomIds.size > 0) {
                    for (roomId in roomIds) {
                        for (area in allArea) {
                            if (area.id == roomId) {
                                area.mode = mode
                                break
                            }
                        }
                    }
                }
            }
        } else if (!armOperate.equals("Cancel", true)) {
            val allArea = (mArcAreaFragment as DeviceArcAreaFragment<*>).allArea
            if (allArea != null && allArea.size > 0) {
                for (area in allArea) {
                    area?.mode = mode
                }
            }
        }

        (mArcAreaFragment as DeviceArcAreaFragment<*>).refreshAreaList()
        MethodTrace.end(55931)
    }

    /**
     * For a shared device (isShared == 1) the add button is disabled, dimmed to half alpha and
     * given no click listener. Switching tabs leaves select mode before changing fragments.
     */
    override fun bindEvent() {
        MethodTrace.begin(55924)
        if (mDevice != null && mDevice!!.isShared == 1) {
            val layout = findViewCached(ViewIds.ll_add_operation) as LinearLayout
            layout.isEnabled = false
            layout.alpha = 0.5f
        } else {
            val layout = findViewCached(ViewIds.ll_add_operation) as LinearLayout
            layout.isEnabled = true
            layout.alpha = 1.0f
            layout.setOnClickListener(this)
        }

        (findViewCached(ViewIds.stv_switch) as SwitchTextView).setOnSelectedStatusListener(object : SwitchTextView.OnSelectedStatusListener {
            override fun onSelected(isArea: Boolean) {
                MethodTrace.begin(79818)
                if (isSelectMode()) {
                    (mArcAreaFragment as DeviceArcAreaFragment<*>).exitSelectMode()
                }
                if (isArea) {
                    switchFragment(0)
                } else {
                    switchFragment(1)
                }
                MethodTrace.end(79818)
            }
        })
        (findViewCached(ViewIds.rtv_home_all) as RoundTextView).setOnClickListener(this)
        (findViewCached(ViewIds.rtv_away_all) as RoundTextView).setOnClickListener(this)
        (findViewCached(ViewIds.rtv_disarm_all) as RoundTextView).setOnClickListener(this)
        (findViewCached(ViewIds.auth_cancel) as TextView).setOnClickListener(this)
        MethodTrace.end(55924)
    }

    override fun showSaveSuccess() {
        MethodTrace.begin(55937)
        showToastInfo(StringIds.mobile_common_bec_device_offline)
        MethodTrace.end(55937)
    }

    /**
     * Stores req and shows the countdown dialog with content, arm and cancel buttons. When the
     * countdown ends it sends an "Immediate" copy and closes. The arm button sends "Immediate" and
     * the cancel button sends "Cancel".
     */
    override fun showAreaMode(countDown: Int, req: ArcDeviceAreaModeReq) {
        MethodTrace.begin(55927)
        mAreaModeReq = req
        val callback = object : NumberCountDown.countDownCallback {
            override fun onFinish() {
                MethodTrace.begin(100585)
                if (req != null) {
                    val immediateReq = ArcDeviceAreaModeReq(mAreaModeReq?.deviceId, mAreaModeReq?.devUser,
                            mAreaModeReq?.devPassword, mAreaModeReq?.profile, mAreaModeReq?.mode, "Immediate",
                            mAreaModeReq?.roomIds)
                    mPresenter.saveAreaMode(immediateReq)
                    dismissCountDown()
                }
                MethodTrace.end(100585)
            }

            override fun onTick(millisUntilFinished: Long, count: Int) {
                MethodTrace.begin(100586)
                LogHelper.d("blue", "countValue = $count", null)
                // Every ten seconds the arming state is queried again
                if (req != null && count > 0 && count % 10 == 0) {
                    val queryReq = ArcDeviceAreaModeReq(mAreaModeReq?.deviceId, mAreaModeReq?.devUser,
                            mAreaModeReq?.devPassword, mAreaModeReq?.profile, mAreaModeReq?.mode, "Query",
                            mAreaModeReq?.roomIds)
                    mHandler.sendMessage(mHandler.obtainMessage(mQueryWhat, queryReq))
                }
                MethodTrace.end(100586)
            }
        }
        if (mCountDownDialog == null) {
            mCountDownDialog = CountDownDialog(this, callback)
        }
        mCountDownDialog?.setContent(getString(StringIds.countdown_tip))
        mCountDownDialog?.setPositiveButton(getString(StringIds.arm_arming), DialogInterface.OnClickListener { _, _ ->
            MethodTrace.begin(81525)
            if (req != null) {
                val immediateReq = ArcDeviceAreaModeReq(mAreaModeReq?.deviceId, mAreaModeReq?.devUser,
                        mAreaModeReq?.devPassword, mAreaModeReq?.profile, mAreaModeReq?.mode, "Immediate",
                        mAreaModeReq?.roomIds)
                mPresenter.saveAreaMode(immediateReq)
            }
            MethodTrace.end(81525)
        })
        mCountDownDialog?.setNegativeButton(getString(StringIds.common_cancel), DialogInterface.OnClickListener { _, _ ->
            MethodTrace.begin(101817)
            if (req != null) {
                val cancelReq = ArcDeviceAreaModeReq(mAreaModeReq?.deviceId, mAreaModeReq?.devUser,
                        mAreaModeReq?.devPassword, mAreaModeReq?.profile, mAreaModeReq?.mode, "Cancel",
                        mAreaModeReq?.roomIds)
                mPresenter.saveAreaMode(cancelReq)
            }
            MethodTrace.end(101817)
        })
        mCountDownDialog?.show(countDown, 1000, countDown)
        MethodTrace.end(55927)
    }

    /**
     * Order matters: switchFragment(0) creates the area fragment before selectArea, whose results
     * are written into that fragment. mDevice must already be set by initView.
     */
    override fun initData() {
        MethodTrace.begin(55920)
        checkAllDefence()
        switchFragment(0)
        mPresenter.selectArea(mDevice!!.sn)
        MethodTrace.end(55920)
    }

    /**
     * Makes the status bar translucent and pads the header by the status bar height, so the header
     * content starts below it.
     */
    override fun initLayout() {
        MethodTrace.begin(55908)
        setContentView(LayoutRes.activity_device_alarm_box_arc_home)
        StatusBarUtils.setActivityTranslucent(this)
        (findViewCached(ViewIds.cl_device_alarm_box_arc_head) as RelativeLayout)
                .setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        MethodTrace.end(55908)
    }

    @Suppress("UNCHECKED_CAST")
    override fun initPresenter() {
        MethodTrace.begin(55910)
        mPresenter = ArmingPresenter<com.mm.android.devicemodule.devicemanager_base.contract.AreaModeView, com.mm.android.devicemodule.devicemanager_base.mvp.model.AreaModeModel>(this, this) as T
        MethodTrace.end(55910)
    }

    /**
     * Reads both bundle values before initTitle, because the title's layout depends on
     * from_home_page and its text on the device name.
     */
    override fun initView() {
        MethodTrace.begin(55909)
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            mDevice = bundle.getSerializable(AppConstant.DEVICE) as DeviceEntity
        }
        if (bundle != null && bundle.containsKey("from_home_page")) {
            mFromHomePage = bundle.getBoolean("from_home_page")
        }
        initTitle(mFromHomePage)
        MethodTrace.end(55909)
    }

    /**
     * Needs mArcAreaFragment to exist; the cast throws while it is null.
     */
    fun getAllArea(): ArrayList<AreaRoomBean> {
        MethodTrace.begin(55936)
        val list = (mArcAreaFragment as DeviceArcAreaFragment<*>).allArea
        MethodTrace.end(55936)
        return list
    }

    /**
     * Removes pending query messages even when the dialog was not showing, so no query reaches the
     * presenter after the countdown ends or the activity is destroyed.
     */
    fun dismissCountDown() {
        MethodTrace.begin(55930)
        if (mCountDownDialog != null) {
            if (mCountDownDialog!!.isShowing) {
                mCountDownDialog?.dismiss()
            }
        }
        mHandler.removeMessages(mQueryWhat)
        MethodTrace.end(55930)
    }

    /**
     * Runs only for request 120 with a result of -1, the value of Activity.RESULT_OK, and only
     * when the current device has a non-empty serial. Picking the same serial does nothing. A
     * different device replaces mDevice and clears both fragments, so switchFragment(0) builds new
     * ones. It then stores the device IP and sets the title.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.begin(55917)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 120 && resultCode == -1) {
            val device = data!!.getSerializableExtra("device") as Device
            if (device != null && device.cloudDevice != null) {
                if (mDevice != null && StringUtils.notNullNorEmpty(mDevice!!.sn)) {
                    if (mDevice!!.sn == device.cloudDevice.sn) {
                        MethodTrace.end(55917)
                        return
                    }
                    mDevice = device.cloudDevice
                    mArcAreaFragment = null
                    mArcSensorFragment = null
                    resetSwitchStatus()
                    switchFragment(0)
                    ProviderFactory.getDmssLocalDataProvider().updateDeviceIp(device.ip)
                    if (mDevice != null && StringUtils.notNullNorEmpty(mDevice!!.deviceName)) {
                        (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setTitleTextCenter(mDevice!!.deviceName)
                    }
                    if (mDevice != null && StringUtils.notNullNorEmpty(mDevice!!.deviceName)) {
                        (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setTitleTextCenter(mDevice!!.deviceName)
                    }
                }
            }
        }
        MethodTrace.end(55917)
    }

    /**
     * Back is ignored while the countdown dialog is showing, so the user must arm or cancel from
     * the dialog.
     */
    override fun onBackPressed() {
        MethodTrace.begin(55929)
        if (mCountDownDialog != null) {
            if (!mCountDownDialog!!.isShowing) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
        MethodTrace.end(55929)
    }

    /**
     * The add button adds an area on the area tab and a sensor on the sensor tab. Home, away and
     * disarm send "Auto" with "p1", "T" or "D" and "Delayed", for the selected areas or an empty
     * list outside select mode.
     */
    override fun onClick(view: View?) {
        MethodTrace.begin(55911)
        MethodTrace.trackClick(view)
        when (view!!.id) {
            ViewIds.ll_add_operation -> {
                if ((findViewCached(ViewIds.stv_switch) as SwitchTextView).isAreaStatus()) {
                    addArea()
                } else {
                    addSensor()
                }
            }
            ViewIds.rtv_home_all -> {
                if (mDevice != null) {
                    mPresenter.saveAreaMode(ArcDeviceAreaModeReq(mDevice!!.sn, mDevice!!.userName, mDevice!!.realPwd,
                            "Auto", "p1", "Delayed", getSelectedAreaIds()))
                }
            }
            ViewIds.rtv_away_all -> {
                if (mDevice != null) {
                    mPresenter.saveAreaMode(ArcDeviceAreaModeReq(mDevice!!.sn, mDevice!!.userName, mDevice!!.realPwd,
                            "Auto", "T", "Delayed", getSelectedAreaIds()))
                }
            }
            ViewIds.rtv_disarm_all -> {
                if (mDevice != null) {
                    mPresenter.saveAreaMode(ArcDeviceAreaModeReq(mDevice!!.sn, mDevice!!.userName, mDevice!!.realPwd,
                            "Auto", "D", "Delayed", getSelectedAreaIds()))
                }
            }
            ViewIds.auth_cancel -> {
                if (mDevice != null) {
                    mPresenter.deleteArea(mDevice!!.sn)
                }
            }
        }
        MethodTrace.end(55911)
    }

    /**
     * The countdown is dismissed before super.onDestroy, so the dialog and any pending query
     * messages do not outlive the activity.
     */
    override fun onDestroy() {
        MethodTrace.begin(55928)
        dismissCountDown()
        super.onDestroy()
        MethodTrace.end(55928)
    }

    /**
     * Delivered on the main thread, so views can be touched directly.
     * "update_arc_all_defence_show_status" toggles the three all-area buttons.
     * "update_arc_device_name" renames the device and its title, and a device-deleted event closes
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: BaseEvent) {
        MethodTrace.begin(55907)
        if (event is DeviceManagerCommonEvent) {
            if ("update_arc_all_defence_show_status" == event.code) {
                if (event.bundle != null && event.bundle.containsKey("allDefenceShow")) {
                    if (event.bundle.getBoolean("allDefenceShow")) {
                        setAllDefenceEnabled(true)
                    } else {
                        setAllDefenceEnabled(false)
                    }
                }
            } else if ("update_arc_device_name" == event.code && event.bundle != null
                    && event.bundle.containsKey("deviceName")) {
                val deviceName = event.bundle.getString("deviceName")
                if (mDevice != null) {
                    mDevice!!.deviceName = deviceName
                    (findViewCached(ViewIds.ct_device_bar_title) as CommonTitle).setTitleTextCenter(mDevice!!.deviceName)
                }
            }
        } else if (event is DMSSCommonEvent && DMSSCommonEvent.DEVICE_DELETED.equals(event.code, true)) {
            finish()
        }
        MethodTrace.end(55907)
    }

    /**
     * Enables or disables the home, away and disarm buttons together.
     */
    fun setAllDefenceEnabled(enabled: Boolean) {
        MethodTrace.begin(55922)
        (findViewCached(ViewIds.rtv_home_all) as RoundTextView).isEnabled = enabled
        (findViewCached(ViewIds.rtv_away_all) as RoundTextView).isEnabled = enabled
        (findViewCached(ViewIds.rtv_disarm_all) as RoundTextView).isEnabled = enabled
        MethodTrace.end(55922)
    }

    /**
     * Builds the same fault and zone lines as showModeSetting but shows them as a toast under a
     * heading chosen by mode. For example, "T" with one fault gives the outdoor-failed text, a
     * newline, then "<name> <reason>" and a newline. Unknown modes use the generic arm-failed
     * text. The countdown is dismissed in every branch, including a null bean.
     */
    override fun showModeUpdate(mode: String?, bean: ArcSetModeBean?) {
        MethodTrace.begin(55934)
        if (bean != null) {
            val list = ArrayList<String>()
            if (bean.deviceFault != null && bean.deviceFault.size > 0) {
                for (deviceFaultElement in bean.deviceFault) {
                    list.add(mDevice!!.deviceName + " " + deviceFaultElement.reason)
                }
            }

            if (bean.detail != null && bean.detail.size > 0) {
                for (detailElement in bean.detail) {
                    if (detailElement.zoneAbnormal != null && detailElement.zoneAbnormal.size > 0) {
                        for (zoneAbnormalElement in detailElement.zoneAbnormal) {
                            list.add(String.format(getString(StringIds.text_arc_set_mode_detail_error),
                                    zoneAbnormalElement.name, zoneAbnormalElement.reason, getAreaName(detailElement.area - 1)))
                        }
                    }
                }
            }

            if (list.size > 0) {
                val modeDes = when (mode) {
                    "p1" -> getString(StringIds.telrilor_state_indoor_failed)
                    "T" -> getString(StringIds.telrilor_state_outdoor_failed)
                    "D" -> getString(StringIds.telrilor_state_disarm_failed)
                    else -> getString(StringIds.telrilor_state_arm_failed)
                }
                val builder = StringBuilder(modeDes).append("\n")
                for (message in list) {
                    builder.append(message)
                    builder.append("\n")
                }
                showToast(builder.toString())
            } else {
                showEmptyMode()
            }
        } else {
            showEmptyMode()
        }
        dismissCountDown()
        MethodTrace.end(55934)
    }

    /**
     * "-1" shows the permanent-permission text. Any other value is appended to the deposit hint
     * inside a colored font tag and rendered with Html.fromHtml.
     */
    override fun showStatus(time: String?, visibility: Int) {
        MethodTrace.begin(55938)
        (findViewCached(ViewIds.auth_tips) as LinearLayout).visibility = visibility
        if ("-1" == time) {
            (findViewCached(ViewIds.auth_left_time) as TextView).setText(StringIds.permission_forever)
        } else {
            (findViewCached(ViewIds.auth_left_time) as TextView)
                    .setText(Html.fromHtml(getString(StringIds.deposit_time_hint) + " <font color=\"#2590ff\">" + time + "</font>"))
        }
        MethodTrace.end(55938)
    }

    /**
     * Shows the fetch-failed toast only when the presenter reports areas as enabled; otherwise
     * nothing is shown.
     */
    override fun showEmptyMode() {
        MethodTrace.begin(55932)
        if (mPresenter.isAreaEnabled()) {
            showToast(StringIds.text_get_failed)
        }
        MethodTrace.end(55932)
    }

    /**
     * Returns the cached view for id or calls findViewById and caches the result. Callers cast it
     * directly, so an id missing from the layout fails at the cast.
     */
    fun findViewCached(id: Int): View? {
        MethodTrace.begin(55946)
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        MethodTrace.end(55946)
        return view
    }

    /**
     * Returns false; initLayout sets the translucent status bar and header padding itself.
     */
    override fun initImmerse(): Boolean {
        return false
    }

    /**
     * Calls super first, then reports the focus change to MethodTrace.trackWindowFocus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

    override fun showPosition(position: Int, count: Int) {
    }
}
