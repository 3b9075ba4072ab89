/*
 * Shows a "more functions" screen whose title bar has a back arrow that closes it, and whose two
 * rows each open WebViewActivity with a guide page. onCreate sets the content view before calling
 * setUp, because setUp finds every view by id and would fail without the inflated layout. Each row
 * click builds an Intent with the page address under "URL" and a string resource id under
 * "title_center", then hands it to BaseActivity's goToActivity. Each method and click block starts
 * and ends with a MethodTrace enter/exit pair that shares one id.
 */
package com.mm.android.phone.kotlin

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mm.android.BCSViewLite.R
import com.mm.android.base.views.WebViewActivity
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import diagnostics.MethodTrace
import java.util.Locale
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.onClick
import org.jetbrains.anko.textResource

class UniMoreFuncActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(3801)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.more_func_layout)
        setUp()
        MethodTrace.exit(3801)
    }

    /**
     * Runs once from onCreate, so each listener is attached a single time per activity instance.
     */
    private fun setUp() {
        MethodTrace.enter(3803)
        findViewById<TextView>(ViewIds.title_center).textResource = R.string.me_more_func
        val ivBack = findViewById<ImageView>(ViewIds.title_left_image)
        ivBack.imageResource = R.drawable.title_back_btn_s
        // The back arrow only finishes this activity, returning to whichever screen started it.
        ivBack.onClick {
            MethodTrace.enter(3799)
            finish()
            MethodTrace.exit(3799)
        }
        val ll_alexa = findViewById<LinearLayout>(ViewIds.alexa)
        ll_alexa.onClick {
            MethodTrace.enter(3797)
            val webViewIntent = Intent(this, WebViewActivity::class.java)
            // The language is read at click time, not at setup, so a locale change while the
            // screen is open affects the next tap.
            val systemLocale = Locale.getDefault()
            val language = systemLocale.language
            if (language.equals("zh")) {
                webViewIntent.putExtra(
                    "URL",
                    "https://web.vendor-portal.example/Base_dmssbaseapp_viewWeb/guide_alexa.html"
                )
            } else {
                webViewIntent.putExtra(
                    "URL",
                    "https://web.vendor-portal.example/Base_dmssbaseapp_viewWeb/guide_alexa.html"
                )
            }
            // The title goes in as a resource id, so it is stored as an int extra rather than a
            // resolved string.
            webViewIntent.putExtra("title_center", R.string.me_more_func_alexa)
            goToActivity(webViewIntent)
            MethodTrace.exit(3797)
        }
        // The Google Home row follows the same steps as the Alexa row, with its own page and title
        // resource.
        val ll_google_home = findViewById<LinearLayout>(ViewIds.google_home)
        ll_google_home.onClick {
            MethodTrace.enter(3909)
            val webViewIntent = Intent(this, WebViewActivity::class.java)
            val systemLocale = Locale.getDefault()
            val language = systemLocale.language
            if (language.equals("zh")) {
                webViewIntent.putExtra(
                    "URL",
                    "https://web.vendor-portal.example/Base_dmssbaseapp_viewWeb/guide_google.html"
                )
            } else {
                webViewIntent.putExtra(
                    "URL",
                    "https://web.vendor-portal.example/Base_dmssbaseapp_viewWeb/guide_google.html"
                )
            }
            webViewIntent.putExtra("title_center", R.string.me_more_func_google_home)
            goToActivity(webViewIntent)
            MethodTrace.exit(3909)
        }
        MethodTrace.exit(3803)
    }

    /**
     * MethodTrace is told of focus changes only after the normal framework handling has run.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.windowFocusChanged(this, hasFocus)
    }
}
