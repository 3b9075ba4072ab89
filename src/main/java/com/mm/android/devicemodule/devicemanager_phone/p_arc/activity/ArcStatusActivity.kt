/*
 * Shows a status screen for one device passed in the launch bundle. initData reads the
 * DeviceEntity, adapts the rows to the device's model string, and asks the presenter for device
 * info using the device's serial, user name and password. The presenter answers through the
 * DeviceInfoLoadView callbacks. showDeviceInfo passes each field of the returned ArcDeviceInfo to
 * its own update method, which maps a raw code or string to an icon or text, while showEmptyInfo
 * and showRetry only end the refresh and show a message. Pull-to-refresh repeats the same request
 * through onRefresh, so deviceEntity must be set by initData before a refresh or a successful
 * response arrives.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.ResColor
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceInfoLoadView
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceReqPresenter
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcDeviceInfoPresenterImpl
import com.mm.android.mobilecommon.dmss.gson.Gsoner
import com.mm.android.mobilecommon.entity.telrilor.SimInfoBean
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.utils.LogUtil
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.SmartRefreshHeader
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import diagnostics.MethodTrace

/**
 * MVP activity whose presenter type T must be a DeviceReqPresenter; mPresenter is created in
 * initPresenter and then cast back to DeviceReqPresenter whenever a request is sent.
 */
