/*
 * Shows two entries that open motion-area editors for the device passed in the launch bundle.
 * onCreate sets the layout, wires the title back button and both row clicks, and then reads the
 * device. Clicks route through onClick to one of two ARouter navigations. Each navigation looks up
 * the device's channels through ChannelManager and opens the editor for the first channel only,
 * doing nothing when the list is null or empty. The person motion route also passes the device
 * itself. Both set "is_from_new_area_detect" and pass a null "motionDetect" extra.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.entity.db.Channel
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.mm.db.ChannelManager
import com.mm.android.mobilecommon.utils.AppConstant
import com.mm.android.mobilecommon.widget.CommonTitle
import diagnostics.MethodTrace

class MotionAreaActivity: BaseActivity(), View.OnClickListener {

    /**
     * Stays null when the bundle lacks AppConstant.DEVICE; both open methods then throw at
     * device!!.
     */
    private var device: Device? = null

    private fun initTitleBar() {
        MethodTrace.begin(86857)
        findViewById<CommonTitle>(ViewIds.title_motion_area).initView(DrawableRes2.mobile_common_title_back, 0, StringIds.device_function_motion_area)
        findViewById<CommonTitle>(ViewIds.title_motion_area).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            // Index 0 is the back image given to initView; other indices are ignored.
            override fun onCommonTitleClick(index: Int) {
                MethodTrace.begin(101396)
                when (index) {
                    0 -> {
                        finish()
                    }
                }
                MethodTrace.end(101396)
            }
        })
        MethodTrace.end(86857)
    }

    private fun openAreaDetect() {
        MethodTrace.begin(86865)
        val channelManager = ChannelManager.instance()
        // Channels are looked up by device id on every click rather than cached in the activity.
        var list: List<Channel>? = channelManager.getChannelsByDid(device!!.id)
        if (list != null) {
            if (list!!.size > 0) {
                // Only index 0 is used, so a device with several channels always opens its first
                // one.
                var ch = list!!.get(0)
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DMSSPlayModule/activity/ DetectAreaPlayActivity")
                        .withInt("channel_id", ch.id)
                        .withBoolean("is_from_new_area_detect", true)
                        .withSerializable("motionDetect", null)
                        .navigation(this)
            }
        }
        MethodTrace.end(86865)
    }

    private fun openPersonMotionArea() {
        MethodTrace.begin(86864)
        val channelManager = ChannelManager.instance()
        val channels: List<Channel>? = channelManager.getChannelsByDid(device!!.id)
        // Without a channel there is nothing to open
        if (channels != null && channels.size > 0) {
            val ch = channels[0]
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/DMSSPlayModule/activity/ PersonMotionAreaActivity")
                .withInt("channel_id", ch.id)
                .withSerializable(AppConstant.DEVICE, device)
                .withBoolean("is_from_new_area_detect", true)
                .withSerializable("motionDetect", null)
                .navigation(this)
        }
        MethodTrace.end(86864)
    }

    private fun bindEvent() {
        MethodTrace.begin(86859)
        findViewById<RelativeLayout>(ViewIds.device_function_motion_area).setOnClickListener(this)
        findViewById<RelativeLayout>(ViewIds.device_function_person_motion_area).setOnClickListener(this)
        MethodTrace.end(86859)
    }

    private fun initData() {
        MethodTrace.begin(86862)
        // Reads the base class's bundle; a null bundle or a missing key leaves device null.
        if (bundle != null && bundle!!.containsKey(AppConstant.DEVICE)) {
            device = bundle!!.getSerializable(AppConstant.DEVICE) as Device?
        }
        MethodTrace.end(86862)
    }

    private fun initView() {
        MethodTrace.begin(86856)
        initTitleBar()
        MethodTrace.end(86856)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.begin(86855)
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_motion_area)
        initView()
        bindEvent()
        // initData runs after the listeners are bound. This order is harmless because device is
        // read only when a row is clicked.
        initData()
        MethodTrace.end(86855)
    }

    override fun onClick(v: View?) {
        MethodTrace.begin(86863)
        MethodTrace.trackClick(v)
        // v may be null, in which case no branch matches and nothing opens.
        when (v?.id) {
            ViewIds.device_function_motion_area -> {
                openAreaDetect()
            }
            ViewIds.device_function_person_motion_area -> {
                openPersonMotionArea()
            }
        }
        MethodTrace.end(86863)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
