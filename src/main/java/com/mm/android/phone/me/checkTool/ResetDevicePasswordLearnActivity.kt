/*
 * Shows a help screen about resetting a device password, with a back button and three collapsible
 * sections. Each section has an arrow image. Clicking the arrow flips its detail layout between
 * GONE and VISIBLE, then sets the arrow's background from the new state. onCreate sets the layout
 * before calling initView, since every lookup there needs it.
 */
package com.mm.android.phone.me.checkTool

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mm.android.BCSViewLite.R
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import diagnostics.MethodTrace
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.onClick
import org.jetbrains.anko.textResource

class ResetDevicePasswordLearnActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(4167)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_device_password_learn)
        initView()
        initData()
        MethodTrace.exit(4167)
    }

    private fun initView() {
        MethodTrace.enter(4168)
        findViewById<TextView>(ViewIds.title_center).textResource = R.string.my_module_reset_device_password_title
        // The title's left image serves as the back button and simply finishes the activity.
        findViewById<ImageView>(ViewIds.title_left_image).apply {
            onClick {
                MethodTrace.enter(4153)
                finish()
                MethodTrace.exit(4153)
            }
            imageResource = R.drawable.title_btn_back
        }
        findViewById<ImageView>(ViewIds.reset_under_account_arrow_iv).setOnClickListener { it ->
            MethodTrace.enter(4151)
            MethodTrace.onClick(it)
            // Only GONE counts as collapsed. A VISIBLE or INVISIBLE section becomes GONE, and a
            // GONE section becomes VISIBLE.
            findViewById<LinearLayout>(ViewIds.reset_under_account_learn_detail_ll).visibility = if (findViewById<LinearLayout>(ViewIds.reset_under_account_learn_detail_ll).visibility == View.GONE) View.VISIBLE else View.GONE
            // The visibility is read again after the toggle. A section just collapsed shows
            // common_list_arrow_open, and one going from GONE to VISIBLE shows
            // common_list_arrow_close.
            it.background =getDrawable(if(findViewById<LinearLayout>(ViewIds.reset_under_account_learn_detail_ll).visibility == View.GONE)  R.drawable.common_list_arrow_open else R.drawable.common_list_arrow_close )
            MethodTrace.exit(4151)
        }
        findViewById<ImageView>(ViewIds.reset_other_device_step1_iv).setOnClickListener { it ->
            MethodTrace.enter(4158)
            MethodTrace.onClick(it)
            // The same toggle as the first section, applied to reset_other_device_step1_ll and its
            // arrow.
            findViewById<LinearLayout>(ViewIds.reset_other_device_step1_ll).visibility = if (findViewById<LinearLayout>(ViewIds.reset_other_device_step1_ll).visibility == View.GONE) View.VISIBLE else View.GONE
            it.background = getDrawable(if(findViewById<LinearLayout>(ViewIds.reset_other_device_step1_ll).visibility == View.GONE)  R.drawable.common_list_arrow_open else R.drawable.common_list_arrow_close )
            MethodTrace.exit(4158)
        }
        findViewById<ImageView>(ViewIds.reset_other_device_step2_iv).setOnClickListener { it ->
            MethodTrace.enter(4154)
            MethodTrace.onClick(it)
            // The same toggle again for reset_other_device_step2_ll. The three sections toggle
            // independently, so any combination can be open at once.
            findViewById<LinearLayout>(ViewIds.reset_other_device_step2_ll).visibility = if (findViewById<LinearLayout>(ViewIds.reset_other_device_step2_ll).visibility == View.GONE) View.VISIBLE else View.GONE
            it.background = getDrawable( if(findViewById<LinearLayout>(ViewIds.reset_other_device_step2_ll).visibility == View.GONE)  R.drawable.common_list_arrow_open else R.drawable.common_list_arrow_close )
            MethodTrace.exit(4154)
        }
        MethodTrace.exit(4168)
    }

    private fun initData() {
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.onWindowFocusChanged(this, hasFocus)
    }
}
