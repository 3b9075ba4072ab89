/*
 * Shows a cellular setting screen with a back-capable title and a switch icon that flips its own
 * selected state. onCreate sets the layout before initView and bindEvent, since both look up views
 * through findViewCached. initData is empty. The switch state lives only in the view and is not
 * saved or sent anywhere here.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.activity

import android.os.Bundle
import android.view.View

import diagnostics.MethodTrace
import app.ui.strings.DrawableRes2
import app.ui.strings.LayoutRes
import app.ui.strings.StringIds
import app.ui.strings.ViewIds

import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.widget.CommonTitle
import com.mm.android.mobilecommon.widget.dhbasic.DHBasicTextView

import java.util.HashMap

class ArcCellularActivity : BaseActivity() {
    /**
     * Created on first use by findViewCached.
     */
    private var viewCache: HashMap<Int, View?>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(56661)
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_arc_cellular)
        initView()
        bindEvent()
        initData()
        MethodTrace.exit(56661)
    }

    private fun bindEvent() {
        MethodTrace.enter(56662)
        (findViewCached(ViewIds.dbtv_cellular_switch) as DHBasicTextView).setRightIconClickListener(RightIconToggleListener)
        MethodTrace.exit(56662)
    }

    private fun initData() {
    }

    private fun initView() {
        MethodTrace.enter(56663)
        initTitle()
        MethodTrace.exit(56663)
    }

    private fun initTitle() {
        MethodTrace.enter(56664)
        (findViewCached(ViewIds.arc_wired_network_setting_cellular_title) as CommonTitle).initView(DrawableRes2.mobile_common_title_back, 0, StringIds.text_wired_network_setting_cellular)
        (findViewCached(ViewIds.arc_wired_network_setting_cellular_title) as CommonTitle).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onCommonTitleClick(index: Int) {
                MethodTrace.enter(101448)
                // Only index 0 closes the page; every other title tap is ignored.
                if (index == 0) {
                    finish()
                }
                MethodTrace.exit(101448)
            }
        })
        MethodTrace.exit(56664)
    }

    /**
     * Cache hits return the stored view; misses and stored nulls fall back to findViewById and are
     * stored again.
     */
    fun findViewCached(viewId: Int): View? {
        MethodTrace.enter(56665)
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view: View? = viewCache!![viewId]
        if (view == null) {
            view = findViewById(viewId)
            viewCache!!.put(viewId, view)
        }
        MethodTrace.exit(56665)
        return view
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

    /**
     * A stateless singleton, so every instance of this page shares it. Each tap inverts the tapped
     * view's isSelected.
     */
    private object RightIconToggleListener : DHBasicTextView.OnRightIconClickListener {
        override fun onRightIconClick(view: View) {
            MethodTrace.enter(94362)
            view.isSelected = !view.isSelected
            MethodTrace.exit(94362)
        }
    }
}
