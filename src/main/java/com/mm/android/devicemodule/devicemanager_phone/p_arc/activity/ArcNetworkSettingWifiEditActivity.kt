/*
 * Shows a Wi-Fi edit screen whose title bar has a back button and a confirm button. Both buttons
 * route to onClick. Confirm reads the wifi_pwd field, trims the text and passes it to the
 * SearchPresenterImpl's searchDevice. showMessage, the TipView callback, writes whatever text it
 * receives into the arc_ssid TextView. initPresenter must assign mPresenter before initData or
 * onClick use it.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.devicemanager_base.contract.SearchPresenter
import com.mm.android.devicemodule.devicemanager_base.contract.TipView
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.SearchPresenterImpl
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import com.mm.android.mobilecommon.widget.ClearPasswordEditText
import diagnostics.MethodTrace

class ArcNetworkSettingWifiEditActivity<T : SearchPresenter> : BaseMvpActivity<T>(), TipView,
    View.OnClickListener {

    /**
     * This replaces the arc_ssid text rather than appending to it.
     */
    override fun showMessage(message: String) {
        MethodTrace.enter(78946)
        findViewById<TextView>(ViewIds.arc_ssid).text = message
        MethodTrace.exit(78946)
    }

    override fun initData() {
        MethodTrace.enter(78944)
        // Only the launching intent is passed on here; no search starts until confirm is tapped.
        mPresenter.dispatchIntentData(intent)
        MethodTrace.exit(78944)
    }

    override fun initLayout() {
        MethodTrace.enter(78941)
        setContentView(LayoutRes.activity_arc_network_setting_wifi_edit)
        MethodTrace.exit(78941)
    }

    override fun initPresenter() {
        MethodTrace.enter(78943)
        // This is an unchecked cast to T; because of erasure it performs no runtime check here.
        mPresenter = SearchPresenterImpl(this, this) as T
        MethodTrace.exit(78943)
    }

    override fun initView() {
        MethodTrace.enter(78942)
        findViewById<TextView>(ViewIds.title_center).setText(StringIds.device_wifi_network)
        findViewById<ImageView>(ViewIds.title_left_image).setBackgroundResource(DrawableRes2.title_btn_back)
        findViewById<ImageView>(ViewIds.title_left_image).setOnClickListener(this)
        findViewById<TextView>(ViewIds.title_right_text).setText(StringIds.common_confirm)
        findViewById<TextView>(ViewIds.title_right_text).visibility = View.VISIBLE
        // The confirm text is made visible explicitly, and its clicks share onClick with the back
        // image.
        findViewById<TextView>(ViewIds.title_right_text).setOnClickListener(this)
        MethodTrace.exit(78942)
    }

    override fun onClick(view: View) {
        MethodTrace.enter(78945)
        MethodTrace.trackClick(view)
        when (view.id) {
            ViewIds.title_left_image -> finish()
            ViewIds.title_right_text -> {
                // The field is looked up as ClearPasswordEditText but held as EditText, so only
                // EditText members are used.
                val text_ssid:EditText = findViewById<ClearPasswordEditText>(ViewIds.wifi_pwd)

                // Trimming turns "  home  " into "home"; an empty or blank field sends "".
                mPresenter.searchDevice(text_ssid.text.toString().trim())
            }
        }
        MethodTrace.exit(78945)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

}
