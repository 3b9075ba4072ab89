/*
 * Shows a device list as a dialog-styled activity. It reads the caller's intent extras, turns the
 * source and open-type strings into enum ordinals, sizes its window, and hosts
 * DeviceShowListFragment with those values in a Bundle. onCreate sets the theme and layout, then
 * calls initData, which calls applyWindowType and then showDeviceListFragment. Back and every
 * finish close the whole activity with a slide-down transition.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devlist

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import diagnostics.MethodTrace
import app.ui.strings.AnimResIds
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.common.res.StyleIds
import app.ui.strings.ViewIds
import com.mm.android.mobilecommon.base.BaseFragmentActivity
import com.mm.android.mobilecommon.utils.ConstantHelper.DeviceListChooseMode
import com.mm.android.mobilecommon.utils.ConstantHelper.DeviceListDataType
import com.mm.android.mobilecommon.utils.ConstantHelper.DeviceListWindowType
import com.mm.android.mobilecommon.utils.UIUtils

class DeviceListActivity : BaseFragmentActivity() {

    /**
     * Holds the fragment most recently created by showDeviceListFragment; each call replaces it.
     */
    private var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.begin(75355)
        super.onCreate(savedInstanceState)
        // The theme is chosen by orientation before setContentView, so the layout is inflated with
        // that theme.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setTheme(StyleIds.BottomDialogTheme)
        } else {
            setTheme(StyleIds.DeviceListBottomDialogTheme)
        }
        setContentView(LayoutRes.common_fragment_layout)
        // Tapping outside the window closes the activity, which goes through the overridden
        // finish.
        setFinishOnTouchOutside(true)
        initData()
        MethodTrace.end(75355)
    }

    fun initData() {
        MethodTrace.begin(75356)
        // The early return still ends the trace, so every begin has a matching end.
        if (intent == null) {
            MethodTrace.end(75356)
            return
        }
        // When the extra is missing, the window type defaults to playdialog, which gives the
        // bottom-sheet sizing in applyWindowType.
        val deviceListWindowType = intent.getIntExtra("integer_param", DeviceListWindowType.playdialog.ordinal)
        var openChannels = intent.getIntegerArrayListExtra("openChannels")
        val bundle = Bundle()
        var enterType = intent.getStringExtra("source")
        var openType = intent.getStringExtra("type")
        var deviceId = intent.getIntExtra("deviceId", -1)
        var dataType = DeviceListDataType.preview.ordinal
        var chooseMode = DeviceListChooseMode.multiple.ordinal
        // A source not listed here, including null, keeps the preview data type; for example
        // "door" gives the door ordinal.
        if ("live" == enterType) {
            dataType = DeviceListDataType.preview.ordinal
        } else if ("door" == enterType) {
            dataType = DeviceListDataType.door.ordinal
        } else if ("access" == enterType) {
            dataType = DeviceListDataType.access.ordinal
        } else if ("alarm" == enterType) {
            dataType = DeviceListDataType.alarm.ordinal
        } else if ("playback" == enterType) {
            dataType = DeviceListDataType.playback.ordinal
        } else if ("playback_only_camera" == enterType) {
            dataType = DeviceListDataType.playback_only_camera.ordinal
        } else if ("arc" == enterType) {
            dataType = DeviceListDataType.arc.ordinal
        }
        // Only "singleopen" switches to single choice; any other or missing type leaves multiple.
        if ("singleopen" == openType) {
            chooseMode = DeviceListChooseMode.single.ordinal
        } else if ("multiopen" == openType) {
            chooseMode = DeviceListChooseMode.multiple.ordinal

        }
        // openChannels may be null when the extra is absent and is passed on as is; deviceId is -1
        // when missing.
        bundle.putIntegerArrayList("openChannels", openChannels)
        bundle.putInt("data_type", dataType)
        bundle.putInt("chooseMode", chooseMode)
        bundle.putInt("deviceId", deviceId)
        applyWindowType(deviceListWindowType)
        showDeviceListFragment(bundle)
        MethodTrace.end(75356)
    }

    fun applyWindowType(deviceListWindowType: Int) {
        MethodTrace.begin(75357)
        if (deviceListWindowType == DeviceListWindowType.playdialog.ordinal) {
            window.setGravity(Gravity.BOTTOM)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // The portrait sheet takes 70% of the window height, e.g. 2000 px gives 1400 px,
                // with rounded top corners; landscape fills the height instead.
                lp.height = (UIUtils.getWindowHeight(this) * 0.7).toInt()
                window.setBackgroundDrawable(this.getDrawable(DrawableRes2.shape_corner_up_white_15dp))
            } else {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.attributes = lp
        } else {
            window.setBackgroundDrawable(null)
        }
        MethodTrace.end(75357)
    }

    fun showDeviceListFragment(bundle: Bundle?) {
        MethodTrace.begin(75358)
        fragment = DeviceShowListFragment.newInstance(bundle)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Replaces whatever is in the content container, so repeated calls show only the newest
        // list.
        fragmentTransaction.replace(ViewIds.content, (fragment)!!)
        fragmentTransaction.addToBackStack(null)
        // Allows the commit even after the activity state has been saved; the transaction can then
        // be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
        MethodTrace.end(75358)
    }

    override fun onBackPressed() {
        MethodTrace.begin(75359)
        // Back finishes the activity directly instead of popping the back stack entry added in
        // showDeviceListFragment.
        finish()
        MethodTrace.end(75359)
    }

    override fun finish() {
        MethodTrace.begin(75360)
        super.finish()
        // Called right after super.finish so the slide-down animation replaces the default exit
        // animation.
        overridePendingTransition(AnimResIds.slide_in_bottom, AnimResIds.slide_out_bottom)
        MethodTrace.end(75360)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
