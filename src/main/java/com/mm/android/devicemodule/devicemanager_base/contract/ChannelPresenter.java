/*
 * Declares a presenter for picking and saving channels: a selection is set by index, read back as
 * an int, saved as face group items, or reloaded.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.devicemodule.devicemanager_base.entity.FaceGroupItem;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface ChannelPresenter extends IBasePresenter {
    void saveChannels(List<FaceGroupItem> list);

    int selectedChannel();

    void selectChannelIndex(int channelFullIndex);

    void reload();
}
