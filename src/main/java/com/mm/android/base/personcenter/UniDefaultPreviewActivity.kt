/*
 * Lets the user pick which of five pages (home, preview, door, alarm, door access) opens by
 * default, in one of two modes. onCreate inflates the layout, initViews wires the clicks, then
 * initDefaultPage highlights the tab for the code read from the DMSS local data provider and reads
 * the launching intent. Every tab change goes through selectTab. Outside save mode it writes the
 * matching code to the provider at once; in save mode it only keeps the code in savedModule until
 * the title's right button writes it. Save mode also preselects a tab from the devModule extra and
 * can show a tip popup that two delayed posts open and close.
 */
package com.mm.android.base.personcenter

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.provider2.ProviderManager
import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils
import com.mm.android.mobilecommon.utils.UIUtils
import diagnostics.MethodTrace

class UniDefaultPreviewActivity : Activity(), View.OnClickListener {
    private var popupWindow: PopupWindow? = null
    /**
     * Read from the "isSaveMode" extra in initDefaultPage, but only after the first selectTab call
     * there, so that first call always takes the non-save path.
     */
    private var saveMode: Boolean = false
    /**
     * Value the save button writes. It stays -2 until selectTab runs in save mode, so a devModule
     * outside 0..4 leaves -2, and the save button then writes nothing.
     */
    private var savedModule: Int = -2
    /**
     * Read from the "devModule" extra with -1 as default; only 0 to 4 preselect a tab and change
     * the tip text.
     */
    private var devModule: Int = -1

    companion object {
        /**
         * Returns the view's window position as [x, y]; the delayed popup show uses index 0 to
         * work out its horizontal offset.
         */
        fun getViewLocation(activity: UniDefaultPreviewActivity, view: View): IntArray {
            MethodTrace.methodBegin(3681)
            val windowLocation = activity.getWindowLocation(view)
            MethodTrace.methodEnd(3681)
            return windowLocation
        }

        /**
         * Gives the posted lambdas the popup field, which is null before createTipPopup and after
         * onDestroy, so callers use ?. on it.
         */
        fun getPopupWindow(activity: UniDefaultPreviewActivity) = activity.popupWindow
    }

    private fun getWindowLocation(view: View): IntArray {
        MethodTrace.methodBegin(3677)
        // getLocationInWindow fills index 0 with x and index 1 with y.
        val location = IntArray(2)
        view.getLocationInWindow(location)
        MethodTrace.methodEnd(3677)
        return location
    }

    override fun onClick(view: View?) {
        MethodTrace.methodBegin(3669)
        MethodTrace.clickView(view)
        // The branches match only a non-null view with one of these ids, so view!! below cannot
        // throw; a null view or any other id does nothing.
        when (view?.id) {
            // Back or close leaves without writing anything, so a tab picked in save mode is
            // discarded.
            R.id.title_left_image -> exitWithAnimation()
            R.id.title_right_image -> {
                // -2 means no tab was recorded in save mode. For example, devModule 2 selects the
                // alarm tab, which sets savedModule to 4, and save then calls setRetryCount(4).
                if (this.savedModule != -2) {
                    ProviderManager.getDMSSLocalDataProvider().setRetryCount(this.savedModule)
                }
                exitWithAnimation()
            }
            R.id.default_home_layout, R.id.default_preview_layout, R.id.default_door_layout, R.id.default_alarm_layout,
            R.id.default_door_access_layout -> {
                selectTab(view!!)
            }
        }
        MethodTrace.methodEnd(3669)
    }

    private fun exitWithAnimation() {
        MethodTrace.methodBegin(3678)
        finish()
        // Called after finish so the exit uses these animations instead of the default transition.
        overridePendingTransition(R.anim.activity_right_back, R.anim.activity_left_back)
        MethodTrace.methodEnd(3678)
    }

    private fun initViews() {
        MethodTrace.methodBegin(3672)
        // The back icon set here is replaced by the close icon in initDefaultPage when save mode
        // is on.
        findViewById<ImageView>(ViewIds.title_left_image).setBackgroundResource(R.drawable.title_btn_back)
        findViewById<ImageView>(ViewIds.title_left_image).setOnClickListener(this)
        findViewById<TextView>(ViewIds.title_center).setText(R.string.general_setting_default_preview)
        // This is the save button; initDefaultPage makes it visible only in save mode.
        findViewById<ImageView>(ViewIds.title_right_image).setBackgroundResource(R.drawable.title_save_btn)
        findViewById<ImageView>(ViewIds.title_right_image).setOnClickListener(this)

        findViewById<LinearLayout>(ViewIds.default_home_layout).setOnClickListener(this)
        findViewById<LinearLayout>(ViewIds.default_preview_layout).setOnClickListener(this)
        findViewById<LinearLayout>(ViewIds.default_door_layout).setOnClickListener(this)
        findViewById<LinearLayout>(ViewIds.default_alarm_layout).setOnClickListener(this)
        findViewById<LinearLayout>(ViewIds.default_door_access_layout).setOnClickListener(this)
        MethodTrace.methodEnd(3672)
    }

