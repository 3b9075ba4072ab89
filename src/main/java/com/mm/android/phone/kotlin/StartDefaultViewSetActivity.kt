/*
 * Shows the start-default-view settings screen and wires its title bar. onCreate sets the layout,
 * then initView runs initTitleBar, which sets the back icon, the title and the save text and
 * registers this activity as their click listener. In onClick, back and save both just call
 * onBackPressed. The five option icon ids all lead to onDefaultViewSelected, which has an empty
 * body. Every traced method is wrapped in a matching MethodTrace begin/end pair with the same
 * number.
 */
package com.mm.android.phone.kotlin

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import diagnostics.MethodTrace
import com.mm.android.BCSViewLite.R
import com.mm.android.mobilecommon.base.BaseActivity

/**
 * 默认启动视图设置
 */
class StartDefaultViewSetActivity : BaseActivity(), View.OnClickListener {

    /**
     * A null view gives a null id, which matches no branch, so the click is only traced. Because
     * save and back share the same action, tapping save stores nothing here.
     */
    override fun onClick(view: View?) {
        MethodTrace.beginMethod(3666)
        MethodTrace.trackClick(view)
        when (view?.id) {
            R.id.title_left_image -> onBackPressed()

            R.id.title_right_text -> onBackPressed()

            R.id.defaultview_set_door_iv // 单门
            , R.id.defaultview_set_door_access_iv // 门禁

            , R.id.defaultview_set_preview_iv // 预览
            , R.id.defaultview_set_home_iv // 首页
            , R.id.defaultview_set_alarm_iv // 报警
            -> onDefaultViewSelected()
        }
        MethodTrace.endMethod(3666)
    }

    private fun onDefaultViewSelected() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.beginMethod(3663)
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initView, because initTitleBar looks its views up
        // with findViewById.
        setContentView(R.layout.activity_start_defaultview_set)
        initView()
        initData()
        MethodTrace.endMethod(3663)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.trackWindowFocus(this, hasFocus)
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        MethodTrace.beginMethod(3664)
        initTitleBar()
        MethodTrace.endMethod(3664)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
    }

    private fun initTitleBar() {
        MethodTrace.beginMethod(3665)
        val titleLeftImage = findViewById<ImageView>(R.id.title_left_image)
        titleLeftImage.setBackgroundResource(R.drawable.title_btn_back)
        titleLeftImage.setOnClickListener(this)
        findViewById<TextView>(R.id.title_center).setText(R.string.start_default_view)

        // The right-hand title view is found as a plain View and then cast to TextView, so a
        // different view type at that id would throw a ClassCastException.
        val saveView = findViewById<View>(R.id.title_right_text) as TextView
        saveView.setText(R.string.common_save)
        saveView.setVisibility(View.VISIBLE)
        saveView.setOnClickListener(this)
        MethodTrace.endMethod(3665)
    }

}
