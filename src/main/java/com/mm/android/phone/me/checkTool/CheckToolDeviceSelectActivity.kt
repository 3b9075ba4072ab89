/*
 * Lists the devices returned by DeviceManager.getAllDevice(1) and lets the user pick one to open
 * CheckToolPushActivity. onCreate sets the layout, then runs initView and then initData. initData
 * fills deviceList, and onItemClick later reads it by list position. A tap opens the next screen
 * only for a device whose subscribe value is 1; for any other value a toast is shown instead.
 */
package com.mm.android.phone.me.checkTool

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import com.mm.android.BCSViewLite.R
import com.mm.android.base.adapter.DeviceAdapter
import com.mm.android.direct.gdmssphone.ViewIds
import com.mm.android.mobilecommon.base.BaseActivity
import com.mm.android.mobilecommon.cloud.db.DeviceManager
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.mm.db.DoorDevice
import diagnostics.MethodTrace
import org.jetbrains.anko.onClick

class CheckToolDeviceSelectActivity : BaseActivity(), AdapterView.OnItemClickListener {
    /**
     * Set once in initData and handed to the adapter; onItemClick indexes it by the clicked
     * position, so its order must match the rows.
     */
    private var deviceList: List<Device>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodTrace.enter(4013)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_check_device_select)
        initView()
        initData()
        MethodTrace.exit(4013)
    }

    private fun initView() {
        MethodTrace.enter(4014)
        val tv_title_center = findViewById<TextView>(ViewIds.title_center)
        tv_title_center.setText(R.string.dev_device_card_title)
        val iv_title_left = findViewById<ImageView>(ViewIds.title_left_image)
        iv_title_left.onClick {
            finish()
        }
        iv_title_left.setImageResource(R.drawable.title_btn_back)
        MethodTrace.exit(4014)
    }

    private fun initData() {
        MethodTrace.enter(4015)
        deviceList = DeviceManager.instance().getAllDevice(1)
        // An empty list hides the list view and shows the empty layout instead; no adapter or
        // click listener is set in that case.
        if (deviceList != null && deviceList!!.size == 0) {
            findViewById<ListView>(ViewIds.device_list).setVisibility(View.GONE)
            findViewById<LinearLayout>(ViewIds.empty_layout).setVisibility(View.VISIBLE)
        } else {
            findViewById<ListView>(ViewIds.device_list).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(ViewIds.empty_layout).setVisibility(View.GONE)
            val adapter = DeviceAdapter(this, R.layout.activity_check_device_select_item)
            adapter.setData(deviceList)
            findViewById<ListView>(ViewIds.device_list).setAdapter(adapter)
            // Row clicks are routed to onItemClick on this activity.
            findViewById<ListView>(ViewIds.device_list).setOnItemClickListener(this)
        }
        MethodTrace.exit(4015)
    }

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        MethodTrace.enter(4012)
        // Every tapped item is cast to DoorDevice to read its subscribe value.
        val device = deviceList?.get(position) as DoorDevice
        if (device.getSubscribe() != 1) {
            showToast(R.string.check_no_subscribe, Toast.LENGTH_SHORT)
        } else {
            val intent = Intent()
            intent.setClass(this, CheckToolPushActivity::class.java)
            // The chosen device goes into the intent as the "device" extra.
            intent.putExtra("device", deviceList?.get(position))
            goToActivity(intent)
        }
        MethodTrace.exit(4012)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        MethodTrace.traceWindowFocus(this, hasFocus)
    }
}
