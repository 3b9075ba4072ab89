/*
 * Reads and edits the channel list of one stored group for the account returned by getUsername(3).
 * getItems records the group id, loads the group and turns its channel map into ChannelEntity2
 * items. getSelectedItems reloads the group by that stored id. The removal methods edit the cached
 * group's channel map and persist it through GroupManager, so a load method must have found a
 * group first. Channel keys of 1000000 and above are listed only while a session id exists.
 */
package com.mm.android.base.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.base.mvp.entity.ChannelEntity2;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavoriteGroupChannelModel implements GroupSelectionModel {
    private Context context;
    /**
     * Cached by the load methods and edited in place by the removal methods; it is null if the
     * last lookup found no group.
     */
    private Group group;
    /**
     * Set only by getItems; getSelectedItems reads it.
     */
    private int groupId;

    public FavoriteGroupChannelModel(Context context) {
        this.context = context;
    }

    @Override // com.mm.android.base.mvp.model.GroupSelectionModel
    public void setSelectedIds(int[] channelIds) {
        MethodTrace.enter(311);
        // Each given id is removed from the map, and ids not present are ignored. The group is
        // saved once after all removals; for example, {3, 9} on a map with keys 3 and 5 leaves
        // only 5.
        for (int i : channelIds) {
            this.group.getChannelMap().remove(Integer.valueOf(i));
        }
        GroupManager.instance().updateGroup(this.group);
        MethodTrace.exit(311);
    }

    @Override // com.mm.android.base.mvp.model.GroupSelectionModel
    public List<ChannelEntity2> getItems(int i) {
        MethodTrace.enter(309);
        this.groupId = i;
        String sessionId = ProviderFactory.getUserProvider().getSessionId();
        this.group = GroupManager.instance().getGroupById(this.groupId, this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        Group currentGroup = this.group;
        if (currentGroup != null) {
            Map<Integer, String> channelMap = currentGroup.getChannelMap();
            for (Map.Entry<Integer, String> entry : channelMap.entrySet()) {
                // channels from 1000000 up are skipped when there is no session
                if (entry.getKey().intValue() >= 1000000 && TextUtils.isEmpty(sessionId)) {
                    continue;
                }
                // Entries keep the map's iteration order; for example, keys 5 and 1000002 with no
                // session give one item, for 5.
                arrayList.add(new ChannelEntity2(entry.getKey().intValue(), entry.getValue()));
            }
        }
        MethodTrace.exit(309);
        return arrayList;
    }

    @Override // com.mm.android.base.mvp.model.GroupSelectionModel
    public List<ChannelEntity2> getSelectedItems() {
        MethodTrace.enter(312);
        String sessionId = ProviderFactory.getUserProvider().getSessionId();
        // Re-fetches the group by the id stored by getItems, so the list reflects saved changes
        // and the cached group used by the removal methods is replaced.
        this.group = GroupManager.instance().getGroupById(this.groupId, this.context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        Group currentGroup = this.group;
        if (currentGroup != null) {
            Map<Integer, String> channelMap = currentGroup.getChannelMap();
            for (Map.Entry<Integer, String> entry : channelMap.entrySet()) {
                // With an empty session id, keys from 1000000 up are skipped, the same filter as
                // getItems.
                if (entry.getKey().intValue() >= 1000000 && TextUtils.isEmpty(sessionId)) {
                    continue;
                }
                arrayList.add(new ChannelEntity2(entry.getKey().intValue(), entry.getValue()));
            }
        }
        MethodTrace.exit(312);
        return arrayList;
    }

    @Override // com.mm.android.base.mvp.model.GroupSelectionModel
    public int getGroupId() {
        return this.groupId;
    }

    @Override // com.mm.android.base.mvp.model.GroupSelectionModel
    public Group getGroup() {
        return this.group;
    }

    @Override // com.mm.android.base.mvp.model.GroupSelectionModel
    public void setGroupId(int i) {
        MethodTrace.enter(310);
        // Removes the channel with key i from the cached group and saves it; groupId itself is not
        // changed.
        this.group.getChannelMap().remove(Integer.valueOf(i));
        GroupManager.instance().updateGroup(this.group);
        MethodTrace.exit(310);
    }
}
