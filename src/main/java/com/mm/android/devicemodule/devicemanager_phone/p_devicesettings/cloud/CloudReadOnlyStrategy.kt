/*
 * Fetches linked channels from the SaaS provider exactly as CloudChannelStrategy does, but shows
 * them read-only. setupSwipeMenu ignores the swipe creator and the menu listener, and it hides the
 * status column. applyTextStyle makes the add-channel view invisible.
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

class CloudReadOnlyStrategy : LinkedChannelContract {

    @Throws(BusinessException::class)
    override fun loadLinkedChannels(device: Device): List<LinkedChanelBeans> {
        MethodTrace.enter(82650)
        // The provider arguments are the same as in CloudChannelStrategy, so both strategies get
        // the same list for a given device. A BusinessException propagates and skips the exit
        // trace.
        val list = ProviderFactory.getSaasProvider().listLinkedChannels(
            device.userName,
            device.passWord,
            device.cloudDevice.sn,
            30000
        )
        MethodTrace.exit(82650)
        return list
    }

    override fun setupSwipeMenu(
        recyclerView: SwipeRecyclerView,
        adapter: DeviceManagerLinedChannelAdapter,
        swipeMenuCreator: SwipeMenuCreator,
        itemMenuClickListener: OnItemMenuClickListener
    ) {
        MethodTrace.enter(82648)
        // 隐藏状态标识
        adapter.setStatusVisible(false)
        // Rows get no swipe actions, because neither swipeMenuCreator nor itemMenuClickListener is
        // set.
        recyclerView.setAdapter(adapter)
        MethodTrace.exit(82648)
    }

    override fun applyTextStyle(addChannel: TextView) {
        MethodTrace.enter(82649)
        // INVISIBLE hides the view but keeps its space, so the title layout does not shift between
        // strategies.
        addChannel.visibility = View.INVISIBLE
        MethodTrace.exit(82649)
    }
}
