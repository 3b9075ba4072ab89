/*
 * Builds the channel list from the device's stored channelList without any provider call. Each
 * local channel becomes an enabled, named entry. Disabled, unnamed placeholders are then added
 * until the list reaches the cloud device's channelAllCount. The list is shown without a status
 * column or swipe menu, and the add-channel view is hidden; the logic matches LocalChannelStrategy
 * line for line.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud

import android.view.View
import android.widget.TextView
import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerLinedChannelAdapter
import com.mm.android.mobilecommon.entity.LinkedChanelBeans
import com.mm.android.mobilecommon.entity.db.Device
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView
import diagnostics.MethodTrace

class LocalChannelOnlyStrategy : LinkedChannelContract {

    override fun loadLinkedChannels(device: Device): List<LinkedChanelBeans> {
        MethodTrace.enter(100768)
        val list = ArrayList<LinkedChanelBeans>()
        val localList = device.channelList
        // A null or empty channelList returns an empty list and also skips the placeholder
        // padding, even when a cloud device exists.
        if (localList != null && localList.size > 0) {
            localList.forEach {
                list.add(LinkedChanelBeans().apply {
                    // Only Name and Enable are filled; every other field keeps the
                    // LinkedChanelBeans default.
                    DeviceInfo = LinkedChanelBeans.DeviceInfoInfo().apply {
                        Name = it.name
                        Enable = true
                    }
                })
            }
            // Without a cloud device, the list holds only the local channels.
            device.cloudDevice?.let {
                // Example: 3 local channels and channelAllCount 8 give 1..5, so 5 disabled entries
                // are added for 8 in total. If channelAllCount is not above the list size, the
                // range is empty and the list is never trimmed.
                for (i in 1..(it.channelAllCount - list.size)) {
                    list.add(LinkedChanelBeans().apply {
                        DeviceInfo = LinkedChanelBeans.DeviceInfoInfo().apply { Enable = false }
                    })
                }
            }
        }
        MethodTrace.exit(100768)
        return list
    }

    override fun setupSwipeMenu(
        recyclerView: SwipeRecyclerView,
        adapter: DeviceManagerLinedChannelAdapter,
        swipeMenuCreator: SwipeMenuCreator,
        itemMenuClickListener: OnItemMenuClickListener
    ) {
        MethodTrace.enter(100766)
        // The swipe arguments are unused, so the rows cannot be swiped.
        adapter.setStatusVisible(false)
        recyclerView.setAdapter(adapter)
        MethodTrace.exit(100766)
    }

    override fun applyTextStyle(addChannel: TextView) {
        MethodTrace.enter(100767)
        addChannel.visibility = View.INVISIBLE
        MethodTrace.exit(100767)
    }
}
