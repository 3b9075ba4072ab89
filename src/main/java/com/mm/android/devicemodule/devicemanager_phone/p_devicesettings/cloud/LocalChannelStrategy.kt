/*
 * Turns the device's locally stored channels into list entries with no network request. The local
 * channels come first, all enabled. Disabled placeholders follow, up to the cloud device's total
 * channel count. The list is displayed without a status column or swipe actions, and the
 * add-channel view is hidden, exactly as in LocalChannelOnlyStrategy.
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

/**
 * 从本地数据加载通道
 */
class LocalChannelStrategy : LinkedChannelContract {

    /**
     * Works from the Device object alone, so it needs no provider and throws no BusinessException.
     */
    override fun loadLinkedChannels(device: Device): List<LinkedChanelBeans> {
        MethodTrace.enter(78783)
        val list = ArrayList<LinkedChanelBeans>()
        val localList = device.channelList
        // With a null or empty local list, nothing is added at all, placeholders included, and an
        // empty list is returned.
        if (localList != null && localList.size > 0) {
            localList.forEach {
                // 仅展示本地通道
                list.add(LinkedChanelBeans().apply {
                    // Each entry gets only a Name and an Enable flag; the other LinkedChanelBeans
                    // fields are left at their defaults.
                    DeviceInfo = LinkedChanelBeans.DeviceInfoInfo().apply {
                        Name = it.name
                        Enable = true  // 显示为可用状态
                    }
                })
            }
            
            // 填充其余不可用的云通道
            device.cloudDevice?.let {
                // The count is channelAllCount minus the local entries. For example, 2 local and 4
                // total add 2 placeholders. When the local count reaches or exceeds the total, the
                // range 1..0 or lower runs zero times.
                for (i in 1..(it.channelAllCount - list.size)) {
                    list.add(LinkedChanelBeans().apply {
                        DeviceInfo = LinkedChanelBeans.DeviceInfoInfo().apply {
                            Enable = false  // 不可用的云通道
                        }
                    })
                }
            }
        }
        MethodTrace.exit(78783)
        return list
    }

    override fun setupSwipeMenu(
        recyclerView: SwipeRecyclerView,
        adapter: DeviceManagerLinedChannelAdapter,
        swipeMenuCreator: SwipeMenuCreator,
        itemMenuClickListener: OnItemMenuClickListener
    ) {
        MethodTrace.enter(78781)
        // The creator and listener parameters are ignored, so no swipe menu is attached.
        adapter.setStatusVisible(false)
        recyclerView.setAdapter(adapter)
        MethodTrace.exit(78781)
    }

    override fun applyTextStyle(addChannel: TextView) {
        MethodTrace.enter(78782)
        // INVISIBLE rather than GONE, so the hidden view still takes its layout space.
        addChannel.visibility = View.INVISIBLE
        MethodTrace.exit(78782)
    }
}