    private fun initDefaultPage() {
        MethodTrace.methodBegin(3675)
        var dmssLocalDataProvider = ProviderManager.getDMSSLocalDataProvider()
        // Status codes -1, 0, 3, 8 and 4 select home, preview, door, door access and alarm, the
        // same codes selectTab writes for those tabs. Any other value leaves every tab unselected.
        // Because saveMode is still false here, selectTab writes the code straight back through
        // setRetryCount.
        when (dmssLocalDataProvider.getLocalStatus()) {
            -1 -> selectTab(findViewById<LinearLayout>(ViewIds.default_home_layout))
            0 -> selectTab(findViewById<LinearLayout>(ViewIds.default_preview_layout))
            3 -> selectTab(findViewById<LinearLayout>(ViewIds.default_door_layout))
            8 -> selectTab(findViewById<LinearLayout>(ViewIds.default_door_access_layout))
            4 -> selectTab(findViewById<LinearLayout>(ViewIds.default_alarm_layout))
        }
        if (null != intent) {
            this.saveMode = intent.getBooleanExtra("isSaveMode", false)
        }
        // In save mode the left button becomes close, the save button is shown and devModule
        // decides the preselected tab.
        if (null != intent && saveMode) {
            findViewById<ImageView>(ViewIds.title_left_image).setBackgroundResource(R.drawable.common_title_close)
            findViewById<ImageView>(ViewIds.title_right_image).visibility = View.VISIBLE
            devModule = intent.getIntExtra("devModule", -1)
            // This selection replaces the one made from the stored status. Values 2 and 3 both
            // lead to the alarm tab. Any other value keeps the earlier highlight, leaves the tip
            // text unchanged and leaves savedModule at -2.
            when (devModule) {
                0 -> {
                    // default_page_tip_str is filled with three arguments. This branch passes the
                    // literal "Camera" as the first one, while the other branches use string
                    // resources.
                    findViewById<TextView>(ViewIds.default_page_tips).text = String.format(getString(R.string.default_page_tip_str), "Camera", getString(R.string.fun_preview), getString(R.string.fun_preview))
                    selectTab(findViewById<LinearLayout>(ViewIds.default_preview_layout))
                }
                1 -> {
                    findViewById<TextView>(ViewIds.default_page_tips).text = String.format(getString(R.string.default_page_tip_str), getString(R.string.default_page_tip_door), getString(R.string.home_menu_door), getString(R.string.home_menu_door))
                    selectTab(findViewById<LinearLayout>(ViewIds.default_door_layout))
                }
                2, 3 -> {
                    findViewById<TextView>(ViewIds.default_page_tips).text = String.format(getString(R.string.default_page_tip_str), getString(R.string.default_page_tip_alarm), getString(R.string.home_menu_alarm), getString(R.string.home_menu_alarm))
                    selectTab(findViewById<LinearLayout>(ViewIds.default_alarm_layout))
                }
                4 -> {
                    findViewById<TextView>(ViewIds.default_page_tips).text = String.format(getString(R.string.default_page_tip_str), getString(R.string.default_page_tip_access), getString(R.string.device_type_door_access), getString(R.string.device_type_door_access))
                    selectTab(findViewById<LinearLayout>(ViewIds.default_door_access_layout))
                }
            }
            // The flag is set to true before the popup is built, so later save-mode launches skip
            // the tip for as long as the preference keeps the flag.
            if (!DssConfigPreferencesUtils.getInstance(this).isShowDefaultPreviewTip()) {
                DssConfigPreferencesUtils.getInstance(this).setDefaultPreviewTipFlag(true)
                createTipPopup()
                // Showing the popup is put off by 100 ms instead of happening during onCreate, and
                // it is skipped if the activity is already finishing. The x offset is the anchor's
                // window x minus 16 dp. With the anchor at x 0 on a density-3 screen, that gives 0
                // - 48 = -48 px.
                Handler().postDelayed({
                    MethodTrace.methodBegin(3493)
                    val widthDiff = getViewLocation(this@UniDefaultPreviewActivity, findViewById<ImageView>(ViewIds.title_left_image))[0]
                    if (!isFinishing) {
                        getPopupWindow(this@UniDefaultPreviewActivity)?.showAsDropDown(findViewById<ImageView>(ViewIds.title_left_image), widthDiff - UIUtils.dip2px(this@UniDefaultPreviewActivity, 16.0f), 0)
                    }
                    MethodTrace.methodEnd(3493)
                }, 100L)
                // 5 seconds after being scheduled, the popup is closed. If onDestroy has already
                // cleared the field, this call does nothing.
                Handler().postDelayed({
                    MethodTrace.methodBegin(3491)
                    getPopupWindow(this@UniDefaultPreviewActivity)?.dismiss()
                    MethodTrace.methodEnd(3491)
                }, 5000L)
            }
        }
        MethodTrace.methodEnd(3675)
    }

