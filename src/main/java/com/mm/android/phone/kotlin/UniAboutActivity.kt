package com.mm.android.phone.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.mm.android.BCSViewLite.R
import com.mm.android.base.views.WebViewActivity
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.utils.UIUtils
import diagnostics.MethodTrace
import core.hub.app.base.utils.SharedPreferUtility
import app.provider2.ProviderManager
import java.util.Locale
import kotlinx.android.synthetic.main.about.*

class UniAboutActivity : BaseActivity() {

    // Counts taps on the log entry while the debug panel is hidden. onVersionTap resets it to zero
    // on the fifth tap, and also on any tap while the panel is already shown.
    private var tapCount 				   = 0 //连续点击5次显示调试信息
    // Holds the first-selected country code read in initViews. Only "CA" or "US" switch the
    // agreement label to the terms-and-conditions text.
    private var country                    = ""
    // Copied from the launching intent in onCreate. initViews reveals the platform upgrade row
    // only when this is true and the provider checks also pass.
    private var needShowUpgrade:Boolean    = false
    // Remote document handed to WebViewActivity as its "URL" extra, together with the person-info
    // document type.
    private val personInfoUrl:String       = "https://webview.privacy-docs.example/test/DMSS%E4%B8%AA%E4%BA%BA%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.pdf"
    // Remote document handed to WebViewActivity as its "URL" extra, together with the third-party
    // document type.
    private val thirdPartyInfoUrl:String   = "https://webview.privacy-docs.example/test/DMSS%E7%AC%AC%E4%B8%89%E6%96%B9%E4%BF%A1%E6%81%AF%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95.pdf"

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(3775)
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews runs, because the synthetic view properties used
        // there resolve against this content view.
        setContentView(R.layout.about)
        // A missing extra defaults to false, which keeps the upgrade row in its layout state.
        needShowUpgrade = intent.getBooleanExtra("needShowUpgrade", false)
        initViews()
        MethodTrace.exit(3775)
    }

    private fun initViews() {
        MethodTrace.enter(3776)
        title_center.text = getString(R.string.help_title_about)
        title_left_image.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                MethodTrace.enter(3684)
                MethodTrace.trackClick(v)
                finish()
                MethodTrace.exit(3684)
            }

        })
        title_left_image.setBackgroundResource(R.drawable.title_btn_back)

        declare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodTrace.enter(3907)
                MethodTrace.trackClick(v)
                val intent = Intent(this@UniAboutActivity, WebViewActivity::class.java)
                val filename: String
                // The Chinese asset folder is used only when the default locale's language is
                // exactly "zh". Every other language gets the English declaration page.
                if (Locale.getDefault().language == "zh") {
                    filename = "file:///android_asset/help/html-zh/" + "help_declare.html"
                } else {
                    filename = "file:///android_asset/help/html-en/" + "help_declare.html"
                }
                intent.putExtra("URL", filename)
                intent.putExtra("title_center", R.string.help_declare)
                goToActivity(intent)
                MethodTrace.exit(3907)
            }
        })
        // The row is hidden here, so the click handler attached below only matters if something
        // later makes the row visible.
        user_experience.setVisibility(View.GONE)
        user_experience.setOnClickListener { view ->
            MethodTrace.enter(3685)
            MethodTrace.trackClick(view)
            val intent = Intent(this@UniAboutActivity, UniUserExperienceActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.activity_right, R.anim.activity_left)
            MethodTrace.exit(3685)
        }
        user_protect_guide.setOnClickListener { view ->
            MethodTrace.enter(3690)
            MethodTrace.trackClick(view)
            val intent = Intent(this@UniAboutActivity, WebViewActivity::class.java)
            val path: String
            // This uses the same "zh" test as the declaration row, but the two pages are chosen by
            // file name inside one shared asset folder.
            if (Locale.getDefault().language == "zh") {
                path = "file:///android_asset/declare/" + "Data_Protection_Guideline_CN.html"
            } else {
                path = "file:///android_asset/declare/" + "Data_Protection_Guideline.html"
            }
            intent.putExtra("URL", path)
            intent.putExtra("title_center", R.string.user_protect_guide)
            goToActivity(intent)
            MethodTrace.exit(3690)
        }
        val info = packageManager.getPackageInfo(packageName, 0)
        var version = getString(R.string.help_version_code)
        val dssConfig = getSharedPreferences("dss_config", Context.MODE_PRIVATE)
        // The "openLog" flag in the private "dss_config" preferences only decides whether a "V"
        // goes before the version name. For example, version name 5.0 shows as prefix + "V5.0"
        // with the flag set, or prefix + "5.0" without it.
        if (dssConfig.getBoolean("openLog", false)) {
            version += "V" + info.versionName
        } else {
            version += "" + info.versionName
        }
        this.version.text = version
        log_enter.setBackgroundResource(R.drawable.about_icon_base)
        log_enter.setOnClickListener { v ->
            MethodTrace.enter(3686)
            MethodTrace.trackClick(v)
            // Taps count toward the debug panel only while isMainVisible() returns false.
            // Otherwise the tap is traced and ignored.
            if (!ProviderManager.getDMSSMainProvider().isMainVisible()) {
                onVersionTap()
            }
            MethodTrace.exit(3686)
        }
        new_fun_introduction.setVisibility(View.GONE)
        // Called after the tap listener is attached. It sets the debug panel's starting visibility
        // from the stored debug flag, which in turn decides whether taps count.
        setupDebugSwitch()
        // The build label is the localized prefix followed by a fixed literal.
        build_date.setText(getString(R.string.about_build_date) + " 2022.12.15")
        registration_agreement.setOnClickListener { v ->
            MethodTrace.enter(3692)
            MethodTrace.trackClick(v)
            ProviderManager.getApiAccountCustomProvider().goUserPolicy(this@UniAboutActivity)
            MethodTrace.exit(3692)
        }
        ccpa_privacy_notice.setOnClickListener { v ->
            MethodTrace.enter(3693)
            MethodTrace.trackClick(v)
            ProviderManager.getApiAccountCustomProvider().goCCPAPrivacyNotice(this@UniAboutActivity)
            MethodTrace.exit(3693)
        }
        rl_open_source_info.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodTrace.enter(3687)
                MethodTrace.trackClick(v)
                openOpenSourceInfo(this@UniAboutActivity)
                MethodTrace.exit(3687)
            }

        })
        country = SharedPreferUtility.getIsFirstSelectCountry(this)
        // Any other value, including an empty country, falls through to the service-policy text.
        if (country == "CA" || country == "US") {
            registration_agreement_text.setText(R.string.terms_Conditions)
        } else {
            registration_agreement_text.setText(R.string.user_register_service_policy)
        }
        // The agreement row and its divider are hidden together whenever this condition holds, for
        // example when isLocalEmpty() returns true.
        if ("Lite" == "DMSS" || "EasyViewerLite" == "DMSS" || ProviderManager.getDMSSLocalDataProvider().isLocalEmpty()) {
            registration_agreement.setVisibility(View.GONE)
            registration_agreement_line.setVisibility(View.GONE)
        }
        //显示平台升级入口
        if (needShowUpgrade && ProviderManager.getDMSSLocalDataProvider().isUploadPending() && ProviderManager.getAppProvider().getLoginState() == 100 && !TextUtils.isEmpty(ProviderManager.getUserProvider().getUserAccount())) {
            // All four checks must pass: the intent flag, a pending upload, login state 100 and a
            // non-empty account. The separator is shown with the row so the list stays divided.
            rl_platform_upgrade_info.setVisibility(View.VISIBLE)
            open_source_info_splite.setVisibility(View.VISIBLE)
            rl_platform_upgrade_info.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    MethodTrace.enter(3688)
                    MethodTrace.trackClick(v)
                    val upgradeIntent = Intent(this@UniAboutActivity, UniUpgradePlatformActivity::class.java)
                    // Request code 10001 is matched in onActivityResult, which re-checks whether
                    // the row should stay visible.
                    startActivityForResult(upgradeIntent, 10001)
                    overridePendingTransition(R.anim.activity_right, R.anim.activity_left)
                    MethodTrace.exit(3688)
                }
            })
        }
        rl_person_info_view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodTrace.enter(3689)
                MethodTrace.trackClick(v)
                val intent = Intent(this@UniAboutActivity, WebViewActivity::class.java)
                // This row and the third-party row differ only in document type, URL and title.
                // Both open in WebViewActivity through goToActivity.
                intent.putExtra("webHelpDocumentType", WebViewActivity.personInfoCollectType)
                intent.putExtra("URL", personInfoUrl)
                intent.putExtra("title_center", R.string.me_person_info_collect)
                goToActivity(intent)
                MethodTrace.exit(3689)
            }
        })
        rl_third_part_info_view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodTrace.enter(3691)
                MethodTrace.trackClick(v)
                val intent = Intent(this@UniAboutActivity, WebViewActivity::class.java)
                intent.putExtra("webHelpDocumentType", WebViewActivity.thirdPartCollectType)
                intent.putExtra("URL", thirdPartyInfoUrl)
                intent.putExtra("title_center", R.string.me_third_part_info_collect)
                goToActivity(intent)
                MethodTrace.exit(3691)
            }
        })
        MethodTrace.exit(3776)
    }

    //连续点击5次显示版本和环境调试信息
    private fun onVersionTap() {
        MethodTrace.enter(3777)
        // While the panel is visible, taps only reset the counter. After the switch hides the
        // panel again, five fresh taps are needed to reveal it.
        if (debug_container.isShown) {
            tapCount = 0
        } else {
            tapCount++
            if (tapCount >= 5) {
                tapCount = 0
                val versionNameAndCode = packageManager.getPackageInfo(packageName, 0)
                // The suffix depends only on whether login state equals 100. It is appended
                // straight after the version name with no separator.
                val res:String = if(ProviderManager.getAppProvider().getLoginState()==100) "lorreno" else "DCloud"
                var version = getString(R.string.help_version_code)
                val dssConfig = getSharedPreferences("dss_config", Context.MODE_PRIVATE)
                if (dssConfig.getBoolean("openLog", false)) {
                    version += "V" + versionNameAndCode.versionName + res
                } else {
                    version += "" + versionNameAndCode.versionName + res
                }
                this@UniAboutActivity.version.text = version
                dcloud_environment_value.setVisibility(View.VISIBLE)
                // The first true check in the chain wins. If none is true, the default value is
                // kept.
                var env:String = "DCloudOnline"
                if(ProviderManager.getDMSSMainProvider().isMainVisible()){
                    env = "DCloudOnline"
                }else if(ProviderManager.getDMSSMainProvider().isMainReady()){
                    env = "DCloudTest"
                }else if(ProviderManager.getDMSSMainProvider().isMainEnabled()){
                    env = "DCloudDev"
                }else if(ProviderManager.getDMSSMainProvider().isMainUpdating()){
                    env = "DCloudE2E"
                }
                // Example: main not visible, not ready but enabled, and online gives
                // "DCloudDev&&P2P-Online". Offline, it gives "DCloudDev&&P2P-Test".
                env += if(ProviderManager.getDMSSMainProvider().isMainOnline()) "&&P2P-Online" else "&&P2P-Test"
                dcloud_environment_value.setText(env)
                // The panel is shown last. From then on, taps only reset the counter.
                debug_container.setVisibility(View.VISIBLE)
            }
        }
        MethodTrace.exit(3777)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }

    //调试模式开关
    fun setupDebugSwitch() {
        MethodTrace.enter(3778)
        // The flag is read from the event-collection provider, and both the panel visibility and
        // the switch drawable mirror it.
        val isSwitchOn = ProviderManager.getEventCollectionProvider().isDebugEnabled()
        debug_container.setVisibility(if (isSwitchOn) View.VISIBLE else View.GONE)
        debug_switch.setBackgroundResource(if (isSwitchOn) R.drawable.common_body_switchon_n else R.drawable.common_body_switchoff_n)
        debug_switch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MethodTrace.enter(3751)
                MethodTrace.trackClick(v)
                // Clicks within 500 ms of the previous one are dropped. The trace exit is still
                // recorded before the early return.
                if(UIUtils.isFastDoubleClick(500)){
                    MethodTrace.exit(3751)
                    return
                }
                // The flag is read fresh on each click and its inverse is stored, so the drawable
                // below uses !value, the new state.
                val value = ProviderManager.getEventCollectionProvider().isDebugEnabled()
                ProviderManager.getEventCollectionProvider().setDebugEnabled(!value)
                debug_switch.setBackgroundResource(if (!value) R.drawable.common_body_switchon_n else R.drawable.common_body_switchoff_n)
                // Only turning the flag off changes the panel. Turning it on leaves the panel's
                // visibility as it was.
                if (value) {
                    debug_container.setVisibility(View.GONE)
                }
                MethodTrace.exit(3751)
            }
        })
        MethodTrace.exit(3778)
    }

    // The context only sets the target class. startActivity and the slide transition run on this
    // activity.
    fun openOpenSourceInfo(context: Context) {
        MethodTrace.enter(3779)
        val openSourceInfoIntent = Intent()
        openSourceInfoIntent.putExtra("title_center", R.string.open_source_info)
        openSourceInfoIntent.putExtra("URL", "file:///android_asset/declare/opensource.htm")
        openSourceInfoIntent.setClass(context, WebViewActivity::class.java)
        startActivity(openSourceInfoIntent)
        overridePendingTransition(R.anim.activity_right, R.anim.activity_left)
        MethodTrace.exit(3779)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        MethodTrace.enter(3780)
        // The base class handles the result first. This method then only acts on its own request
        // code.
        super.onActivityResult(requestCode, resultCode, data)
        //平台升级返回后刷新升级入口
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // These are the initViews checks without the intent flag. If they still hold, the row
            // and separator stay visible; otherwise both are hidden below.
            if (ProviderManager.getDMSSLocalDataProvider().isUploadPending() && ProviderManager.getAppProvider().getLoginState() == 100 && !TextUtils.isEmpty(ProviderManager.getUserProvider().getUserAccount())) {
                rl_platform_upgrade_info.setVisibility(View.VISIBLE)
                open_source_info_splite.setVisibility(View.VISIBLE)
                MethodTrace.exit(3780)
                return
            }
            rl_platform_upgrade_info.setVisibility(View.GONE)
            open_source_info_splite.setVisibility(View.GONE)
        }
        MethodTrace.exit(3780)
    }
}
