/*
 * Choosing channels for a group: set the group id and preselected ids, then read candidate items
 * for a device type and the selected items.
 */
package com.mm.android.base.mvp.model;

import com.mm.android.base.mvp.entity.ChannelEntity2;
import com.mm.android.mobilecommon.mm.db.Group;

import java.util.List;

public interface GroupSelectionModel {

    void setSelectedIds(int[] selectedIds);

    void setGroupId(int groupId);

    List<ChannelEntity2> getItems(int devType);

    List<ChannelEntity2> getSelectedItems();

    int getGroupId();

    Group getGroup();
}