    private fun createTipPopup() {
        MethodTrace.methodBegin(3676)
        // Both dimensions wrap the inflated tip layout.
        this.popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.popupWindow?.setContentView(LayoutInflater.from(this).inflate(R.layout.default_tip_pop, null as ViewGroup?))
        // ColorDrawable(0) is fully transparent, so only the tip layout's own drawing shows.
        this.popupWindow?.setBackgroundDrawable(ColorDrawable(0))
        // A touch outside the popup dismisses it before the 5-second timer does.
        this.popupWindow?.isOutsideTouchable = true
        MethodTrace.methodEnd(3676)
    }

    private fun selectTab(view: View) {
        MethodTrace.methodBegin(3680)
        // Each branch selects one label and icon pair and clears the other four pairs. A view id
        // that matches none of the five layouts changes nothing.
        when (view.id) {
            R.id.default_alarm_layout -> {
                findViewById<ImageView>(ViewIds.default_home).isSelected = false
                findViewById<ImageView>(ViewIds.default_preview).isSelected = false
                findViewById<ImageView>(ViewIds.default_door).isSelected = false
                findViewById<ImageView>(ViewIds.default_alarm).isSelected = true
                findViewById<ImageView>(ViewIds.default_home_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_preview_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_alarm_img).isSelected = true
                findViewById<ImageView>(ViewIds.default_door_access).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_access_img).isSelected = false
                // Outside save mode the choice is stored at once; in save mode it is only recorded
                // for the save button in onClick.
                if (!saveMode) {
                    ProviderManager.getDMSSLocalDataProvider().setRetryCount(4)
                } else {
                    this.savedModule = 4
                }
            }
            R.id.default_door_access_layout -> {
                findViewById<ImageView>(ViewIds.default_home).isSelected = false
                findViewById<ImageView>(ViewIds.default_preview).isSelected = false
                findViewById<ImageView>(ViewIds.default_door).isSelected = false
                findViewById<ImageView>(ViewIds.default_alarm).isSelected = false
                findViewById<ImageView>(ViewIds.default_home_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_preview_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_alarm_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_access).isSelected = true
                findViewById<ImageView>(ViewIds.default_door_access_img).isSelected = true

                // Code 8 matches the door-access status that initDefaultPage reads.
                if (!saveMode) {
                    ProviderManager.getDMSSLocalDataProvider().setRetryCount(8)
                } else {
                    this.savedModule = 8
                }
            }
            R.id.default_door_layout -> {
                findViewById<ImageView>(ViewIds.default_home).isSelected = false
                findViewById<ImageView>(ViewIds.default_preview).isSelected = false
                findViewById<ImageView>(ViewIds.default_door).isSelected = true
                findViewById<ImageView>(ViewIds.default_alarm).isSelected = false
                findViewById<ImageView>(ViewIds.default_home_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_preview_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_img).isSelected = true
                findViewById<ImageView>(ViewIds.default_alarm_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_access).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_access_img).isSelected = false
                // Code 3 matches the door status that initDefaultPage reads.
                if (!saveMode) {
                    ProviderManager.getDMSSLocalDataProvider().setRetryCount(3)
                } else {
                    this.savedModule = 3
                }
            }
            R.id.default_home_layout -> {
                findViewById<ImageView>(ViewIds.default_home).isSelected = true
                findViewById<ImageView>(ViewIds.default_preview).isSelected = false
                findViewById<ImageView>(ViewIds.default_door).isSelected = false
                findViewById<ImageView>(ViewIds.default_alarm).isSelected = false
                findViewById<ImageView>(ViewIds.default_home_img).isSelected = true
                findViewById<ImageView>(ViewIds.default_preview_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_alarm_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_access).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_access_img).isSelected = false
                // Home is stored as -1, which differs from the -2 that marks "nothing recorded" in
                // savedModule.
                if (!saveMode) {
                    ProviderManager.getDMSSLocalDataProvider().setRetryCount(-1)
                } else {
                    this.savedModule = -1
                }
            }
            R.id.default_preview_layout -> {
                findViewById<ImageView>(ViewIds.default_home).isSelected = false
                findViewById<ImageView>(ViewIds.default_preview).isSelected = true
                findViewById<ImageView>(ViewIds.default_door).isSelected = false
                findViewById<ImageView>(ViewIds.default_alarm).isSelected = false
                findViewById<ImageView>(ViewIds.default_home_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_preview_img).isSelected = true
                findViewById<ImageView>(ViewIds.default_door_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_alarm_img).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_access).isSelected = false
                findViewById<ImageView>(ViewIds.default_door_access_img).isSelected = false
                // Code 0 matches the preview status that initDefaultPage reads.
                if (!saveMode) {
                    ProviderManager.getDMSSLocalDataProvider().setRetryCount(0)
                } else {
                    this.savedModule = 0
                }
            }
        }
        MethodTrace.methodEnd(3680)
    }

    override fun onCreate(bundle: Bundle?) {
        MethodTrace.methodBegin(3671)
        super.onCreate(bundle)
        // This must run before initViews and initDefaultPage, because both look up views with
        // findViewById.
        setContentView(R.layout.activity_uni_default_preview)
        initViews()
        initDefaultPage()
        MethodTrace.methodEnd(3671)
    }

    override fun onDestroy() {
        // The popup is dismissed so its window does not outlive the activity. The field is then
        // cleared so the pending delayed posts find null and skip.
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }
}
