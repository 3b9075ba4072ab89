/*
 * Declares a single lookup returning the Channel list for an int key.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.entity.db.Channel;

import java.util.List;

public interface ChannelListModel2 {
    List<Channel> getChannelList(int i);
}
