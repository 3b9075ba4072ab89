/*
 * Declares a view with a single callback that receives the list of database Channel entities to
 * display.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface ChannelListView extends IBaseView {
    void showChannels(List<Channel> channels);
}
