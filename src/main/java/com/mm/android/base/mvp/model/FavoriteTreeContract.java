/*
 * Builds a device/channel tree of ListElement rows, expands and collapses it, and saves favorite
 * channels into a Group; FavoriteTreeModel implements it.
 */
package com.mm.android.base.mvp.model;

import android.content.Intent;

import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.mm.db.Group;

import java.util.List;

public interface FavoriteTreeContract {

    List<ListElement> getElements();

    void saveFavorites(List<ListElement> data);

    List<ListElement> loadTree(int groupId);

    List<ListElement> loadAllDevices();

    List<ListElement> loadFromIntent(Intent intent);

    List<ListElement> toggleExpand(List<ListElement> data, int start);

    Group getGroup();
}
