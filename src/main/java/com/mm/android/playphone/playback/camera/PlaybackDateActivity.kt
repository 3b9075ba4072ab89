/*
 * Hosts PlaybackDateFragment in a window sized by a type passed in the intent and by whether the
 * local data provider is enabled. onCreate sets the container layout, then initData reads the
 * window type (default fullscreen) and a bundle, applies the window layout and shows the fragment.
 * In local mode, onCreate then allows touch-outside dismissal. finish picks a fade or a
 * bottom-slide exit animation by the same local flag.
 */
package com.mm.android.playphone.playback.camera

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.Fragment

import app.provider2.ProviderManager
import app.res.strings2.AnimRes
import app.res.strings2.DrawableIds
import app.res.strings2.LayoutIds
import app.res.strings2.ViewIds

import com.mm.android.mobilecommon.base.BaseFragmentActivity
import com.mm.android.mobilecommon.utils.ConstantHelper.DeviceListWindowType
import com.mm.android.mobilecommon.utils.UIUtils

import diagnostics.MethodTrace

class PlaybackDateActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(11350)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.common_fragment_layout)
        initData()
        var localProvider = ProviderManager.getDMSSLocalDataProvider()
        // Touching outside closes the activity only in local mode, where the window is a floating
        // card.
        if (localProvider.isLocalEnabled()){
            setFinishOnTouchOutside(true)
        }
        MethodTrace.exit(11350)
    }

    /**
     * Holds the fragment most recently shown by showDateFragment.
     */
    private var fragment: Fragment? = null

    fun initData() {
        MethodTrace.enter(11351)
        // With no intent, no window sizing is done and no fragment is added, so the layout stays
        // empty.
        if (intent == null) {
            MethodTrace.exit(11351)
            return
        }
        // A missing int extra falls back to the fullscreen ordinal, which takes the else branch of
        // applyWindowLayout.
        var type = intent.getIntExtra(
            "integer_param",
            DeviceListWindowType.fullscreen.ordinal
        )
        applyWindowLayout(type)
        var bundle = intent.getBundleExtra("seria_param")
        showDateFragment(bundle)
        MethodTrace.exit(11351)
    }

    fun showDateFragment(bundle: Bundle?) {
        MethodTrace.enter(11353)
        fragment = PlaybackDateFragment.newInstance(bundle)
        val transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the commit run even after state is saved, at the risk that
        // the transaction is not restored.
        transaction.replace(ViewIds.content, fragment!!)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
        MethodTrace.exit(11353)
    }

    fun applyWindowLayout(type: Int) {
        MethodTrace.enter(11352)
        // playdialog makes a full-width bottom sheet 70% of the window height. For example, a
        // window height of 2000 px gives 1400 px.
        if (type == DeviceListWindowType.playdialog.ordinal) {
            window.setBackgroundDrawable(getDrawable(DrawableIds.shape_corner_up_white_15dp))
            window.setGravity(Gravity.BOTTOM)
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            val heiht = UIUtils.getWindowHeight(this)
            params.height = (heiht * 0.7).toInt()
            window.attributes = params
        } else {
            var params = window.attributes
            var localProvider = ProviderManager.getDMSSLocalDataProvider()
            // Local mode shows a centred 400x600 dp card. The height is used only if the window is
            // taller. For example, at 2x density 600 dp is 1200 px, so a 1000 px window uses
            // WRAP_CONTENT.
            if (localProvider.isLocalEnabled()){
                var width = UIUtils.dp2px(this, 400f)
                var height = UIUtils.dp2px(this, 600f)
                params.width = width
                var windowHeight = UIUtils.getWindowHeight(this)
                if (windowHeight > height){
                    params.height = height
                }else{
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                window.setBackgroundDrawable(getDrawable(DrawableIds.shape_corner_white_15dp))
                window.setGravity(Gravity.CENTER)
            }else{
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Assigning the attributes back is what applies the changed width and height to the
            // window.
            window.attributes = params
        }
        MethodTrace.exit(11352)
    }

    override fun onBackPressed() {
        MethodTrace.enter(11354)
        // Back finishes the whole activity instead of popping the fragment back stack entry added
        // in showDateFragment.
        finish()
        MethodTrace.exit(11354)
    }

    override fun finish() {
        MethodTrace.enter(11355)
        super.finish()
        var localProvider = ProviderManager.getDMSSLocalDataProvider()
        if (localProvider.isLocalEnabled()){
            // The transition is overridden after super.finish, because overridePendingTransition
            // applies to the transition that was just started.
            overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out)
        }else{
            overridePendingTransition(AnimRes.slide_in_bottom, AnimRes.slide_out_bottom)
        }
        MethodTrace.exit(11355)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
