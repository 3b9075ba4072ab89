/*
 * Lets the user edit an alarm part's external WiFi settings: an on/off switch, a priority, a "sync
 * gateway WiFi parameters" switch and the WiFi to connect to. initBundle reads the device, the
 * part and an ArcPartInfo from the launch bundle, initData fills the views from that ArcPartInfo,
 * and every later switch click, priority pick or WiFi event writes straight back into the same
 * ArcPartInfo object. Confirm hands that object to the presenter, and showRefreshing posts its
 * WiFi fields on EventBus and closes the screen. initData dereferences the switches with !!, so
 * initView must have run before it.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import diagnostics.MethodTrace
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.devicemanager_base.contract.RefreshView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartWifiSettingPresenter
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent
import com.mm.android.mobilecommon.dmss.gson.Gsoner
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity
import com.mm.android.mobilecommon.entity.cloud.SensorCaps
import com.mm.android.mobilecommon.eventbus.event.BaseEvent
import com.mm.android.mobilecommon.multiple.abs.AbstractMultiPresenterActivity
import com.mm.android.mobilecommon.multiple.annotation.InjectPresenter
import com.mm.android.mobilecommon.utils.AppConstant
import org.greenrobot.eventbus.EventBus

/**
 *@des 报警配件WiFi界面
 */
class ArcPartWifiSettingActivity : AbstractMultiPresenterActivity(), View.OnClickListener, RefreshView {
    @InjectPresenter
    private var arcPartWifiPresenter: ArcPartWifiSettingPresenter? = null

    // 设备实体
    private lateinit var device: DeviceEntity

    // 设备配件信息
    private lateinit var devicePart: AlarmPartEntity

    // 设备配件详细信息
    private lateinit var arcPartInfo: ArcPartInfo

    // 设置优先级
    private var priorityValueText: TextView? = null

    // 连接的wifi名称
    private var wifiNameText: TextView? = null

    // WiFi设置开关
    private var wifiSettingSwitch: ImageView? = null
    /**
     * Holds the displayed priority label, not its index. initData overwrites it with the label
     * view's text, and it is sent to the priority list screen so that screen can mark the current
     * choice.
     */
    private var priority: String? = "Primary"

    // 优先级布局
    private var priorityLayout: RelativeLayout? = null

    // 同步网关WiFi参数
    private var synGateWifiParamSwitch: ImageView? = null

    // 连接wifi布局
    private var connectToWifiLayout: RelativeLayout? = null

    // 同步网关wifi参数布局
    private var syncGateWifiParamLayout: RelativeLayout? = null

    // 是否允许wifi设置
    private var externalWifiEnable = false

    // 优先级
    private var wifiPriority = 0

    // 是否允许同步wifi信息
    private var wifiInfoSyncEnable = false

    /**
     * 设置wifi设置布局显示与否
     *
     * @param isVisible 是否显示
     */
    private fun setWifiSettingsVisible(isVisible: Boolean) {
        MethodTrace.begin(96271)
        // GONE rather than INVISIBLE, so the hidden rows also give up their space.
        val visible = if (isVisible) View.VISIBLE else View.GONE
        priorityLayout?.visibility = visible
        connectToWifiLayout?.visibility = visible
        syncGateWifiParamLayout?.visibility = visible
        MethodTrace.end(96271)
    }

    /**
     * 初始化标题栏
     */
    private fun initTitleBar() {
        MethodTrace.begin(96273)
        // 图片按钮
        val titleLeftImage = findViewById<ImageView>(ViewIds.title_left_image)
        titleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn)
        titleLeftImage.setOnClickListener(this)

        // 标题栏文字
        val titleCenterText = findViewById<TextView>(ViewIds.title_center)
        titleCenterText.setText(StringIds.wifi_setting)

