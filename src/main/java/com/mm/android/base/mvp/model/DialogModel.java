/*
 * Handles naming and storage of groups and alarm channels. getText strips listed punctuation from
 * a name, and isValid and hasKey delegate their checks to app and group helpers. isSet looks the
 * name up in the emap table of devicechannel.db. Group changes go through GroupManager for the
 * account given by getUsername(3), and alarm channel names go through AlarmChannelManager.
 */
package com.mm.android.base.mvp.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.deposit.AppUtils;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DialogModel implements DeviceSettingsStore {
    /**
     * Only isSet uses this handle.
     */
    private SQLiteDatabase database;
    protected Context mContext;

    public DialogModel(Context context) {
        this.mContext = context;
    }

    @Override // com.mm.android.base.mvp.model.DeviceSettingsStore
    public String getText(String name) {
        MethodTrace.enter(285);
        // Every character in the class, ASCII and full-width punctuation alike, is removed rather
        // than replaced; for example, "Cam#1" becomes "Cam1". Letters, digits and spaces pass
        // through.
        String replaceAll = Pattern.compile("[`~!@#$%^&*+=|{}':;',\\[\\]<>/?~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]")
                .matcher(name).replaceAll("");
        MethodTrace.exit(285);
        return replaceAll;
    }

    @Override // com.mm.android.base.mvp.model.DeviceSettingsStore
    public void putText(String oldName, String newName) {
        MethodTrace.enter(290);
        // The group is looked up by its current name within the account, and an unknown name makes
        // this a no-op.
        Group groupByName = GroupManager.instance().getGroupByName(oldName, this.mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        if (groupByName == null) {
            MethodTrace.exit(290);
            return;
        }
        groupByName.setGroupName(newName);
        GroupManager.instance().updateGroup(groupByName);
        MethodTrace.exit(290);
    }

    @Override // com.mm.android.base.mvp.model.DeviceSettingsStore
    public boolean isValid(String name) {
        MethodTrace.enter(286);
        boolean isNameValid = AppUtils.isNameValid(name);
        MethodTrace.exit(286);
        return isNameValid;
    }

    @Override // com.mm.android.base.mvp.model.DeviceSettingsStore
    public boolean isSet(String name) {
        MethodTrace.enter(288);
        // The database is opened once, on first use, and then reused.
        if (this.database == null) {
            this.database = this.mContext.openOrCreateDatabase("devicechannel.db", Context.MODE_PRIVATE, null);
        }
        Cursor rawQuery = this.database.rawQuery("SELECT id FROM emap WHERE name = ?", new String[]{name});
        boolean notFound = true;
        // Returns true when no emap row has the name and false when at least one does, so true
        // means the name is not in emap yet.
        if (rawQuery.getCount() > 0) {
            notFound = false;
        }
        // The cursor is closed before returning, since only its row count was needed.
        rawQuery.close();
        MethodTrace.exit(288);
        return notFound;
    }

    @Override // com.mm.android.base.mvp.model.DeviceSettingsStore
    public void putRange(String groupName, int channelId, int devType) {
        MethodTrace.enter(289);
        // The new group gets its name and device type before either add path runs.
        Group group = new Group();
        group.setGroupName(groupName);
        group.setDevType(devType);
        // -1 means a group without channels
        if (channelId == -1) {
            GroupManager.instance().addGroup(group);
        } else {
            // Otherwise, channelId becomes the only channel of the new group.
            ArrayList arrayList = new ArrayList();
            arrayList.add(Integer.valueOf(channelId));
            // Only the with-channels path passes the context and account name; addGroup takes the
            // group alone.
            GroupManager.instance().addGroupWithChannels(group, arrayList, this.mContext, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        }
        MethodTrace.exit(289);
    }

    @Override // com.mm.android.base.mvp.model.DeviceSettingsStore
    public boolean hasKey(String groupName) {
        MethodTrace.enter(287);
        // GroupManager's validation result is returned unchanged.
        boolean volidateGroupName = GroupManager.instance().volidateGroupName(groupName);
        MethodTrace.exit(287);
        return volidateGroupName;
    }

    @Override // com.mm.android.base.mvp.model.DeviceSettingsStore
    public boolean checkPassword(int channel, String name) {
        MethodTrace.enter(291);
        // Returns AlarmChannelManager's answer to whether this name already exists for the
        // channel.
        boolean nameExist = AlarmChannelManager.instance().nameExist(channel, name);
        MethodTrace.exit(291);
        return nameExist;
    }

    @Override // com.mm.android.base.mvp.model.DeviceSettingsStore
    public void setRange(String name, int deviceId, int channelId) {
        MethodTrace.enter(292);
        // Renames the alarm channel identified by the device id and channel id.
        AlarmChannelManager.instance().updateChannelName(name, deviceId, channelId);
        MethodTrace.exit(292);
    }
}