class ArcStatusActivity<T : DeviceReqPresenter> : BaseMvpActivity<T>(), DeviceInfoLoadView,
    OnRefreshListener {

    /**
     * Null until initView looks it up; finishRefresh checks it so that a result arriving before
     * that does nothing to the refresh view.
     */
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Set only in initData from the launch bundle and left null when the bundle has no device
     * entry; onRefresh and showDeviceInfo dereference it with !! and so depend on it being set.
     */
    private var deviceEntity: DeviceEntity? = null

    /**
     * Ends the pull-to-refresh animation with an 800 ms delay; all three result callbacks call it,
     * so every answer to a request stops the spinner.
     */
    private fun finishRefresh() {
        MethodTrace.enter(53326)
        if (refreshLayout != null) {
            refreshLayout?.finishRefresh(800)
        }
        MethodTrace.exit(53326)
    }

    private fun initTitle() {
        MethodTrace.enter(53324)
        findViewById<CommonTitle>(ViewIds.arc_status_title).initView(
            DrawableRes2.mobile_common_title_back, 0,
            StringIds.gate_state
        )
        findViewById<CommonTitle>(ViewIds.arc_status_title).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(position: Int) {
                MethodTrace.enter(90535)
                // Only click position 0 is handled, and it closes the screen; clicks at any other
                // position are ignored.
                if (position == 0) {
                finish()
                }
                MethodTrace.exit(90535)
            }

        })
        MethodTrace.exit(53324)
    }

    /**
     * Wraps the entity's sn, userName and passWord in an ArcDeviceReq for the presenter; this
     * screen handles the outcome through showDeviceInfo, showEmptyInfo and showRetry.
     */
    private fun requestDeviceInfo(entity: DeviceEntity) {
        MethodTrace.enter(53320)
        (mPresenter as DeviceReqPresenter).submitDeviceReq(
            ArcDeviceReq(
                entity.sn
                , entity.userName, entity.passWord
            )
        )
        MethodTrace.exit(53320)
    }

    private fun updateBatteryIcon(batteryPercent: Int, powerType: Int) {
        MethodTrace.enter(53335)
        // A powerType of 0, or no device entity, shows the offline battery icon whatever the
        // percentage is, e.g. 90 percent with powerType 0 still shows offline.
        if (deviceEntity == null || powerType == 0) {
            findViewById<DHBasicTextView>(ViewIds.dbtv_arc_battery_percent).setRightIvViewIcon(
                DrawableRes2.telrilor_body_electricity_offline
            )
        } else {
            // The ranges are upper-inclusive 20-point bands, e.g. 75 gives level 4 and 40 gives
            // level 2; 20, 0, negative values and anything above 100 match no band and fall
            // through to level 1.
            if (batteryPercent > 80 && batteryPercent <= 100) {
                findViewById<DHBasicTextView>(ViewIds.dbtv_arc_battery_percent).setRightIvViewIcon(
                    DrawableRes2.telrilor_body_electricity_5_n
                )
            } else if (batteryPercent > 60 && batteryPercent <= 80) {
                findViewById<DHBasicTextView>(ViewIds.dbtv_arc_battery_percent).setRightIvViewIcon(
                    DrawableRes2.telrilor_body_electricity_4_n
                )
            } else if (batteryPercent > 40 && batteryPercent <= 60) {
                findViewById<DHBasicTextView>(ViewIds.dbtv_arc_battery_percent).setRightIvViewIcon(
                    DrawableRes2.telrilor_body_electricity_3_n
                )
            } else if (batteryPercent > 20 && batteryPercent <= 40) {
                findViewById<DHBasicTextView>(ViewIds.dbtv_arc_battery_percent).setRightIvViewIcon(
                    DrawableRes2.telrilor_body_electricity_2_n
                )
            } else {
                findViewById<DHBasicTextView>(ViewIds.dbtv_arc_battery_percent).setRightIvViewIcon(
                    DrawableRes2.telrilor_body_electricity_1_n
                )
            }
        }
        MethodTrace.exit(53335)
    }

    private fun updateEthStatus(status: String?) {
        MethodTrace.enter(53331)
        // The comparison ignores case, so "connect" and "CONNECT" also count as linked; null or
        // any other string shows the disconnected icon.
        if ("Connect".equals(status, ignoreCase = true)) {
            findViewById<DHBasicTextView>(ViewIds.dbtv_eth_link_status).setRightIvViewIcon(
                DrawableRes2.telrilor_body_connect_n
            )
        } else {
            findViewById<DHBasicTextView>(ViewIds.dbtv_eth_link_status).setRightIvViewIcon(
                DrawableRes2.telrilor_body_disconnect_n
            )
        }
        MethodTrace.exit(53331)
    }

    private fun updateGsmSignal(signal: Int) {
        MethodTrace.enter(53337)
        // Signal codes 1 and 2 both map to the lowest bar, and 3, 4 and 5 map to bars 2 to 4; 0,
        // negative values and anything above 5 show the failure icon.
        when (signal) {
            1, 2 -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_gsm_intensity).setRightIvViewIcon(
                DrawableRes2.telrilor_body_signal_1_n
            )
            3 -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_gsm_intensity).setRightIvViewIcon(
                DrawableRes2.telrilor_body_signal_2_n
            )
            4 -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_gsm_intensity).setRightIvViewIcon(
                DrawableRes2.telrilor_body_signal_3_n
            )
            5 -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_gsm_intensity).setRightIvViewIcon(
                DrawableRes2.telrilor_body_signal_4_n
            )
            else -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_gsm_intensity).setRightIvViewIcon(
                DrawableRes2.telrilor_body_signal_fail_n
            )
        }
        MethodTrace.exit(53337)
    }

    private fun updateGsmLinkStatus(status: String?) {
        MethodTrace.enter(53332)
        // Same rule as the Ethernet row: a case-insensitive "Connect" means linked, and null or
        // anything else means disconnected.
        if ("Connect".equals(status, ignoreCase = true)) {
            findViewById<DHBasicTextView>(ViewIds.dbtv_gsm_link_status).setRightIvViewIcon(
                DrawableRes2.telrilor_body_connect_n
            )
        } else {
            findViewById<DHBasicTextView>(ViewIds.dbtv_gsm_link_status).setRightIvViewIcon(
                DrawableRes2.telrilor_body_disconnect_n
            )
        }
        MethodTrace.exit(53332)
    }

    private fun updateSimIcons(sims: List<SimInfoBean>?) {
        MethodTrace.enter(53329)
        // A null list, an empty list or a single entry shows only the no-SIM icon in the first
        // slot and hides the second slot.
        if (sims == null || sims.size <= 1) {
            findViewById<ImageView>(ViewIds.iv_sim_right1).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.iv_sim_right1).setImageResource(DrawableRes2.telrilor_body_nosim_n)
            findViewById<ImageView>(ViewIds.iv_sim_right2).visibility = View.GONE
        } else {
            // Only the first two entries are read, and the match is exact and case-sensitive,
            // unlike the link-state checks, so "online" counts as offline.
            val status0 = "Online" == sims[0].status
            val status1 = "Online" == sims[1].status
            if (status0 && status1) {
                findViewById<ImageView>(ViewIds.iv_sim_right1).visibility = View.VISIBLE
                findViewById<ImageView>(ViewIds.iv_sim_right1).setImageResource(DrawableRes2.telrilor_body_sim1_n)
                findViewById<ImageView>(ViewIds.iv_sim_right2).visibility = View.VISIBLE
                findViewById<ImageView>(ViewIds.iv_sim_right2).setImageResource(DrawableRes2.telrilor_body_sim2_n)
            } else if (status0 && !status1) {
                findViewById<ImageView>(ViewIds.iv_sim_right1).visibility = View.VISIBLE
                findViewById<ImageView>(ViewIds.iv_sim_right1).setImageResource(DrawableRes2.telrilor_body_sim1_n)
                findViewById<ImageView>(ViewIds.iv_sim_right2).visibility = View.GONE
            } else if (!status0 && status1) {
                findViewById<ImageView>(ViewIds.iv_sim_right1).visibility = View.GONE
                findViewById<ImageView>(ViewIds.iv_sim_right2).visibility = View.VISIBLE
                findViewById<ImageView>(ViewIds.iv_sim_right2).setImageResource(DrawableRes2.telrilor_body_sim2_n)
            } else {
                findViewById<ImageView>(ViewIds.iv_sim_right1).visibility = View.VISIBLE
                findViewById<ImageView>(ViewIds.iv_sim_right1).setImageResource(DrawableRes2.telrilor_body_nosim_n)
                findViewById<ImageView>(ViewIds.iv_sim_right2).visibility = View.GONE
            }
        }
        MethodTrace.exit(53329)
    }

    private fun updateTamperStatus(tamper: Int) {
        MethodTrace.enter(53333)
        // Only codes 0 (normal) and 1 (abnormal) change the icon; any other value leaves whatever
        // icon the layout or an earlier response set.
        when (tamper) {
            0 -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_tamper_status).setRightIvViewIcon(
                DrawableRes2.telrilor_body_normal_n
            )
            1 -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_tamper_status).setRightIvViewIcon(
                DrawableRes2.telrilor_body_abnormal_n
            )
        }
        MethodTrace.exit(53333)
    }

    private fun updateVersion(version: String?) {
        MethodTrace.enter(53328)
        // A null or empty version keeps the text currently shown instead of clearing it.
        if (StringUtils.notNullNorEmpty(version)) {
            findViewById<DHBasicTextView>(ViewIds.dbtv_arc_version).setRightTvViewText(version)
        }
        MethodTrace.exit(53328)
    }

    private fun updateWifiSignal(signal: Int) {
        MethodTrace.enter(53336)
        // Uses the same 1–5 scale as the cellular signal: 1 and 2 share the lowest icon, and any
        // value outside 1–5 shows the failure icon.
        when (signal) {
            1, 2 -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_wifi_intensity).setRightIvViewIcon(
                DrawableRes2.telrilor_body_wifi_1_n
            )
            3 -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_wifi_intensity).setRightIvViewIcon(
                DrawableRes2.telrilor_body_wifi_2_n
            )
            4 -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_wifi_intensity).setRightIvViewIcon(
                DrawableRes2.telrilor_body_wifi_3_n
            )
            5 -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_wifi_intensity).setRightIvViewIcon(
                DrawableRes2.telrilor_body_wifi_4_n
            )
            else -> findViewById<DHBasicTextView>(ViewIds.dbtv_arc_wifi_intensity).setRightIvViewIcon(
                DrawableRes2.telrilor_body_wifi_fail_n
            )
        }
        MethodTrace.exit(53336)
    }

    private fun updateWifiLinkStatus(status: String?) {
        MethodTrace.enter(53330)
        if ("Connect".equals(status, ignoreCase = true)) {
            findViewById<DHBasicTextView>(ViewIds.dbtv_wifi_link_status).setRightIvViewIcon(
                DrawableRes2.telrilor_body_connect_n
            )
        } else {
            findViewById<DHBasicTextView>(ViewIds.dbtv_wifi_link_status).setRightIvViewIcon(
                DrawableRes2.telrilor_body_disconnect_n
            )
        }
        MethodTrace.exit(53330)
    }

    private fun updatePowerStatus(powerType: Int) {
        MethodTrace.enter(53334)
        // Each supported code sets both the plug icon and the battery icon; a code outside 0–2
        // leaves both icons unchanged.
        when (powerType) {
            1 //备电
            -> {
                findViewById<ImageView>(ViewIds.iv_arc_main_power_status_right2).setImageResource(
                    DrawableRes2.telrilor_body_plug_nosupply_n
                )
                findViewById<ImageView>(ViewIds.iv_arc_main_power_status_right1).setImageResource(
                    DrawableRes2.telrilor_body_battery_supply_n
                )
            }
            2 //市电
            -> {
                findViewById<ImageView>(ViewIds.iv_arc_main_power_status_right2).setImageResource(
                    DrawableRes2.telrilor_body_plug_supply_n
                )
                findViewById<ImageView>(ViewIds.iv_arc_main_power_status_right1).setImageResource(
                    DrawableRes2.telrilor_body_battery_supply_n
                )
            }

            // Code 0 shows the plug as supplied and the battery as not supplied, which matches
            // updateBatteryIcon showing the offline battery for the same code.
            0
            -> {
                findViewById<ImageView>(ViewIds.iv_arc_main_power_status_right2).setImageResource(
                    DrawableRes2.telrilor_body_plug_supply_n
                )
                findViewById<ImageView>(ViewIds.iv_arc_main_power_status_right1).setImageResource(
                    DrawableRes2.telrilor_body_battery_nosupply_n
                )
            }
        }
        MethodTrace.exit(53334)
    }

    /**
     * Failure path: stops the refresh and shows a get-failed toast, leaving the icons from any
     * earlier response in place.
     */
    override fun showEmptyInfo() {
        MethodTrace.enter(53327)
        finishRefresh()
        showToast(StringIds.text_get_failed)
        MethodTrace.exit(53327)
    }

    /**
     * Every row is rewritten from the one response; powerType is used twice, by the battery icon
     * and by the power icons.
     */
    override fun showDeviceInfo(arcDeviceInfo: ArcDeviceInfo) {
        MethodTrace.enter(53325)
        finishRefresh()
        updateGsmSignal(arcDeviceInfo.cellulIntensity)
        updateWifiSignal(arcDeviceInfo.wifiIntensity)
        updateBatteryIcon(arcDeviceInfo.batteryPercent, arcDeviceInfo.powerType)
        updateTamperStatus(arcDeviceInfo.tamper)
        updatePowerStatus(arcDeviceInfo.powerType)
        updateGsmLinkStatus(arcDeviceInfo.cellularState)
        updateWifiLinkStatus(arcDeviceInfo.wifiState)
        updateEthStatus(arcDeviceInfo.ethState)
        val sims = arcDeviceInfo.simInfo
        updateSimIcons(sims)
        updateVersion(arcDeviceInfo.version)
        // Device capabilities are parsed from the JSON caps string on the stored entity, not from
        // the response, and then handed to applyDeviceCaps.
        val deviceCaps = Gsoner.getInstance()
            .fromJson(deviceEntity!!.caps, DeviceCaps::class.java)
        applyDeviceCaps(deviceCaps)
        MethodTrace.exit(53325)
    }

    /**
     * A pull gesture re-sends the same request as the first load; the !! throws if initData never
     * found a device in the bundle.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        MethodTrace.enter(53323)
        requestDeviceInfo(deviceEntity!!)
        MethodTrace.exit(53323)
    }

    /**
     * Stops the refresh and shows the device-offline message instead of the generic failure toast
     * used by showEmptyInfo.
     */
    override fun showRetry() {
        MethodTrace.enter(53338)
        finishRefresh()
        showToastInfo(StringIds.mobile_common_bec_device_offline)
        MethodTrace.exit(53338)
    }

    /**
     * Does nothing, and sends no request, unless the launch bundle holds a serialized DeviceEntity
     * under AppConstant.DEVICE.
     */
    override fun initData() {
        MethodTrace.enter(53319)
        if (bundle != null && bundle.containsKey(AppConstant.DEVICE)) {
            deviceEntity = bundle.getSerializable(AppConstant.DEVICE) as DeviceEntity
            // Both checks use contains, so any model string that includes the text matches. The
            // first match hides the cellular rows and the SIM block, the second relabels the
            // cellular rows with LTE strings, and other models keep the layout's labels.
            if (deviceEntity!!.deviceModel.contains("DHI-ARC3000H-W2")) {
                findViewById<DHBasicTextView>(ViewIds.dbtv_arc_gsm_intensity).visibility = View.GONE
                findViewById<DHBasicTextView>(ViewIds.dbtv_gsm_link_status).visibility = View.GONE
                findViewById<RelativeLayout>(ViewIds.sim_state).visibility = View.GONE
            } else if (deviceEntity!!.deviceModel.contains("DHI-ARC3000H-FW2")) {
                findViewById<DHBasicTextView>(ViewIds.dbtv_arc_gsm_intensity).setLeftText(
                    resources.getString(
                        StringIds.device_arc_lte_signal_strength
                    )
                )
                findViewById<DHBasicTextView>(ViewIds.dbtv_gsm_link_status).setLeftText(
                    resources.getString(
                        StringIds.device_arc_lte_linked_status
                    )
                )
            }
            LogUtil.i(
                "device entity sn: " + deviceEntity!!.sn + " device username: " + deviceEntity!!
                    .userName
            )
            // The first load shows a wait dialog rather than the pull-to-refresh animation;
            // findViewById here assumes the layout from initLayout is already set.
            showProgressDialog(StringIds.common_msg_wait, false)
            requestDeviceInfo(deviceEntity!!)
        }
        MethodTrace.exit(53319)
    }

    override fun initLayout() {
        MethodTrace.enter(53321)
        // Inflates the layout whose views every update method and initView look up by id.
        setContentView(LayoutRes.activity_arc_status)
        MethodTrace.exit(53321)
    }

    override fun initPresenter() {
        MethodTrace.enter(53322)
        // The presenter receives this activity twice, and the unchecked cast to T holds only when
        // T is a supertype of ArcDeviceInfoPresenterImpl.
        mPresenter = ArcDeviceInfoPresenterImpl<com.mm.android.devicemodule.devicemanager_base.contract.DeviceInfoLoadView, com.mm.android.devicemodule.devicemanager_base.mvp.model.ArcDeviceModel>(this, this) as T
        MethodTrace.exit(53322)
    }

    override fun initView() {
        MethodTrace.enter(53318)
        initTitle()
        refreshLayout = findViewById(ViewIds.srl)
        // Only pull-down refresh is enabled: load-more and over-scroll bounce are turned off, and
        // this activity is registered as the listener, so pulling calls onRefresh.
        refreshLayout!!.setEnableRefresh(true)
        refreshLayout!!.setEnableOverScrollBounce(false)
        refreshLayout!!.setEnableLoadMore(false)
        refreshLayout!!.setOnRefreshListener(this)
        // Sets the refresh header's background to the shared page background colour.
        findViewById<SmartRefreshHeader>(ViewIds.srh_head).setBackgroundColor(
            resources.getColor(
                ResColor.color_common_all_page_bg
            )
        )
        MethodTrace.exit(53318)
    }

    private fun applyDeviceCaps(caps: DeviceCaps?) {
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The superclass handles the focus change first, and the focus state is then reported to
        // MethodTrace.
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocus(this, hasFocus)
    }
}
