/*
 * Shows a Wi-Fi network screen on the BaseMvpActivity framework, with a WifiNetworkPresenter as
 * its presenter. initPresenter must run before initData, because initData dereferences mPresenter
 * with !!. initData then hands the launching intent to the presenter before asking it to load
 * rooms. initView sets up the title bar, where back finishes the screen, and routes the refresh
 * image's clicks to this activity's onClick.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds
import com.mm.android.devicemodule.devicemanager_base.contract.BaseEmptyView
import com.mm.android.devicemodule.devicemanager_base.contract.RoomPresenter
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.WifiNetworkPresenter
import com.mm.android.mobilecommon.mvp.BaseMvpActivity
import diagnostics.MethodTrace

class ArcNetworkSettingWifiActivity<T : RoomPresenter> : BaseMvpActivity<T>(), BaseEmptyView,
    View.OnClickListener {
    override fun initData() {
        MethodTrace.enter(90154)
        // Dispatching the intent first gives the presenter its data before loadRooms runs. A null
        // presenter makes !! throw here.
        mPresenter!!.dispatchIntentData(intent)
        mPresenter!!.loadRooms()
        MethodTrace.exit(90154)
    }

    override fun initLayout() {
        MethodTrace.enter(90151)
        setContentView(LayoutRes.activity_arc_network_setting_wifi)
        MethodTrace.exit(90151)
    }

    override fun initPresenter() {
        MethodTrace.enter(90153)
        // The cast to T is unchecked because of type erasure, so nothing is checked at runtime on
        // this line.
        mPresenter = WifiNetworkPresenter(this, this) as T
        MethodTrace.exit(90153)
    }

    override fun initView() {
        MethodTrace.enter(90152)
        findViewById<TextView>(ViewIds.title_center).setText(StringIds.device_wifi_network)
        findViewById<ImageView>(ViewIds.title_left_image).setBackgroundResource(DrawableRes2.title_btn_back)
        findViewById<ImageView>(ViewIds.title_left_image).setOnClickListener { view ->
            MethodTrace.enter(78673)
            MethodTrace.trackClick(view)
            finish()
            MethodTrace.exit(78673)
        }
        // The activity is its own listener, so the click goes to onClick, which dispatches on the
        // view id.
        findViewById<ImageView>(ViewIds.refresh_wifi).setOnClickListener(this)
        MethodTrace.exit(90152)
    }

    override fun onClick(view: View) {
        MethodTrace.enter(90155)
        // Every click is recorded before the id dispatch.
        MethodTrace.trackClick(view)
        when (view.id) {
            ViewIds.refresh_wifi -> {

            }
        }
        MethodTrace.exit(90155)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }
}
