/*
 * Shows one of two bell-settings fragments inside a bottom sheet that takes 80% of the window
 * height. The choice comes from the "configMode" intent extra. onCreate calls initData, and
 * initData sizes the window, picks the fragment and then calls showFragment, which needs that
 * fragment already set. Both the back button and finish close the whole activity with a slide-down
 * animation.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.bell

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.strings.AnimResIds
import app.ui.strings.DrawableRes2
import app.core.device.res.LayoutIds
import app.ui.strings.ViewIds
import diagnostics.MethodTrace
import com.mm.android.mobilecommon.base.BaseFragmentActivity
import com.mm.android.mobilecommon.utils.UIUtils

class BellConfigActivity : BaseFragmentActivity() {

    private var fragment: Fragment? = null

    /**
     * These are matched against the "configMode" extra: 0 selects the about fragment and 1 selects
     * the sound fragment.
     */
    private val aboutMode = 0
    private val soundMode = 1

    /**
     * This stays at -1 when the caller passes no "configMode" extra.
     */
    private var configMode: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(77226)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.common_fragment_layout)
        setFinishOnTouchOutside(true)
        initData()
        MethodTrace.exit(77226)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.focusChanged(this, hasFocus)
    }

    fun initData() {
        MethodTrace.enter(77227)
        configMode = intent.getIntExtra("configMode", -1)
        updateWindowForMode(configMode)
        // The full extras bundle is handed to whichever fragment is created.
        val bundle = intent.extras
        if (configMode == aboutMode) {
            fragment = BellConfigAboutFragment.newInstance(bundle)
        }
        if (configMode == soundMode) {
            fragment = BellConfigSoundFragement.newInstance(bundle)
        }
        showFragment()
        MethodTrace.exit(77227)
    }

    fun updateWindowForMode(mode: Int) {
        MethodTrace.enter(77228)
        // Any mode other than -1, including values that pick no fragment, gets the bottom-sheet
        // styling.
        if (mode != -1) {
            window.setBackgroundDrawable(this.getDrawable(DrawableRes2.shape_corner_up_white_15dp))
            window.setGravity(Gravity.BOTTOM)
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is 80% of the window height, truncated: a 2000 px window gives 1600 px.
            params.height = (UIUtils.getWindowHeight(this) * 0.8).toInt()
            window.attributes = params
        }else{
            // Without a mode, the window background is removed and the window size is left
            // unchanged.
            window.setBackgroundDrawable(null)
        }

        MethodTrace.exit(77228)
    }

    fun showFragment() {
        MethodTrace.enter(77229)
        val ft = supportFragmentManager.beginTransaction()
        // The fragment must have been set by initData before this point.
        ft.replace(ViewIds.content, fragment!!)
        ft.addToBackStack(null)
        // commitAllowingStateLoss lets the transaction go through even if the activity state has
        // already been saved.
        ft.commitAllowingStateLoss()
        MethodTrace.exit(77229)
    }

    /**
     * Back finishes the activity instead of popping the fragment entry added in showFragment.
     */
    override fun onBackPressed() {
        MethodTrace.enter(77230)
        finish()
        MethodTrace.exit(77230)
    }

    override fun finish() {
        MethodTrace.enter(77231)
        super.finish()
        val animRes = AnimResIds.slide_in_bottom
        val animOut = AnimResIds.slide_out_bottom
        // Calling this after super.finish applies the slide-out-bottom exit animation to this
        // close.
        overridePendingTransition(animRes, animOut)
        MethodTrace.exit(77231)

    }
}
