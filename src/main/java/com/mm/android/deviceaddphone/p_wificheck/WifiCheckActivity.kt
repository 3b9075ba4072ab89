/*
 * Hosts the Wi-Fi check tool. On first creation it checks whether Wi-Fi is available and puts
 * either the tip fragment or the connect fragment into the content container. The tip fragment is
 * put on the back stack under its tag so later pages can return to it; the connect fragment is
 * not. Back handling, from the system button or the title's left image, pops only while more than
 * one entry is stacked and otherwise finishes the activity.
 */
package com.mm.android.deviceaddphone.p_wificheck

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.strings.DrawableRes2
import app.resources.strings.LayoutRes
import app.resources.strings.ResourceIds
import app.resources.strings.StringResources
import com.mm.android.mobilecommon.base.BaseFragmentActivity
import com.mm.android.mobilecommon.utils.NetWorkHelper
import com.mm.android.mobilecommon.utils.UIUtils
import diagnostics.MethodTrace

class WifiCheckActivity : BaseFragmentActivity(), View.OnClickListener {

    private fun checkNetwork () {

        MethodTrace.enter(31960)
        // This runs from onCreate, so the network is checked on the first creation of the activity;
        // on recreation the restored fragments are kept.
        if (NetWorkHelper.isWifiNetworkAvailable(this.applicationContext)) {
            showTipFragment()
        } else {
            showConnectFragment()
        }
        MethodTrace.exit(31960)
    }

    private fun showTipFragment () {
        MethodTrace.enter(31963)
        // Recording the entry under WifiCheckTipFragment.tag lets popBackStackImmediate with that
        // tag come back here, as WifiCheckFailedFragment's try-again does. commitAllowingStateLoss
        // does not throw if state was already saved, but the change can then be lost.
        supportFragmentManager
            .beginTransaction()
            .replace(ResourceIds.content, WifiCheckTipFragment.newInstance())
            .addToBackStack(WifiCheckTipFragment.tag)
            .commitAllowingStateLoss()
        MethodTrace.exit(31963)
    }

    private fun showConnectFragment () {
        MethodTrace.enter(31962)
        supportFragmentManager
            .beginTransaction()
            .replace(ResourceIds.content, WifiConnectFragment.newInstance(this.intent?.extras))
            .commitAllowingStateLoss()
        MethodTrace.exit(31962)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(31956)
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_wifi_check)
        // initView runs on every creation because setContentView creates new title bar views each
        // time. Fragments are added only when there is no saved state.
        initView()
        if (savedInstanceState == null) {
            initData()
        }
        MethodTrace.exit(31956)
    }

    private fun initData () {
        MethodTrace.enter(31957)
        checkNetwork()
        MethodTrace.exit(31957)
    }

    private fun initView () {
        MethodTrace.enter(31958)
        var iv = findViewById<ImageView>(ResourceIds.title_left_image)
        iv.setBackgroundResource(DrawableRes2.title_btn_back)
        iv.setOnClickListener(this)
        findViewById<TextView>(ResourceIds.title_center).setText(StringResources.mobile_common_wifi_check_tool)
        val tv = findViewById<TextView>(ResourceIds.title_right_text)
        // INVISIBLE hides the right title text but keeps its space in the layout.
        tv.visibility = View.INVISIBLE
        MethodTrace.exit(31958)
    }


    override fun onBackPressed() {
        MethodTrace.enter(31967)
        val fragment = UIUtils.getVisibleFragment(this@WifiCheckActivity)
        when (val count: Int = supportFragmentManager.backStackEntryCount ) {
            else -> {
                // Example: with two back stack entries, the top one is popped. With only the tip
                // entry, or none, the activity finishes instead of popping the last entry.
                if (fragment != null && count  > 1) {
                    super.onBackPressed()
                } else {
                    finish()
                }
            }
        }
        MethodTrace.exit(31967)
    }

    override fun onClick(v: View?) {
        MethodTrace.enter(31965)
        MethodTrace.click(v)
        when (v?.id) {
            ResourceIds.title_left_image -> onBackPressed()
            else -> {}
        }
        MethodTrace.exit(31965)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

}
