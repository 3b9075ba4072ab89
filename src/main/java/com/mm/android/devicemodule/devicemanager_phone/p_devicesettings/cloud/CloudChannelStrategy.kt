/*
 * Loads a device's linked channels from the SaaS provider and shows them as an editable list.
 * loadLinkedChannels passes the device's user name, password and cloud serial, plus the fixed
 * value 30000. setupSwipeMenu turns on the status column and attaches swipe actions, and
 * applyTextStyle shows the add-channel view.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud

import android.view.View
import android.widget.TextView
import app.provider2.ProviderFactory
import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerLinedChannelAdapter
import com.mm.android.mobilecommon.entity.LinkedChanelBeans
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.exception.BusinessException
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView
import diagnostics.MethodTrace

class CloudChannelStrategy : LinkedChannelContract {

    @Throws(BusinessException::class)
    override fun loadLinkedChannels(device: Device): List<LinkedChanelBeans> {
        MethodTrace.enter(73010)
        // This call blocks until the provider answers. A BusinessException from the provider
        // reaches the caller, and the exit trace below is then skipped.
        val list = ProviderFactory.getSaasProvider().listLinkedChannels(
            device.userName,
            device.passWord,
            device.cloudDevice.sn,
            30000
        )
        MethodTrace.exit(73010)
        return list
    }

    override fun setupSwipeMenu(
        recyclerView: SwipeRecyclerView,
        adapter: DeviceManagerLinedChannelAdapter,
        swipeMenuCreator: SwipeMenuCreator,
        itemMenuClickListener: OnItemMenuClickListener
    ) {
        MethodTrace.enter(73008)
        // Only this strategy turns the status column on; each other strategy in this package
        // passes false.
        adapter.setStatusVisible(true)
        // Swipe rows work only because the creator and the item-menu listener are both registered
        // on the view that receives the adapter.
        recyclerView.setSwipeMenuCreator(swipeMenuCreator)
        recyclerView.setOnItemMenuClickListener(itemMenuClickListener)
        recyclerView.setAdapter(adapter)
        MethodTrace.exit(73008)
    }

    override fun applyTextStyle(addChannel: TextView) {
        MethodTrace.enter(73009)
        // The add-channel view is VISIBLE only in this strategy, so the user can add a channel
        // only here.
        addChannel.visibility = View.VISIBLE
        MethodTrace.exit(73009)
    }
}
