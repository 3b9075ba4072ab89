/*
 * View contract for a home list that can receive either flat channel items or grouped channel
 * sections.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelGroup;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.ChannelItem;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface HomeListView extends IBaseView {
    void showHomeItems(List<ChannelItem> items);

    /**
     * Takes ChannelGroup sections, the grouped form of the flat ChannelItem list.
     */
    void showHomeSections(List<ChannelGroup> sections);
}
