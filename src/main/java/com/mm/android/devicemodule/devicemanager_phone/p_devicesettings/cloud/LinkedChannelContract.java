/*
 * Contract for a screen listing the channels linked to a device. It covers loading them, attaching
 * a swipe menu creator and an item-menu click listener to a SwipeRecyclerView with its adapter,
 * and styling a title TextView.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.widget.TextView;

import com.mm.android.devicemodule.devicemanager_phone.adapter.DeviceManagerLinedChannelAdapter;
import com.mm.android.mobilecommon.entity.LinkedChanelBeans;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.widget.recyclerview.OnItemMenuClickListener;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeMenuCreator;
import com.mm.android.mobilecommon.widget.recyclerview.SwipeRecyclerView;

import java.util.List;

public interface LinkedChannelContract {

    /**
     * Declares BusinessException, so every caller has to handle a failed load.
     */
    List<LinkedChanelBeans> loadLinkedChannels(Device device) throws BusinessException;

    void setupSwipeMenu(SwipeRecyclerView recyclerView, DeviceManagerLinedChannelAdapter linedChannelAdapter, SwipeMenuCreator swipeMenuCreator, OnItemMenuClickListener mItemMenuClickListener);

    void applyTextStyle(TextView titleTv);
}