        // 右侧文字
        val titleRightText = findViewById<TextView>(ViewIds.title_right_text)
        titleRightText.text = resources.getString(StringIds.common_confirm)
        titleRightText.visibility = View.VISIBLE
        titleRightText.setOnClickListener(this)
        MethodTrace.end(96273)
    }

    /**
     * 根据优先级设置下标
     */
    private fun priorityToIndex(priority: String?): Int {
        MethodTrace.begin(96272)
        var index = 0
        // Matches against localized string resources, so the label returned by the list screen
        // must equal one of them exactly. For example, the secondary label gives 2, while null or
        // any unmatched text gives 0.
        index = if (priority == resources.getString(StringIds.primary)) {
            1
        } else if (priority == resources.getString(StringIds.secondary)) {
            2
        } else if (priority == resources.getString(StringIds.only)) {
            3
        } else {
            0
        }
        MethodTrace.end(96272)
        return index
    }

    /**
     * 设置连接wifi布局是否隐藏
     */
    private fun setConnectToWifiHidden(isHidden: Boolean) {
        MethodTrace.begin(96270)
        // The connect-to-WiFi row is shown only while the sync switch is off.
        connectToWifiLayout?.visibility = if (isHidden) View.GONE else View.VISIBLE
        MethodTrace.end(96270)
    }

    /**
     * RefreshView callback. It copies the current WiFi fields of arcPartInfo into a bundle under
     * fixed keys, posts it with this event code and finishes, so any listener must read these same
     * keys.
     */
    override fun showRefreshing() {
        MethodTrace.begin(96274)
        val bundle = Bundle()
        bundle.putBoolean("external_wifi_enable", arcPartInfo.externalWifiEnable)
        bundle.putInt("external_wifi_priority", arcPartInfo.externalWifiPriority)
        bundle.putBoolean("wifi_info_sync_enable", arcPartInfo.wifiInfoSyncEnable)
        bundle.putString("wifi_info_sid", arcPartInfo.wifiInfoSid)
        bundle.putString("wifi_info_password", arcPartInfo.wifiInfoPassword)
        EventBus.getDefault().post(DeviceManagerCommonEvent("device_arc_part_pircam_wifi_setting", bundle))
        finish()
        MethodTrace.end(96274)
    }

    override fun initBundle() {
        MethodTrace.begin(96264)
        val bundle = getBundle()
        // These casts throw if the bundle is null or a key is missing, because null cannot be cast
        // to a non-null type; all three extras are required.
        device = bundle?.getSerializable("device") as DeviceEntity
        devicePart = bundle.getSerializable("device_part") as AlarmPartEntity
        arcPartInfo = bundle.getSerializable("ArcPartInfo") as ArcPartInfo
        MethodTrace.end(96264)
    }

    override fun initData() {
        MethodTrace.begin(96265)
        // 是否允许配置wifi
        externalWifiEnable = arcPartInfo.externalWifiEnable
        // 设置wifi优先级
        wifiPriority = arcPartInfo.externalWifiPriority
        // 是否填写配置wifi参数
        wifiInfoSyncEnable = arcPartInfo.wifiInfoSyncEnable
        // wifi名称
        val wifiInfoSid = arcPartInfo.wifiInfoSid
        // wifi密码
        val wifiInfoPassword = arcPartInfo.wifiInfoPassword
        // A priority outside 1..3 leaves the label's layout text in place, and priority then
        // copies that text at the next step.
        when (wifiPriority) {
            1 -> priorityValueText?.text = resources.getString(StringIds.primary)
            2 -> priorityValueText?.text = resources.getString(StringIds.secondary)
            3 -> priorityValueText?.text = resources.getString(StringIds.only)
            else -> {
            }
        }
        priority = priorityValueText?.text.toString()
        wifiSettingSwitch?.isSelected = externalWifiEnable
        // 同步网关WiFi参数
        synGateWifiParamSwitch?.isSelected = wifiInfoSyncEnable
        // This first sets all three rows from the main switch; the connect row is reconsidered
        // only when the switch is on.
        setWifiSettingsVisible(wifiSettingSwitch!!.isSelected)
        if (wifiSettingSwitch!!.isSelected) {
            setConnectToWifiHidden(synGateWifiParamSwitch!!.isSelected)
        }
        // 连接的wifi名称
        wifiNameText?.text = arcPartInfo.wifiInfoSid
        // The capability JSON string is parsed again here and on every toggle; nothing caches it.
        val sensorCaps: SensorCaps = Gsoner.getInstance().fromJson(arcPartInfo.sensorCaps, SensorCaps::class.java)
        // 是否有同步网关wifi参数的能力级
        syncGateWifiParamLayout?.visibility = if (wifiSettingSwitch!!.isSelected && sensorCaps.getSupportWifiInfo()) View.VISIBLE else View.GONE
        MethodTrace.end(96265)
    }

    override fun initLayout() {
        MethodTrace.begin(96266)
        setContentView(LayoutRes.activity_wifi_setting)
        MethodTrace.end(96266)
    }

    override fun initView() {
        MethodTrace.begin(96267)
        initTitleBar()
        // 设置优先级
        priorityValueText = findViewById(ViewIds.arc_part_tv_priority_value)
        priorityLayout = findViewById<RelativeLayout>(ViewIds.arc_part_ll_priority)
        priorityLayout?.setOnClickListener(this)
        // 同步网关wifi参数
        syncGateWifiParamLayout = findViewById(ViewIds.arc_part_rl_syn_gate_wifi_param)
        wifiSettingSwitch = findViewById<ImageView>(ViewIds.arc_part_iv_wifi_setting_switch)
        wifiSettingSwitch?.setOnClickListener(this)
        // 同步网关WiFi参数开关
        synGateWifiParamSwitch = findViewById<ImageView>(ViewIds.arc_part_iv_syn_gate_wifi_param_switch)
        synGateWifiParamSwitch?.setOnClickListener(this)
        connectToWifiLayout = findViewById<RelativeLayout>(ViewIds.arc_part_ll_connect_to_wifi)
        connectToWifiLayout?.setOnClickListener(this)
        wifiNameText = findViewById<TextView>(ViewIds.arc_part_tv_connect_to_wifi_name)
        MethodTrace.end(96267)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.begin(96269)
        super.onActivityResult(requestCode, resultCode, data)
        // 优先级显示
        if (resultCode == RESULT_OK && requestCode == 1) {
            priority = data?.getStringExtra("wifi_priority")
            priorityValueText?.text = priority
            val index = priorityToIndex(priority)
            // An unmatched or null label stores index 0, the same value initData treats as "no
            // label".
            arcPartInfo.externalWifiPriority = index
        }
        MethodTrace.end(96269)
    }

    override fun onClick(view: View?) {
        MethodTrace.begin(96268)
        MethodTrace.click(view)
        when (view?.id) {
            ViewIds.title_left_image -> {
                // 返回
                finish()
            }
            ViewIds.arc_part_ll_priority -> {
                // Opens the shared list screen in WiFi-priority mode; its choice returns to
                // onActivityResult under request code 1.
                val intent = Intent(this, ArcPartCommonListItemActivity::class.java)
                val bundle = Bundle()
                bundle.putString("type", "arc_part_wifi_priority")
                bundle.putString("priority", priority)
                intent.putExtra(AppConstant.BUNDLE_KEY, bundle)
                goToActivityForResult(intent, 1)
            }
            ViewIds.title_right_text -> {
                // Submits the device credentials, the part serial and the whole arcPartInfo as
                // mutated on this screen so far.
                arcPartWifiPresenter?.submitWifiSettings(device.sn, device.userName, device.realPwd, devicePart.sn, arcPartInfo)
            }
            ViewIds.arc_part_iv_wifi_setting_switch -> {
                // The new switch state is written into arcPartInfo at once, so a later confirm
                // submits it without re-reading the views.
                wifiSettingSwitch!!.isSelected = !wifiSettingSwitch!!.isSelected
                arcPartInfo.externalWifiEnable = wifiSettingSwitch!!.isSelected
                setWifiSettingsVisible(wifiSettingSwitch!!.isSelected)
                if (wifiSettingSwitch!!.isSelected) {
                    setConnectToWifiHidden(synGateWifiParamSwitch!!.isSelected)
                    val sensorCaps: SensorCaps = Gsoner.getInstance().fromJson(arcPartInfo.sensorCaps, SensorCaps::class.java)
                    // setWifiSettingsVisible just made the sync row visible, so the capability
                    // check from initData must be repeated here to hide it again when unsupported.
                    if (!sensorCaps.getSupportWifiInfo()) syncGateWifiParamLayout?.visibility = View.GONE
                }
            }
            ViewIds.arc_part_iv_syn_gate_wifi_param_switch -> {
                // Flips the sync switch, stores it in arcPartInfo and shows or hides the connect
                // row to match, all without checking the main switch.
                synGateWifiParamSwitch!!.isSelected = !synGateWifiParamSwitch!!.isSelected
                arcPartInfo.wifiInfoSyncEnable = synGateWifiParamSwitch!!.isSelected
                setConnectToWifiHidden(synGateWifiParamSwitch!!.isSelected)
            }
            ViewIds.arc_part_ll_connect_to_wifi -> {
                val bundle = Bundle()
                // Passes the same info to the connect screen. Changes made there come back only
                // through the success event, not through this bundle.
                bundle.putSerializable("device", device)
                bundle.putSerializable("device_part", devicePart)
                bundle.putSerializable("ArcPartInfo", arcPartInfo)
                val intent = Intent(this, ArcPartConnectToWifiActivity::class.java)
                intent.putExtra(AppConstant.BUNDLE_KEY, bundle)
                goToActivityForResult(intent, 2)
            }
            else -> {}
        }
        MethodTrace.end(96268)
    }

    override fun onMessageEvent(baseEvent: BaseEvent?) {
        MethodTrace.begin(96263)
        super.onMessageEvent(baseEvent)
        // Only this event code is handled, and for it the event is assumed to be a
        // DeviceManagerCommonEvent carrying a bundle. The name and password update both the label
        // and arcPartInfo, so a later confirm submits them.
        if ("device_arc_part_pircam_connect_wifi_success" == baseEvent?.code) {
            val bundle = (baseEvent as DeviceManagerCommonEvent).bundle
            val wifiInfoSid = bundle.getString("wifi_info_sid")
            val wifiInfoPassword = bundle.getString("wifi_info_password")
            wifiNameText?.text = wifiInfoSid
            arcPartInfo.wifiInfoSid = wifiInfoSid
            arcPartInfo.wifiInfoPassword = wifiInfoPassword
        }
        MethodTrace.end(96263)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Records the focus change for tracing after the framework handles it.
        MethodTrace.windowFocus(this, hasFocus)
    }

    companion object {
        /**
         * Runs once when the companion class initializes and only records an empty begin/end trace
         * pair.
         */
        init {
            MethodTrace.begin(96275)
            MethodTrace.end(96275)
        }
    }
}
