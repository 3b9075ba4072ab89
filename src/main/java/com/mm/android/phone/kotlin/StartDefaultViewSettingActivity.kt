/*
 * Lets the user choose which of five screens the app opens on, and saves that choice through a
 * presenter. initData reads the stored key from DssConfigPreferencesUtils, or falls back to the
 * home key, and uses updateViewSelection to mark the matching icon and keep save disabled. Tapping
 * an icon stores its key and label in defaultViewKey and defaultViewName and enables save. The
 * save button in the title passes both to savePhoneConfig. When the presenter calls
 * showPhoneConfig, the key is written to local preferences and the label goes back to the caller
 * as the activity result. All view lookups go through findViewCached.
 */
package com.mm.android.phone.kotlin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import diagnostics.MethodTrace
import app.mvp.presenter.UpdatePhonePresenter
import app.core.base.common.contract.mvp.PhoneConfigPresenter
import app.core.base.common.contract.mvp.PhoneConfigView
import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.entity.config.UpdatePhoneConfig
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils
import com.mm.android.mobilecommon.utils.StringUtils
import com.mm.android.mobilecommon.widget.CommonTitle

/**
 * 首页启动设置
 */
class StartDefaultViewSettingActivity<T : PhoneConfigPresenter> : BaseMvpActivity<T>(), View.OnClickListener,
        PhoneConfigView {

    /**
     * Maps view ids to views that have already been found. It is created lazily on the first
     * findViewCached call and can hold null entries.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Turns a stored key into its display label. A null, empty or unknown key keeps the home
     * label. For example, "default_view_alarm" gives home_menu_alarm, while "xyz" gives
     * home_bar_home.
     */
    private fun getDefaultViewLabel(defaultView: String?): String {
        MethodTrace.beginMethod(3715)
        var result: String = resources.getString(R.string.home_bar_home)
        if (StringUtils.notNullNorEmpty(defaultView)) {
            when (defaultView) {
                "default_view_preview" //预览
                -> result = resources.getString(R.string.home_menu_preview)

                "default_view_alarm" //报警
                -> result = resources.getString(R.string.home_menu_alarm)

                "default_view_door" //单门
                -> result = resources.getString(R.string.home_menu_door)

                "default_view_home"            //首页
                -> result = resources.getString(R.string.home_bar_home)

                "default_view_door_access"            //门禁
                -> result = resources.getString(R.string.device_type_door_access)

            }
        }

        MethodTrace.endMethod(3715)
        return result
    }

    /**
     * 初始化标题栏
     */
    private fun initTitle() {
        MethodTrace.beginMethod(3716)
        // Every use below goes through findViewCached, so only the first one searches the view
        // hierarchy.
        val viewId: Int = ViewIds.ct_default_view_title
        (findViewCached(viewId) as CommonTitle).initView(R.drawable.mobile_common_title_back, R.string.common_save, R.string.start_default_view)
        (findViewCached(viewId) as CommonTitle).setVisibleBottom(View.VISIBLE)
        (findViewCached(viewId) as CommonTitle).setTextColorRight(R.drawable.selector_mobile_common_title_right)
        // Save starts out disabled and is enabled only when onClick calls updateViewSelection with
        // true.
        setTitleState(false)
        (findViewCached(viewId) as CommonTitle).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            // Type 0 closes the screen without saving. Type 2 is the same right-hand index that
            // setTitleState toggles, and it triggers the save. Any other type is ignored.
            override fun onCommonTitleClick(type: Int) {
                MethodTrace.beginMethod(3679)
                when (type) {
                    0 -> {
                        finish()
                    }
                    2 -> {
                        saveSettings(this@StartDefaultViewSettingActivity)
                    }
                    else -> {
                    }
                }
                MethodTrace.endMethod(3679)
            }
        })
        MethodTrace.endMethod(3716)
    }

    /**
     * Holds the label sent along with the save. It is null until initData runs, and it is
     * rewritten by every updateViewSelection call.
     */
    private var defaultViewName: String? = null

    /**
     * 提交设置
     */
    fun saveSettings(context: StartDefaultViewSettingActivity<*>) {
        MethodTrace.beginMethod(3724)
        context.submitConfig()
        MethodTrace.endMethod(3724)
    }

    /**
     * Used as the key whenever preferences hold no non-empty value.
     */
    private var defaultViewKey: String = "default_view_home"

    /**
     * Builds a fresh UpdatePhoneConfig carrying only the start view key, and casts mPresenter to
     * PhoneConfigPresenter. The outcome arrives later through showPhoneConfig.
     */
    private fun submitConfig() {
        MethodTrace.beginMethod(3718)
        var mPhoneConfig: UpdatePhoneConfig = UpdatePhoneConfig()
        mPhoneConfig.setStartDefaultViewSetting(defaultViewKey)
        (mPresenter as PhoneConfigPresenter).savePhoneConfig(mPhoneConfig, defaultViewName)
        MethodTrace.endMethod(3718)
    }

    /**
     * 将最新设置保持到本地
     *
     * @param key 最新设置值
     */
    private fun saveLocalDefaultView(key: String) {
        // A null or empty key is skipped, so the value already stored stays in place.
        MethodTrace.beginMethod(3722)
        if (StringUtils.notNullNorEmpty(key)) {
            var spFile: DssConfigPreferencesUtils = DssConfigPreferencesUtils.getInstance(this)
            spFile.setStartDefaultViewSetting(key)
        }
        MethodTrace.endMethod(3722)
    }

    /**
     * 设置标题栏状态
     *
     * @param enable true可点击，false不可点击
     */
    private fun setTitleState(enable: Boolean) {
        // Applies the same flag to both the selected and the enabled state of title button index
        // 2, the save button.
        MethodTrace.beginMethod(3717)
        val viewId: Int = ViewIds.ct_default_view_title
        (findViewCached(viewId) as CommonTitle).setTitleSelected(enable, 2)
        (findViewCached(viewId) as CommonTitle).setTitleEnabled(enable, 2)
        MethodTrace.endMethod(3717)
    }

    /**
     * 设置item 选中状态
     *
     * @param titleEnable
     * @param defaultKey
     * @param defaultName
     */
    private fun updateViewSelection(titleEnable: Boolean, defaultKey: String, defaultName: String) {
        // An icon is selected only when its key equals defaultKey, so a known key lights exactly
        // one icon. If a stored key is unknown, initData keeps that key and shows the home label,
        // but no icon is selected.
        MethodTrace.beginMethod(3720)
        setTitleState(titleEnable)
        this.defaultViewKey = defaultKey
        this.defaultViewName = defaultName
        var ivHome: ImageView = findViewCached(ViewIds.defaultview_set_home_iv) as ImageView
        ivHome.setSelected(defaultKey == "default_view_home")

        var ivAlarm: ImageView = findViewCached(ViewIds.defaultview_set_alarm_iv) as ImageView
        ivAlarm.setSelected(defaultKey == "default_view_alarm")

        var ivDoorAccess: ImageView = findViewCached(ViewIds.defaultview_set_door_access_iv) as ImageView
        ivDoorAccess.setSelected(defaultKey == "default_view_door_access")

        var ivDoor: ImageView = findViewCached(ViewIds.defaultview_set_door_iv) as ImageView
        ivDoor.setSelected(defaultKey == "default_view_door")

        var ivPreview: ImageView = findViewCached(ViewIds.defaultview_set_preview_iv) as ImageView
        ivPreview.setSelected(defaultKey == "default_view_preview")
        MethodTrace.endMethod(3720)
    }

    override fun showPhoneConfig(phoneConfig: UpdatePhoneConfig, defaultViewName: String) {
        MethodTrace.beginMethod(3721)
        // The key stored locally comes from the config the presenter returns, not from
        // defaultViewKey.
        val settingKey: String = phoneConfig.getStartDefaultViewSetting()
        saveLocalDefaultView(settingKey)
        var result: Intent = Intent()
        // The caller reads the chosen label under this extra name when it receives RESULT_OK.
        result.putExtra("default_view_activity_result_default_view_name", defaultViewName)
        setResult(Activity.RESULT_OK, result)
        finish()
        MethodTrace.endMethod(3721)
    }

    override fun initLayout() {
        MethodTrace.beginMethod(3710)
        setContentView(R.layout.activity_start_defaultview_set)
        MethodTrace.endMethod(3710)
    }

    override fun initPresenter() {
        MethodTrace.beginMethod(3711)
        // This is an unchecked cast of the concrete presenter to the type parameter T.
        mPresenter = UpdatePhonePresenter(this, this) as T
        MethodTrace.endMethod(3711)
    }

    override fun initView() {
        MethodTrace.beginMethod(3712)
        initTitle()
        MethodTrace.endMethod(3712)
    }

    override fun bindEvent() {
        MethodTrace.beginMethod(3713)
        (findViewCached(ViewIds.defaultview_set_home_iv) as ImageView).setOnClickListener(this)
        (findViewCached(ViewIds.defaultview_set_alarm_iv) as ImageView).setOnClickListener(this)
        (findViewCached(ViewIds.defaultview_set_door_access_iv) as ImageView).setOnClickListener(this)
        (findViewCached(ViewIds.defaultview_set_door_iv) as ImageView).setOnClickListener(this)
        (findViewCached(ViewIds.defaultview_set_preview_iv) as ImageView).setOnClickListener(this)
        MethodTrace.endMethod(3713)
    }

    override fun initData() {
        MethodTrace.beginMethod(3714)
        // A stored key replaces the home default only when it is not null or empty. For example, a
        // stored "" leaves "default_view_home" in place.
        val spFile: DssConfigPreferencesUtils = DssConfigPreferencesUtils.getInstance(this)
        val launchImpl = spFile.getStartDefaultViewSetting()
        if (StringUtils.notNullNorEmpty(launchImpl)) {
            defaultViewKey = launchImpl
        }
        defaultViewName = getDefaultViewLabel(defaultViewKey)
        // getDefaultViewLabel never returns null and defaultViewName was set one line earlier, so
        // the !! cannot fail here. Passing false keeps save disabled until the user taps an
        // option.
        updateViewSelection(false, defaultViewKey, defaultViewName!!)
        MethodTrace.endMethod(3714)
    }

    override fun showLoading() {
        MethodTrace.beginMethod(3723)
        showToast(resources.getString(R.string.emap_save_failed))
        MethodTrace.endMethod(3723)
    }

    override fun onClick(v: View?) {
        MethodTrace.beginMethod(3719)
        MethodTrace.trackClick(v)
        // v!! throws if the view is null. Every branch passes true, so even tapping the option
        // that is already selected enables save.
        when (v!!.id) {
            R.id.defaultview_set_home_iv -> {
                var title: String = resources.getString(R.string.home_bar_home)
                updateViewSelection(true, "default_view_home", title)
            }

            R.id.defaultview_set_alarm_iv -> {
                var title: String = resources.getString(R.string.home_menu_alarm)
                updateViewSelection(true, "default_view_alarm", title)
            }

            R.id.defaultview_set_door_access_iv -> {
                var title: String = resources.getString(R.string.device_type_door_access)
                updateViewSelection(true, "default_view_door_access", title)
            }

            R.id.defaultview_set_door_iv -> {
                var title: String = resources.getString(R.string.home_menu_door)
                updateViewSelection(true, "default_view_door", title)
            }

            R.id.defaultview_set_preview_iv -> {
                var title: String = resources.getString(R.string.home_menu_preview)
                updateViewSelection(true, "default_view_preview", title)
            }

            else -> {
            }
        }
        MethodTrace.endMethod(3719)
    }

    /**
     * Despite its name, layout is a view id. On a cache miss, findViewById runs and its result is
     * stored. A null result is stored too, and because get then returns null, the lookup is simply
     * repeated on the next call.
     */
    fun findViewCached(layout: Int): View? {
        MethodTrace.beginMethod(3725)
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view: View? = viewCache?.get(layout)
        if (view == null) {
            view = findViewById(layout)
            viewCache!![layout] = view
        }
        MethodTrace.endMethod(3725)
        return view
    }

    /**
     * super runs first, and then the focus change is reported to MethodTrace for this activity.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

}
