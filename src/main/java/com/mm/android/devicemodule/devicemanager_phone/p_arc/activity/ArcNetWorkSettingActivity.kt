/*
 * Shows a device's network settings menu with three entries: wired, Wi-Fi and cellular. Each entry
 * opens its own screen and passes on only the incoming "deviceSN" extra. onCreate loads the
 * layout, then runs initView, bindEvent and initData in that order. initData reads the
 * Serializable "device" extra and shows the cellular entry only when the device has the "SIMCA"
 * ability and its model does not contain "DHI-ARC3000H-W2". When the device reports offline, the
 * wired and cellular entries are disabled and dimmed, but the Wi-Fi entry stays usable.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.DeviceWifiConfigListActivity
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.entity.db.Device
import kotlinx.android.synthetic.main.activity_arc_network_setting.*
import diagnostics.MethodTrace

class ArcNetWorkSettingActivity : BaseActivity() {
    /*
      事件绑定
     */
    private fun bindEvent() {
        MethodTrace.enter(78755)
        // The three click handlers differ only in their target activity. Each copies "deviceSN"
        // from this screen's intent; if that extra is absent, getStringExtra returns null and null
        // is put into the new intent.
        dbtv_arc_wired_network_setting.setOnClickListener { view ->
            MethodTrace.enter(53094)
            MethodTrace.trackClick(view)
            val lIntent = Intent()
            lIntent.putExtra("deviceSN", intent.getStringExtra("deviceSN"))
            lIntent.setClass(this, ArcWiredNetWorkSettingActivity::class.java)
            goToActivity(lIntent)
            MethodTrace.exit(53094)
        }

        dbtv_arc_network_setting_wifi.setOnClickListener { view ->
            MethodTrace.enter(75933)
            MethodTrace.trackClick(view)
            val lIntent = Intent()
            lIntent.putExtra("deviceSN", intent.getStringExtra("deviceSN"))
            lIntent.setClass(this, DeviceWifiConfigListActivity::class.java)
            goToActivity(lIntent)
            MethodTrace.exit(75933)
        }

        dbtv_arc_network_setting_cellular.setOnClickListener { view ->
            MethodTrace.enter(94312)
            MethodTrace.trackClick(view)
            val lIntent = Intent()
            lIntent.putExtra("deviceSN", intent.getStringExtra("deviceSN"))
            lIntent.setClass(this, ArcNetworkSettingCellularActivity::class.java)
            goToActivity(lIntent)
            MethodTrace.exit(94312)
        }
        MethodTrace.exit(78755)

    }

    private fun initData() {
        MethodTrace.enter(78757)
        // The cast is non-null, so a missing "device" extra, or one that is not a Device, throws
        // here and onCreate fails.
        val device = intent.getSerializableExtra("device") as Device
        if (device.cloudDevice.hasAbility("SIMCA").not()) {
            dbtv_arc_network_setting_cellular.visibility = View.GONE
        }
        //"DHI-ARC3000H-W2"特殊处理
        val deviceModel = device.cloudDevice.deviceModel
        // This check runs after the ability check and takes precedence over it: a matching model
        // hides cellular even with "SIMCA". Otherwise a device with the ability gets VISIBLE set
        // explicitly.
        if (deviceModel.contains("DHI-ARC3000H-W2")) {
            dbtv_arc_network_setting_cellular.visibility = View.GONE
        } else if (device.cloudDevice.hasAbility("SIMCA")) {
            dbtv_arc_network_setting_cellular.visibility = View.VISIBLE
        }

        // The comparison ignores case, so "FALSE" also counts as offline; null or any other value
        // leaves the entries enabled. Listeners are already attached, but a disabled view does not
        // deliver clicks. The 0.5 alpha only dims the view.
        if ("false".equals(device.cloudDevice.isOnline, true)) {
            dbtv_arc_wired_network_setting.isEnabled = false
            dbtv_arc_wired_network_setting.alpha = 0.5f

            dbtv_arc_network_setting_cellular.isEnabled = false
            dbtv_arc_network_setting_cellular.alpha = 0.5f
        }
        MethodTrace.exit(78757)
    }

    private fun initView() {
        MethodTrace.enter(78754)
        arc_network_setting_title.initView(
                DrawableRes2.mobile_common_title_back, 0,
                StringIds.text_network_setting)
        // Any index other than 0 is ignored.
        arc_network_setting_title.setOnTitleClickListener { index ->
            MethodTrace.enter(60893)
            // index 0 is the back button on the left
            if (index == 0) {
                finish()
            }
            MethodTrace.exit(60893)
        }
        MethodTrace.exit(78754)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(78752)
        super.onCreate(savedInstanceState)
        // The layout must be set before the init methods, because they reach the views through
        // synthetic properties. initData runs last so its enabled and visibility changes are
        // applied after the listeners are in place.
        setContentView(LayoutRes.activity_arc_network_setting)
        initView()
        bindEvent()
        initData()
        MethodTrace.exit(78752)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

}
