/*
 * Shows the privacy settings screen: a title bar with a back arrow, an opt-in switch for a user
 * improvement plan, a privacy policy row, and a row that opens the system app-details page.
 * onCreate calls initView, which wires all listeners and hides the improvement plan rows when the
 * first selected country is not in the caps_buried_point array. The switch value is the selected
 * state of the improvement-plan image. It is read from SharePreferenceEngine at setup, and each
 * tap flips it, saves it back and copies it to AllPluginListener.improvementPlanEnabled. The
 * policy row either shows a bundled local page through the main provider or defers to the account
 * provider, depending on the local data provider's state.
 */
package com.mm.android.phone.kotlin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TableRow
import android.widget.TextView
import com.velvara.monitor_mid_service.basedata.AllPluginListener
import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.utils.SharePreferenceEngine
import com.mm.android.mobilecommon.widget.CommonItemView
import app.deposit.AppPrefs
import app.provider2.ProviderFactory
import diagnostics.MethodTrace
import java.util.Arrays
import java.util.Locale

class UniPrivacyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(3839)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uni_privacy)
        initView()
        bindEvent()
        initData()
        MethodTrace.exit(3839)
    }

    private fun bindEvent() {
    }

    private fun initView() {
        MethodTrace.enter(3840)
        // Listeners are set before the plan rows may be hidden, so a hidden switch still has its
        // handler attached.
        setUpListeners()
        hideImprovementPlan()
        // The title wraps the localized policy name in 《 》 corner brackets.
        findViewById<CommonItemView>(ViewIds.privacy_policy).showTitle("《" + resources.getString(com.mm.android.BCSViewLite.R.string.user_register_privacy_policy)+"》")
        MethodTrace.exit(3840)
    }

    private fun initData() {
    }

    private fun hideImprovementPlan() {
        MethodTrace.enter(3841)
        // The improvement plan is only offered for the countries listed in caps_buried_point
        val stringArray = resources.getStringArray(com.mm.android.BCSViewLite.R.array.caps_buried_point)
        // The spread turns the resource array into a List so contains can compare it with the
        // stored country. If that country matches no entry, both the plan row and its tip are set
        // to GONE.
        if (!Arrays.asList(*stringArray).contains(
                AppPrefs.getFirstSelectCountry(this)
            )
        ) {
            findViewById<RelativeLayout>(ViewIds.rl_user_improvement_plan).setVisibility(
                View.GONE
            )
            findViewById<TableRow>(ViewIds.user_improvement_plan_tip).setVisibility(View.GONE)
        }
        MethodTrace.exit(3841)
    }

    private fun setUpListeners() {
        MethodTrace.enter(3842)
        val title_center = findViewById<TextView>(ViewIds.title_center)
        title_center.setText(resources.getText(com.mm.android.BCSViewLite.R.string.set_list_privacy))
        val title_left_image = findViewById<ImageView>(ViewIds.title_left_image)
        title_left_image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                MethodTrace.enter(3822)
                MethodTrace.viewClicked(v)
                finish()
                MethodTrace.exit(3822)
            }
        })
        val ivUserImprovementPlan = findViewById<ImageView>(ViewIds.iv_user_improvement_plan)
        // The initial switch state comes from the saved preference, so the screen shows the last
        // stored choice.
        ivUserImprovementPlan.isSelected = com.mm.android.mobilecommon.utils.SharePreferenceEngine.getPrivacyStatus(
                this
            )
        findViewById<ImageView>(ViewIds.iv_user_improvement_plan).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodTrace.enter(3913)
                    MethodTrace.viewClicked(v)
                    val iv_user_improvement_plan = findViewById<ImageView>(ViewIds.iv_user_improvement_plan)
                    // Flip first, then persist and publish. Both later reads of isSelected see the
                    // flipped value, so the preference and the global flag always match the image.
                    iv_user_improvement_plan.isSelected = !(findViewById<ImageView>(ViewIds.iv_user_improvement_plan).isSelected)
                    com.mm.android.mobilecommon.utils.SharePreferenceEngine.setPrivacyStatus(
                        this@UniPrivacyActivity,
                        findViewById<ImageView>(ViewIds.iv_user_improvement_plan).isSelected
                    )
                    // Copies the new value into a shared static flag so code outside this screen
                    // sees the change at once, without reading preferences.
                    com.velvara.monitor_mid_service.basedata.AllPluginListener.improvementPlanEnabled = (findViewById<ImageView>(
                        ViewIds.iv_user_improvement_plan
                    ).isSelected)
                    MethodTrace.exit(3913)
                }
            })

        findViewById<CommonItemView>(ViewIds.privacy_policy).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodTrace.enter(3942)
                    MethodTrace.viewClicked(v)
                        val appProvider =
                            ProviderFactory.getDmssLocalDataProvider()
                        // The local page is used when local data is empty or available. Only when
                        // neither holds is the account provider asked to show the policy.
                        if (appProvider.isLocalEmpty() || ProviderFactory.getDmssLocalDataProvider().isLocalAvailable()) {
                            val systemLocale = Locale.getDefault()
                            val language: String = systemLocale.language
                            val privacyUrl: String
                            // Chinese ("zh") gets the CN asset and all other languages get the
                            // default asset. Both are bundled pages read from android_asset.
                            privacyUrl = if (language == "zh") {
                                "file:///android_asset/declare_easyview/DMSS_Privacy_Policy_CN.html"
                            } else {
                                "file:///android_asset/declare_easyview/DMSS_Privacy_Policy.html"
                            }
                            val mainProvider =
                                ProviderFactory.getDmssMainProvider()
                            // The main provider opens the page with the policy name resource as
                            // its title.
                            mainProvider.openWebView(
                                this@UniPrivacyActivity,
                                privacyUrl,
                                com.mm.android.BCSViewLite.R.string.user_register_privacy_policy
                            )
                        } else {
                            ProviderFactory.getApiAccountCustomProvider()
                                .goPrivacyPolicy(this@UniPrivacyActivity)
                        }
                    MethodTrace.exit(3942)
                }
            })
        findViewById<CommonItemView>(ViewIds.system_permission_setting).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodTrace.enter(3912)
                    MethodTrace.viewClicked(v)
                    val intent: Intent = Intent()
                    try {
                        // The standard settings action for an app's details page, addressed with a
                        // "package" URI built from this app's own package name.
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    } catch (e: Exception) {
                    }
                    MethodTrace.exit(3912)
                }
            })
        MethodTrace.exit(3842)
    }

    /**
     * MethodTrace is told of focus changes only after the framework's own handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }
}
