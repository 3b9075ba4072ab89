/*
 * Lets the user choose between following the system appearance and a fixed dark or light mode, and
 * saves that choice through DrakThemeUtils. onCreate builds the title bar and listeners, then
 * loads the stored settings into the views and fields. Taps on the switch and the two icons change
 * only which views are selected and the two mode fields; nothing is saved until the confirm text
 * is tapped. saveCurrentDarkMode compares the stored values with what is on screen, then either
 * asks before saving and restarting the app, or saves at once and closes the screen.
 */
package com.mm.android.phone.kotlin

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import diagnostics.MethodTrace

import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.AppManager
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.dialog.CommonAlertDialog
import com.mm.android.mobilecommon.utils.DrakThemeUtils
import com.mm.android.mobilecommon.utils.LogUtil

import java.util.HashMap

class DarkThemeActivity : BaseActivity(), View.OnClickListener {

    private val TAG = "DarkThemeActivity"
    /**
     * Holds the stored follow-system flag read in initData and is never updated afterwards, so
     * isFollowSystemChanged can compare the switch's selected state against it.
     */
    private var followSystem = false
    /**
     * toggleFollowSystem also replaces this baseline when the switch is turned off, and
     * hasModeChanged compares currentNightMode against it.
     */
    private var rawNightMode: Int = Configuration.UI_MODE_NIGHT_NO//进来时保存之前的模式
    /**
     * Opening the screen sets this to the saved mode, and turning follow-system off sets it to the
     * mode then shown. Otherwise it changes only when the dark or light icon is tapped.
     */
    private var currentNightMode: Int = Configuration.UI_MODE_NIGHT_NO//当前具体模式

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(3608)
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and initData, because findCachedView looks views
        // up with findViewById and the casts would fail without it.
        setContentView(R.layout.activity_uni_dark_theme)
        initView()
        initData()
        MethodTrace.exit(3608)
    }

    private fun initView() {
        MethodTrace.enter(3609)
        setupTitleBar()
        (findCachedView(ViewIds.follow_system_switch) as ImageView).setOnClickListener(this)
        (findCachedView(ViewIds.dark_theme_dark_iv) as ImageView).setOnClickListener(this)
        (findCachedView(ViewIds.dark_theme_light_iv) as ImageView).setOnClickListener(this)
        MethodTrace.exit(3609)
    }

    private fun initData() {
        MethodTrace.enter(3611)
        // The switch's selected state is the working value of follow-system from here on, while
        // followSystem keeps the stored value.
        followSystem = DrakThemeUtils.isNightModeFollowingSystem(this)
        (findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected = followSystem
        rawNightMode = DrakThemeUtils.getLocalNightMode(this)
        currentNightMode = rawNightMode
        // When following the system, the icon row is hidden and neither icon's selection is set
        // here.
        if (followSystem) {
            (findCachedView(ViewIds.dark_theme_ll_container) as LinearLayout).visibility = View.INVISIBLE
        } else {
            (findCachedView(ViewIds.dark_theme_ll_container) as LinearLayout).visibility = View.VISIBLE
            // Any stored value other than UI_MODE_NIGHT_YES shows the light icon.
            if (rawNightMode == Configuration.UI_MODE_NIGHT_YES) {
                selectDarkIcon()
            } else {
                selectLightIcon()
            }
        }
        LogUtil.d(TAG, "isLocalDarkMode:" + DrakThemeUtils.isLocalDarkMode(this@DarkThemeActivity) + "--modeFollowingSystem:" + followSystem + "--rawLocalNightMode:" + rawNightMode)
        MethodTrace.exit(3611)
    }

    private fun setupTitleBar() {
        MethodTrace.enter(3613)
        // The title bar views are looked up directly rather than through findCachedView, and their
        // ids are matched in onClick.
        val titleLeftImage = findViewById<ImageView>(R.id.title_left_image)
        titleLeftImage.setBackgroundResource(R.drawable.title_btn_back)
        titleLeftImage.setOnClickListener(this)

        findViewById<TextView>(R.id.title_center).setText(R.string.appearance_mode)

        val titleRightText = findViewById<View>(R.id.title_right_text) as TextView
        titleRightText.setText(R.string.common_confirm)
        titleRightText.visibility = View.VISIBLE
        titleRightText.setOnClickListener(this)
        MethodTrace.exit(3613)
    }

    override fun onClick(view: View?) {
        MethodTrace.enter(3615)
        MethodTrace.trackClick(view)
        // A null view falls through to the empty else branch.
        when (view?.id) {
            R.id.title_left_image -> onBackPressed()
            R.id.follow_system_switch -> toggleFollowSystem()
            // Unlike selectDarkIcon, this path also updates currentNightMode, which is what makes
            // hasModeChanged report a change.
            R.id.dark_theme_dark_iv -> setDarkModeSelected(true)
            R.id.dark_theme_light_iv -> setDarkModeSelected(false)
            R.id.title_right_text -> saveCurrentDarkMode()
            else -> {
            }
        }
        MethodTrace.exit(3615)
    }

    private fun toggleFollowSystem() {
        MethodTrace.enter(3623)
        (findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected = !(findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected
        // This reads the state after the flip, so the branch follows the new switch value. Turning
        // it on only hides the row and leaves both mode fields as they were.
        if ((findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected) {
            (findCachedView(ViewIds.dark_theme_ll_container) as LinearLayout).visibility = View.INVISIBLE
        } else {
            (findCachedView(ViewIds.dark_theme_ll_container) as LinearLayout).visibility = View.VISIBLE
            // Turning follow-system off resets the baseline and the chosen mode to what the system
            // shows now, not to the saved local mode. Later taps are compared against that.
            rawNightMode = if (DrakThemeUtils.isSystemDarkMode(this)) {
                selectDarkIcon()
                Configuration.UI_MODE_NIGHT_YES
            } else {
                selectLightIcon()
                Configuration.UI_MODE_NIGHT_NO
            }
            currentNightMode = rawNightMode
        }
        MethodTrace.exit(3623)
    }


    /**
     * Selects one icon and clears the other, and records the matching mode in currentNightMode so
     * that saveCurrentDarkMode can see the user's choice.
     */
    private fun setDarkModeSelected(isDark: Boolean) {
        MethodTrace.enter(3625)
        if (isDark) {//设置深色模式
            (findCachedView(ViewIds.dark_theme_dark_iv) as ImageView).isSelected = true
            (findCachedView(ViewIds.dark_theme_light_iv) as ImageView).isSelected = false
            currentNightMode = Configuration.UI_MODE_NIGHT_YES
        } else {//设置浅色模式
            (findCachedView(ViewIds.dark_theme_dark_iv) as ImageView).isSelected = false
            (findCachedView(ViewIds.dark_theme_light_iv) as ImageView).isSelected = true
            currentNightMode = Configuration.UI_MODE_NIGHT_NO
        }
        MethodTrace.exit(3625)
    }

    /**
     * Changes only the icons; callers set the mode fields themselves.
     */
    private fun selectDarkIcon() {
        MethodTrace.enter(3628)
        (findCachedView(ViewIds.dark_theme_dark_iv) as ImageView).isSelected = true
        (findCachedView(ViewIds.dark_theme_light_iv) as ImageView).isSelected = false
        MethodTrace.exit(3628)
    }

    private fun selectLightIcon() {
        MethodTrace.enter(3630)
        (findCachedView(ViewIds.dark_theme_dark_iv) as ImageView).isSelected = false
        (findCachedView(ViewIds.dark_theme_light_iv) as ImageView).isSelected = true
        MethodTrace.exit(3630)
    }

    private fun isFollowSystemChanged(): Boolean {
        MethodTrace.enter(3633)
        // Example: the stored flag is true and the user has switched it off, so true != false
        // gives true.
        val changed = followSystem != (findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected
        MethodTrace.exit(3633)
        return changed
    }

    private fun hasModeChanged(): Boolean {
        // Example: the baseline is UI_MODE_NIGHT_NO and the user taps the dark icon, so current
        // becomes UI_MODE_NIGHT_YES and this returns true. Tapping light again makes them equal,
        // so it returns false.
        return rawNightMode != currentNightMode
    }

    private fun saveCurrentDarkMode() {
        MethodTrace.enter(3620)
        val modeChanged = isFollowSystemChanged()//是否切换了“跟随系统”开关
        val manualModeChanged = hasModeChanged()//同样的设置是否发生变化

        // With the switch on, only a change to the follow-system setting counts. With it off, only
        // a change between dark and light counts. Example: follow-system was off, the user turns
        // it off again after switching it on, and then taps nothing. The baseline was reset, so no
        // restart happens, but modeChanged is still true, so the else branch saves follow-system
        // as false and stores the local mode.
        val needRestart = if ((findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected) {//选择的跟随系统
            modeChanged
        } else {
            manualModeChanged
        }
        LogUtil.d(TAG, "saveCurrentDarkMode:--rawLocalNightMode:" + rawNightMode + "--currentLocalNightMode:" + currentNightMode + "--manualModeChanged:" + manualModeChanged + "--modeChanged:" + modeChanged + "--isSelected:" + (findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected)
        if (needRestart) {
            val builder = CommonAlertDialog.Builder(this)
            builder.setMessage(R.string.dark_theme_tip)
            // The positive action repeats the save rules of the else branch below, then restarts
            // the app so that the new mode takes effect.
            builder.setPositiveButton(R.string.common_confirm, CommonAlertDialog.OnClickListener { dialog, which ->
                MethodTrace.enter(3529)
                if (modeChanged) {//是否切换了“跟随系统”开关
                    DrakThemeUtils.setNightModeFollowingSystem(this, (findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected)
                }
                // The local mode is saved whenever it differs from the baseline. If it does not
                // differ, it is saved only when follow-system was just turned off, so the mode the
                // system showed at that moment is kept.
                if (!manualModeChanged) {
                    /**
                     * 当跟随系统发生变化时才保存手动设置的具体模式
                     * */
                    if (modeChanged && !(findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected) {
                        DrakThemeUtils.setLocalNightMode(this, currentNightMode)
                    }
                } else {//具体模式改变时保存手动设置的具体模式
                    DrakThemeUtils.setLocalNightMode(this, currentNightMode)
                }
                // Restarting comes after both settings are written, so the restarted app reads the
                // new values.
                AppManager.getAppManager().restartApp(this@DarkThemeActivity)
                MethodTrace.exit(3529)
            }).setNegativeButton(R.string.common_cancel, CancelClickListener).show()
        } else {
            if (modeChanged) {//是否切换了“跟随系统”开关
                DrakThemeUtils.setNightModeFollowingSystem(this, (findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected)
            }
            if (!manualModeChanged) {
                /**
                 * 当跟随系统发生变化时才保存手动设置的具体模式
                 * */
                if (modeChanged && !(findCachedView(ViewIds.follow_system_switch) as ImageView).isSelected) {
                    DrakThemeUtils.setLocalNightMode(this, currentNightMode)
                }
            } else {//具体模式改变时保存手动设置的具体模式
                DrakThemeUtils.setLocalNightMode(this, currentNightMode)
            }
            // No restart is needed, so the screen only closes once any changes are saved.
            finish()
        }
        MethodTrace.exit(3620)
    }

    /**
     * Used as the dialog's negative action: it only dismisses the dialog, saves nothing and leaves
     * this screen open with its current selections.
     */
    private object CancelClickListener : CommonAlertDialog.OnClickListener {
        /**
         * As an object, this runs once, on first access.
         */
        init {
            MethodTrace.enter(3531)
            MethodTrace.exit(3531)
        }

        override fun onClick(dialog: CommonAlertDialog, which: Int) {
            MethodTrace.enter(3530)
            dialog.cancel()
            MethodTrace.exit(3530)
        }
    }

    /**
     * View缓存，避免多次findViewById
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * Returns the view for an id, calling findViewById only on the first request for that id and
     * returning the stored view on later calls.
     */
    fun findCachedView(id: Int): View? {
        MethodTrace.enter(3637)
        // The map is created on the first call and reused for the activity's lifetime.
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }
        val cachedView = cache[id] ?: findViewById<View>(id).also { cache[id] = it }
        MethodTrace.exit(3637)
        return cachedView
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The focus change is also passed to MethodTrace after the base handling.
        diagnostics.MethodTrace.onWindowFocus(this, hasFocus)
    }
}
