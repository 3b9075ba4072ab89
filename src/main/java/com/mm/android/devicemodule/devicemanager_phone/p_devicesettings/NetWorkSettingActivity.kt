/*
 * Lists the network setting pages for a device and opens the one the user chooses. onCreate sets
 * the layout, wires the title back button, binds a click listener on each of four rows, and then
 * reads the device to decide which rows show. The wired, Wi-Fi and cellular rows forward the
 * "deviceSN" extra this activity was started with, while the MTU row sends the whole Device from
 * getDevice. initData always hides the wired and cellular rows and shows Wi-Fi only when the
 * device's cloudDevice has the "WLAN" ability. The MTU row's visibility is left as the layout sets
 * it.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.ArcNetworkSettingCellularActivity
import com.mm.android.devicemodule.devicemanager_phone.p_arc.activity.ArcWiredNetWorkSettingActivity
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.MTUSettingActivity
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView
import diagnostics.MethodTrace

class NetWorkSettingActivity: BaseActivity() {

    /**
     * Set in initData from the "device" extra; the cast there throws if the extra is missing or is
     * not a Device.
     */
    private lateinit var device: Device

    /**
     * Reading device before initData assigns it throws, because it is lateinit. The listeners call
     * this only on click, after onCreate has finished.
     */
    fun getDevice(): Device {
        MethodTrace.begin(100744)
        var device = device
        MethodTrace.end(100744)
        return device
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.begin(100746)
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_network_setting)
        initView()
        bindEvent()
        initData()
        MethodTrace.end(100746)
    }

    private fun initView() {
        MethodTrace.begin(100747)
        findViewById<CommonTitle>(ViewIds.network_setting_title).initView(DrawableRes2.mobile_common_title_back, 0, StringIds.text_network_setting)
        // Only index 0, the back image, is handled; it closes the screen.
        findViewById<CommonTitle>(ViewIds.network_setting_title).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(index: Int) {
                MethodTrace.begin(102846)
                when (index) {
                    0 -> {
                        finish()
                    }
                }
                MethodTrace.end(102846)
            }
        })
        MethodTrace.end(100747)
    }

    private fun bindEvent() {
        MethodTrace.begin(100748)
        findViewById<DHBasicTextView>(ViewIds.dbtv_wired_network_setting).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                MethodTrace.begin(79307)
                MethodTrace.trackClick(v)
                val intent = Intent()
                // getIntent() is the intent that started this activity; a missing "deviceSN" extra
                // is forwarded as null.
                intent.putExtra("deviceSN", getIntent().getStringExtra("deviceSN"))
                intent.setClass(this@NetWorkSettingActivity, ArcWiredNetWorkSettingActivity::class.java)
                goToActivity(intent)
                MethodTrace.end(79307)
            }
        })
        findViewById<DHBasicTextView>(ViewIds.dbtv_network_setting_wifi).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                MethodTrace.begin(57057)
                MethodTrace.trackClick(v)
                val intent = Intent()
                intent.putExtra("deviceSN", getIntent().getStringExtra("deviceSN"))
                intent.setClass(this@NetWorkSettingActivity, DeviceWifiConfigListActivity::class.java)
                goToActivity(intent)
                MethodTrace.end(57057)
            }
        })
        findViewById<DHBasicTextView>(ViewIds.dbtv_network_setting_cellular).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                MethodTrace.begin(78747)
                MethodTrace.trackClick(v)
                val intent = Intent()
                intent.putExtra("deviceSN", getIntent().getStringExtra("deviceSN"))
                intent.setClass(this@NetWorkSettingActivity, ArcNetworkSettingCellularActivity::class.java)
                goToActivity(intent)
                MethodTrace.end(78747)
            }
        })
        findViewById<DHBasicTextView>(ViewIds.dbtv_network_setting_mtu).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                MethodTrace.begin(101154)
                MethodTrace.trackClick(v)
                val intent = Intent()
                // Unlike the other three rows, MTU receives the Device object rather than the
                // serial number.
                intent.putExtra("device", getDevice())
                intent.setClass(this@NetWorkSettingActivity, MTUSettingActivity::class.java)
                goToActivity(intent)
                MethodTrace.end(101154)
            }
        })
        MethodTrace.end(100748)
    }

    private fun initData() {
        MethodTrace.begin(100749)
        device = intent.getSerializableExtra("device") as Device
        // Hidden for every device regardless of its abilities, while the listeners bound above
        // stay attached.
        findViewById<DHBasicTextView>(ViewIds.dbtv_wired_network_setting).visibility = View.GONE
        findViewById<DHBasicTextView>(ViewIds.dbtv_network_setting_cellular).visibility = View.GONE
        if (device!!.cloudDevice != null) {
            // Example: a cloudDevice whose abilities include "WLAN" shows the Wi-Fi row; any other
            // cloudDevice, or none at all, hides it.
            findViewById<DHBasicTextView>(ViewIds.dbtv_network_setting_wifi).visibility = if (device!!.cloudDevice.hasAbility("WLAN")) View.VISIBLE else View.GONE
        } else {
            findViewById<DHBasicTextView>(ViewIds.dbtv_network_setting_wifi).visibility = View.GONE
        }
        MethodTrace.end(100749)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
